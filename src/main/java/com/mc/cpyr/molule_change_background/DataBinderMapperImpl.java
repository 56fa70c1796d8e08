/*
 * Maps this module's data-binding layouts to their generated binding classes for the androidx
 * data-binding runtime. A layout resource id is first turned into a small index (1 to 11) by
 * layoutIndexById. getDataBinder then checks the root view's tag against the expected
 * "layout/<name>_0" string before building the matching binding. The reverse lookup, from tag to
 * resource id, lives in InnerLayoutIdLookup. collectDependencies lists the mappers of the
 * libraries this module builds on, so the runtime can ask them about layouts not listed here. Ids
 * and tags missing from the tables give null or 0 rather than an error.
 */
package com.mc.cpyr.molule_change_background;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.zrandroidlc.yeuctssonar.jb.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.changebg.module.ui.databinding.ChangeBgActivityEditBindingImpl;
import app.changebg.module.ui.databinding.ChangeBgActivityMainBindingImpl;
import app.changebg.module.ui.databinding.ChangeBgDialogShareBindingImpl;
import app.changebg.module.ui.databinding.ChangeBgFragmentGalleryBindingImpl;
import app.changebg.module.ui.databinding.ChangeBgFragmentModelShowBindingImpl;
import app.changebg.module.ui.databinding.ChangeBgFragmentTabBindingImpl;
import app.changebg.module.ui.databinding.ChangeBgGalleryRenderBannerNativeBindingImpl;
import app.changebg.module.ui.databinding.ChangeBgLayoutEditImagePart1BindingImpl;
import app.changebg.module.ui.databinding.ChangeBgLayoutEditImagePart2BindingImpl;
import app.changebg.module.ui.databinding.ChangeBgLayoutEditImagePart3BindingImpl;
import app.changebg.module.ui.databinding.ChangeBgThumbnailFragmentBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * Holds no instance state; every lookup goes through the two static tables, so any instance
 * answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Maps resource id to a local index from 1 to 11. SparseIntArray.get yields 0 for an absent
    * key, so 0 means the layout does not belong to this module. For example,
    * R.layout.change_bg_dialog_share maps to 3, which selects the share-dialog case below.
    */
   public static final SparseIntArray layoutIndexById = new SparseIntArray(11);
   static {
      layoutIndexById.put(R.layout.change_bg_activity_edit, 1);
      layoutIndexById.put(R.layout.change_bg_activity_main, 2);
      layoutIndexById.put(R.layout.change_bg_dialog_share, 3);
      layoutIndexById.put(R.layout.change_bg_fragment_gallery, 4);
      layoutIndexById.put(R.layout.change_bg_fragment_model_show, 5);
      layoutIndexById.put(R.layout.change_bg_fragment_tab, 6);
      layoutIndexById.put(R.layout.change_bg_gallery_render_banner_native, 7);
      layoutIndexById.put(R.layout.change_bg_layout_edit_image_part1, 8);
      layoutIndexById.put(R.layout.change_bg_layout_edit_image_part2, 9);
      layoutIndexById.put(R.layout.change_bg_layout_edit_image_part3, 10);
      layoutIndexById.put(R.layout.change_bg_thumbnail_fragment, 11);
   }

   @Override
   public List<DataBinderMapper> collectDependencies() {
      // Capacity 18 equals the number of mappers added below, so the list never needs to grow.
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

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
      // Null or empty arrays, and layouts not listed here, skip the check. For a listed layout
      // only views[0] must carry a tag. The method still returns null afterwards, so none of this
      // module's bindings is built from several root views.
      if (views != null && views.length != 0 && layoutIndexById.get(layoutId) > 0) {
        if (views[0].getTag() == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
      return null;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
      // Translates the resource id into the local index. An id owned by another module gives 0,
      // skips the switch and falls through to null, so a dependency mapper can answer instead.
      int localizedLayoutId = layoutIndexById.get(layoutId);
      if(localizedLayoutId > 0) {
        final Object tag = view.getTag();
        // A listed layout with an untagged root is treated as an error, not as an unknown layout.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // Each case accepts only the exact tag for its layout. A different tag, such as one ending
        // in _1, throws IllegalArgumentException naming the layout and the tag received, and never
        // returns null.
        switch(localizedLayoutId) {
          case  1: {
            // Example: R.layout.change_bg_activity_edit gives index 1, and a root tagged
            // "layout/change_bg_activity_edit_0" yields a new ChangeBgActivityEditBindingImpl
            // built on that view.
            if("layout/change_bg_activity_edit_0".equals(tag)) {
              return new ChangeBgActivityEditBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for change_bg_activity_edit is invalid. Received: " + tag);
          }
          case  2: {
            if("layout/change_bg_activity_main_0".equals(tag)) {
              return new ChangeBgActivityMainBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for change_bg_activity_main is invalid. Received: " + tag);
          }
          case  3: {
            if("layout/change_bg_dialog_share_0".equals(tag)) {
              return new ChangeBgDialogShareBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for change_bg_dialog_share is invalid. Received: " + tag);
          }
          case  4: {
            if("layout/change_bg_fragment_gallery_0".equals(tag)) {
              return new ChangeBgFragmentGalleryBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for change_bg_fragment_gallery is invalid. Received: " + tag);
          }
          case  5: {
            if("layout/change_bg_fragment_model_show_0".equals(tag)) {
              return new ChangeBgFragmentModelShowBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for change_bg_fragment_model_show is invalid. Received: " + tag);
          }
          case  6: {
            if("layout/change_bg_fragment_tab_0".equals(tag)) {
              return new ChangeBgFragmentTabBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for change_bg_fragment_tab is invalid. Received: " + tag);
          }
          case  7: {
            if("layout/change_bg_gallery_render_banner_native_0".equals(tag)) {
              return new ChangeBgGalleryRenderBannerNativeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for change_bg_gallery_render_banner_native is invalid. Received: " + tag);
          }
          case  8: {
            if("layout/change_bg_layout_edit_image_part1_0".equals(tag)) {
              return new ChangeBgLayoutEditImagePart1BindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for change_bg_layout_edit_image_part1 is invalid. Received: " + tag);
          }
          case  9: {
            if("layout/change_bg_layout_edit_image_part2_0".equals(tag)) {
              return new ChangeBgLayoutEditImagePart2BindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for change_bg_layout_edit_image_part2 is invalid. Received: " + tag);
          }
          case  10: {
            if("layout/change_bg_layout_edit_image_part3_0".equals(tag)) {
              return new ChangeBgLayoutEditImagePart3BindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for change_bg_layout_edit_image_part3 is invalid. Received: " + tag);
          }
          case  11: {
            if("layout/change_bg_thumbnail_fragment_0".equals(tag)) {
              return new ChangeBgThumbnailFragmentBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for change_bg_thumbnail_fragment is invalid. Received: " + tag);
          }
        }
      }
      // Reached only when layoutIndexById has no entry for layoutId; every listed index either
      // returns a binding or throws above.
      return null;
   }

   @Override
   public int getLayoutId(String tag) {
      // A null tag returns 0, the same result as a tag missing from the table, so callers cannot
      // tell the two apart.
      if (tag == null) {
        return 0;
      }
      // The null check before unboxing keeps an unknown tag from throwing NullPointerException.
      Integer tmpVal = InnerLayoutIdLookup.layoutIdByTag.get(tag);
      return tmpVal == null ? 0 : tmpVal;
   }

   /**
    * Because the class is nested, Java class initialization fills its table only when getLayoutId
    * first uses it, not when DataBinderMapperImpl loads.
    */
   public static class InnerLayoutIdLookup {
      /**
       * Keys are the same "_0" tags tested in getDataBinder, and values are the same resource ids
       * as in layoutIndexById. Adding a layout needs a matching entry in both tables and a new
       * switch case, or lookups in one direction fail.
       */
      public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(11);

      static {
        layoutIdByTag.put("layout/change_bg_activity_edit_0", R.layout.change_bg_activity_edit);
        layoutIdByTag.put("layout/change_bg_activity_main_0", R.layout.change_bg_activity_main);
        layoutIdByTag.put("layout/change_bg_dialog_share_0", R.layout.change_bg_dialog_share);
        layoutIdByTag.put("layout/change_bg_fragment_gallery_0", R.layout.change_bg_fragment_gallery);
        layoutIdByTag.put("layout/change_bg_fragment_model_show_0", R.layout.change_bg_fragment_model_show);
        layoutIdByTag.put("layout/change_bg_fragment_tab_0", R.layout.change_bg_fragment_tab);
        layoutIdByTag.put("layout/change_bg_gallery_render_banner_native_0", R.layout.change_bg_gallery_render_banner_native);
        layoutIdByTag.put("layout/change_bg_layout_edit_image_part1_0", R.layout.change_bg_layout_edit_image_part1);
        layoutIdByTag.put("layout/change_bg_layout_edit_image_part2_0", R.layout.change_bg_layout_edit_image_part2);
        layoutIdByTag.put("layout/change_bg_layout_edit_image_part3_0", R.layout.change_bg_layout_edit_image_part3);
        layoutIdByTag.put("layout/change_bg_thumbnail_fragment_0", R.layout.change_bg_thumbnail_fragment);
      }
  }
}
