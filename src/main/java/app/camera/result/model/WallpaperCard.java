package app.camera.result.model;

/**
 * A wallpaper card: its picture (a downloaded file, else its address), sized, with its name and
 * user and like counts.
 */
public final class WallpaperCard {
    public final String localUrl;
    public final String remoteUrl;
    public final int imageW;
    public final int imageH;
    public final CharSequence imageText;
    public final CharSequence userCount;
    public final CharSequence likeCount;

    public WallpaperCard(String localUrl, String remoteUrl, int imageW, int imageH, CharSequence imageText,
            CharSequence userCount, CharSequence likeCount) {
        this.localUrl = localUrl;
        this.remoteUrl = remoteUrl;
        this.imageW = imageW;
        this.imageH = imageH;
        this.imageText = imageText;
        this.userCount = userCount;
        this.likeCount = likeCount;
    }
}
