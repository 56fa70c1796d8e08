/*
 * Streams a URL's body on a new thread named speed-test, reading at most CHUNK bytes per pass and
 * discarding them, so only byte counts reach the callback. The shared isRunning flag gates the
 * loop: the caller must set it true before download, and cancel or the owner's ON_DESTROY clears
 * it and cancels the live call.
 */
package com.vellafen.sceneslib.ui.scenes.model.networktest;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import app.scenes.core.download.listener.DownloadCallback;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Downloads a file chunk by chunk on OkHttp's thread, reporting each chunk to the callback; it
 * stops when cancelled or when its owner is destroyed.
 */
public class NetworkDownloadManager {
    /**
     * 64 × 1024 = 65,536 bytes, the most one read may return.
     */
    static final long CHUNK = 64 * 1024;
    private static final OkHttpClient CLIENT = new OkHttpClient();
    public final AtomicBoolean isRunning = new AtomicBoolean();
    /**
     * Volatile so that cancel, from whatever thread, sees the latest call.
     */
    private volatile Call call;

    public NetworkDownloadManager(LifecycleOwner owner) {
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                cancel();
            }
        });
    }

    public void download(String url, DownloadCallback callback) {
        call = CLIENT.newCall(new Request.Builder().url(url).build());
        new Thread(() -> {
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                BufferedSource source = response.body().source();
                Buffer chunk = new Buffer();
                long read;
                while (isRunning.get() && (read = source.read(chunk, CHUNK)) != -1) {
                    chunk.clear();
                    callback.onProgress(read, read, read);
                }
                // getAndSet reports true only when the stream ended while still running, and
                // leaves the flag false.
                callback.onFinished(isRunning.getAndSet(false));
            } catch (IOException e) {
                // An IOException caused by cancel finds the flag already false, so no error is
                // reported for it.
                if (isRunning.getAndSet(false)) {
                    callback.onError(e);
                }
            }
        }, "speed-test").start();
    }

    public void cancel() {
        isRunning.set(false);
        Call running = call;
        if (running != null) {
            running.cancel();
        }
    }
}
