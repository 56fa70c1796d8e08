/*
 * Maps Android layout resource ids to data-binding classes and creates the binding object for an
 * inflated, tagged view. The static block fills INTERNAL_LAYOUT_ID_LOOKUP so that each layout id
 * points to a small case number. getDataBinder uses that number to choose a switch branch, checks
 * the view's tag and builds the matching binding. getLayoutId runs the other way, from a tag
 * string to a layout id through InnerLayoutIdLookup.sKeys. collectDependencies lists the mappers
 * of other modules, which handle layouts this class does not know.
 */
package com.tz.gg.zz.nfs;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.zrandroidlc.yeuctssonar.jb.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.graphics.bitmap.BitmapLoader;
import app.modules.screens.views.layouts.databinding.CsLayoutAdCardsBinding;
import app.modules.screens.views.layouts.databinding.CsLayoutCardScreenBinding;
import app.modules.screens.views.layouts.databinding.NfAdTmplMediaVBinding;
import app.modules.screens.views.layouts.databinding.LscLayoutBatteryChargeLockscreenContainerBinding;
import app.modules.screens.views.layouts.databinding.EcLayoutEmptyScreenBinding;
import app.modules.screens.views.layouts.databinding.UlLayoutUnlockRedPackPlusBinding;
import app.modules.screens.views.layouts.databinding.UlLayoutUnlockAdVideoBinding;
import app.modules.screens.views.layouts.databinding.EsContentAdViewBinding;
import app.modules.screens.views.layouts.databinding.LscLayoutDialogLockscreenContainerBinding;
import app.modules.screens.views.layouts.databinding.NfAdTmplMediaPBinding;
import app.modules.screens.views.layouts.databinding.NfIncNewsFeedListBinding;
import app.modules.screens.views.layouts.databinding.UlLayoutUnlockTemp1Binding;
import app.modules.screens.views.layouts.databinding.NfAdTmplImageTextBinding;
import app.modules.screens.views.layouts.databinding.NfLayoutTabNewsFeedListBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * Holds no instance state. Both lookup tables are static and are filled once, when the class is
 * first loaded, so any instance can serve any thread after that.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Case numbers run from 1 to 14 with no gaps and no repeats. Zero is left out on purpose,
   * because SparseIntArray.get returns 0 for a missing key, and 0 must stay free to mean "not one
   * of ours". A new layout needs the next free number, a put in the static block below, and a case
   * in getDataBinder.
   */
  private static final int LAYOUT_CSLAYOUTADCARDS = 1;

  private static final int LAYOUT_CSLAYOUTCARDSCREEN = 2;

  private static final int LAYOUT_ECLAYOUTEMPTYSCREEN = 3;

  private static final int LAYOUT_ESCONTENTADVIEW = 4;

  private static final int LAYOUT_LSCLAYOUTBATTERYCHARGELOCKSCREENCONTAINER = 5;

  private static final int LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER = 6;

  private static final int LAYOUT_NFADTMPLIMAGETEXT = 7;

  private static final int LAYOUT_NFADTMPLMEDIAP = 8;

  private static final int LAYOUT_NFADTMPLMEDIAV = 9;

  private static final int LAYOUT_NFINCNEWSFEEDLIST = 10;

  private static final int LAYOUT_NFLAYOUTTABNEWSFEEDLIST = 11;

  private static final int LAYOUT_ULLAYOUTUNLOCKADVIDEO = 12;

  private static final int LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS = 13;

  private static final int LAYOUT_ULLAYOUTUNLOCKTEMP1 = 14;

  /**
   * The initial capacity of 14 matches the fourteen entries put below, so filling the array does
   * not need to grow it. The array is public and mutable, so any code that writes to it changes
   * how getDataBinder dispatches.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Each R.layout id is stored against its own case number. If two layouts were given the same
    // number, both would reach the same switch branch and then fail the tag check there.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cs__layout_ad_cards, LAYOUT_CSLAYOUTADCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cs__layout_card_screen, LAYOUT_CSLAYOUTCARDSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ec__layout_empty_screen, LAYOUT_ECLAYOUTEMPTYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.es_content_ad_view, LAYOUT_ESCONTENTADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsc__layout_battery_charge_lockscreen_container, LAYOUT_LSCLAYOUTBATTERYCHARGELOCKSCREENCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsc__layout_dialog_lockscreen_container, LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf__ad_tmpl_image_text, LAYOUT_NFADTMPLIMAGETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf__ad_tmpl_media_p, LAYOUT_NFADTMPLMEDIAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf__ad_tmpl_media_v, LAYOUT_NFADTMPLMEDIAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf__inc_news_feed_list, LAYOUT_NFINCNEWSFEEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf__layout_tab_news_feed_list, LAYOUT_NFLAYOUTTABNEWSFEEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ul__layout_unlock_ad_video, LAYOUT_ULLAYOUTUNLOCKADVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ul__layout_unlock_red_pack_plus, LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ul__layout_unlock_temp1, LAYOUT_ULLAYOUTUNLOCKTEMP1);
  }

  /**
   * Builds a binding for a single root view that was inflated from layoutId. The view's tag must
   * be exactly the string recorded for that layout. For a layout this class does not know, the
   * method returns null instead of throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that was never put in the array comes back as 0, which skips the whole block and
    // reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Only layouts this class knows need a tag. An untagged view for such a layout fails here
      // with a RuntimeException, before any branch runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CSLAYOUTADCARDS: {
          // The match is exact. Example: for R.layout.cs__layout_ad_cards the lookup gives 1, and
          // a tag of "layout/cs__layout_ad_cards_0" builds CsLayoutAdCardsBinding. A tag of
          // "layout/cs__layout_ad_cards_1", or a tag that is not a String at all, fails equals and
          // falls through to the throw below.
          if ("layout/cs__layout_ad_cards_0".equals(tag)) {
            return new CsLayoutAdCardsBinding(component, view);
          }
          // The error message is built by BitmapLoader.invalidTagMessage from a fixed prefix and
          // the tag that was received, so the log shows what the view actually carried.
          throw new IllegalArgumentException(BitmapLoader.invalidTagMessage("The tag for cs__layout_ad_cards is invalid. Received: ", tag));
        }
        case  LAYOUT_CSLAYOUTCARDSCREEN: {
          if ("layout/cs__layout_card_screen_0".equals(tag)) {
            return new CsLayoutCardScreenBinding(component, view);
          }
          throw new IllegalArgumentException(BitmapLoader.invalidTagMessage("The tag for cs__layout_card_screen is invalid. Received: ", tag));
        }
        case  LAYOUT_ECLAYOUTEMPTYSCREEN: {
          if ("layout/ec__layout_empty_screen_0".equals(tag)) {
            return new EcLayoutEmptyScreenBinding(component, view);
          }
          throw new IllegalArgumentException(BitmapLoader.invalidTagMessage("The tag for ec__layout_empty_screen is invalid. Received: ", tag));
        }
        case  LAYOUT_ESCONTENTADVIEW: {
          if ("layout/es_content_ad_view_0".equals(tag)) {
            return new EsContentAdViewBinding(component, view);
          }
          throw new IllegalArgumentException(BitmapLoader.invalidTagMessage("The tag for es_content_ad_view is invalid. Received: ", tag));
        }
        case  LAYOUT_LSCLAYOUTBATTERYCHARGELOCKSCREENCONTAINER: {
          if ("layout/lsc__layout_battery_charge_lockscreen_container_0".equals(tag)) {
            return new LscLayoutBatteryChargeLockscreenContainerBinding(component, view);
          }
          throw new IllegalArgumentException(BitmapLoader.invalidTagMessage("The tag for lsc__layout_battery_charge_lockscreen_container is invalid. Received: ", tag));
        }
        case  LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER: {
          if ("layout/lsc__layout_dialog_lockscreen_container_0".equals(tag)) {
            return new LscLayoutDialogLockscreenContainerBinding(component, view);
          }
          throw new IllegalArgumentException(BitmapLoader.invalidTagMessage("The tag for lsc__layout_dialog_lockscreen_container is invalid. Received: ", tag));
        }
        case  LAYOUT_NFADTMPLIMAGETEXT: {
          if ("layout/nf__ad_tmpl_image_text_0".equals(tag)) {
            return new NfAdTmplImageTextBinding(component, view);
          }
          throw new IllegalArgumentException(BitmapLoader.invalidTagMessage("The tag for nf__ad_tmpl_image_text is invalid. Received: ", tag));
        }
        case  LAYOUT_NFADTMPLMEDIAP: {
          if ("layout/nf__ad_tmpl_media_p_0".equals(tag)) {
            return new NfAdTmplMediaPBinding(component, view);
          }
          throw new IllegalArgumentException(BitmapLoader.invalidTagMessage("The tag for nf__ad_tmpl_media_p is invalid. Received: ", tag));
        }
        case  LAYOUT_NFADTMPLMEDIAV: {
          // Example of a full trace: R.layout.nf__ad_tmpl_media_v looks up to 9 and reaches this
          // branch. A view tagged "layout/nf__ad_tmpl_media_v_0" yields NfAdTmplMediaVBinding. Any
          // other tag throws IllegalArgumentException.
          if ("layout/nf__ad_tmpl_media_v_0".equals(tag)) {
            return new NfAdTmplMediaVBinding(component, view);
          }
          throw new IllegalArgumentException(BitmapLoader.invalidTagMessage("The tag for nf__ad_tmpl_media_v is invalid. Received: ", tag));
        }
        case  LAYOUT_NFINCNEWSFEEDLIST: {
          if ("layout/nf__inc_news_feed_list_0".equals(tag)) {
            return new NfIncNewsFeedListBinding(component, view);
          }
          throw new IllegalArgumentException(BitmapLoader.invalidTagMessage("The tag for nf__inc_news_feed_list is invalid. Received: ", tag));
        }
        case  LAYOUT_NFLAYOUTTABNEWSFEEDLIST: {
          if ("layout/nf__layout_tab_news_feed_list_0".equals(tag)) {
            return new NfLayoutTabNewsFeedListBinding(component, view);
          }
          throw new IllegalArgumentException(BitmapLoader.invalidTagMessage("The tag for nf__layout_tab_news_feed_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ULLAYOUTUNLOCKADVIDEO: {
          if ("layout/ul__layout_unlock_ad_video_0".equals(tag)) {
            return new UlLayoutUnlockAdVideoBinding(component, view);
          }
          throw new IllegalArgumentException(BitmapLoader.invalidTagMessage("The tag for ul__layout_unlock_ad_video is invalid. Received: ", tag));
        }
        case  LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS: {
          if ("layout/ul__layout_unlock_red_pack_plus_0".equals(tag)) {
            return new UlLayoutUnlockRedPackPlusBinding(component, view);
          }
          throw new IllegalArgumentException(BitmapLoader.invalidTagMessage("The tag for ul__layout_unlock_red_pack_plus is invalid. Received: ", tag));
        }
        case  LAYOUT_ULLAYOUTUNLOCKTEMP1: {
          if ("layout/ul__layout_unlock_temp1_0".equals(tag)) {
            return new UlLayoutUnlockTemp1Binding(component, view);
          }
          throw new IllegalArgumentException(BitmapLoader.invalidTagMessage("The tag for ul__layout_unlock_temp1 is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the layout id is unknown. Every known case either returns a binding or
    // throws, so none of them falls out of the switch.
    return null;
  }

  /**
   * The overload for layouts whose root is made of several views. It never returns a binding. For
   * a known layout it only checks that the first view has a tag, and it throws if that tag is
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns at once, before views[0] is read, so no index error can happen
    // here.
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup runs only after the array check. An unknown layout id gives 0 and goes straight
    // to the null result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. Both a null tag and a tag with no entry
   * give 0, so callers cannot tell the two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map stores Integer objects. A missing key returns null, which the next line turns into 0
    // so that unboxing cannot throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns a new list on every call, holding eleven mappers in a fixed order. The capacity of 11
   * matches those eleven add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    result.add(new com.vig.ads.embed.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the map from tag to layout id in its own nested class, so it is filled only when
   * InnerLayoutIdLookup is first used, for example by getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against. Changing one of those
     * strings on only one side would make getLayoutId and getDataBinder disagree about that
     * layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // Each BitmapLoader.addTags call takes sKeys and four pairs of layout id and tag. The first
      // layout id comes before the map argument and its tag right after it. Three calls cover the
      // first twelve layouts.
      BitmapLoader.addTags(R.layout.cs__layout_ad_cards, sKeys, "layout/cs__layout_ad_cards_0", R.layout.cs__layout_card_screen, "layout/cs__layout_card_screen_0", R.layout.ec__layout_empty_screen, "layout/ec__layout_empty_screen_0", R.layout.es_content_ad_view, "layout/es_content_ad_view_0");
      BitmapLoader.addTags(R.layout.lsc__layout_battery_charge_lockscreen_container, sKeys, "layout/lsc__layout_battery_charge_lockscreen_container_0", R.layout.lsc__layout_dialog_lockscreen_container, "layout/lsc__layout_dialog_lockscreen_container_0", R.layout.nf__ad_tmpl_image_text, "layout/nf__ad_tmpl_image_text_0", R.layout.nf__ad_tmpl_media_p, "layout/nf__ad_tmpl_media_p_0");
      BitmapLoader.addTags(R.layout.nf__ad_tmpl_media_v, sKeys, "layout/nf__ad_tmpl_media_v_0", R.layout.nf__inc_news_feed_list, "layout/nf__inc_news_feed_list_0", R.layout.nf__layout_tab_news_feed_list, "layout/nf__layout_tab_news_feed_list_0", R.layout.ul__layout_unlock_ad_video, "layout/ul__layout_unlock_ad_video_0");
      // The last two layouts do not make up a group of four, so they are put directly, with the
      // tag as the key and the layout id as the value.
      sKeys.put("layout/ul__layout_unlock_red_pack_plus_0", R.layout.ul__layout_unlock_red_pack_plus);
      sKeys.put("layout/ul__layout_unlock_temp1_0", R.layout.ul__layout_unlock_temp1);
    }
  }
}
