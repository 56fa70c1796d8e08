package app.feature.battery.ui.model;

import java.io.Serializable;

/**
 * A popup's animation: its images folder and JSON asset, and its steps' frame segments (the
 * third may be missing).
 */
public class LottieAnimation implements Serializable {
    public final String imageDir;
    public final String json;
    public final int[][] segments;

    public LottieAnimation(String imageDir, String json, int[] first, int[] second, int[] third) {
        this.imageDir = imageDir;
        this.json = json;
        this.segments = new int[][]{first, second, third};
    }
}
