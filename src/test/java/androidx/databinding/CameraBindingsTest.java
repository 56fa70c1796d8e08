/*
 * Inflates the layouts of the camera, photo and change-background modules through DataBindingUtil
 * under Robolectric and checks that each gives a binding with its views. It then checks that bind
 * rejects roots whose tag is wrong or missing. inflate uses an inflater themed with AppTheme and a
 * throwaway FrameLayout parent that the view is not attached to.
 */
package androidx.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.camera.databinding.CameraResultInsetBinding;
import app.camera.databinding.FenriZaBinding;
import app.camera.module.photo.databinding.PhotoFragmentCameraPreviewBindingImpl;
import app.changebg.module.ui.databinding.ChangeBgActivityMainBindingImpl;
import cn.zrandroidlc.yeuctssonar.jb.R;

@RunWith(RobolectricTestRunner.class)
public class CameraBindingsTest {
    /**
     * Wrapped in AppTheme so theme attributes in the layouts resolve during inflation.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    private ViewDataBinding inflate(int layout) {
        // The parent supplies layout params for the root; with attachToParent false, the binding
        // of the layout's own root is returned.
        return DataBindingUtil.inflate(inflater, layout, new FrameLayout(inflater.getContext()), false);
    }

    /** Every layout of the camera, photo and change-background modules binds through the app's mapper. */
    @Test
    public void eachModuleLayoutBindsItsViews() {
        int[] layouts = {R.layout.magic_camera_red_count_time, R.layout.magic_dialog_feature_tips,
                R.layout.magic_dialog_get_reward, R.layout.magic_dialog_new_user_recommand,
                R.layout.magic_fragment_main_scroll_part, R.layout.magic_fragment_tab,
                R.layout.magic_fragment_toast_dialog, R.layout.magic_layout_result,
                R.layout.magic_new_user_guide_dialog, R.layout.magic_wallpaper_recommend_dialog,
                R.layout.photo_activity_camera_preview, R.layout.photo_activity_gallery,
                R.layout.photo_activity_result_picture, R.layout.photo_fragment_model_picture,
                R.layout.photo_fragment_photo, R.layout.photo_magic_dialog_loading_result,
                R.layout.change_bg_activity_edit, R.layout.change_bg_dialog_share, R.layout.change_bg_fragment_gallery,
                R.layout.change_bg_fragment_model_show, R.layout.change_bg_fragment_tab,
                R.layout.change_bg_gallery_render_banner_native, R.layout.change_bg_layout_edit_image_part1,
                R.layout.change_bg_layout_edit_image_part2, R.layout.change_bg_layout_edit_image_part3,
                R.layout.change_bg_thumbnail_fragment};
        for (int layout : layouts) {
            ViewDataBinding binding = inflate(layout);
            // The resource entry name is the failure message, so a null binding names the layout
            // that failed.
            assertNotNull(inflater.getContext().getResources().getResourceEntryName(layout), binding);
        }
        // The casts check that the mapper returns the expected binding class for each of these
        // layouts; a wrong class fails with ClassCastException.
        FenriZaBinding home = (FenriZaBinding) inflate(R.layout.magic_fragment_main);
        // Included layouts are reached through fields, here fenriZaInc and fenriZaRedCount, each
        // with its own views.
        assertNotNull(home.fenriZaInc.recyclerView);
        assertNotNull(home.fenriZaRedCount.fenriZaRedText);
        assertNotNull(home.tabLayout);
        CameraResultInsetBinding result = (CameraResultInsetBinding) inflate(R.layout.magic_fragment_result);
        assertNotNull(result.getCameraResultInc().cameraResultSaveBtn);
        PhotoFragmentCameraPreviewBindingImpl camera = (PhotoFragmentCameraPreviewBindingImpl) inflate(R.layout.photo_fragment_camera_preview);
        assertNotNull(camera.cameraPreview);
        assertNotNull(camera.beautySeek);
        ChangeBgActivityMainBindingImpl changeBg = (ChangeBgActivityMainBindingImpl) inflate(R.layout.change_bg_activity_main);
        assertNotNull(changeBg.layoutNetError.btnRefreshNetwork);
        // The mapper's tag key has the form layout/<name>_0 and maps back to the layout id.
        assertEquals(R.layout.magic_layout_result, new DataBinderMapperImpl().getLayoutId("layout/magic_layout_result_0"));
    }

    /** A view of a module layout without its layout's root tag is refused. */
    @Test
    public void aRootWithoutItsLayoutTagIsRefused() {
        View view = new FrameLayout(inflater.getContext());
        // The tag names another layout, so binding the view as change_bg_fragment_tab is refused
        // with IllegalArgumentException.
        view.setTag("layout/other_0");
        assertThrows(IllegalArgumentException.class,
                () -> DataBindingUtil.bind(null, view, R.layout.change_bg_fragment_tab));
        // A root with no tag at all fails with a RuntimeException.
        assertThrows(RuntimeException.class,
                () -> DataBindingUtil.bind(null, new FrameLayout(inflater.getContext()), R.layout.photo_fragment_photo));
    }
}
