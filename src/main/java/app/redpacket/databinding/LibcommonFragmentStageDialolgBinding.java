/*
 * Holds the stage dialog's three views, found once when the binding is built: the close text, the
 * title and the open button, each cast from its slot in the mapBindings array.
 */
package app.redpacket.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import app.camera.ui.dialog.databinding.LayoutBinding;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * Binding of layout/libcommon_fragment_stage_dialolg.xml.
 */
public class LibcommonFragmentStageDialolgBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.stageCloseBtn, 1);
        sViewsWithIds.put(R.id.stageMainTitle, 2);
        sViewsWithIds.put(R.id.stageOpenBtn, 3);
    }

    public final TextView stageCloseBtn;
    public final TextView stageMainTitle;
    public final AppCompatButton stageOpenBtn;

    public LibcommonFragmentStageDialolgBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // 4 slots cover indices 0 to 3; the ids table fills 1 to 3, and slot 0 is not read.
        Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        this.stageCloseBtn = (TextView) bindings[1];
        this.stageMainTitle = (TextView) bindings[2];
        this.stageOpenBtn = (AppCompatButton) bindings[3];
        root.setTag(R.id.dataBinding, this);
    }

    /**
     * Inflates through DataBindingUtil, which returns the binding for this layout rather than a
     * bare view.
     */
    public static LibcommonFragmentStageDialolgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_fragment_stage_dialolg, root, attachToRoot);
    }
}
