package app.scenes.lib.entity;

/**
 * The remote config of the speed test (JSON {"url": ...}): the file it downloads.
 */
public class SpeedServerConfig {
    private String url;

    public String getUrl() {
        return url;
    }
}
