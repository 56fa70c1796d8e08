package app.wallpaper.main.home.model;

/**
 * A video in the video-wallpaper grid: its cover image.
 */
public class Addvideo {
    public String coverUrl;

    public Addvideo(String coverUrl) {
        this.coverUrl = coverUrl;
    }
}
