package ad.dialog.launch;

/**
 * The effect the user picked on the magic-camera home. AdSourceTracker reports events by the
 * ordinal (0 aged, 1 childhood, 2 cartoon, 3 gender), so the order is fixed.
 */
public enum ImageSource {
    AGE_CHANGE("变老魔法"),
    BACK_CHILDHOOD("回到童年"),
    CARTOON("漫画脸"),
    SWAP_GENDER("性别转换");

    public final String label;

    ImageSource(String label) {
        this.label = label;
    }
}
