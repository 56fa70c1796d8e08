/*
 * Unit checks on the wallpaper view models and the swipe guide, built directly instead of through
 * an activity. result turns short strings into a WallpaperResult by writing JSON and parsing it
 * with Gson. The hot-list test starts StubServer itself. The group test feeds
 * WallpaperGroupConsumer directly and reads the list holder's LiveData synchronously.
 */
package app.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;


import com.google.gson.Gson;
import com.mc.cpyr.lib_camera.entity.WallpaperParamEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.camera.Await;
import app.feedback.overlay.FingerGuideView;
import app.net.model.WallpaperResult;
import app.wallpaper.callbacks.WallpaperGroupConsumer;
import app.wallpaper.callbacks.WallpaperViewModel;
import stubserver.StubServer;

/** The rules the wallpaper pages rest on. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperRulesTest {

    /**
     * Each entry is "id,group,usage". For example, "10,a,1" becomes
     * {"id":"10","groupKey":"a","category":"a","name":"n10","usageCount":"1"}, so no field may
     * contain a comma.
     */
    static WallpaperResult result(String... entries) {
        StringBuilder json = new StringBuilder("{\"items\":[");
        for (int i = 0; i < entries.length; i++) {
            String[] f = entries[i].split(",");
            // The comma separator is written only before the second and later entries.
            json.append(i == 0 ? "" : ",").append("{\"id\":\"").append(f[0]).append("\",\"groupKey\":\"").append(f[1])
                    .append("\",\"category\":\"").append(f[1]).append("\",\"name\":\"n").append(f[0])
                    .append("\",\"usageCount\":\"").append(f[2]).append("\"}");
        }
        return new Gson().fromJson(json.append("]}").toString(), WallpaperResult.class);
    }

    /** The home view model turns the server's hot list into hot cards, the list 20 times over, and fills its three banners. */
    @Test
    public void hotListAndBannersFill() {
        StubServer.start();
        app.wallpaper.viewmodel.WallpaperViewModel viewModel = new app.wallpaper.viewmodel.WallpaperViewModel();
        assertEquals(3, viewModel.wallpaperListLiveData.getValue().size());
        Await.until(() -> viewModel.fragmentsLiveData.getValue() != null);
        List<?> cards = viewModel.fragmentsLiveData.getValue();
        // 40 cards are the server's hot list repeated 20 times, so the list holds two cards, and
        // card 3 must be the very object at card 1.
        assertEquals(40, cards.size());
        WallpaperParamEntity second = (WallpaperParamEntity) cards.get(1);
        assertEquals("hot_wallpaper", second.wallpaperType);
        assertEquals("夕阳", second.name);
        assertSame(second, cards.get(3));
    }

    /** A tab keeps its own group, ordered by numeric id, each card sized for two columns. */
    @Test
    public void groupKeepsItsCardsInNumericOrder() {
        WallpaperViewModel viewModel = new WallpaperViewModel();
        // Only group "a" is kept, ids 10 and 2. Numeric order puts 2 first, where string order
        // would put "10" first.
        new WallpaperGroupConsumer<>(viewModel, "a").onChanged(result("10,a,1", "9,b,2", "2,a,3"));
        List<Object> cards = viewModel.getListHolder().itemsLiveData.getValue();
        assertEquals(2, cards.size());
        WallpaperParamEntity first = (WallpaperParamEntity) cards.get(0);
        assertEquals("2", first.id);
        assertEquals("3人在使用", first.userCount);
        assertEquals("a", first.from);
        // Screen width minus 30dp, halved. For a 320 px screen at density 1: (320 - 30) / 2 = 145.
        int width = (Resources.getSystem().getDisplayMetrics().widthPixels
                - Math.round(30 * Resources.getSystem().getDisplayMetrics().density)) / 2;
        assertEquals(width, first.width);
        // For width 145: 145 * 16 / 9 = 257 in integer math, then 257 * 0.75 = 192.75, cast to
        // 192.
        assertEquals((int) (width * 16 / 9 * 0.75), first.height);

        // A group that matches no entry must leave an empty list, not null.
        new WallpaperGroupConsumer<>(viewModel, "none").onChanged(result("1,a,1"));
        assertTrue(viewModel.getListHolder().itemsLiveData.getValue().isEmpty());
    }

    /** The swipe guide takes the first touch and leaves its parent. */
    @Test
    public void fingerGuideLeavesOnFirstTouch() {
        FrameLayout window = new FrameLayout(RuntimeEnvironment.getApplication());
        FingerGuideView guide = new FingerGuideView(RuntimeEnvironment.getApplication());
        // setViewGroup names the parent the guide removes itself from.
        guide.setViewGroup(window);
        window.addView(guide);
        long now = SystemClock.uptimeMillis();
        // The first ACTION_DOWN must be consumed (true) and must detach the guide from that
        // parent.
        assertTrue(guide.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0)));
        assertNull(guide.getParent());
    }
}
