/*
 * Stand-in for Luban (top.zibin:Luban, image compression; not served): the callbacks of a
 * compression run.
 */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
