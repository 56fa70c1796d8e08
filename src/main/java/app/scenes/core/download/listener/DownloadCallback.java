package app.scenes.core.download.listener;

/**
 * What a download reports: each chunk read (its bytes, the chunk's size, the bytes so far), an
 * error, its end.
 */
public interface DownloadCallback {
    void onProgress(long downloadedOfChunk, long chunkSize, long totalSize);

    void onError(Throwable throwable);

    void onFinished(boolean success);
}
