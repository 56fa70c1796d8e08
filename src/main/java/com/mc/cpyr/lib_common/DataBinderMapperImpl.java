/*
 * Maps this module's layout ids to their generated binding classes. LAYOUTS pairs each layout id
 * with its layout name. getDataBinder looks a layout id up, checks that the inflated root carries
 * the tag data binding gives that layout, and builds the matching binding. getLayoutId goes the
 * other way, from a tag to an id, and layouts not in the table yield null or 0.
 */
package com.mc.cpyr.lib_common;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * The data-binding mapper of this module: its layouts and their bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by layout resource id; both methods build the root tag string from the name.
     */
    private static final SparseArray<String> LAYOUTS = new SparseArray<>();

    static {
        // Fourteen layouts, each with its own case in getDataBinder.
        LAYOUTS.put(R.layout.ads_red_packet_landing_dialoig, "ads_red_packet_landing_dialoig");
        LAYOUTS.put(R.layout.libcommon_dialog_award_red_packet, "libcommon_dialog_award_red_packet");
        LAYOUTS.put(R.layout.libcommon_dialog_card_reissue, "libcommon_dialog_card_reissue");
        LAYOUTS.put(R.layout.libcommon_dialog_money_task, "libcommon_dialog_money_task");
        LAYOUTS.put(R.layout.libcommon_dialog_red_packet, "libcommon_dialog_red_packet");
        LAYOUTS.put(R.layout.libcommon_dialog_un_red_packet, "libcommon_dialog_un_red_packet");
        LAYOUTS.put(R.layout.libcommon_fragment_game_guide_dialog, "libcommon_fragment_game_guide_dialog");
        LAYOUTS.put(R.layout.libcommon_fragment_lottery_red_packet, "libcommon_fragment_lottery_red_packet");
        LAYOUTS.put(R.layout.libcommon_fragment_lottery_red_packet_suc, "libcommon_fragment_lottery_red_packet_suc");
        LAYOUTS.put(R.layout.libcommon_fragment_open_red_packet, "libcommon_fragment_open_red_packet");
        LAYOUTS.put(R.layout.libcommon_fragment_stage_dialolg, "libcommon_fragment_stage_dialolg");
        LAYOUTS.put(R.layout.phrase_fragment_main, "phrase_fragment_main");
        LAYOUTS.put(R.layout.ralnotix_fragment_main, "ralnotix_fragment_main");
        LAYOUTS.put(R.layout.ul_layout_unlock_temp1, "ul_layout_unlock_temp1");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String layout = LAYOUTS.get(layoutId);
        // An id not in the table returns null without looking at the view.
        if (layout == null) {
            return null;
        }
        // The root must carry "layout/" + name + "_0", for example
        // layout/ul_layout_unlock_temp1_0. Any other tag throws, a null tag included, since equals
        // on null is false.
        if (!("layout/" + layout + "_0").equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for " + layout + " is invalid. Received: " + view.getTag());
        }
        // Each name in LAYOUTS has a case here; the default is reached only by a name put in the
        // table without one.
        switch (layout) {
            case "ads_red_packet_landing_dialoig":
                return new com.app.redpacket.databinding.AdsRedPacketLandingDialoigBinding(component, view);
            case "libcommon_dialog_award_red_packet":
                return new app.lottery.redpacket.common.databinding.AwardRedPacketBinding(component, view);
            case "libcommon_dialog_card_reissue":
                return new app.lib.common.ui.databinding.ReissueCardBinding(component, view);
            case "libcommon_dialog_money_task":
                return new app.common.lib.core.databinding.LibcommonDialogMoneyTaskBinding(component, view);
            case "libcommon_dialog_red_packet":
                return new app.common.lib.core.databinding.LibcommonDialogRedPacketBinding(component, view);
            case "libcommon_dialog_un_red_packet":
                return new app.common.lib.core.databinding.LibcommonDialogUnRedPacketBinding(component, view);
            case "libcommon_fragment_game_guide_dialog":
                return new app.lottery.redpacket.common.databinding.GameGuideBinding(component, view);
            case "libcommon_fragment_lottery_red_packet":
                return new app.common.lottery.redpacket.databinding.LotteryRedPacketBinding(component, view);
            case "libcommon_fragment_lottery_red_packet_suc":
                return new app.common.lottery.redpacket.databinding.LotteryRedPacketSucBinding(component, view);
            case "libcommon_fragment_open_red_packet":
                return new app.common.lib.core.databinding.LibcommonFragmentOpenRedPacketBinding(component, view);
            case "libcommon_fragment_stage_dialolg":
                return new app.redpacket.databinding.LibcommonFragmentStageDialolgBinding(component, view);
            case "phrase_fragment_main":
                return new core.module.phrase.ui.databinding.PhraseBinding(component, view);
            case "ralnotix_fragment_main":
                return new app.ralnotix.lottery.ui.main.databinding.RalnotixMainBinding(component, view);
            case "ul_layout_unlock_temp1":
                return new com.feature.unlock.popup.ui.databinding.UnlockTemp1Binding(component, view);
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This mapper binds no layouts with several roots: every id yields null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A linear scan of the table in the same layout/<name>_0 form; for example, the tag
        // layout/phrase_fragment_main_0 returns the id of phrase_fragment_main.
        for (int i = 0; i < LAYOUTS.size(); i++) {
            if (("layout/" + LAYOUTS.valueAt(i) + "_0").equals(tag)) {
                return LAYOUTS.keyAt(i);
            }
        }
        // 0 means no layout matched, a null tag included.
        return 0;
    }
}
