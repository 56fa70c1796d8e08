/*
 * Stand-in for the servers the app calls (wallpaper API, app config and update, the self-run ad
 * network, WeChat's OAuth, feedback, track reports, the speed-test download): one HTTP server on a
 * free loopback port. Each outside service is a handler under its own path that answers from the
 * data folder stubs/data or from what it was sent. start() points the app's server setting
 * (AppServer) at it.
 */
package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.nio.file.Paths;

import cn.zrandroidlc.yeuctssonar.jb.AppServer;

public final class StubServer {
    private static HttpServer server;

    private StubServer() {
    }

    /** Starts the server once and returns its base URL. */
    public static synchronized String start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            server.createContext("/phrase/", new PhraseHandler());
            server.createContext("/wallpaper/", new WallpaperHandler());
            server.createContext("/changebg/", new ChangeBgHandler());
            server.createContext("/face/", new FaceHandler());
            ConfigHandler config = new ConfigHandler();
            server.createContext("/getWxApp/", config);
            server.createContext("/update/", config);
            server.createContext("/config/", config);
            server.createContext("/sns/", new WeChatHandler());
            server.createContext("/feedback/", new FeedbackHandler());
            server.createContext("/h5/", new PagesHandler());
            server.createContext("/agreement/", new PagesHandler());
            server.createContext("/speedtest/", new SpeedTestHandler());
            server.createContext("/evtevel/", new EvtevelHandler());
            TrackHandler track = new TrackHandler();
            server.createContext("/track/", track);
            server.createContext("/muid/", track);
            server.start();
            System.setProperty(AppServer.PROPERTY, "http://localhost:" + server.getAddress().getPort());
        }
        return AppServer.url();
    }

    /** A file of the data folder. */
    static Path data(String name) {
        return Paths.get("stubs", "data", name);
    }
}
