/*
 * Opens routed pages inside ContainerActivity through WallpaperPlayerTest.open, with StubServer
 * started first. The About test walks the settings list, follows the feedback row to a web page
 * URL and fetches that URL so the server records its query. It then compares that query with the
 * ids Utils returns. The detail test takes its extras from cards(), which taps the second card on
 * a real launcher, and then drives the unlock, like, preview and back buttons. Dialogs are found
 * by tag in the fragment manager after the main looper is idled.
 */
package app.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static app.wallpaper.WallpaperPlayerTest.cards;
import static app.wallpaper.WallpaperPlayerTest.open;
import static app.wallpaper.WallpaperPlayerTest.playing;
import static app.wallpaper.WallpaperPlayerTest.pages;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brilavan.core.kinetic.common.param.Utils;
import com.mc.cpyr.lib_camera.widget.PreviewProgressBtn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.URL;

import app.feedback.overlay.FingerGuideView;
import cn.zrandroidlc.yeuctssonar.jb.R;
import stubserver.FeedbackHandler;
import stubserver.StubServer;

/** The pages the wallpaper home opens, in the container activity that hosts a fragment route. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperPagesTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    /** About lists its rows; the feedback row opens the feedback page with the app's ids, which the server receives. */
    @Test
    public void aboutFeedbackSendsTheAppIds() throws Exception {
        // An empty Intent gives the About page no extras beyond its route.
        Activity activity = open("/lib_camera/about", new Intent());
        RecyclerView list = activity.findViewById(R.id.list);
        // Five rows: row 0 is the version, row 1 opens the user agreement and row 4 the feedback
        // page.
        assertEquals(5, list.getAdapter().getItemCount());
        View version = list.getChildAt(0);
        assertEquals("当前版本", ((TextView) version.findViewById(R.id.opt_title)).getText().toString());
        assertEquals("v1.0.0", ((TextView) version.findViewById(R.id.opt_sub_title)).getText().toString());

        list.getChildAt(4).findViewById(R.id.click_area).performClick();
        // Idling lets any work posted by the click run before the started activity is read.
        ShadowLooper.idleMainLooper();
        Intent page = shadowOf(activity).getNextStartedActivity();
        String url = page.getStringExtra("url");
        // StubServer.start() is called again only for the base address it returns; the feedback
        // URL must point at that server.
        assertTrue(url.startsWith(StubServer.start() + "/feedback/questionFeedback.html?value="));
        // Reading the whole body makes the request complete, so FeedbackHandler has recorded it
        // before the comparison.
        try (InputStream in = new URL(url).openStream()) {
            in.readAllBytes();
        }
        String expected = "appid=" + Utils.get_appid() + "&pid=" + Utils.get_prjid() + "&lsn=" + Utils.get_lsn();
        // Only the last received entry is compared, so feedback requests made earlier in the same
        // run do not affect the check.
        assertEquals(expected, FeedbackHandler.received().get(FeedbackHandler.received().size() - 1));

        list.getChildAt(1).findViewById(R.id.click_area).performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("url").endsWith("/agreement/user"));
    }

    /** A card tapped on the tab opens the detail, which plays its video; like, preview and back act on it; the swipe guide shows once. */
    @Test
    public void detailPlaysAndTogglesLikeAndPreview() {
        Activity activity = open("/wallpaper/detail", cards());
        // pages unwraps the ViewPager2 to its inner RecyclerView, whose adapter holds one page per
        // card.
        RecyclerView pages = pages(activity, R.id.wallpaper_vp2);
        assertEquals(2, pages.getAdapter().getItemCount());
        // Blocks until the page at position 1 plays; that is the card index cards() passed to the
        // detail.
        playing(pages, 1);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The swipe guide is added as the topmost child of the decor view.
        assertTrue(decor.getChildAt(decor.getChildCount() - 1) instanceof FingerGuideView);

        PreviewProgressBtn unlock = activity.findViewById(R.id.btn_ad_unlock);
        assertEquals("设置来电秀", unlock.getDefaultContent());
        unlock.performClick();
        ShadowLooper.idleMainLooper();
        // The unlock click shows a setting dialog, looked up by its tag once the looper has run.
        assertNotNull(((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("PhoneCallShowSettingDialog"));

        TextView like = activity.findViewById(R.id.tv_wallpaper_like);
        like.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("已点赞", like.getText().toString());
        assertNotNull(((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("WallpaperClickLikeDialog"));

        activity.findViewById(R.id.tv_wallpaper_preview).performClick();
        // Preview mode hides the unlock button and shows the preview group.
        assertEquals(View.GONE, activity.findViewById(R.id.btn_ad_unlock).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.wallpaper_ml_group).getVisibility());

        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
