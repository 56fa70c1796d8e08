/*
 * Holds the network error layout's refresh button, found by id. ChangeBgActivityMainBindingImpl
 * includes this layout and keeps this binding as its contained binding.
 */
package app.camera.ui.dialog.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * Binding of change_bg_layout_network_error: its refresh button.
 */
public class ChangeBgLayoutNetworkErrorBinding extends LayoutBinding {
    public final AppCompatButton btnRefreshNetwork;

    public ChangeBgLayoutNetworkErrorBinding(DataBindingComponent component, View root) {
        super(component, root);
        btnRefreshNetwork = root.findViewById(R.id.btnRefreshNetwork);
    }
}
