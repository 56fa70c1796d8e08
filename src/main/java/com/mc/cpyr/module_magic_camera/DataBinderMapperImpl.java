/*
 * Turns an inflated view from one of twelve layouts into its binding object by translating the
 * layout's resource id into a small local index and checking the view's root tag. getDataBinder
 * looks the id up in INTERNAL_LAYOUT_ID_LOOKUP, switches on the index, and builds the paired
 * binding only when the tag equals that layout's exact "layout/<name>_0" string. getLayoutId runs
 * the reverse path, from such a tag string back to the resource id, through
 * InnerLayoutIdLookup.sKeys. Both static tables are filled once and must stay in step with each
 * other and with the switch cases, while collectDependencies lists the mappers of eighteen other
 * packages.
 */
package com.mc.cpyr.module_magic_camera;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.zrandroidlc.yeuctssonar.jb.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.camera.module.magic.databinding.MagicCameraRedCountTimeBinding;
import app.camera.module.magic.databinding.MagicDialogFeatureTipsBinding;
import app.camera.module.magic.databinding.MagicFragmentToastDialogBinding;
import app.camera.module.magic.databinding.FenriZaBindingImpl;
import app.camera.databinding.RewardDialogBindingImpl;
import app.camera.databinding.GuildDialogBindingImpl;
import app.camera.databinding.CameraRecommendBindingImpl;
import app.camera.databinding.FenriZaPanelBindingImpl;
import app.camera.databinding.FenriZaHomeBindingImpl;
import app.camera.databinding.CameraResultBindingImpl;
import app.camera.databinding.CameraResultInsetBindingImpl;
import app.camera.databinding.GuildDialogAltBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indexes run from 1 to 12 and must stay above zero, because SparseIntArray.get returns 0
   * for an id it does not hold and getDataBinder reads 0 as a layout outside this module; each
   * value needs a matching switch case.
   */
  private static final int LAYOUT_MAGICCAMERAREDCOUNTTIME = 1;

  private static final int LAYOUT_MAGICDIALOGFEATURETIPS = 2;

  private static final int LAYOUT_MAGICDIALOGGETREWARD = 3;

  private static final int LAYOUT_MAGICDIALOGNEWUSERRECOMMAND = 4;

  private static final int LAYOUT_MAGICFRAGMENTMAIN = 5;

  private static final int LAYOUT_MAGICFRAGMENTMAINSCROLLPART = 6;

  private static final int LAYOUT_MAGICFRAGMENTRESULT = 7;

  private static final int LAYOUT_MAGICFRAGMENTTAB = 8;

  private static final int LAYOUT_MAGICFRAGMENTTOASTDIALOG = 9;

  private static final int LAYOUT_MAGICLAYOUTRESULT = 10;

  private static final int LAYOUT_MAGICNEWUSERGUIDEDIALOG = 11;

  private static final int LAYOUT_MAGICWALLPAPERRECOMMENDDIALOG = 12;

  /**
   * Keyed by R.layout resource id and valued by the local index, sized for the twelve entries put
   * below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Each layout gets its own index, so adding a layout means adding a constant, an entry here, a
    // switch case and a tag entry in InnerLayoutIdLookup, or the lookup and the switch drift
    // apart.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_camera_red_count_time, LAYOUT_MAGICCAMERAREDCOUNTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_dialog_feature_tips, LAYOUT_MAGICDIALOGFEATURETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_dialog_get_reward, LAYOUT_MAGICDIALOGGETREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_dialog_new_user_recommand, LAYOUT_MAGICDIALOGNEWUSERRECOMMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_fragment_main, LAYOUT_MAGICFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_fragment_main_scroll_part, LAYOUT_MAGICFRAGMENTMAINSCROLLPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_fragment_result, LAYOUT_MAGICFRAGMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_fragment_tab, LAYOUT_MAGICFRAGMENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_fragment_toast_dialog, LAYOUT_MAGICFRAGMENTTOASTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_layout_result, LAYOUT_MAGICLAYOUTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_new_user_guide_dialog, LAYOUT_MAGICNEWUSERGUIDEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_wallpaper_recommend_dialog, LAYOUT_MAGICWALLPAPERRECOMMENDDIALOG);
  }

  /**
   * Returns a fresh list of eighteen mappers on each call, one per dependency package, so that
   * layouts those packages own are resolved by their own mappers; the capacity of 18 matches the
   * number of add calls, and the list does not include this mapper itself.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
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

  /**
   * Resolves a single-root view: for example R.layout.magic_fragment_tab maps to index 8, the
   * view's tag must then be "layout/magic_fragment_tab_0", and a new FenriZaHomeBindingImpl over
   * the component and view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Index 0 means the id was never put in the table, so such calls skip the tag check entirely
    // and fall through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of other layouts need
      // no tag; a known layout whose root has no tag fails with a RuntimeException instead of a
      // null binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MAGICCAMERAREDCOUNTTIME: {
          // Calling equals on the literal means a non-String tag just fails the match; a tag from
          // another layout or with a suffix other than _0 throws IllegalArgumentException carrying
          // the received tag.
          if("layout/magic_camera_red_count_time_0".equals(tag)) {
            return new MagicCameraRedCountTimeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for magic_camera_red_count_time is invalid. Received: " + tag);
        }
        case  LAYOUT_MAGICDIALOGFEATURETIPS: {
          if("layout/magic_dialog_feature_tips_0".equals(tag)) {
            return new MagicDialogFeatureTipsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for magic_dialog_feature_tips is invalid. Received: " + tag);
        }
        // Binding class names do not follow the layout names, for instance magic_dialog_get_reward
        // builds RewardDialogBindingImpl, so the pairing written in each case is the only link
        // between a layout and its class.
        case  LAYOUT_MAGICDIALOGGETREWARD: {
          if("layout/magic_dialog_get_reward_0".equals(tag)) {
            return new RewardDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for magic_dialog_get_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_MAGICDIALOGNEWUSERRECOMMAND: {
          if("layout/magic_dialog_new_user_recommand_0".equals(tag)) {
            return new CameraRecommendBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for magic_dialog_new_user_recommand is invalid. Received: " + tag);
        }
        case  LAYOUT_MAGICFRAGMENTMAIN: {
          if("layout/magic_fragment_main_0".equals(tag)) {
            return new FenriZaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for magic_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MAGICFRAGMENTMAINSCROLLPART: {
          if("layout/magic_fragment_main_scroll_part_0".equals(tag)) {
            return new FenriZaPanelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for magic_fragment_main_scroll_part is invalid. Received: " + tag);
        }
        case  LAYOUT_MAGICFRAGMENTRESULT: {
          if("layout/magic_fragment_result_0".equals(tag)) {
            return new CameraResultInsetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for magic_fragment_result is invalid. Received: " + tag);
        }
        case  LAYOUT_MAGICFRAGMENTTAB: {
          if("layout/magic_fragment_tab_0".equals(tag)) {
            return new FenriZaHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for magic_fragment_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_MAGICFRAGMENTTOASTDIALOG: {
          if("layout/magic_fragment_toast_dialog_0".equals(tag)) {
            return new MagicFragmentToastDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for magic_fragment_toast_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MAGICLAYOUTRESULT: {
          if("layout/magic_layout_result_0".equals(tag)) {
            return new CameraResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for magic_layout_result is invalid. Received: " + tag);
        }
        case  LAYOUT_MAGICNEWUSERGUIDEDIALOG: {
          if("layout/magic_new_user_guide_dialog_0".equals(tag)) {
            return new GuildDialogAltBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for magic_new_user_guide_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MAGICWALLPAPERRECOMMENDDIALOG: {
          if("layout/magic_wallpaper_recommend_dialog_0".equals(tag)) {
            return new GuildDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for magic_wallpaper_recommend_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids outside this module's table, since each of the twelve cases either
    // returns a binding or throws.
    return null;
  }

  /**
   * Multi-root overload: a null or empty array returns null, and for a known layout the first view
   * must carry a tag or a RuntimeException is thrown; past that check it returns null in every
   * path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder, mapping an exact tag such as
   * "layout/magic_fragment_main_0" to R.layout.magic_fragment_main; a null or unknown tag gives 0
   * as the no-match value.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keeping the tag table in a nested class means it is filled on its first use by getLayoutId
   * rather than when the outer class loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same strings getDataBinder compares against, so a key that differs even in its
     * _0 suffix makes getLayoutId return 0 for that layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/magic_camera_red_count_time_0", R.layout.magic_camera_red_count_time);
      sKeys.put("layout/magic_dialog_feature_tips_0", R.layout.magic_dialog_feature_tips);
      sKeys.put("layout/magic_dialog_get_reward_0", R.layout.magic_dialog_get_reward);
      sKeys.put("layout/magic_dialog_new_user_recommand_0", R.layout.magic_dialog_new_user_recommand);
      sKeys.put("layout/magic_fragment_main_0", R.layout.magic_fragment_main);
      sKeys.put("layout/magic_fragment_main_scroll_part_0", R.layout.magic_fragment_main_scroll_part);
      sKeys.put("layout/magic_fragment_result_0", R.layout.magic_fragment_result);
      sKeys.put("layout/magic_fragment_tab_0", R.layout.magic_fragment_tab);
      sKeys.put("layout/magic_fragment_toast_dialog_0", R.layout.magic_fragment_toast_dialog);
      sKeys.put("layout/magic_layout_result_0", R.layout.magic_layout_result);
      sKeys.put("layout/magic_new_user_guide_dialog_0", R.layout.magic_new_user_guide_dialog);
      sKeys.put("layout/magic_wallpaper_recommend_dialog_0", R.layout.magic_wallpaper_recommend_dialog);
    }
  }
}
