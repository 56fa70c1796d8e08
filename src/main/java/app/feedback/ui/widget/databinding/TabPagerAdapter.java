package app.feedback.ui.widget.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of view_finger_up_down_component, the finger-swipe guide.
 */
public abstract class TabPagerAdapter extends ViewDataBinding {

    protected TabPagerAdapter(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
