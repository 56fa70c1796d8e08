/*
 * Passes the component and root to the TabPagerAdapter base it extends; everything beyond
 * construction comes from that base.
 */
package app.camera.ui.dialog.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.feedback.ui.widget.databinding.TabPagerAdapter;

/**
 * Binding of view_finger_up_down_component.
 */
public class ViewFingerUpDownComponentBinding extends TabPagerAdapter {

    public ViewFingerUpDownComponentBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
