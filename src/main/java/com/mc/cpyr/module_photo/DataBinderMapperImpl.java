/*
 * Maps seven photo layouts from their resource ids to binding objects: the id is translated to a
 * local index through INTERNAL_LAYOUT_ID_LOOKUP, the view's root tag is matched exactly, and the
 * binding class paired with that index is constructed. getLayoutId goes the other way, from tag
 * string to resource id, via InnerLayoutIdLookup.sKeys. Both tables are filled in static
 * initializers and must list the same seven layouts as the switch. collectDependencies hands over
 * eighteen dependency mappers, the same set the magic camera module's mapper returns.
 */
package com.mc.cpyr.module_photo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.zrandroidlc.yeuctssonar.jb.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.camera.module.photo.databinding.PhotoActivityCameraPreviewBinding;
import app.camera.module.photo.databinding.PhotoFragmentModelPictureBinding;
import app.camera.module.photo.databinding.PhotoActivityGalleryBinding;
import app.camera.module.photo.databinding.PhotoActivityResultPictureBinding;
import app.camera.module.photo.databinding.PhotoFragmentCameraPreviewBindingImpl;
import app.camera.module.photo.databinding.PhotoFragmentPhotoBinding;
import app.camera.module.photo.databinding.PhotoMagicDialogLoadingResultBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Indexes run from 1 to 7; zero is kept free because SparseIntArray.get returns 0 for a missing
   * key, which getDataBinder treats as a layout outside this module.
   */
  private static final int LAYOUT_PHOTOACTIVITYCAMERAPREVIEW = 1;

  private static final int LAYOUT_PHOTOACTIVITYGALLERY = 2;

  private static final int LAYOUT_PHOTOACTIVITYRESULTPICTURE = 3;

  private static final int LAYOUT_PHOTOFRAGMENTCAMERAPREVIEW = 4;

  private static final int LAYOUT_PHOTOFRAGMENTMODELPICTURE = 5;

  private static final int LAYOUT_PHOTOFRAGMENTPHOTO = 6;

  private static final int LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT = 7;

  /**
   * Capacity 7 matches the seven puts in the static block; lookups by any other resource id return
   * 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_activity_camera_preview, LAYOUT_PHOTOACTIVITYCAMERAPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_activity_gallery, LAYOUT_PHOTOACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_activity_result_picture, LAYOUT_PHOTOACTIVITYRESULTPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_fragment_camera_preview, LAYOUT_PHOTOFRAGMENTCAMERAPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_fragment_model_picture, LAYOUT_PHOTOFRAGMENTMODELPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_fragment_photo, LAYOUT_PHOTOFRAGMENTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_magic_dialog_loading_result, LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT);
  }

  /**
   * Builds a new list of eighteen mappers on every call so that layouts owned by those packages
   * are resolved by their own mappers instead of this one.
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
   * Example: R.layout.photo_activity_gallery maps to 2, the root tag must read
   * "layout/photo_activity_gallery_0", and the result is a new PhotoActivityGalleryBinding;
   * unknown ids return null before the view is touched.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root carries no tag fails here with a RuntimeException instead of
      // yielding a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PHOTOACTIVITYCAMERAPREVIEW: {
          // Comparing from the literal side keeps a non-String tag from failing inside equals; it
          // simply misses the match and reaches the IllegalArgumentException below.
          if("layout/photo_activity_camera_preview_0".equals(tag)) {
            return new PhotoActivityCameraPreviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for photo_activity_camera_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOACTIVITYGALLERY: {
          if("layout/photo_activity_gallery_0".equals(tag)) {
            return new PhotoActivityGalleryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for photo_activity_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOACTIVITYRESULTPICTURE: {
          if("layout/photo_activity_result_picture_0".equals(tag)) {
            return new PhotoActivityResultPictureBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for photo_activity_result_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOFRAGMENTCAMERAPREVIEW: {
          if("layout/photo_fragment_camera_preview_0".equals(tag)) {
            return new PhotoFragmentCameraPreviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for photo_fragment_camera_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOFRAGMENTMODELPICTURE: {
          if("layout/photo_fragment_model_picture_0".equals(tag)) {
            return new PhotoFragmentModelPictureBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for photo_fragment_model_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOFRAGMENTPHOTO: {
          if("layout/photo_fragment_photo_0".equals(tag)) {
            return new PhotoFragmentPhotoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for photo_fragment_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT: {
          if("layout/photo_magic_dialog_loading_result_0".equals(tag)) {
            return new PhotoMagicDialogLoadingResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for photo_magic_dialog_loading_result is invalid. Received: " + tag);
        }
      }
    }
    // Only ids absent from the table get here, since each of the seven cases returns or throws.
    return null;
  }

  /**
   * Returns null for a null or empty array and, after requiring a tag on the first view of a known
   * layout, returns null in every other path too.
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
   * Turns a tag like "layout/photo_fragment_photo_0" into R.layout.photo_fragment_photo; null and
   * unknown tags both yield 0.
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
   * Nested so the string table is built on the first getLayoutId call instead of with the outer
   * class; its keys must match the literals in getDataBinder exactly.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/photo_activity_camera_preview_0", R.layout.photo_activity_camera_preview);
      sKeys.put("layout/photo_activity_gallery_0", R.layout.photo_activity_gallery);
      sKeys.put("layout/photo_activity_result_picture_0", R.layout.photo_activity_result_picture);
      sKeys.put("layout/photo_fragment_camera_preview_0", R.layout.photo_fragment_camera_preview);
      sKeys.put("layout/photo_fragment_model_picture_0", R.layout.photo_fragment_model_picture);
      sKeys.put("layout/photo_fragment_photo_0", R.layout.photo_fragment_photo);
      sKeys.put("layout/photo_magic_dialog_loading_result_0", R.layout.photo_magic_dialog_loading_result);
    }
  }
}
