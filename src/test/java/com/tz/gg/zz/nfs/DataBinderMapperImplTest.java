/*
 * Checks the generated DataBinderMapperImpl for this module through the app's data-binding setup.
 * Inflating two of the module's layouts by resource id must yield their generated binding classes.
 * getLayoutId must map a view tag of the form layout/<name>_0 back to that layout's resource id. A
 * second case hands getDataBinder a root whose tag names a different layout, and expects an
 * IllegalArgumentException whose message names both the layout and the tag received.
 */
package com.tz.gg.zz.nfs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.modules.screens.views.layouts.databinding.NfAdTmplMediaVBinding;
import app.modules.screens.views.layouts.databinding.UlLayoutUnlockTemp1Binding;
import cn.zrandroidlc.yeuctssonar.jb.R;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    /** The app's mapper binds this module's layouts through it, and maps their tags back. */
    @Test
    public void bindsModuleLayouts() {
        // A null parent with attachToParent false returns a detached root, which is enough for the
        // binding to be created.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.nf__ad_tmpl_media_v, null, false);
        assertTrue(binding instanceof NfAdTmplMediaVBinding);
        assertTrue(DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.ul__layout_unlock_temp1, null, false) instanceof UlLayoutUnlockTemp1Binding);
        // The lookup key is the full root tag, including the _0 suffix, not the bare layout name.
        assertEquals(R.layout.lsc__layout_dialog_lockscreen_container,
                new DataBinderMapperImpl().getLayoutId("layout/lsc__layout_dialog_lockscreen_container_0"));
    }

    /** A known layout whose root carries another tag is refused, naming the tag. */
    @Test
    public void wrongTagIsRefused() {
        View root = new View(RuntimeEnvironment.getApplication());
        root.setTag("layout/other_0");
        try {
            // cs__layout_ad_cards is a layout this mapper knows, so the call reaches the tag
            // comparison; a normal return instead of a throw ends in the AssertionError below.
            new DataBinderMapperImpl().getDataBinder(null, root, R.layout.cs__layout_ad_cards);
            throw new AssertionError("bound");
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for cs__layout_ad_cards is invalid. Received: layout/other_0", e.getMessage());
        }
    }
}
