package app.fenriza.model;

import android.graphics.Bitmap;

/**
 * An option of the result screen: a sample picture with its name and the effect's parameter (the
 * age, the gender), whether it is selected, and the result once it came (saved or not).
 */
public final class ResultItem {
    public final Bitmap image;
    public final String title;
    public final long id;
    public boolean selected;
    public boolean saved;
    public ResultItemAvatar avatar;

    public ResultItem(Bitmap image, String title, long id, boolean selected, boolean saved, ResultItemAvatar avatar) {
        this.image = image;
        this.title = title;
        this.id = id;
        this.selected = selected;
        this.saved = saved;
        this.avatar = avatar;
    }

    /**
     * With defaults: bit 3 of defaults leaves selected false, bit 4 saved false, bit 5 avatar null.
     */
    public ResultItem(Bitmap image, String title, long id, boolean selected, boolean saved, ResultItemAvatar avatar,
            int defaults) {
        this(image, title, id, (defaults & 8) == 0 && selected, (defaults & 16) == 0 && saved,
                (defaults & 32) == 0 ? avatar : null);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * The effect's result on the user's photo for this option.
     */
    public static final class ResultItemAvatar {
        public final boolean isReady;
        public final Bitmap bitmap;

        public ResultItemAvatar(boolean isReady, Bitmap bitmap) {
            this.isReady = isReady;
            this.bitmap = bitmap;
        }
    }
}
