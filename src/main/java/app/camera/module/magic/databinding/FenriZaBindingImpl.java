/*
 * Concrete binding of the magic-camera home. mapBindings walks the root into a 12-slot array,
 * using the include table and the id table to place each view or nested binding at its index. The
 * private constructor then casts the slots into FenriZaBinding's fields. Refresh calls are
 * forwarded to the panel's binding.
 */
package app.camera.module.magic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.camera.databinding.FenriZaBinding;
import app.camera.databinding.FenriZaPanelBinding;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * The binding of magic_fragment_main.
 */
public class FenriZaBindingImpl extends FenriZaBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(12);
    /**
     * Maps view ids to slot indices; slot 0 is the root, slot 1 hosts the panel, and slots 3 and 4
     * hold the nested bindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // the red-packet ball is included into the root, the effects panel into the app bar's top
        sIncludes.setIncludes(0, new String[] {"magic_camera_red_count_time"}, new int[] {4},
                new int[] {R.layout.magic_camera_red_count_time});
        sIncludes.setIncludes(1, new String[] {"magic_fragment_main_scroll_part"}, new int[] {3},
                new int[] {R.layout.magic_fragment_main_scroll_part});
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.backButton, 5);
        sViewsWithIds.put(R.id.fenriZaHomeLoading, 6);
        sViewsWithIds.put(R.id.fenriZaHomeLoadTip, 7);
        sViewsWithIds.put(R.id.fenriZaHomeGoTop, 8);
        sViewsWithIds.put(R.id.fenriZaHomeViewPager, 9);
        sViewsWithIds.put(R.id.tabLayout, 10);
    }

    public FenriZaBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FenriZaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[2], (View) bindings[1], (View) bindings[5],
                (FenriZaPanelBinding) bindings[3], (MagicCameraRedCountTimeBinding) bindings[4], (View) bindings[6], (View) bindings[7],
                (ImageButton) bindings[8], (ViewPager2) bindings[9], (TabLayout) bindings[10]);
        // Marks this binding as the parent of each included binding.
        setContainedBinding(fenriZaInc);
        setContainedBinding(fenriZaRedCount);
        // Tagging the root lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void invalidateAll() {
        fenriZaInc.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the panel's pending state is reported, since this binding observes no fields of its
        // own.
        return fenriZaInc.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        executeBindingsOn(fenriZaInc);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is no observed field, so no change is reported.
        return false;
    }
}
