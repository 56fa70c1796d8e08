/*
 * Stand-in for the camera's OpenGL beauty renderer (a renderer, not rebuilt): the render thread's
 * handler; tasks queued for the thread run before its next message.
 */
package com.photoapp.lib.camera.core.render;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

public class RenderHandler extends Handler {
    public final List<Runnable> pendingTasks = new ArrayList<>();
    private final CameraRenderer renderer;

    RenderHandler(CameraRenderer renderer, Looper looper) {
        super(looper);
        this.renderer = renderer;
    }

    @Override
    public void handleMessage(Message msg) {
        List<Runnable> tasks;
        synchronized (this) {
            tasks = new ArrayList<>(pendingTasks);
            pendingTasks.clear();
        }
        for (Runnable task : tasks) {
            task.run();
        }
        renderer.handleRenderMessage(msg);
    }
}
