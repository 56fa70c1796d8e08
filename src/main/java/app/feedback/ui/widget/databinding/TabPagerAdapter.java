package app.feedback.ui.widget.databinding;

import android.view.View;

import app.camera.ui.dialog.databinding.LayoutBinding;

/**
 * Base binding of view_finger_up_down_component, the finger-swipe guide.
 */
public abstract class TabPagerAdapter extends LayoutBinding {

    protected TabPagerAdapter(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
