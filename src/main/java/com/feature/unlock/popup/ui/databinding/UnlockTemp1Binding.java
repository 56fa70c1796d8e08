/*
 * Binds the views of the ul_layout_unlock_temp1 layout. inflate hands the layout id to
 * DataBindingUtil, which reaches the constructor through the module's mapper, and the constructor
 * pulls the close button and ad container out of the view tree by id.
 */
package com.feature.unlock.popup.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import app.camera.ui.dialog.databinding.LayoutBinding;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * Binding of layout/ul_layout_unlock_temp1.xml.
 */
public class UnlockTemp1Binding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.closeButton, 1);
        sViewsWithIds.put(R.id.adContainer, 2);
    }

    public final TextView closeButton;
    public final FrameLayout adContainer;

    public UnlockTemp1Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Fills an array of three slots; views whose ids are in sViewsWithIds land at the indexes
        // they map to, 1 and 2, which the casts below read.
        Object[] bindings = mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        this.closeButton = (TextView) bindings[1];
        this.adContainer = (FrameLayout) bindings[2];
        root.setTag(R.id.dataBinding, this);
    }

    public static UnlockTemp1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.ul_layout_unlock_temp1, root, attachToRoot);
    }
}
