/*
 * Keeps the one RecyclerView of the speed content layout, looked up by id once when the binding is
 * constructed.
 */
package app.scenes.landing.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.camera.ui.dialog.databinding.LayoutBinding;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * Binding of layout/scenes_fragment_landing_content_speed.
 */
public class SpeedBinding extends LayoutBinding {
    public final RecyclerView speedRecycler;

    public SpeedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Only the list is bound; no layout manager or adapter is set here.
        speedRecycler = root.findViewById(R.id.speed_recycler);
    }
}
