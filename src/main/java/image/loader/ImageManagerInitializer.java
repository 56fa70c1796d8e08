/*
 * Zero-argument function object that ImageManager's lazy holder calls once, building the shared
 * manager through the public no-argument constructor.
 */
package image.loader;

import kotlin.jvm.internal.Lambda;

public final class ImageManagerInitializer extends Lambda<ImageManager> implements kotlin.jvm.functions.Function0<ImageManager> {
    public static final ImageManagerInitializer instance = new ImageManagerInitializer();

    @Override
    public ImageManager invoke() {
        return new ImageManager();
    }

    public ImageManagerInitializer() {
        super(0);
    }
}
