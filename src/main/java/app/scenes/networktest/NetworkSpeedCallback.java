package app.scenes.networktest;

import android.os.Handler;
import android.os.Looper;

import app.scenes.core.data.SpeedResult;
import app.scenes.core.download.listener.DownloadCallback;
import app.scenes.log.SceneLogger;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Job;

/**
 * Turns the speed test's download into speeds: bytes so far over the time since the start, in
 * bytes a second; an error posts code -1. At the end (or an error) the time-out is cancelled and
 * the scene's step is told on the main thread.
 */
public final class NetworkSpeedCallback implements DownloadCallback {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final NetworkTestViewModel viewModel;
    private final String url;
    private final Ref.LongRef downloaded;
    private final Ref.LongRef startTime;
    private final Ref.ObjectRef timeoutJob;
    private final ConsumerBlock block;

    public NetworkSpeedCallback(NetworkTestViewModel viewModel, String url, Ref.LongRef downloaded,
            Ref.LongRef startTime, Ref.ObjectRef timeoutJob, ConsumerBlock block) {
        this.viewModel = viewModel;
        this.url = url;
        this.downloaded = downloaded;
        this.startTime = startTime;
        this.timeoutJob = timeoutJob;
        this.block = block;
    }

    @Override
    public void onProgress(long downloadedOfChunk, long chunkSize, long totalSize) {
        downloaded.element = chunkSize;
        long elapsed = Math.max(System.currentTimeMillis() - startTime.element, 1);
        viewModel.speedLiveData.postValue(new SpeedResult<>(0, downloaded.element * 1000 / elapsed));
    }

    @Override
    public void onError(Throwable throwable) {
        SceneLogger.log("NetworkTestViewModel", "download error: url:" + url + " " + throwable);
        viewModel.speedLiveData.postValue(new SpeedResult<>(-1, null));
        finish(false);
    }

    @Override
    public void onFinished(boolean success) {
        finish(success);
    }

    private void finish(boolean success) {
        MAIN.post(() -> {
            Object job = timeoutJob.element;
            if (job != null) {
                ((Job) job).cancel(null);
            }
            block.invoke(success);
        });
    }
}
