/*
 * Stand-in for androidx.media2 (not served): a player of a URI media item, handing on to
 * android.media.MediaPlayer; prepare's future completes when that player has prepared (or failed).
 */
package androidx.media2.player;

import android.content.Context;

import androidx.media2.common.MediaItem;
import androidx.media2.common.SessionPlayer;
import androidx.media2.common.UriMediaItem;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class MediaPlayer extends SessionPlayer {
    private final Context context;
    private final android.media.MediaPlayer player = new android.media.MediaPlayer();
    private MediaItem item;

    public MediaPlayer(Context context) {
        this.context = context;
    }

    public android.media.MediaPlayer getPlatformPlayer() {
        return player;
    }

    public ListenableFuture<Boolean> setMediaItem(MediaItem item) {
        this.item = item;
        return Result.of(CompletableFuture.completedFuture(Boolean.TRUE));
    }

    public ListenableFuture<Boolean> prepare() {
        CompletableFuture<Boolean> done = new CompletableFuture<>();
        try {
            // Any item but a UriMediaItem fails this cast and the future completes false, whereas
            // the library also plays FileMediaItem.
            player.setDataSource(context, ((UriMediaItem) item).getUri());
            player.setOnPreparedListener(mp -> done.complete(Boolean.TRUE));
            player.setOnErrorListener((mp, what, extra) -> done.complete(Boolean.FALSE));
            player.prepareAsync();
        } catch (Exception e) {
            done.complete(Boolean.FALSE);
        }
        return Result.of(done);
    }

    public void play() {
        player.start();
    }

    @Override
    public void close() {
        player.release();
    }

    /** A future of a player call. */
    static final class Result implements ListenableFuture<Boolean> {
        private final CompletableFuture<Boolean> future;

        private Result(CompletableFuture<Boolean> future) {
            this.future = future;
        }

        static Result of(CompletableFuture<Boolean> future) {
            return new Result(future);
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            future.whenComplete((value, error) -> executor.execute(listener));
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return future.cancel(mayInterruptIfRunning);
        }

        @Override
        public boolean isCancelled() {
            return future.isCancelled();
        }

        @Override
        public boolean isDone() {
            return future.isDone();
        }

        @Override
        public Boolean get() throws InterruptedException, ExecutionException {
            return future.get();
        }

        @Override
        public Boolean get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
            return future.get(timeout, unit);
        }
    }
}
