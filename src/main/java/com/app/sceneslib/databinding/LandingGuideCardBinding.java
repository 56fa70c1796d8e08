/*
 * Holds the landing-guide card's name, button and warnings-list views, each found by id under the
 * root when the binding is built.
 */
package com.app.sceneslib.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.camera.ui.dialog.databinding.LayoutBinding;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * Binding of layout/scenes_item_landing_guide_card.
 */
public class LandingGuideCardBinding extends LayoutBinding {
    public final TextView itemNameTv;
    public final TextView itemBtn;
    public final RecyclerView itemWarningRecycler;

    public LandingGuideCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        itemNameTv = root.findViewById(R.id.item_name_tv);
        itemBtn = root.findViewById(R.id.item_btn);
        // This class sets no adapter or layout manager on the recycler, and without both it lays
        // out no rows.
        itemWarningRecycler = root.findViewById(R.id.item_warning_recycler);
    }
}
