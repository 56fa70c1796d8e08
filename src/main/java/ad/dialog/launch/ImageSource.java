package ad.dialog.launch;

/**
 * The effect the user picked on the magic-camera home. AdSourceTracker reports events by the
 * ordinal (0 aged, 1 childhood, 2 cartoon, 3 gender), so the order is fixed.
 */
public enum ImageSource {
    AGE_CHANGE("变老魔法", "aged"),
    BACK_CHILDHOOD("回到童年", "childhood"),
    CARTOON("漫画脸", "cartoon"),
    SWAP_GENDER("性别转换", "gender");

    public final String label;
    /** The effect's name as the camera screen titles it. */
    public final String title;
    /** The effect's key, as the new-user guide takes it. */
    public final String type;

    ImageSource(String label, String type) {
        this.label = label;
        this.title = label;
        this.type = type;
    }
}
