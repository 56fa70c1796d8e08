/*
 * Wraps another DownloadCallback and turns per-chunk progress into running totals in two shared
 * LongRef holders: bytes downloaded across all chunks, and the sum of totals reported as each
 * chunk completes. Errors and the finish signal pass straight through to the wrapped callback.
 */
package app.scenes.networktest;

import app.scenes.core.download.listener.DownloadCallback;
import kotlin.jvm.internal.Ref;

public final class SpeedTestDownloadListener implements DownloadCallback {
    public final Ref.LongRef downloaded;

    public final Ref.LongRef chunkTotal;

    public final DownloadCallback listener;

    /**
     * Progress already counted for the current chunk, so each call adds only the new bytes.
     */
    private long lastOfChunk;

    @Override
    public void onProgress(long downloadedOfChunk, long chunkSize, long totalSize) {
        // Only the increase since the previous call for this chunk is added to downloaded.
        downloaded.element = downloaded.element + (downloadedOfChunk - lastOfChunk);
        lastOfChunk = downloadedOfChunk;
        // For example, with chunkSize 100, calls at 40 and then 100 add 40 and then 60; at
        // completion, totalSize is added to chunkTotal and the counter resets so the next chunk
        // starts from 0.
        if (downloadedOfChunk == chunkSize) {
            chunkTotal.element = chunkTotal.element + totalSize;
            lastOfChunk = 0L;
        }
        // The wrapped callback gets the running totals in place of chunkSize and totalSize.
        listener.onProgress(downloadedOfChunk, downloaded.element, chunkTotal.element);
    }

    @Override
    public void onError(Throwable throwable) {
        listener.onError(throwable);
    }

    @Override
    public void onFinished(boolean success) {
        listener.onFinished(success);
    }

    public SpeedTestDownloadListener(Ref.LongRef downloaded, Ref.LongRef chunkTotal, DownloadCallback listener) {
        super();
        this.downloaded = downloaded;
        this.chunkTotal = chunkTotal;
        this.listener = listener;
    }
}
