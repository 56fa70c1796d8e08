package app.ralnotix;

import static app.ralnotix.RewardsTestSupport.*;
import static cn.zrandroidlc.yeuctssonar.jb.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog;
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.common.lib.core.helper.AdSource;
import app.common.lib.core.helper.EventSource;
import app.lottery.ui.LotteryFragment;
import app.ralnotix.base.component.cache.CacheRepository;
import app.ralnotix.base.component.strategy.money.RalnotixStrategy;
import app.task.model.RalnotixEntity;
import app.ralnotix.lottery.ui.main.RalnotixMainFragment;
import app.redpacket.dialog2.RedPacketEarnFragment;
import app.redpacket.dialog2.StageAwardDialogFragment;
import cn.zrandroidlc.yeuctssonar.jb.MainActivity;
import cn.zrandroidlc.yeuctssonar.jb.R;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MakeMoneyHomeTest {
    private MainActivity activity;
    private View root;
    private FragmentManager dialogs;

    /** Before the app starts, so that the home's game config comes from the config server. */
    @BeforeClass
    public static void servers() {
        StubServer.start();
    }

    @Before
    public void startHome() {
        newStrategy();
        activity = startMoneyTab();
        RalnotixMainFragment home = home(activity);
        root = home.requireView();
        dialogs = home.getChildFragmentManager();
    }

    /** Make money: the coin flies, one of the three award flows runs, its award is credited. */
    @Test
    public void makeMoneyRunsAnAwardFlowAndCreditsIt() {
        assertEquals("66.01", text(root, R.id.moneyTv));
        assertEquals("再赚3.99元开红包", text(root, R.id.tipsTv));
        tap(root.findViewById(R.id.entryButton));
        assertTrue(takeAllRewards(dialogs) > 0);
        float money = RalnotixStrategy.getInstance().getMoney();
        assertTrue(money > 66.01f);
        assertEquals("剩余49次", text(root, R.id.coinCountTv));
        assertEquals(RalnotixStrategy.getInstance().formatMoney(money), text(root, R.id.moneyTv));
        assertTrue(root.findViewById(R.id.entryButton).isEnabled());
        RalnotixEntity saved = null;
        for (int i = 0; i < 50 && (saved == null || saved.lastNum != 49); i++) {
            idle(100);
            saved = CacheRepository.INSTANCE.getData("ralnotix:main:db", RalnotixEntity.class);
        }
        assertEquals(49, saved.lastNum);
    }

    /** Every fifth award the turntable guide shows; joining it opens the lottery over the tabs. */
    @Test
    public void fifthAwardGuidesToTheLottery() {
        for (int i = 0; i < 5; i++) {
            tap(root.findViewById(R.id.entryButton));
            takeAllRewards(dialogs);
        }
        assertEquals("剩余45次", text(root, R.id.coinCountTv));
        assertTrue(overTabs(activity, "/lottery/main") instanceof LotteryFragment);
        assertEquals(AdSource.DIALOG, EventSource.current);
    }

    /** At the stage's target the stage red packet opens and the next target is 80; below it, "not full". */
    @Test
    public void stageAwardAtTargetElseRedPacketNotFull() {
        tap(root.findViewById(R.id.stageAwardBtn));
        DialogFragment notFull = shownDialog(dialogs);
        assertTrue(notFull instanceof RedPacketEarnFragment);
        assertEquals("已得66.01元,仅差3.99元打开宝箱", text(notFull.requireView(), R.id.dialogUnRedPacketTipTv));
        tap(notFull.requireView().findViewById(R.id.dialogUnRedPacketBtn));

        RalnotixStrategy.getInstance().addMoney(4f);
        idle(1000);
        assertEquals("已赚70元,点击开红包", text(root, R.id.tipsTv));
        tap(root.findViewById(R.id.stageAwardBtn));
        DialogFragment stage = shownDialog(dialogs);
        assertTrue(stage instanceof StageAwardDialogFragment);
        assertEquals("恭喜已赚70元", text(stage.requireView(), R.id.stageMainTitle));
        tap(stage.requireView().findViewById(R.id.stageOpenBtn));
        assertTrue(shownDialog(dialogs) instanceof RedPacketDialog);
        assertEquals(80, RalnotixStrategy.getInstance().getEntity().stageRedPacket.money);
        assertTrue(RalnotixStrategy.getInstance().getMoney() > 70.01f);
    }

    /** Withdraw: no withdraw page is in the app, so the withdraw dialog shows the balance and its bar. */
    @Test
    public void withdrawShowsTheWithdrawDialog() {
        tap(root.findViewById(R.id.withdrawBtn));
        DialogFragment withdraw = shownDialog(dialogs);
        assertTrue(withdraw instanceof WithdrawCashDialog);
        assertEquals("满70.00元可提现", text(withdraw.requireView(), R.id.rewards_title));
        assertEquals("66.01元", text(withdraw.requireView(), R.id.rewards_message));
    }

    /**
     * Home entries: the floating coin makes money (source SUSPENSE); the lottery icon, shown by the
     * config server's game config in place of the task panel, opens the lottery.
     */
    @Test
    public void floatingCoinAndLotteryIcon() throws InterruptedException {
        root.findViewById(R.id.suspenseView).performClick();
        assertEquals(AdSource.SUSPENSE, EventSource.current);
        idle(2000);
        assertNotNull(shownDialog(dialogs));
        takeAllRewards(dialogs);
        assertEquals("剩余49次", text(root, R.id.coinCountTv));

        waitFor(() -> root.findViewById(R.id.lotteryIv).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, root.findViewById(R.id.taskPanel).getVisibility());
        tap(root.findViewById(R.id.lotteryIv));
        assertEquals(AdSource.ICON, EventSource.current);
        assertTrue(overTabs(activity, "/lottery/main") instanceof LotteryFragment);
    }
}
