/*
 * Drives the lottery fragment as the launcher opens it and checks its prizes and red-packet flow.
 * redPacketThenGold swaps RxJava's schedulers so timers run only when its TestScheduler is
 * advanced and IO work runs inline; the @After hook resets the plugins for the other tests.
 * Dialogs go through a DialogQueueManager tied to the fragment's view lifecycle, whose callbacks
 * collect each result code in order.
 */
package app.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static ad.AdTestSupport.tap;
import static ad.AdTestSupport.tapAndLeave;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.lottery.redpacket.dialog.AwardType;
import app.lottery.redpacket.dialog.LotteryRedPacketSucDialog;
import app.lottery.redpacket.dialog.RedPacketDialogFragment;
import app.lottery.ui.LotteryFragment;
import app.prize.config.PrizeConfigs;
import app.ralnotix.base.component.dialog.DialogQueueManager;
import app.ralnotix.base.component.strategy.money.RalnotixStrategy;
import cn.zrandroidlc.yeuctssonar.jb.MainActivity;
import cn.zrandroidlc.yeuctssonar.jb.R;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class LotteryTest {

    @After
    public void resetRx() {
        // Without the reset, the scheduler handlers set in redPacketThenGold would stay in force
        // for the other tests.
        RxJavaPlugins.reset();
    }

    /** The lottery's red packet: its video opens it (result -1), then its gold is won and, taken, credited. */
    @Test
    public void redPacketThenGold() {
        TestScheduler clock = new TestScheduler();
        // Computation timers now wait for clock.triggerActions or advanceTimeBy, which is how the
        // countdown is stepped below.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // Trampoline runs IO work on the calling thread, so no background thread has to finish
        // before idling.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        LotteryFragment lottery = openLottery();
        List<Integer> results = new ArrayList<>();
        DialogQueueManager dialogs = new DialogQueueManager(lottery.getViewLifecycleOwner());
        RedPacketDialogFragment redPacket = new RedPacketDialogFragment();
        // The callback returns Unit because the queue takes a Kotlin function.
        dialogs.show(redPacket, lottery.getChildFragmentManager(), "redPacket", code -> {
            results.add(code);
            return Unit.INSTANCE;
        });
        idle();
        tap(redPacket.requireView().findViewById(R.id.lotteryRedPacketOpenBtn));
        // The red packet's code has to arrive before the gold dialog is queued, so the list holds
        // only RESULT_FLAG here.
        assertEquals(List.of(RedPacketDialogFragment.RESULT_FLAG), results);

        Bundle args = new Bundle();
        // An award of 1.5 should show as +1.5元 and add 1.5 to the balance when the open button is
        // tapped.
        args.putFloat("award_gold", 1.5f);
        LotteryRedPacketSucDialog gold = new LotteryRedPacketSucDialog();
        gold.setArguments(args);
        dialogs.show(gold, lottery.getChildFragmentManager(), "gold", code -> {
            results.add(code);
            return Unit.INSTANCE;
        });
        idle();
        // triggerActions runs the timers due now, which starts the close countdown at 3; advancing
        // the clock 3 seconds runs it down to the × mark.
        clock.triggerActions();
        idle();
        View view = gold.requireView();
        assertEquals("+1.5元", text(view, R.id.numTv));
        assertEquals("3", text(view, R.id.closeBtn));
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        idle();
        assertEquals("×", text(view, R.id.closeBtn));
        // The balance is read just before the tap, so the 1.5 credit is measured against whatever
        // it already held.
        float before = RalnotixStrategy.getInstance().getMoney();
        tap(view.findViewById(R.id.openBtn));
        // The gold dialog's -2 follows the red packet's -1, so both codes appear in the order they
        // were reported.
        assertEquals(List.of(-1, -2), results);
        assertEquals(before + 1.5f, RalnotixStrategy.getInstance().getMoney(), 0.001f);
    }

    /** A drawn red packet whose video is left early opens nothing: it stays, open to another try, and no gold is won from it. */
    @Test
    public void redPacketVideoLeftEarlyOpensNothing() {
        LotteryFragment lottery = openLottery();
        DialogFragment redPacket = null;
        // Draws are random, so the draw button is tapped up to 100 times until one leaves the red
        // packet dialog added.
        for (int i = 0; i < 100 && redPacket == null; i++) {
            tap(lottery.requireView().findViewById(R.id.lottery_draw));
            redPacket = (DialogFragment) lottery.getChildFragmentManager().findFragmentByTag("LotteryRedPacketDialog");
        }
        // The number of gold dialogs must be the same after the video is left early as before it.
        long golds = golds(lottery);
        tapAndLeave(redPacket.requireView().findViewById(R.id.lotteryRedPacketOpenBtn));
        assertTrue(redPacket.isAdded());
        assertTrue(redPacket.requireView().findViewById(R.id.lotteryRedPacketOpenBtn).isEnabled());
        assertEquals(golds, golds(lottery));
    }

    /** A draw ends in one of the prize types: a dialog (gold, red packet) or the gift named. */
    @Test
    public void drawShowsAPrize() {
        LotteryFragment lottery = openLottery();
        tap(lottery.requireView().findViewById(R.id.lottery_draw));
        DialogFragment shown = null;
        // Keeps the last DialogFragment among the child fragments, if there is one; a gift shows
        // no dialog, so the lottery_result text is checked instead.
        for (Fragment fragment : lottery.getChildFragmentManager().getFragments()) {
            shown = fragment instanceof DialogFragment ? (DialogFragment) fragment : shown;
        }
        String gift = text(lottery.requireView(), R.id.lottery_result);
        assertTrue(shown instanceof LotteryRedPacketSucDialog || shown instanceof RedPacketDialogFragment
                || gift.startsWith("抽中"));
    }

    /** The prize pools draw by weight: types 20/40/40 of 100, texts 10/10/20/20/70 of 130. */
    @Test
    public void prizePoolsByWeight() {
        // pick maps a number from 0 to the total weight minus one onto the entry whose range holds
        // it: for types, 0 to 19 gives red packet, 20 to 59 gift bag and 60 to 99 gold, and 100
        // lies outside and throws.
        PrizeConfigs prizes = new PrizeConfigs();
        assertEquals(List.of(AwardType.REDPACKET, AwardType.REDPACKET, AwardType.GIFTBAG, AwardType.GIFTBAG,
                AwardType.GOLD, AwardType.GOLD), List.of(prizes.prizeTypes.getValue().pick(0),
                prizes.prizeTypes.getValue().pick(19), prizes.prizeTypes.getValue().pick(20),
                prizes.prizeTypes.getValue().pick(59), prizes.prizeTypes.getValue().pick(60),
                prizes.prizeTypes.getValue().pick(99)));
        // The text ranges run 0 to 9, 10 to 19, 20 to 39, 40 to 59 and 60 to 129, so 9, 10, 39, 40
        // and 129 each land in a different entry.
        assertEquals(List.of("苹果手机1部", "华为P40手机", "平板电脑", "奖金100元", "奖金50元"),
                List.of(prizes.prizeTexts.getValue().pick(9), prizes.prizeTexts.getValue().pick(10),
                        prizes.prizeTexts.getValue().pick(39), prizes.prizeTexts.getValue().pick(40),
                        prizes.prizeTexts.getValue().pick(129)));
        assertThrows(IllegalArgumentException.class, () -> prizes.prizeTypes.getValue().pick(100));
    }

    /** The lottery as the make-money home opens it: the local broadcast m_action_lottery to the launcher. */
    private static LotteryFragment openLottery() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The launcher reacts by adding the lottery under the tag /lottery/main; the idle lets
        // that transaction commit before it is looked up.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("m_action_lottery"));
        idle();
        return (LotteryFragment) activity.getSupportFragmentManager().findFragmentByTag("/lottery/main");
    }

    private static long golds(LotteryFragment lottery) {
        // Counts the gold dialogs currently attached to the lottery's child fragment manager.
        return lottery.getChildFragmentManager().getFragments().stream().filter(LotteryRedPacketSucDialog.class::isInstance).count();
    }

    private static void idle() {
        // Advances the main looper's clock by two seconds, so work posted with a delay inside that
        // window also runs.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
