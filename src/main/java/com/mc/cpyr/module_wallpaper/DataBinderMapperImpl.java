/*
 * Lets the data binding runtime find the binding class for each of this module's seven layouts,
 * and lists the mappers of the modules it depends on. A layout resource id passes through
 * layoutIds to an index from 1 to 7. getDataBinder uses that index to pick a case, requires the
 * root view's tag to equal that layout's tag string, and constructs the binding. For example, the
 * id of wallpaper_fragment_main reads as 4, case 4 accepts only the tag
 * "layout/wallpaper_fragment_main_0", and the result is a WallpaperMainBinding. getLayoutId
 * reverses the mapping through InnerLayoutIdLookup.sKeys, turning a tag string back into a
 * resource id.
 */
package com.mc.cpyr.module_wallpaper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.zrandroidlc.yeuctssonar.jb.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.databinding.LockScreenAnimBinding;
import app.ui.databinding.LockScreenBinding;
import app.ui.databinding.NetworkErrorBinding;
import app.ui.databinding.RecyclerBinding;
import app.ui.databinding.WallpaperMainBinding;
import app.ui.databinding.WallpaperPreviewBinding;
import app.ui.databinding.WallpaperViewPagerBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Resource id to local index. The numbers 1 to 7 must match the switch cases below, and 0,
   * returned for any id not put here, means the layout is not this module's.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(7);

  static {
    layoutIds.put(R.layout.wallpaper_dialog_ani, 1);
    layoutIds.put(R.layout.wallpaper_dialog_lock_screen_tip, 2);
    layoutIds.put(R.layout.wallpaper_fragment_detail, 3);
    layoutIds.put(R.layout.wallpaper_fragment_main, 4);
    layoutIds.put(R.layout.wallpaper_fragment_play, 5);
    layoutIds.put(R.layout.wallpaper_fragment_tab, 6);
    layoutIds.put(R.layout.wallpaper_layout_network_error, 7);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 19 equals the add calls below. A fresh mapper instance is created for each
    // dependency on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_camera.DataBinderMapperImpl());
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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Skips the tag checks for layouts that belong to other mappers, which fall through to the
    // null at the end.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Root views of known layouts must carry a tag, because the tag string is the only thing
      // compared against the expected layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Binding class names here do not follow layout names. For instance,
          // wallpaper_dialog_ani maps to LockScreenAnimBinding, and wallpaper_fragment_tab in case
          // 6 maps to RecyclerBinding.
          if("layout/wallpaper_dialog_ani_0".equals(tag)) {
            return new LockScreenAnimBinding(component, view);
          }
          // Each case either returns its binding or throws, so no case falls through to the next
          // one.
          throw new IllegalArgumentException("The tag for wallpaper_dialog_ani is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/wallpaper_dialog_lock_screen_tip_0".equals(tag)) {
            return new LockScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_dialog_lock_screen_tip is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/wallpaper_fragment_detail_0".equals(tag)) {
            // Tag "layout/wallpaper_fragment_detail_0" builds WallpaperPreviewBinding, and any
            // other non-null tag for this layout throws.
            return new WallpaperPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_fragment_detail is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/wallpaper_fragment_main_0".equals(tag)) {
            return new WallpaperMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_fragment_main is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/wallpaper_fragment_play_0".equals(tag)) {
            // wallpaper_fragment_play is bound by WallpaperViewPagerBinding.
            return new WallpaperViewPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_fragment_play is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/wallpaper_fragment_tab_0".equals(tag)) {
            return new RecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_fragment_tab is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/wallpaper_layout_network_error_0".equals(tag)) {
            return new NetworkErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_layout_network_error is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, because every index 1 to 7 has a case that returns
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. No case follows, so this overload returns null even
      // for the seven layouts known here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse lookup. "layout/wallpaper_fragment_tab_0" yields R.layout.wallpaper_fragment_tab,
    // while a missing key gives null, which is turned into 0 rather than unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Holds the same seven layouts as layoutIds, keyed by the exact tag strings the switch
     * compares against.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/wallpaper_dialog_ani_0", R.layout.wallpaper_dialog_ani);
      sKeys.put("layout/wallpaper_dialog_lock_screen_tip_0", R.layout.wallpaper_dialog_lock_screen_tip);
      sKeys.put("layout/wallpaper_fragment_detail_0", R.layout.wallpaper_fragment_detail);
      sKeys.put("layout/wallpaper_fragment_main_0", R.layout.wallpaper_fragment_main);
      sKeys.put("layout/wallpaper_fragment_play_0", R.layout.wallpaper_fragment_play);
      sKeys.put("layout/wallpaper_fragment_tab_0", R.layout.wallpaper_fragment_tab);
      sKeys.put("layout/wallpaper_layout_network_error_0", R.layout.wallpaper_layout_network_error);
    }
  }
}
