/*
 * Runs the popups that follow a phone unlock. Before each test it starts the stub server and
 * broadcasts ACTION_USER_PRESENT to the application. It checks that the activity started is
 * UnlockPopupActivity, builds it from that intent and keeps the landing dialog's view in a field.
 * The first case checks the landing amount, its ad and a close button that appears only after 3
 * seconds. It then opens the red packet: leaving the rewarded ad early credits nothing, while
 * watching it brings the award dialog, whose button credits the money. The second closes the
 * landing, expects the money popup with its ad, and taps that ad to finish the activity.
 */
package unlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.example.module_desktop.view.OpenRedpacketFragment;
import com.feature.unlock.popup.UnlockPopupActivity;
import com.mc.cpyr.lib_common.dialog.vest.AwardDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import app.ralnotix.base.component.strategy.money.RalnotixStrategy;
import app.redpacket.dialog.RedPacketLandingDialog;
import cn.zrandroidlc.yeuctssonar.jb.R;
import unlock.moneypopup.UnlockAdFragment;

/** The unlock popups, from the phone's unlock: the landing red packet, then the red packet or the money popup. */
@RunWith(RobolectricTestRunner.class)
public class UnlockPopupTest {
    private UnlockPopupActivity activity;
    private View landing;

    @Before
    public void unlock() {
        stubserver.StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // The popup is triggered by the action a phone unlock sends; idle(0) lets the delivery run
        // so the activity start is recorded.
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        idle(0);
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(UnlockPopupActivity.class.getName(), started.getComponent().getClassName());
        activity = Robolectric.buildActivity(UnlockPopupActivity.class, started).setup().get();
        idle(0);
        // The landing dialog's view exists only once its fragment transaction has run, which the
        // second idle(0) allows for.
        landing = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("RedPacketLandingDialog")).requireView();
    }

    /** Landing popup: its amount and self-run icon ad; the close shows after the countdown; opened, the red packet pays once watched, not when left early. */
    @Test
    public void landingOpensTheRedPacket() {
        // The expected title uses the app's formatter on the fill amount, so the text compares
        // exactly.
        String amount = RalnotixStrategy.getInstance().formatMoney(RalnotixStrategy.getInstance().getFillMoney());
        assertEquals("获得" + amount + "元红包", text(landing, R.id.redPacketLandingAwardTitle));
        // The ad loads asynchronously; the show event marks it added, so the child count is
        // checked only after it appears.
        app.evtevel.EvtevelAdsTest.waitFor(() -> events().contains("B_popup_function_level_ad_show"));
        assertEquals(1, ((ViewGroup) landing.findViewById(R.id.redPacketLandingAd)).getChildCount());
        // The close button starts INVISIBLE, and the 3000 ms idle below runs out its countdown.
        assertEquals(View.INVISIBLE, landing.findViewById(R.id.redPacketLandingClose).getVisibility());
        idle(3000);
        assertEquals(View.VISIBLE, landing.findViewById(R.id.redPacketLandingClose).getVisibility());
        tap(landing.findViewById(R.id.redPacketLandingOpen));
        OpenRedpacketFragment redPacket = (OpenRedpacketFragment) activity.getSupportFragmentManager().findFragmentByTag("redpacket");
        // The balance is read before the early-left ad, so both the no-credit check and the final
        // credit check compare against it.
        float before = RalnotixStrategy.getInstance().getMoney();
        ad.AdTestSupport.tapAndLeave(redPacket.requireView().findViewById(R.id.open_redpacket_open));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("RalnotixAwardDialog"));
        assertEquals(before, RalnotixStrategy.getInstance().getMoney(), 0f);
        // The same button tapped again goes through tap, whose watchRewardedAds plays the ad to
        // its end, so the award dialog is added this time.
        tap(redPacket.requireView().findViewById(R.id.open_redpacket_open));
        Fragment award = activity.getSupportFragmentManager().findFragmentByTag("RalnotixAwardDialog");
        assertTrue(award instanceof AwardDialog);
        tap(award.requireView().findViewById(R.id.rewards_button));
        // The award button both credits the balance and marks the red packet as claimed.
        assertEquals("已领取", text(redPacket.requireView(), R.id.open_redpacket_status));
        assertTrue(RalnotixStrategy.getInstance().getMoney() > before);
        assertTrue(events().containsAll(List.of("B_popup_function_level_show", "B_popup_function_level_ad_show",
                "B_popup_function_level_click", "B_popup_start", "B_popup_started", "B_popup_money_level_back_ad_loaded",
                "B_popup_money_level_back_ad_show")));
    }

    /** Closed, the landing popup gives way to the money popup: its self-run video ad shows, and a tap on it ends the popups. */
    @Test
    public void landingClosedShowsTheMoneyPopup() {
        // The close button only shows once the 3-second countdown has run, so the clock is
        // advanced before tapping it.
        idle(3000);
        tap(landing.findViewById(R.id.redPacketLandingClose));
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("RedPacketLandingDialog") == null);
        // Closing the landing dialog removes it and adds the money popup under the tag money.
        UnlockAdFragment money = (UnlockAdFragment) activity.getSupportFragmentManager().findFragmentByTag("money");
        ViewGroup ad = money.requireView().findViewById(R.id.adContainer);
        app.evtevel.EvtevelAdsTest.waitFor(() -> events().contains("B_popup_money_show"));
        tap(ad.getChildAt(0));
        assertTrue(activity.isFinishing());
        assertTrue(events().containsAll(List.of("B_popup_function_level_close", "B_popup_money_loding",
                "B_popup_money_show", "B_popup_money_click")));
    }

    /**
     * Each tap advances the looper 2 seconds so delayed work and dialogs run, then finishes any
     * rewarded ad the tap opened, so callers see the watched-ad outcome.
     */
    private static void tap(View view) {
        view.performClick();
        idle(2000);
        ad.AdTestSupport.watchRewardedAds();
    }

    /**
     * Advances the clock by millis running what falls due, then runs whatever those tasks posted
     * for the current time.
     */
    private static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
        ShadowLooper.idleMainLooper();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static List<String> events() {
        // Splitting on a space keeps only the event name, so a line such as "name {k=v}" becomes
        // "name" and lists of bare names can be matched.
        return ShadowLog.getLogsForTag("EventTracker").stream().map(log -> log.msg.split(" ")[0]).collect(Collectors.toList());
    }
}
