/*
 * Binding of the red-packet countdown layout: the constructor maps the root into three slots, with
 * the root at 0 and, through the id table, the image at 1 and the text at 2, then casts them into
 * fields.
 */
package app.camera.module.magic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.camera.ui.dialog.databinding.LayoutBinding;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * Binding of magic_camera_red_count_time: the red-packet ball and its countdown.
 */
public class MagicCameraRedCountTimeBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fenriZaRedImg, 1);
        sViewsWithIds.put(R.id.fenriZaRedText, 2);
    }

    public final View fenriZaRedRoot;
    public final View fenriZaRedImg;
    public final TextView fenriZaRedText;

    public MagicCameraRedCountTimeBinding(DataBindingComponent bindingComponent, View root) {
        // No include table is passed, and a view whose id is missing leaves its slot null, so its
        // field is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MagicCameraRedCountTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        fenriZaRedRoot = (View) bindings[0];
        fenriZaRedImg = (View) bindings[1];
        fenriZaRedText = (TextView) bindings[2];
    }
}
