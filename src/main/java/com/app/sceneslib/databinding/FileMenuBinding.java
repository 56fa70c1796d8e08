/*
 * Holds the file-menu row's icon, title and description views, each found by id under the root
 * once, at construction.
 */
package com.app.sceneslib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.camera.ui.dialog.databinding.LayoutBinding;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * Binding of layout/scenes_item_file_menu.
 */
public class FileMenuBinding extends LayoutBinding {
    public final ImageView itemIconIv;
    public final TextView itemTitleIv;
    public final TextView itemDescIv;

    public FileMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // findViewById searches the root's whole subtree, and an id missing from the layout leaves
        // its field null.
        itemIconIv = root.findViewById(R.id.item_icon_iv);
        itemTitleIv = root.findViewById(R.id.item_title_iv);
        itemDescIv = root.findViewById(R.id.item_desc_iv);
    }
}
