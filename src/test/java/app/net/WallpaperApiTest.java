/*
 * Calls the wallpaper API through the app's shared Retrofit instance against the stub server,
 * blocking on each single so the test stays on one thread, and checks the parsed fields of both
 * the full list and the hot list.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.net.model.ApiServiceHolder;
import app.net.model.HotWallItem;
import app.net.model.WallpaperApi;
import app.net.model.WallpaperEntry;
import cn.zrandroidlc.yeuctssonar.jb.AppServer;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WallpaperApiTest {

    /** The shared Retrofit client reaches the wallpaper server at the app's server setting and reads its envelopes. */
    @Test
    public void fetchesWallpapersAndHotList() {
        StubServer.start();
        WallpaperApi api = ApiServiceHolder.instanceLazy.getValue().retrofitLazy.getValue().create(WallpaperApi.class);
        List<WallpaperEntry> items = api.fetchWallpapers().blockingGet().getData().getItems();
        assertEquals(4, items.size());
        assertEquals("风景", items.get(0).getCategory());
        // Cover URLs come back absolute under AppServer.url(), so the client's base address and
        // the served paths have to agree.
        assertEquals(AppServer.url() + "/wallpaper/img/sea.png", items.get(0).getCoverUrl());
        List<HotWallItem> hot = api.fetchHotWallpapers().blockingGet().getData().getList();
        assertEquals("夕阳", hot.get(1).getName());
        assertTrue(hot.get(1).getUrl().endsWith("/wallpaper/img/sunset.png"));
    }
}
