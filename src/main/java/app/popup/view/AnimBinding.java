/*
 * Holds the battery popup layout's views: the icon, title, description, three value/label rows,
 * button, animation and ad slot. Each is looked up by id once, in the constructor, so a popup page
 * can fill them without further lookups. inflate hands the layout to DataBindingUtil and returns
 * the binding it yields as this type.
 */
package app.popup.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;

import app.camera.ui.dialog.databinding.LayoutBinding;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * Binding of layout/open_fragment_battery_popup.
 */
public class AnimBinding extends LayoutBinding {
    public final ImageView popupIconIv;
    public final TextView popupTitleTv;
    public final TextView popupDescTv;
    /**
     * Indexes 0 to 2 are rows 1 to 3, and popupRowLabels uses the same order, so value i and label
     * i belong to the same row.
     */
    public final TextView[] popupRowValues;
    public final TextView[] popupRowLabels;
    public final TextView popupButton;
    public final LottieAnimationView popupLottie;
    public final AdSlotView adSlot;

    public AnimBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // findViewById returns null for an id the inflated layout lacks, so the field stays null
        // in that case.
        popupIconIv = root.findViewById(R.id.popup_icon_iv);
        popupTitleTv = root.findViewById(R.id.popup_title_tv);
        popupDescTv = root.findViewById(R.id.popup_desc_tv);
        popupRowValues = new TextView[]{root.findViewById(R.id.popup_row1_value), root.findViewById(R.id.popup_row2_value),
                root.findViewById(R.id.popup_row3_value)};
        popupRowLabels = new TextView[]{root.findViewById(R.id.popup_row1_label), root.findViewById(R.id.popup_row2_label),
                root.findViewById(R.id.popup_row3_label)};
        popupButton = root.findViewById(R.id.popup_button);
        popupLottie = root.findViewById(R.id.popup_lottie);
        adSlot = root.findViewById(R.id.ad_slot);
    }

    /**
     * attachToParent follows the usual inflater rule: when true, the root is added to parent at
     * once.
     */
    public static AnimBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.open_fragment_battery_popup, parent, attachToParent);
    }
}
