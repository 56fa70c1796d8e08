/*
 * Binds the change-background main screen: a tab bar, a ViewPager2 and a frame that includes the
 * network error layout. The included binding is built during the same tree walk and passed to
 * ChangeBgBinding's constructor. Invalidation, pending checks and execution are all forwarded to
 * that included binding, because this layout has no variables of its own.
 */
package app.changebg.module.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.background.change.ui.databinding.ChangeBgBinding;
import app.camera.ui.dialog.databinding.ChangeBgLayoutNetworkErrorBinding;
import cn.zrandroidlc.yeuctssonar.jb.R;

public class ChangeBgActivityMainBindingImpl extends ChangeBgBinding {
    /**
     * Five slots: 0 the root, 1 the error frame, 2 the included binding, 3 the tab bar and 4 the
     * pager.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // slot 1, the error frame, includes the network error layout into slot 2
        sIncludes.setIncludes(1, new String[] {"change_bg_layout_network_error"}, new int[] {2},
                new int[] {R.layout.change_bg_layout_network_error});
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }

    public ChangeBgActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passing sIncludes makes mapBindings build the included layout's binding and store it in
        // slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ChangeBgActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ChangeBgLayoutNetworkErrorBinding) bindings[2],
                (LinearLayout) bindings[1], (TabLayout) bindings[3], (ViewPager2) bindings[4]);
        // Marks the included binding as contained by this one, so its rebind requests go through
        // this binding.
        setContainedBinding(layoutNetError);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void invalidateAll() {
        // Nothing of its own needs resetting, so only the included binding is invalidated.
        layoutNetError.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work can exist only in the included binding.
        return layoutNetError.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        // Runs the included binding's pending work as part of this binding's pass.
        executeBindingsOn(layoutNetError);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }
}
