/*
 * Holds the helpers shared by the detail-page tests, plus one test of the second player route.
 * open starts ContainerActivity with the given extras and the route under
 * ActivityRouter.FRAGMENT_PATH, then sets it up visible and idles the looper. cards registers the
 * video on StubServer with ShadowMediaPlayer and returns the Intent the launcher starts when its
 * second card is tapped. pages and playing reach into a ViewPager2's RecyclerView and wait for a
 * page's VideoView to reach STATE_PLAYING.
 */
package app.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import org.robolectric.RuntimeEnvironment;

import com.mc.cpyr.lib_camera.widget.WallpaperPlayerView;
import com.vellafen.openlib.ui.container.ContainerActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.camera.Await;
import app.router.core.ActivityRouter;
import cn.zrandroidlc.yeuctssonar.jb.MainActivity;
import cn.zrandroidlc.yeuctssonar.jb.R;
import stubserver.StubServer;
import xyz.doikki.videoplayer.player.VideoView;

/** The pages the wallpaper home opens, in the container activity that hosts a fragment route. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperPlayerTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    static Activity open(String route, Intent extras) {
        // The route is put after the given extras, so it overrides any route they carry.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtras(extras).putExtra(ActivityRouter.FRAGMENT_PATH, route);
        // visible() lets the pager lay out its pages; idling runs posted work before callers look
        // for views.
        Activity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().visible().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The extras a tap on the second card of the launcher's wallpaper tab hands the detail (the shipped data). */
    static Intent cards() {
        // Registers a 3000 ms duration and no preparation delay for the video URL;
        // ShadowMediaPlayer can only prepare a data source that has media info.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(StubServer.start() + "/wallpaper/video/plain.mp4"),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Tapping card index 1 makes the returned Intent carry index 1 and the card list, as the
        // real home sends them.
        WallpaperHomeTest.grid(main).getChildAt(1).findViewById(R.id.item_card_view).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    static RecyclerView pages(Activity activity, int pagerId) {
        // The ViewPager2 holds its RecyclerView as its first child.
        return (RecyclerView) ((ViewGroup) activity.findViewById(pagerId)).getChildAt(0);
    }

    /** The player in the page at the position, once it plays. */
    static VideoView playing(RecyclerView pages, int position) {
        // The page at position must already be laid out, or findViewHolderForAdapterPosition
        // returns null; the VideoView is the first child of the page's container.
        FrameLayout container = pages.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.container);
        VideoView player = (VideoView) container.getChildAt(0);
        Await.until(() -> player.getCurrentPlayState() == VideoView.STATE_PLAYING);
        return player;
    }

    /** The second player, opened at index 1, shows and plays card 1; its controls follow the play state. */
    @Test
    public void playerPagerPlaysTheCardAtTheIndex() {
        Activity activity = open("/wallpaper/detail2", cards());
        // The pager must open on the index carried by the extras, here 1.
        assertEquals(1, ((ViewPager2) activity.findViewById(R.id.vp2_play_view)).getCurrentItem());
        RecyclerView pages = pages(activity, R.id.vp2_play_view);
        assertEquals(2, pages.getAdapter().getItemCount());
        // The controls are found through the player's parent, the page view that holds both.
        WallpaperPlayerView controls = ((View) playing(pages, 1).getParent()).findViewById(R.id.player_view);
        assertEquals(View.GONE, controls.findViewById(R.id.video_thumb).getVisibility());
        // Feeding play state 0 into the controls directly must bring back the loading text.
        controls.onPlayStateChanged(0);
        assertEquals(View.VISIBLE, controls.findViewById(R.id.video_loading_text).getVisibility());
    }
}
