/*
 * Binds layout phrase_fragment_main: mapBindings walks the root once and puts each view whose id
 * is listed into its slot, and the constructor casts slots 1 to 4 into typed fields.
 */
package core.module.phrase.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.camera.ui.dialog.databinding.LayoutBinding;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * Binding of layout/phrase_fragment_main.xml.
 */
public class PhraseBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.phraseLoading, 1);
        sViewsWithIds.put(R.id.phraseList, 2);
        sViewsWithIds.put(R.id.rewardContainer, 3);
        sViewsWithIds.put(R.id.closeButton, 4);
    }

    public final ProgressBar phraseLoading;
    public final RecyclerView phraseList;
    public final RelativeLayout rewardContainer;
    public final ImageView closeButton;

    public PhraseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Five slots: the table sends no id to slot 0, and each cast must match the view type the
        // layout declares, or construction throws.
        Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        this.phraseLoading = (ProgressBar) bindings[1];
        this.phraseList = (RecyclerView) bindings[2];
        this.rewardContainer = (RelativeLayout) bindings[3];
        this.closeButton = (ImageView) bindings[4];
        // The tag lets data binding find this object from the root view later.
        root.setTag(R.id.dataBinding, this);
    }
}
