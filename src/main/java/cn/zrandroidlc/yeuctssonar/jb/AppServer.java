package cn.zrandroidlc.yeuctssonar.jb;

/**
 * Where the servers the app calls are (wallpaper API, app config and update, ads, WeChat's OAuth,
 * feedback, reports): one base URL for all of them, the system property {@value #PROPERTY} when a
 * run sets it.
 */
public final class AppServer {
    public static final String PROPERTY = "app.server.url";

    private AppServer() {
    }

    /** The base URL, without a trailing slash. */
    public static String url() {
        return System.getProperty(PROPERTY, "http://localhost:8080");
    }
}
