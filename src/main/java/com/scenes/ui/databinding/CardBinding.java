/*
 * Binding for the landing content card layout. It looks up its card list by id when constructed.
 */
package com.scenes.ui.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.camera.ui.dialog.databinding.LayoutBinding;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * Binding of layout/scenes_fragment_landing_content_card.
 */
public class CardBinding extends LayoutBinding {
    public final RecyclerView cardRecycler;

    public CardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // findViewById returns null when the root has no card_recycler view, which leaves the
        // field null.
        cardRecycler = root.findViewById(R.id.card_recycler);
    }
}
