package app.camera.result.model;

/**
 * A change-background template card: its picture, sized, with its name, user and like counts and
 * the author's icon.
 */
public final class ChangeBgCard {
    public final CharSequence imageText;
    public final CharSequence userCount;
    public final CharSequence likeCount;
    public final int imageW;
    public final int imageH;
    public final String imageUrl;
    public final String iconUrl;

    public ChangeBgCard(CharSequence imageText, CharSequence userCount, CharSequence likeCount, int imageW,
            int imageH, String imageUrl, String iconUrl) {
        this.imageText = imageText;
        this.userCount = userCount;
        this.likeCount = likeCount;
        this.imageW = imageW;
        this.imageH = imageH;
        this.imageUrl = imageUrl;
        this.iconUrl = iconUrl;
    }
}
