/*
 * Static helpers shared by the make-money tests. startMoneyTab builds MainActivity and selects the
 * tab by its text; home, shownDialog and overTabs then locate fragments in that activity. tap
 * clicks a view, idles 2 s and watches rewarded ads, so each tap also completes any rewarded ad it
 * starts. takeAllRewards keeps tapping the first listed take button of whichever dialog shows,
 * until none shows.
 */
package app.ralnotix;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import app.ralnotix.lottery.ui.main.RalnotixMainFragment;
import cn.zrandroidlc.yeuctssonar.jb.MainActivity;
import cn.zrandroidlc.yeuctssonar.jb.R;

/** Drives the app as a user does: the launcher, its make-money tab, the dialogs' buttons. */
public final class RewardsTestSupport {
    /** The buttons that take a reward dialog's reward, in the order tried. */
    public static final int[] TAKE_BUTTONS = {R.id.openIv, R.id.openRedPacketBtn, R.id.stageOpenBtn, R.id.reissueBtnTv,
            R.id.dialogMoneyTaskBtn, R.id.dialogRedPacketBtn, R.id.dialogUnRedPacketBtn, R.id.guideBtn,
            R.id.lotteryRedPacketOpenBtn, R.id.openBtn, R.id.rewards_button};

    /**
     * Only static helpers, so no instances are made.
     */
    private RewardsTestSupport() {
    }

    public static void idle(long millis) {
        // Runs everything due within millis, then one more pass for work posted by those tasks.
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
        ShadowLooper.idleMainLooper();
    }

    /** The launcher, started and showing its make-money tab. */
    public static MainActivity startMoneyTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        TabLayout tabs = activity.findViewById(R.id.main_tabs);
        // No break: if several tabs carry the text, the last one is selected; if none does, the
        // pager stays where it was.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("赚钱".contentEquals(tabs.getTabAt(i).getText())) {
                ((ViewPager2) activity.findViewById(R.id.main_pager)).setCurrentItem(i, false);
            }
        }
        // Gives the newly selected page time to attach its fragment before callers look it up.
        idle(100);
        return activity;
    }

    public static RalnotixMainFragment home(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RalnotixMainFragment) {
                return (RalnotixMainFragment) fragment;
            }
        }
        // Only the activity's own fragment manager is searched, not nested ones.
        throw new AssertionError("no make-money home");
    }

    /** The dialog fm shows now, or null. */
    public static DialogFragment shownDialog(FragmentManager fm) {
        DialogFragment shown = null;
        // When several dialogs show, the last one in the manager's list is returned.
        for (Fragment fragment : fm.getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                shown = (DialogFragment) fragment;
            }
        }
        return shown;
    }

    /** Takes the reward of each dialog fm shows, one after another, as long as one shows. */
    public static int takeAllRewards(FragmentManager fm) {
        int taken = 0;
        // Capped at 10 taps, so a dialog that never closes stops the loop; the count of taps is
        // returned.
        for (DialogFragment dialog = shownDialog(fm); dialog != null && taken < 10; dialog = shownDialog(fm)) {
            tap(takeButton(dialog));
            taken++;
        }
        return taken;
    }

    public static View takeButton(DialogFragment dialog) {
        // The order of TAKE_BUTTONS decides the button: the first id found in the dialog's view
        // wins, even if a later listed id is also present.
        for (int id : TAKE_BUTTONS) {
            View button = dialog.requireView().findViewById(id);
            if (button != null) {
                return button;
            }
        }
        throw new AssertionError("no button to take the reward of " + dialog);
    }

    public static void tap(View view) {
        assertNotNull(view);
        view.performClick();
        // Each tap advances the clock by 2 s before rewarded ads are watched.
        idle(2000);
        ad.AdTestSupport.watchRewardedAds();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static void advance(Duration duration) {
        // Unlike idle, this runs no extra pass after the clock has moved.
        ShadowLooper.idleMainLooper(duration.toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** A fresh make-money balance (and stage) for each test: the strategy is a process-wide singleton. */
    public static void newStrategy() {
        try {
            java.lang.reflect.Field instance = app.ralnotix.base.component.strategy.money.RalnotixStrategy.class
                    .getDeclaredField("instance");
            instance.setAccessible(true);
            // Clears the static field named instance, so the next use of the strategy starts from
            // a fresh balance and stage.
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen MainActivity shows over its tabs, or null. */
    public static Fragment overTabs(FragmentActivity activity, String route) {
        // Screens over the tabs are tagged with their route, such as "/lottery/main"; an unknown
        // route gives null.
        return activity.getSupportFragmentManager().findFragmentByTag(route);
    }
}
