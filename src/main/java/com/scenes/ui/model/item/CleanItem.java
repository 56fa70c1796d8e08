package com.scenes.ui.model.item;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import java.util.Collections;
import java.util.List;

import app.analytics.core.event.EventTracker;
import app.clean.scenes.model.CleanCard;
import app.landing.header.LandingHeaderCleanFragment;
import app.landing.header.LandingHeaderDefaultFragment;
import app.landing.speed.LandingCardFragment;
import app.landing.speed.LandingSpeedFragment;
import app.landing.speed.SpeedFragment;
import app.scenes.files.bean.LayoutMode;
import app.scenes.files.support.helper.SceneLauncher;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * A cleaner function (a home card, a landing guide): its card, its icon, what a tap does (open
 * its scene by the card's id) and, as the item of a running scene, the header and content of the
 * scene's result page. Once its result page has shown it counts as done: it warns no more and is
 * no longer suggested.
 */
public abstract class CleanItem {
    private static final String DONE_KEY = "scenes_done_";
    private CleanCard card;

    /** Builds this item's card. */
    protected abstract CleanCard newCard();

    public CleanCard getInfo() {
        if (card == null) {
            card = newCard();
        }
        return card;
    }

    public int getIconRes() {
        return R.drawable.scenes_icon_guide_default;
    }

    public int getImageRes() {
        return getIconRes();
    }

    /** What the item still has to do, as its card's description; none once done. */
    public List<String> getWarnings() {
        return isDone() ? null : Collections.singletonList(getInfo().description);
    }

    /** Opens the item's scene; true when the tap was handled. */
    public boolean onItemClick(Context context) {
        SceneLauncher.getInstance().open(context, getInfo().id);
        navigate(null);
        return true;
    }

    public void clean(Context context) {
        onItemClick(context);
    }

    /** Reports the tap under the given event, or under the card's own. */
    public void navigate(String event) {
        String name = event != null ? event : getInfo().eventKey;
        if (name != null) {
            EventTracker.track(name);
        }
    }

    /** The Kotlin default-argument form of navigate: bit 0 of the mask takes the card's event. */
    public static void navigate$default(CleanItem item, String event, int defaults, Object marker) {
        item.navigate((defaults & 1) != 0 ? null : event);
    }

    public boolean isDone() {
        return MMKV.defaultMMKV().decodeBool(DONE_KEY + getInfo().type, false);
    }

    public void markDone() {
        MMKV.defaultMMKV().encode(DONE_KEY + getInfo().type, true);
    }

    /** Puts the result page's header for the mode into the frame. */
    public void showHeader(FragmentActivity activity, FrameLayout layout, LayoutMode mode) {
        show(activity, layout, mode == LayoutMode.CLEAN ? new LandingHeaderCleanFragment() : new LandingHeaderDefaultFragment());
    }

    /**
     * Puts the result page's content into the frame: the measured speed for the network scene,
     * else the guides as cards (CLEAN) or rows (DEFAULT).
     */
    public void showContent(FragmentActivity activity, FrameLayout layout, LayoutMode mode) {
        Fragment content;
        if (SceneLauncher.getInstance().sceneOf(getInfo().id) == SceneLauncher.Scene.NETWORK) {
            content = new SpeedFragment();
        } else if (mode == LayoutMode.CLEAN) {
            content = new LandingCardFragment();
        } else {
            content = new LandingSpeedFragment();
        }
        show(activity, layout, content);
    }

    private static void show(FragmentActivity activity, FrameLayout layout, Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction().replace(layout.getId(), fragment).commit();
    }
}
