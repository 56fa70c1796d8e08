/*
 * Holds the landing-guide row's image, button, name and description views, each looked up by id
 * under the root at construction.
 */
package com.app.sceneslib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.camera.ui.dialog.databinding.LayoutBinding;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * Binding of layout/scenes_item_landing_guide.
 */
public class LandingGuideBinding extends LayoutBinding {
    public final ImageView itemIv;
    public final TextView itemBtn;
    public final TextView itemNameTv;
    public final TextView itemDescTv;

    public LandingGuideBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The lookups run once, so a view that replaces one of these later is not seen through the
        // fields; an id absent from the layout leaves its field null.
        itemIv = root.findViewById(R.id.item_iv);
        itemBtn = root.findViewById(R.id.item_btn);
        itemNameTv = root.findViewById(R.id.item_name_tv);
        itemDescTv = root.findViewById(R.id.item_desc_tv);
    }
}
