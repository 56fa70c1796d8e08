package app.camera;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Random;

import javax.imageio.ImageIO;

/** Photo files for the tests: JPEGs of noise, so they don't compress below Luban's 100 KB floor. */
public final class TestPhotos {
    private TestPhotos() {
    }

    public static File jpeg(File dir, int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(1);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, random.nextInt(0x1000000));
            }
        }
        File file = new File(dir, "photo_" + width + "x" + height + ".jpg");
        ImageIO.write(image, "jpg", file);
        return file;
    }
}
