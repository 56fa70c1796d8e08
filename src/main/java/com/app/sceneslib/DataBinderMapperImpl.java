/*
 * Maps the scenes module's layouts to their binding classes in both directions. getLayoutId turns
 * the tag data binding stamps on a layout's root into a layout id through the static table.
 * getDataBinder turns a layout id into the binding built over the inflated view. The table and the
 * switch list the same seventeen layouts, so a layout added to only one of them resolves to id 0
 * or to a null binding.
 */
package com.app.sceneslib;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;
import java.util.Map;

import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * The scenes module's binding mapper: the binding of each of its data-binding layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The keys are the exact root tags, _0 suffix included, and a tag that differs in any
     * character misses.
     */
    private static final Map<String, Integer> LAYOUTS = new HashMap<>();

    static {
        LAYOUTS.put("layout/scenes_include_header_0", R.layout.scenes_include_header);
        LAYOUTS.put("layout/scenes_fragment_cool_down_0", R.layout.scenes_fragment_cool_down);
        LAYOUTS.put("layout/scenes_fragment_scenes_anim_0", R.layout.scenes_fragment_scenes_anim);
        LAYOUTS.put("layout/scenes_fragment_task_0", R.layout.scenes_fragment_task);
        LAYOUTS.put("layout/scenes_fragment_junk_0", R.layout.scenes_fragment_junk);
        LAYOUTS.put("layout/scenes_fragment_security_check_0", R.layout.scenes_fragment_security_check);
        LAYOUTS.put("layout/scenes_fragment_network_test_0", R.layout.scenes_fragment_network_test);
        LAYOUTS.put("layout/scenes_fragment_landing_0", R.layout.scenes_fragment_landing);
        LAYOUTS.put("layout/scenes_fragment_landing_header_clean_0", R.layout.scenes_fragment_landing_header_clean);
        LAYOUTS.put("layout/scenes_fragment_landing_header_default_0", R.layout.scenes_fragment_landing_header_default);
        LAYOUTS.put("layout/scenes_fragment_landing_content_speed_0", R.layout.scenes_fragment_landing_content_speed);
        LAYOUTS.put("layout/scenes_fragment_landing_content_card_0", R.layout.scenes_fragment_landing_content_card);
        LAYOUTS.put("layout/open_fragment_scenes_current_0", R.layout.open_fragment_scenes_current);
        LAYOUTS.put("layout/scenes_item_file_menu_0", R.layout.scenes_item_file_menu);
        LAYOUTS.put("layout/scenes_item_landing_guide_0", R.layout.scenes_item_landing_guide);
        LAYOUTS.put("layout/scenes_item_landing_guide_card_0", R.layout.scenes_item_landing_guide_card);
        LAYOUTS.put("layout/open_fragment_battery_popup_0", R.layout.open_fragment_battery_popup);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Switching on R.layout fields requires them to be compile-time constants, as Java case
        // labels must be.
        switch (layoutId) {
            case R.layout.scenes_include_header:
                return new app.scenes.lib.databinding.ScenesIncludeHeaderBinding(component, view);
            case R.layout.scenes_fragment_cool_down:
                // The binding classes come from several packages, and a layout's name does not
                // tell which class binds it, so the pairing must be read from this switch.
                return new app.lib.scenes.databinding.ScenesBinding(component, view);
            case R.layout.scenes_fragment_scenes_anim:
                return new app.main.scenes.databinding.AnimBinding(component, view);
            case R.layout.scenes_fragment_task:
                return new app.main.scenes.databinding.TaskBinding(component, view);
            case R.layout.scenes_fragment_junk:
                return new app.main.scenes.databinding.JunkCleanBinding(component, view);
            case R.layout.scenes_fragment_security_check:
                return new app.databinding.SecurityCheckBinding(component, view);
            case R.layout.scenes_fragment_network_test:
                return new app.scenes.lib.databinding.NetworkTestBinding(component, view);
            case R.layout.scenes_fragment_landing:
                return new app.scenes.files.databinding.ScenesFragmentLandingBinding(component, view);
            case R.layout.scenes_fragment_landing_header_clean:
                return new app.scenes.landing.databinding.LandingHeaderBinding(component, view);
            case R.layout.scenes_fragment_landing_header_default:
                return new app.scenes.landing.databinding.LandingHeaderDetailBinding(component, view);
            case R.layout.scenes_fragment_landing_content_speed:
                return new app.scenes.landing.databinding.SpeedBinding(component, view);
            case R.layout.scenes_fragment_landing_content_card:
                return new com.scenes.ui.databinding.CardBinding(component, view);
            case R.layout.open_fragment_scenes_current:
                return new app.databinding.OpenFragmentScenesCurrentBinding(component, view);
            case R.layout.scenes_item_file_menu:
                return new com.app.sceneslib.databinding.FileMenuBinding(component, view);
            case R.layout.scenes_item_landing_guide:
                return new com.app.sceneslib.databinding.LandingGuideBinding(component, view);
            case R.layout.scenes_item_landing_guide_card:
                return new com.app.sceneslib.databinding.LandingGuideCardBinding(component, view);
            case R.layout.open_fragment_battery_popup:
                return new app.popup.view.AnimBinding(component, view);
            default:
                // Null for any layout this mapper does not list.
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only single-root layouts are bound: a one-view array is passed on, and an array of
        // several roots gets null.
        return views.length == 1 ? getDataBinder(component, views[0], layoutId) : null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layoutId = LAYOUTS.get(tag);
        // An unknown or null tag gives 0 rather than an exception.
        return layoutId == null ? 0 : layoutId;
    }
}
