/*
 * Stand-in for Luban (top.zibin:Luban, image compression; not served): compresses each loaded
 * image with Bitmap.compress into the target folder, on the calling thread, and reports to the
 * listener. An image under ignoreBy KB is handed back as it is.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Luban, which compresses on a background thread and downsamples large images, launch here
 * works on the calling thread and calls the listener there. It only re-encodes the image as JPEG
 * at quality 60.
 */
public final class Luban {
    private final List<String> paths = new ArrayList<>();
    private String targetDir;
    private int ignoreBy = 100;
    private OnCompressListener listener;

    private Luban(Context context) {
        targetDir = context.getCacheDir().getAbsolutePath();
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(String path) {
        paths.add(path);
        return this;
    }

    public Luban setTargetDir(String targetDir) {
        this.targetDir = targetDir;
        return this;
    }

    public Luban ignoreBy(int kb) {
        this.ignoreBy = kb;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        for (String path : paths) {
            listener.onStart();
            File file;
            try {
                file = compress(new File(path));
            } catch (IOException | RuntimeException e) {
                listener.onError(e);
                continue;
            }
            listener.onSuccess(file);
        }
    }

    private File compress(File source) throws IOException {
        if (source.length() <= ignoreBy * 1024L) {
            return source;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath());
        if (bitmap == null) {
            throw new IOException("not an image: " + source);
        }
        File target = new File(targetDir, System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
        }
        return target;
    }
}
