/*
 * Binding of the toast dialog layout: mapBindings fills three slots, with the root at 0, and the
 * id table places the result image at 1 and the text at 2, which the constructor keeps as fields.
 */
package app.camera.module.magic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.camera.ui.dialog.databinding.LayoutBinding;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * Binding of magic_fragment_toast_dialog: the message of a finished action and its mark.
 */
public class MagicFragmentToastDialogBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toastResultImg, 1);
        sViewsWithIds.put(R.id.toastText, 2);
    }

    public final View toastResultImg;
    public final TextView toastText;

    public MagicFragmentToastDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0, the root, is not kept; a field whose id is missing from the layout is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MagicFragmentToastDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        toastResultImg = (View) bindings[1];
        toastText = (TextView) bindings[2];
    }
}
