/*
 * Shows each reward dialog on a started MainActivity through a new DialogQueueManager, with its
 * arguments put in a Bundle. It then checks the texts the dialog's view shows, the result codes
 * the manager's callback hands back, and the events logged under the "EventTracker" tag. Both show
 * overloads end in the Bundle one, which sets the arguments, queues the dialog, runs the main
 * looper and returns the created view for taps. Each callback appends to the per-instance results
 * list, and start() clears the log once the activity is up, so both hold only what one test's
 * dialogs produce.
 */
package app.redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ad.AdTestSupport.tap;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import app.common.lib.core.helper.AdSource;
import app.common.lib.core.helper.EventSource;
import app.ralnotix.base.component.dialog.DialogQueueManager;
import app.redpacket.dialog2.AwardRedPacketDialog;
import app.redpacket.dialog2.RedPacketFragment;
import app.redpacket.dialog2.ReissueCardDialogFragment;
import cn.zrandroidlc.yeuctssonar.jb.MainActivity;
import cn.zrandroidlc.yeuctssonar.jb.R;
import kotlin.Unit;

/** The reward dialogs as their hosts show them: through the dialog host, reporting their result code. */
@RunWith(RobolectricTestRunner.class)
public class RewardDialogsTest {
    private MainActivity activity;
    /**
     * Holds one code per callback, in callback order; JUnit makes a new instance for each test, so
     * the list starts empty.
     */
    private final List<Integer> results = new ArrayList<>();

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Cleared after setup so that events() holds only dialog events, since reissueCardStates
        // compares the whole list.
        ShadowLog.clear();
    }

    /** God of wealth: 100元, the day's tries; the watched video closes it with -3. */
    @Test
    public void godOfWealthRedPacket() {
        // The residue_num of 3 comes out as the tip "今日仅剩3次".
        View view = show(new AwardRedPacketDialog(), "residue_num", 3);
        assertEquals("100元", text(view, R.id.moneyView));
        assertEquals("看视频,最大可获得", text(view, R.id.subTitleView));
        assertEquals("今日仅剩3次", text(view, R.id.bottomTipsView));
        tap(view.findViewById(R.id.openIv));
        assertEquals(List.of(-3), results);
        assertTrue(events().containsAll(List.of("god_wealth_redpackage_show", "god_wealth_redpackage_click")));
    }

    /** Open red packet: its events follow the award source; the watched video closes it with -2, close with none. */
    @Test
    public void openRedPacketByItsSource() {
        // Set before each show: with OPEN_RED_PACKET the first packet logs lucky_redpackage
        // events, and with SUSPENSE the second logs floatcoin_popluckymoney events.
        EventSource.current = AdSource.OPEN_RED_PACKET;
        View view = show(new RedPacketFragment(), "ralnotix_money", "0.50");
        assertEquals("0.50元", text(view, R.id.openRedPacketAwardMoneyTv));
        tap(view.findViewById(R.id.openRedPacketBtn));
        EventSource.current = AdSource.SUSPENSE;
        tap(show(new RedPacketFragment(), "ralnotix_money", "0.30").findViewById(R.id.closeView));
        // The -2 comes from the first packet's open button, then the 0 from the second packet's
        // close view.
        assertEquals(List.of(-2, 0), results);
        assertEquals(List.of("lucky_redpackage_show", "floatcoin_popluckymoney_buttonget_click",
                "open_redpacket_videoad_show_all", "floatcoin_popluckymoney_show",
                "floatcoin_popluckymoney_buttonclose_click"), events().subList(0, 5));
    }

    /** Reissue card: the default state collects at once; another state watches the video first; both -2. */
    @Test
    public void reissueCardStates() {
        View collect = show(new ReissueCardDialogFragment(), "ralnotix_money", "0.80");
        assertEquals("¥0.80", text(collect, R.id.reissueAwardTv));
        tap(collect.findViewById(R.id.reissueBtnTv));
        Bundle video = new Bundle();
        // State 1 picks the watch-the-video path; the first dialog has no state in its arguments.
        video.putInt("ralnotix_sign_in_state", 1);
        View watch = show(new ReissueCardDialogFragment(), video);
        tap(watch.findViewById(R.id.reissueBtnTv));
        assertEquals(List.of(-2, -2), results);
        assertEquals(List.of("signin_popcoins_show", "signin_popcoins_buttonget_click"), events());
    }

    /**
     * An Integer goes in with putInt; any other value is cast to String, so a value of a different
     * type throws ClassCastException.
     */
    private View show(DialogFragment dialog, String key, Object value) {
        Bundle args = new Bundle();
        if (value instanceof Integer) {
            args.putInt(key, (Integer) value);
        } else {
            args.putString(key, (String) value);
        }
        return show(dialog, args);
    }

    private View show(DialogFragment dialog, Bundle args) {
        dialog.setArguments(args);
        new DialogQueueManager(activity).show(dialog, activity.getSupportFragmentManager(), "dialog", code -> {
            results.add(code);
            return Unit.INSTANCE;
        });
        // Runs the queued fragment transaction so that requireView() finds a created view.
        idle();
        assertFalse(dialog.isDetached());
        return dialog.requireView();
    }

    private static void idle() {
        // Advances the main looper's clock by two seconds, running the tasks posted for that
        // window.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static List<String> events() {
        return ShadowLog.getLogsForTag("EventTracker").stream().map(log -> log.msg).collect(Collectors.toList());
    }
}
