/*
 * Links this module's two layouts to their binding classes for the data binding runtime, and names
 * the mappers of the modules it depends on. getDataBinder first turns a layout resource id into a
 * local index through layoutIds. It then checks that the root view's tag names the matching layout
 * before constructing the binding. InnerLayoutIdLookup.sKeys runs the other way, from tag string
 * back to resource id, for getLayoutId. The tables must stay in step: each layout put into
 * layoutIds needs its tag in sKeys and a case in the switch.
 */
package com.mc.cpyr.module_scratchers;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.zrandroidlc.yeuctssonar.jb.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.scratchers.ScratchersBindingImpl;
import app.ui.feature.scratchers.databinding.ScratchLayoutScratchersBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Resource id to local index 1 or 2. The index selects the switch case, and 0, the default for
   * absent keys, means the layout belongs to some other mapper.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.scratch_fragment_scratchers, 1);
    layoutIds.put(R.layout.scratch_layout_scratchers, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 17 equals the number of add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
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
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout known here whose root view has no tag cannot be checked, so this fails with an
      // exception instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Exact string match. For scratch_fragment_scratchers the tag must be
          // "layout/scratch_fragment_scratchers_0", and this case builds ScratchersBindingImpl,
          // whose name does not follow the layout name.
          if("layout/scratch_fragment_scratchers_0".equals(tag)) {
            return new ScratchersBindingImpl(component, view);
          }
          // A known layout with a wrong tag is an error, not a miss, so the received tag is put
          // into the message.
          throw new IllegalArgumentException("The tag for scratch_fragment_scratchers is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/scratch_layout_scratchers_0".equals(tag)) {
            return new ScratchLayoutScratchersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scratch_layout_scratchers is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from layoutIds. Null tells the caller that this mapper
    // has no binding for that id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only the tag of views[0] is checked. No switch follows, so even the two known layouts get
    // null from this overload.
    if(localizedLayoutId > 0) {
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
    // Reverse of the switch. "layout/scratch_layout_scratchers_0" yields
    // R.layout.scratch_layout_scratchers, and an unknown tag yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/scratch_fragment_scratchers_0", R.layout.scratch_fragment_scratchers);
      sKeys.put("layout/scratch_layout_scratchers_0", R.layout.scratch_layout_scratchers);
    }
  }
}
