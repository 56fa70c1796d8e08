package app.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.mc.cpyr.lib_camera.entity.WallpaperParamEntity;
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

import java.util.ArrayList;

import app.router.core.ActivityRouter;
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
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtras(extras).putExtra(ActivityRouter.FRAGMENT_PATH, route);
        Activity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().visible().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static Intent cards() {
        for (String url : new String[] {"http://localhost/v1.mp4", "http://localhost/v2.mp4"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        ArrayList<WallpaperParamEntity> list = new ArrayList<>();
        list.add(new WallpaperParamEntity("1", "海", "c1", "p1", "http://localhost/v1.mp4", "i1", "5人在使用", "风景", 10, 10, false));
        list.add(new WallpaperParamEntity("2", "夜", "c2", "p2", "http://localhost/v2.mp4", "i2", "6人在使用", "风景", 10, 10, false));
        return new Intent().putExtra("wp_image_index", 1).putParcelableArrayListExtra("wp_image_show_list", list);
    }

    static RecyclerView pages(Activity activity, int pagerId) {
        return (RecyclerView) ((ViewGroup) activity.findViewById(pagerId)).getChildAt(0);
    }

    static FrameLayout pageShowingPlayer(RecyclerView pages) {
        for (int i = 0; i < pages.getChildCount(); i++) {
            FrameLayout container = pages.getChildAt(i).findViewById(R.id.container);
            if (container.getChildAt(0) instanceof VideoView) {
                return container;
            }
        }
        return null;
    }

    /** The second player pages the cards and moves the one player into the selected page. */
    @Test
    public void playerPagerMovesThePlayerToTheSelectedPage() {
        Activity activity = open("/wallpaper/detail2", cards());
        RecyclerView pages = pages(activity, R.id.vp2_play_view);
        assertEquals(2, pages.getAdapter().getItemCount());
        FrameLayout playing = pageShowingPlayer(pages);
        assertNotNull(playing);
        WallpaperPlayerView controls = playing.findViewById(R.id.player_view);
        controls.onPlayStateChanged(3);
        assertEquals(View.GONE, controls.findViewById(R.id.video_thumb).getVisibility());
        controls.onPlayStateChanged(0);
        assertEquals(View.VISIBLE, controls.findViewById(R.id.video_loading_text).getVisibility());
    }
}
