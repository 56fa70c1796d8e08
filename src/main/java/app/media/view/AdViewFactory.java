/*
 * Builds the view that shows one piece of ad media from a string source. Type 2 produces a
 * VideoView backed by a new media2 MediaPlayer: the source is parsed as a Uri, wrapped in a media
 * item, prepared, and then started by PlayerRunnable on a one-off executor. Any other type
 * produces an ImageView that ImageManager fills from the same string. Each video view owns its
 * player, which is closed when the supplied LifecycleOwner is destroyed or, with no owner, when
 * the view leaves its window.
 */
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

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import image.loader.ImageManager;

import com.google.common.util.concurrent.ListenableFuture;

public final class AdViewFactory {

    /**
     * Returns a fresh, unattached view on every call, with nothing cached. content is an image
     * source for other types and a Uri string for type 2.
     */
    public final View createView(Context context, String content, int type, LifecycleOwner lifecycleOwner) {
        View view;
        if (type != 2) {
            ImageView imageView = new ImageView(context);
            view = imageView;
            // FIT_CENTER keeps the image's aspect ratio and fits the whole image inside the view.
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ImageManager.loadImage$default(ImageManager.getInstance(), imageView, content, 0, 0, 0, 28);
        } else {
            VideoView videoView = new VideoView(context);
            view = videoView;
            // Metadata holding only the title; the title key must accept text.
            // The title is always the fixed text "Video".
            MediaMetadata metadata = new MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, "Video").build();
            Uri uri = Uri.parse(content);
            UriMediaItem.Builder builder = new UriMediaItem.Builder(uri);
            UriMediaItem item = builder.setMetadata(metadata).build();
            MediaPlayer player = new MediaPlayer(context);
            videoView.setPlayer(player);
            if ((Object) item instanceof FileMediaItem) {
                FileMediaItem fileItem = (FileMediaItem) (Object) item;
                throw null;
            }
            // Queue the media item unless the player is already closed.
            player.setMediaItem(item);
            // Prepare the player and run PlayerRunnable once that completes.
            ListenableFuture<?> future = player.prepare();
            // One thread per video view runs the completion listener, and the finally block shuts
            // it down after that single task. The listener fires whether prepare succeeds or
            // fails, so play is attempted in both cases.
            final ExecutorService executor = Executors.newSingleThreadExecutor();
            final PlayerRunnable playerRunnable = new PlayerRunnable(player);
            future.addListener(() -> {
                try {
                    playerRunnable.run();
                } finally {
                    executor.shutdown();
                }
            }, executor);
            // The owner's destroy closes the player; with no lifecycle owner, the view leaving its
            // window does.
            if (lifecycleOwner != null) {
                Lifecycle lifecycle = lifecycleOwner.getLifecycle();
                // When the owner returns no lifecycle, neither the observer nor the detach
                // listener is added.
                if (lifecycle != null) {
                    lifecycle.addObserver(new MediaViewSupport$createVideoView$2(player));
                }
            } else {
                videoView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        // onViewAttachedToWindow is empty, so a view attached again after
                        // detaching keeps its closed player.
                        player.close();
                    }
                });
            }
        }
        return view;
    }
}
