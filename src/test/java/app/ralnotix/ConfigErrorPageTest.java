/*
 * Starts a loopback HTTP server that answers every path with 502 and a small HTML page, and points
 * the app's server property at it before any app start. It also swaps in a default
 * uncaught-exception handler that only collects throwables. The test then opens the make-money tab
 * and waits until both config files have been asked for and no thread whose name ends in "-config"
 * remains, and only then checks the collected crashes and the lottery icon. restore puts back the
 * old handler and property, then stops the server.
 */
package app.ralnotix;

import static app.ralnotix.RewardsTestSupport.*;
import static cn.zrandroidlc.yeuctssonar.jb.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.zrandroidlc.yeuctssonar.jb.AppServer;
import cn.zrandroidlc.yeuctssonar.jb.R;

/** A config server that answers 502 with an HTML page is no answer: neither the start nor the 赚钱 tab crashes. */
@RunWith(RobolectricTestRunner.class)
public class ConfigErrorPageTest {
    /**
     * Written on the server's thread and read on the test thread, hence a copy-on-write list; the
     * crash list below is shared the same way.
     */
    private static final List<String> asked = new CopyOnWriteArrayList<>();
    private static final List<Throwable> crashes = new CopyOnWriteArrayList<>();
    private static HttpServer server;
    private static String previous;
    private static Thread.UncaughtExceptionHandler handler;

    /** Before the app starts, so that its remote config is asked of the failing server. */
    @BeforeClass
    public static void failingServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the server
        // URL.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().getPath());
            byte[] page = "<html><body>502 Bad Gateway</body></html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(502, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        server.start();
        // Kept so that restore can put it back, or clear the property if there was none.
        previous = System.getProperty(AppServer.PROPERTY);
        System.setProperty(AppServer.PROPERTY, "http://localhost:" + server.getAddress().getPort());
        handler = Thread.getDefaultUncaughtExceptionHandler();
        // A throw on any thread lands in crashes instead of ending the run, so the test can assert
        // that the list is empty.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
    }

    @AfterClass
    public static void restore() {
        Thread.setDefaultUncaughtExceptionHandler(handler);
        if (previous == null) {
            System.clearProperty(AppServer.PROPERTY);
        } else {
            System.setProperty(AppServer.PROPERTY, previous);
        }
        server.stop(0);
    }

    @Test
    public void errorPageIsNoAnswer() throws InterruptedException {
        View root = home(startMoneyTab()).requireView();
        // Both requests must have been made and every config thread must have ended, so the error
        // page has been handled before anything is checked.
        waitFor(() -> asked.containsAll(List.of("/config/remote.json", "/config/game.json"))
                && Thread.getAllStackTraces().keySet().stream()
                        .noneMatch(t -> t.getName().endsWith("-config")));
        assertEquals(List.of(), crashes);
        // With no usable config, the lottery icon stays hidden.
        assertTrue(root.findViewById(R.id.lotteryIv).getVisibility() != View.VISIBLE);
    }
}
