/*
 * Drives the scratch-card page end to end under Robolectric. The main activity navigates through
 * ARouter to the page's route, and the page is built from the intent that navigation recorded. The
 * test then checks that the page's view is bound through the generated binding class. After one
 * click and a main-looper drain, it reads the balance in the shared RalnotixStrategy singleton,
 * the card's label and the residue count. The balance must be sampled before the click, because
 * the card's label is compared with the difference.
 */
package com.mc.cpyr.module_scratchers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mc.cpyr.module_scratchers.ui.ScratchersActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import app.databinding.scratchers.ScratchersBindingImpl;
import app.ralnotix.base.component.strategy.money.RalnotixStrategy;
import cn.zrandroidlc.yeuctssonar.jb.MainActivity;
import cn.zrandroidlc.yeuctssonar.jb.R;

@RunWith(RobolectricTestRunner.class)
public class ScratchersTest {

    /** The scratch-card page at its route, bound by the module's mapper: a scratched card pays, one card less today. */
    @Test
    public void scratchCardPays() {
        Activity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        ARouter.getInstance().build("/scratchers/pages/main").navigation(launcher);
        // ARouter's navigation only records the start on the launcher's shadow, so the page is
        // built here from that same intent.
        Intent started = Shadows.shadowOf(launcher).getNextStartedActivity();
        ScratchersActivity page = Robolectric.buildActivity(ScratchersActivity.class, started).setup().get();
        // The content frame's first child is the layout root; getBinding returns null for a view
        // not inflated through data binding, which would fail the instanceof check below.
        View root = ((android.view.ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(DataBindingUtil.getBinding(root) instanceof ScratchersBindingImpl);
        TextView residue = page.findViewById(R.id.scratchResidueTv);
        assertEquals("今日剩余50张", residue.getText().toString());
        float before = RalnotixStrategy.getInstance().getMoney();
        TextView card = page.findViewById(R.id.scratchCardTv);
        card.performClick();
        // Click handling can post work to the main looper; idling lets it run before money, label
        // and enabled state are read.
        ShadowLooper.idleMainLooper();
        assertTrue(RalnotixStrategy.getInstance().getMoney() > before);
        // The expected label uses the app's own formatter, so a gain of, say, 0.3 is compared as
        // formatMoney(0.3) between the plus sign and the unit, not as a raw float.
        assertEquals("+" + RalnotixStrategy.getInstance().formatMoney(RalnotixStrategy.getInstance().getMoney() - before) + "元",
                card.getText().toString());
        // The residue count drops by exactly one for one scratched card: 50 before, 49 after.
        assertEquals("今日剩余49张", residue.getText().toString());
        assertFalse(card.isEnabled());
    }
}
