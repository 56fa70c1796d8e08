/*
 * Binds the game-guide dialog layout's close view, guide image and button. It maps three ids to
 * slots 1 to 3, casts those slots to fields and tags the root with this binding.
 */
package app.lottery.redpacket.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import app.camera.ui.dialog.databinding.LayoutBinding;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * Binding of layout/libcommon_fragment_game_guide_dialog.xml.
 */
public class GameGuideBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.closeView, 1);
        sViewsWithIds.put(R.id.guideMainIv, 2);
        sViewsWithIds.put(R.id.guideBtn, 3);
    }

    public final TextView closeView;
    public final AppCompatImageView guideMainIv;
    public final Button guideBtn;

    public GameGuideBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // 4 slots, 0 to 3. Slot 0 is not kept in a field, so only slots 1 to 3 are read.
        Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        // Each cast throws ClassCastException if that view's type in the layout changes.
        this.closeView = (TextView) bindings[1];
        this.guideMainIv = (AppCompatImageView) bindings[2];
        this.guideBtn = (Button) bindings[3];
        root.setTag(R.id.dataBinding, this);
    }
}
