package image.loader;

import oo0ooO.ooOOooO.ooOOOO.o00ooo0;

/**
 * Factory behind ImageManager.lazyInstance; each invoke builds a new ImageManager.
 */
public final class ImageManagerInitializer extends o00ooo0 implements oo0ooO.ooOOooO.O00Oo0O.o0000oo<ImageManager> {
    public static final ImageManagerInitializer instance = new ImageManagerInitializer();

    @Override
    public ImageManager invoke() {
        return new ImageManager();
    }

    public ImageManagerInitializer() {
        super(0);
    }
}
