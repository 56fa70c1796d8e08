/*
 * Binds the scratch-card layout's two text views by mapping view ids to slots in one pass over the
 * root's view tree.
 */
package app.ui.feature.scratchers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.camera.ui.dialog.databinding.LayoutBinding;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * Binding of layout/scratch_layout_scratchers.xml.
 */
public class ScratchLayoutScratchersBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scratchResidueTv, 1);
        sViewsWithIds.put(R.id.scratchCardTv, 2);
    }

    public final TextView scratchResidueTv;
    public final TextView scratchCardTv;

    public ScratchLayoutScratchersBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The array has three slots; the id table puts the residue text at slot 1 and the card
        // text at slot 2, which the casts below read.
        Object[] bindings = mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        this.scratchResidueTv = (TextView) bindings[1];
        this.scratchCardTv = (TextView) bindings[2];
        // Tagging the root with this binding lets it be found again from the view.
        root.setTag(R.id.dataBinding, this);
    }
}
