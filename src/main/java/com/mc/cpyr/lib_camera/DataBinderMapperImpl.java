/*
 * Resolves data-binding objects for twenty layouts of this module and lists the mappers of other
 * modules. A layout resource id is first turned into a small index through layoutIndexById. That
 * index picks a switch case, and the case checks the view's tag string before constructing the
 * matching binding class. InnerLayoutIdLookup works in the reverse direction, from a tag string
 * back to a layout resource id, for getLayoutId. The lookup tables are static and filled once in
 * class initializers, so every instance shares them, and the shown methods only read them.
 */
package com.mc.cpyr.lib_camera;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.zrandroidlc.yeuctssonar.jb.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.camera.ui.dialog.databinding.CameraAdStyle2Binding;
import app.camera.ui.dialog.databinding.CameraAdStyle3Binding;
import app.camera.ui.dialog.databinding.ChangeBgLayoutNetworkErrorBinding;
import app.camera.ui.dialog.databinding.WallpaperSettingDialogBinding;
import app.camera.ui.dialog.databinding.CameraHomeAdDialogBinding;
import app.camera.ui.dialog.databinding.CameraAdStyleBinding;
import app.camera.ui.dialog.databinding.WallpaperClickLikeDialogBinding;
import app.camera.ui.dialog.databinding.ViewFingerUpDownComponentBinding;
import app.camera.ui.dialog.databinding.WallpaperDialogSignInBinding;
import app.camera.ui.dialog.databinding.PreviewViewProgressBtnBinding;
import app.camera.ui.dialog.databinding.CameraAdWaterfallStyleBinding;
import app.camera.ui.dialog.databinding.WallpaperDialogChangeLuckBinding;
import app.camera.ui.dialog.databinding.ChangeBgDialogImageErrorBinding;
import app.camera.ui.dialog.databinding.ChangeBgHandleImageAniDialogBinding;
import app.camera.ui.dialog.databinding.MagicDialogTipsBinding;
import app.camera.ui.dialog.databinding.WallpaperAdSettingSuccessDialogBinding;
import app.camera.ui.dialog.databinding.WallpaperAddVeidoFragmentBinding;
import app.camera.ui.dialog.databinding.ChangeBgDialogTipsBinding;
import app.camera.ui.dialog.databinding.PcsDialogSettingBindingImpl;
import app.camera.ui.dialog.databinding.WallpaperDialogUploadTipBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.core.graphics.bitmap.BitmapLoader;

/**
 * Each layout known here must appear in three places kept in step: an entry in layoutIndexById, a
 * switch case in getDataBinder whose tag literal names the same layout, and an entry in sKeys that
 * maps that literal back to the same resource id. Adding one without the others makes lookups
 * return null or 0, or throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the internal index used by the switch below.
  public static final SparseIntArray layoutIndexById = new SparseIntArray(20);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 must stay
    // free to mean that the layout is not handled here.
    layoutIndexById.put(R.layout.camera_ad_style, 1);
    layoutIndexById.put(R.layout.camera_ad_style2, 2);
    layoutIndexById.put(R.layout.camera_ad_style3, 3);
    layoutIndexById.put(R.layout.camera_ad_waterfall_style, 4);
    layoutIndexById.put(R.layout.camera_home_ad_dialog, 5);
    layoutIndexById.put(R.layout.change_bg_dialog_image_error, 6);
    layoutIndexById.put(R.layout.change_bg_dialog_tips, 7);
    layoutIndexById.put(R.layout.change_bg_handle_image_ani_dialog, 8);
    layoutIndexById.put(R.layout.change_bg_layout_network_error, 9);
    layoutIndexById.put(R.layout.magic_dialog_tips, 10);
    layoutIndexById.put(R.layout.pcs_dialog_setting, 11);
    layoutIndexById.put(R.layout.preview_view_progress_btn, 12);
    layoutIndexById.put(R.layout.view_finger_up_down_component, 13);
    layoutIndexById.put(R.layout.wallpaper_ad_setting_success_dialog, 14);
    layoutIndexById.put(R.layout.wallpaper_add_veido_fragment, 15);
    layoutIndexById.put(R.layout.wallpaper_click_like_dialog, 16);
    layoutIndexById.put(R.layout.wallpaper_dialog_change_luck, 17);
    layoutIndexById.put(R.layout.wallpaper_dialog_sign_in, 18);
    layoutIndexById.put(R.layout.wallpaper_dialog_upload_tip, 19);
    layoutIndexById.put(R.layout.wallpaper_setting_dialog, 20);
  }

  /**
   * Returns the binding for a single root view. The result is null when layoutId is not one of
   * these twenty layouts, and a new binding object when the view's tag equals the expected
   * literal. It throws when the tag is missing or names another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not put in the static block this yields 0, and the method skips straight to
    // returning null.
    int localizedLayoutId = layoutIndexById.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read and checked before the switch, so any known layout paired with an untagged
      // view throws RuntimeException whatever its index.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch; only indices 1 to 20 are ever stored, so every positive value
      // reaches a case.
      switch(localizedLayoutId) {
        case  1: {
          // Example: for R.layout.camera_ad_style the index is 1, and a view tagged
          // "layout/camera_ad_style_0" yields a new CameraAdStyleBinding. A view tagged
          // "layout/camera_ad_style2_0" fails this comparison and throws below.
          if("layout/camera_ad_style_0".equals(tag)) {
            return new CameraAdStyleBinding(component, view);
          }
          // A tag that does not match means the view's tag and layoutId disagree. The method then
          // throws IllegalArgumentException with the received tag in its message, rather than
          // returning null.
          throw new IllegalArgumentException(BitmapLoader.concat("The tag for camera_ad_style is invalid. Received: ", tag));
        }
        case  2: {
          if("layout/camera_ad_style2_0".equals(tag)) {
            return new CameraAdStyle2Binding(component, view);
          }
          throw new IllegalArgumentException(BitmapLoader.concat("The tag for camera_ad_style2 is invalid. Received: ", tag));
        }
        case  3: {
          if("layout/camera_ad_style3_0".equals(tag)) {
            return new CameraAdStyle3Binding(component, view);
          }
          throw new IllegalArgumentException(BitmapLoader.concat("The tag for camera_ad_style3 is invalid. Received: ", tag));
        }
        case  4: {
          if("layout/camera_ad_waterfall_style_0".equals(tag)) {
            return new CameraAdWaterfallStyleBinding(component, view);
          }
          throw new IllegalArgumentException(BitmapLoader.concat("The tag for camera_ad_waterfall_style is invalid. Received: ", tag));
        }
        case  5: {
          if("layout/camera_home_ad_dialog_0".equals(tag)) {
            return new CameraHomeAdDialogBinding(component, view);
          }
          throw new IllegalArgumentException(BitmapLoader.concat("The tag for camera_home_ad_dialog is invalid. Received: ", tag));
        }
        case  6: {
          if("layout/change_bg_dialog_image_error_0".equals(tag)) {
            return new ChangeBgDialogImageErrorBinding(component, view);
          }
          throw new IllegalArgumentException(BitmapLoader.concat("The tag for change_bg_dialog_image_error is invalid. Received: ", tag));
        }
        case  7: {
          if("layout/change_bg_dialog_tips_0".equals(tag)) {
            return new ChangeBgDialogTipsBinding(component, view);
          }
          throw new IllegalArgumentException(BitmapLoader.concat("The tag for change_bg_dialog_tips is invalid. Received: ", tag));
        }
        case  8: {
          if("layout/change_bg_handle_image_ani_dialog_0".equals(tag)) {
            return new ChangeBgHandleImageAniDialogBinding(component, view);
          }
          throw new IllegalArgumentException(BitmapLoader.concat("The tag for change_bg_handle_image_ani_dialog is invalid. Received: ", tag));
        }
        case  9: {
          if("layout/change_bg_layout_network_error_0".equals(tag)) {
            return new ChangeBgLayoutNetworkErrorBinding(component, view);
          }
          throw new IllegalArgumentException(BitmapLoader.concat("The tag for change_bg_layout_network_error is invalid. Received: ", tag));
        }
        case  10: {
          if("layout/magic_dialog_tips_0".equals(tag)) {
            return new MagicDialogTipsBinding(component, view);
          }
          throw new IllegalArgumentException(BitmapLoader.concat("The tag for magic_dialog_tips is invalid. Received: ", tag));
        }
        case  11: {
          if("layout/pcs_dialog_setting_0".equals(tag)) {
            // Unlike the other cases, this one constructs the class named
            // PcsDialogSettingBindingImpl, while its tag literal keeps the same layout/<name>_0
            // form.
            return new PcsDialogSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BitmapLoader.concat("The tag for pcs_dialog_setting is invalid. Received: ", tag));
        }
        case  12: {
          if("layout/preview_view_progress_btn_0".equals(tag)) {
            return new PreviewViewProgressBtnBinding(component, view);
          }
          throw new IllegalArgumentException(BitmapLoader.concat("The tag for preview_view_progress_btn is invalid. Received: ", tag));
        }
        case  13: {
          if("layout/view_finger_up_down_component_0".equals(tag)) {
            return new ViewFingerUpDownComponentBinding(component, view);
          }
          throw new IllegalArgumentException(BitmapLoader.concat("The tag for view_finger_up_down_component is invalid. Received: ", tag));
        }
        case  14: {
          if("layout/wallpaper_ad_setting_success_dialog_0".equals(tag)) {
            return new WallpaperAdSettingSuccessDialogBinding(component, view);
          }
          throw new IllegalArgumentException(BitmapLoader.concat("The tag for wallpaper_ad_setting_success_dialog is invalid. Received: ", tag));
        }
        case  15: {
          if("layout/wallpaper_add_veido_fragment_0".equals(tag)) {
            return new WallpaperAddVeidoFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(BitmapLoader.concat("The tag for wallpaper_add_veido_fragment is invalid. Received: ", tag));
        }
        case  16: {
          if("layout/wallpaper_click_like_dialog_0".equals(tag)) {
            return new WallpaperClickLikeDialogBinding(component, view);
          }
          throw new IllegalArgumentException(BitmapLoader.concat("The tag for wallpaper_click_like_dialog is invalid. Received: ", tag));
        }
        case  17: {
          if("layout/wallpaper_dialog_change_luck_0".equals(tag)) {
            return new WallpaperDialogChangeLuckBinding(component, view);
          }
          throw new IllegalArgumentException(BitmapLoader.concat("The tag for wallpaper_dialog_change_luck is invalid. Received: ", tag));
        }
        case  18: {
          if("layout/wallpaper_dialog_sign_in_0".equals(tag)) {
            return new WallpaperDialogSignInBinding(component, view);
          }
          throw new IllegalArgumentException(BitmapLoader.concat("The tag for wallpaper_dialog_sign_in is invalid. Received: ", tag));
        }
        case  19: {
          if("layout/wallpaper_dialog_upload_tip_0".equals(tag)) {
            return new WallpaperDialogUploadTipBinding(component, view);
          }
          throw new IllegalArgumentException(BitmapLoader.concat("The tag for wallpaper_dialog_upload_tip is invalid. Received: ", tag));
        }
        case  20: {
          if("layout/wallpaper_setting_dialog_0".equals(tag)) {
            return new WallpaperSettingDialogBinding(component, view);
          }
          throw new IllegalArgumentException(BitmapLoader.concat("The tag for wallpaper_setting_dialog is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when layoutId has no index here; each matched index either returns a binding or
    // throws inside its case.
    return null;
  }

  /**
   * Array form for layouts with several root views. Here it can throw on a missing tag but
   * otherwise always ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexById.get(layoutId);
    // Only the first view's tag is examined, and only to throw when it is missing. A present tag,
    // matching or not, still leads to null.
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw returns null, so no layout of this module gets a binding
    // through the array form.
    return null;
  }

  /**
   * Translates a tag literal back to its layout resource id, using 0 as the not-found result.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same value that marks an absent entry in
    // layoutIndexById.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/magic_dialog_tips_0" gives R.layout.magic_dialog_tips, while
    // "layout/magic_dialog_tips_1" is absent and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, since unboxing a missing entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the mappers of seventeen other modules in a fixed order, so that a caller can reach
   * bindings for layouts this class does not know.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list of fresh mapper instances is built on every call. Its initial capacity of 17
    // equals the number of adds, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.txapi.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.platformlib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  // Maps layout tags to layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag literals tested in getDataBinder. Values are resource ids rather than
     * the small indices of layoutIndexById.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // There are twenty entries, one for each layout in layoutIndexById, which matches the
      // initial capacity of 20.
      sKeys.put("layout/camera_ad_style_0", R.layout.camera_ad_style);
      sKeys.put("layout/camera_ad_style2_0", R.layout.camera_ad_style2);
      sKeys.put("layout/camera_ad_style3_0", R.layout.camera_ad_style3);
      sKeys.put("layout/camera_ad_waterfall_style_0", R.layout.camera_ad_waterfall_style);
      sKeys.put("layout/camera_home_ad_dialog_0", R.layout.camera_home_ad_dialog);
      sKeys.put("layout/change_bg_dialog_image_error_0", R.layout.change_bg_dialog_image_error);
      sKeys.put("layout/change_bg_dialog_tips_0", R.layout.change_bg_dialog_tips);
      sKeys.put("layout/change_bg_handle_image_ani_dialog_0", R.layout.change_bg_handle_image_ani_dialog);
      sKeys.put("layout/change_bg_layout_network_error_0", R.layout.change_bg_layout_network_error);
      sKeys.put("layout/magic_dialog_tips_0", R.layout.magic_dialog_tips);
      sKeys.put("layout/pcs_dialog_setting_0", R.layout.pcs_dialog_setting);
      sKeys.put("layout/preview_view_progress_btn_0", R.layout.preview_view_progress_btn);
      sKeys.put("layout/view_finger_up_down_component_0", R.layout.view_finger_up_down_component);
      sKeys.put("layout/wallpaper_ad_setting_success_dialog_0", R.layout.wallpaper_ad_setting_success_dialog);
      sKeys.put("layout/wallpaper_add_veido_fragment_0", R.layout.wallpaper_add_veido_fragment);
      sKeys.put("layout/wallpaper_click_like_dialog_0", R.layout.wallpaper_click_like_dialog);
      sKeys.put("layout/wallpaper_dialog_change_luck_0", R.layout.wallpaper_dialog_change_luck);
      sKeys.put("layout/wallpaper_dialog_sign_in_0", R.layout.wallpaper_dialog_sign_in);
      sKeys.put("layout/wallpaper_dialog_upload_tip_0", R.layout.wallpaper_dialog_upload_tip);
      sKeys.put("layout/wallpaper_setting_dialog_0", R.layout.wallpaper_setting_dialog);
    }
  }
}
