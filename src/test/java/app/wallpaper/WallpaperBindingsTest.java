/*
 * Inflates each wallpaper layout through DataBindingUtil and checks that the binding class it gets
 * matches the layout and exposes the expected child views and ids. The helper bind builds a themed
 * context and a throwaway parent for each call. The single test casts each result to its expected
 * binding class, so a wrong class fails with a ClassCastException rather than an assertion
 * message.
 */
package app.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.camera.core.ui.databinding.PcsDialogSettingBinding;
import app.ui.databinding.LockScreenAnimBinding;
import app.ui.databinding.LockScreenBinding;
import app.ui.databinding.MainBinding;
import app.ui.databinding.NetworkErrorBinding;
import app.ui.databinding.PreviewBinding;
import app.ui.databinding.RecyclerBinding;
import app.ui.databinding.WallpaperViewPagerBinding;
import cn.zrandroidlc.yeuctssonar.jb.R;

/** The app's mapper binds the wallpaper layouts through the module mappers, each to its binding. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperBindingsTest {

    static ViewDataBinding bind(int layout) {
        // AppTheme is applied so that theme attributes referenced inside the layouts resolve
        // during inflation.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // With attachToRoot false, the FrameLayout only supplies layout params, and the inflated
        // view is added nowhere.
        return DataBindingUtil.inflate(LayoutInflater.from(context), layout, new FrameLayout(context), false);
    }

    @Test
    public void layoutsBindToTheirBindings() {
        MainBinding main = (MainBinding) bind(R.layout.wallpaper_fragment_main);
        assertTrue(main.layoutNetError instanceof NetworkErrorBinding);
        // The included error layout's root must sit directly inside llNetError, so the include has
        // to stay nested in that container.
        assertSame(main.llNetError, main.layoutNetError.getRoot().getParent());
        assertEquals(R.id.wallpaper_tab, main.wallpaperTab.getId());
        // The unlock button carries its own nested binding, reached through its binding field.
        assertNotNull(((PreviewBinding) bind(R.layout.wallpaper_fragment_detail)).btnAdUnlock.binding.progressContent);
        assertEquals(R.id.vp2_play_view, ((WallpaperViewPagerBinding) bind(R.layout.wallpaper_fragment_play)).vp2PlayView.getId());
        assertEquals(R.id.recycle_view, ((RecyclerBinding) bind(R.layout.wallpaper_fragment_tab)).recyclerView.getId());
        assertTrue(bind(R.layout.wallpaper_dialog_lock_screen_tip) instanceof LockScreenBinding);
        assertTrue(bind(R.layout.wallpaper_dialog_ani) instanceof LockScreenAnimBinding);
        assertNotNull(((PcsDialogSettingBinding) bind(R.layout.pcs_dialog_setting)).pcsLoadingText);
    }
}
