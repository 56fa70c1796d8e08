/*
 * Stand-in for the camera's OpenGL beauty renderer (a renderer, not rebuilt): a render thread
 * that keeps the preview's output surface (message 1, dropped by message 3) and, on a frame
 * (message 4) while a capture is asked for, hands the frame, a plain solid picture of the preview
 * size, to the screen that takes captures.
 */
package com.photoapp.lib.camera.core.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.photoapp.lib.camera.core.CameraParam;
import com.photoapp.lib.camera.core.PictureCallback;

import java.lang.ref.WeakReference;

public class CameraRenderer extends HandlerThread {
    /** The colour of the frames this stand-in draws. */
    public static final int FRAME_COLOR = Color.rgb(0x80, 0x90, 0xA0);

    public boolean started;
    public WeakReference<SurfaceTexture> surfaceRef;
    public final Object captureLock = new Object();
    public final CaptureState captureState = new CaptureState();
    /** The camera's texture, the input of the frames. */
    SurfaceTexture cameraTexture;
    private RenderHandler handler;
    private int previewWidth = 720;
    private int previewHeight = 1280;

    public CameraRenderer(Context context) {
        super("CameraRenderer");
    }

    public synchronized RenderHandler getHandler() {
        if (handler == null) {
            handler = new RenderHandler(this, getLooper());
        }
        return handler;
    }

    public Looper getRenderLooper() {
        return getLooper();
    }

    public void setPreviewSize(int width, int height) {
        previewWidth = width;
        previewHeight = height;
    }

    void handleRenderMessage(Message msg) {
        switch (msg.what) {
            case 1:
                surfaceRef = new WeakReference<>((SurfaceTexture) msg.obj);
                break;
            case 3:
                surfaceRef = null;
                break;
            case 4:
                drawFrame();
                break;
            default:
                break;
        }
    }

    private void drawFrame() {
        boolean capture;
        synchronized (captureLock) {
            capture = captureState.requested;
            captureState.requested = false;
        }
        PictureCallback owner = CameraParam.INSTANCE.owner;
        if (capture && owner != null) {
            Bitmap frame = Bitmap.createBitmap(previewWidth, previewHeight, Bitmap.Config.ARGB_8888);
            frame.eraseColor(FRAME_COLOR);
            owner.saveBitmap(frame);
        }
    }

    public static class CaptureState {
        public boolean requested;
    }
}
