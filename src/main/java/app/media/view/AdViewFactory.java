package app.media.view;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.media2.common.FileMediaItem;
import androidx.media2.common.MediaMetadata;
import androidx.media2.common.UriMediaItem;
import androidx.media2.player.MediaPlayer;
import androidx.media2.widget.VideoView;

import com.vellafen.apiimpl.ad.support.media.MediaViewSupport$createVideoView$2;

import java.util.concurrent.Executors;

import image.loader.ImageManager;

import oOO0o0oo.o0OOooo0.ooOOOO.Oo00oOo;
import oOO0o0oo.o0OOooo0.ooOOOO.ooOOO000;

public final class AdViewFactory {

    /**
     * Type 2 builds a VideoView that plays content as a URI. Any other type builds an ImageView
     * that loads content as an image. lifecycleOwner may be null.
     */
    public final View createView(Context context, String content, int type, LifecycleOwner lifecycleOwner) {
        View view;
        if (type != 2) {
            ImageView imageView = new ImageView(context);
            view = imageView;
            // FIT_CENTER keeps the whole image visible at its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ImageManager.loadImageOrDefault$default(ImageManager.getInstance(), imageView, content, 0, 0, 0, 28);
        } else {
            VideoView videoView = new VideoView(context);
            view = videoView;
            // Metadata holding only the title; the title key must accept text.
            Bundle bundle = new Bundle();
            oOO0o0oo.oO0OO0O.oOoOo0O0 keyTypes = MediaMetadata.o0OoOoO0;
            if (keyTypes.containsKey("android.media.metadata.TITLE")
                    && ((Integer) keyTypes.get("android.media.metadata.TITLE")).intValue() != 1) {
                String message = "The " + "android.media.metadata.TITLE" + " key cannot be used to put a String";
                throw new IllegalArgumentException(message);
            }
            // The title is always the fixed text "Video".
            bundle.putCharSequence("android.media.metadata.TITLE", "Video");
            MediaMetadata metadata = new MediaMetadata(bundle);
            // Uri.parse does not validate, so a malformed string is not rejected here.
            Uri uri = Uri.parse(content);
            UriMediaItem.Builder builder = new UriMediaItem.Builder(uri);
            builder.o0000oo_4 = metadata;
            UriMediaItem item = new UriMediaItem(builder);
            MediaPlayer player = new MediaPlayer(context);
            videoView.setPlayer(player);
            if ((Object) item instanceof FileMediaItem) {
                FileMediaItem fileItem = (FileMediaItem) (Object) item;
                throw null;
            }
            // Queue the media item unless the player is already closed.
            Object pendingLock = player.oO00ooo0;
            setItem: {
                synchronized (pendingLock) {
                    if (player.oO0Oo0O) {
                        player.ooOOO000();
                        break setItem;
                    }
                }
                player.oOooO0Oo(new Oo00oOo(player, player.oOoOo0O0, item));
            }
            // Prepare the player and run PlayerRunnable once that completes.
            Object prepareLock = player.oO00ooo0;
            oOO0o0oo.O00ooo0O.o0000oo.o0000oo future;
            prepare: {
                synchronized (prepareLock) {
                    if (player.oO0Oo0O) {
                        future = player.ooOOO000();
                        break prepare;
                    }
                }
                ooOOO000 prepareFuture = new ooOOO000(player, player.oOoOo0O0);
                future = prepareFuture;
                player.oOooO0Oo(prepareFuture);
            }
            // The completion task runs on a new single-thread executor, not on the caller's
            // thread. Each video view creates its own executor.
            future.o0000oo(new PlayerRunnable(player), Executors.newSingleThreadExecutor());
            // With no lifecycle owner, or no lifecycle, no observer is attached to the player.
            if (lifecycleOwner != null) {
                Lifecycle lifecycle = lifecycleOwner.getLifecycle();
                if (lifecycle != null) {
                    lifecycle.o0000oo(new MediaViewSupport$createVideoView$2(player));
                }
            }
        }
        return view;
    }
}
