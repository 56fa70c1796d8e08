/*
 * Each test clears the make-money singleton, opens the make-money tab and keeps the home's view
 * and its child fragment manager, in which the task dialogs show. Tasks are read from the adapter
 * behind taskList, and positions index that adapter's data. clickTask scrolls the position into
 * view and taps its holder, and every tap goes through the shared support's tap, which idles and
 * watches rewarded ads. As the assertions show, the balance starts at 66.01, and a paying task
 * must raise it above that.
 */
package app.ralnotix;

import static ad.AdTestSupport.tapAndLeave;
import static app.ralnotix.RewardsTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog;
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.ralnotix.base.component.strategy.money.RalnotixStrategy;
import app.ralnotix.lottery.ui.main.RalnotixMainFragment;
import app.redpacket.dialog2.RedPacketFragment;
import app.redpacket.dialog2.ReissueCardDialogFragment;
import app.task.model.TodayMoneyTaskModel.TodayMoneyTask;
import cn.zrandroidlc.yeuctssonar.jb.R;

@RunWith(RobolectricTestRunner.class)
public class DailyTaskTest {
    private View root;
    private FragmentManager dialogs;

    @Before
    public void startHome() {
        // Must run before the home starts, so that the home works on a fresh balance instead of
        // one left by an earlier test.
        newStrategy();
        RalnotixMainFragment home = home(startMoneyTab());
        root = home.requireView();
        dialogs = home.getChildFragmentManager();
    }

    /** Free coin and sign-in: each credits its reward, then shows its task done. */
    @Test
    public void freeCoinAndSignInTasks() {
        // The starting order of task types. Positions below index this list, so position 3 holds
        // type 0, position 4 type 1 and position 2 type 7.
        assertEquals(List.of(2, 3, 7, 0, 1), types());
        clickTask(3);
        DialogFragment redPacket = shownDialog(dialogs);
        assertTrue(redPacket instanceof RedPacketDialog);
        float credited = RalnotixStrategy.getInstance().getMoney();
        // 66.01 is the starting balance, so a credit must push it above that.
        assertTrue(credited > 66.01f);
        assertEquals(RalnotixStrategy.getInstance().formatMoney(credited) + "元",
                text(redPacket.requireView(), R.id.dialogRedPacketTotalTv));
        // The task's award flag is checked only after the red packet is closed.
        tap(redPacket.requireView().findViewById(R.id.dialogRedPacketClose));
        assertFalse(task(3).isAward);

        clickTask(4);
        DialogFragment signIn = shownDialog(dialogs);
        assertTrue(signIn instanceof ReissueCardDialogFragment);
        // The first four characters are dropped; only the rest of the tips text is compared.
        assertEquals("领红包", text(signIn.requireView(), R.id.reissueTips).substring(4));
        // This tap must raise the balance again, beyond what the red packet gave.
        tap(signIn.requireView().findViewById(R.id.reissueBtnTv));
        assertTrue(RalnotixStrategy.getInstance().getMoney() > credited);
        assertFalse(task(4).isAward);
        assertEquals("已完成", text(holder(4), R.id.task_tips));
    }

    /** Video task: a video left early pays nothing; watched, the task's red packet is had and the task is done. */
    @Test
    public void videoTask() {
        clickTask(0);
        DialogFragment video = shownDialog(dialogs);
        assertTrue(video instanceof MoneyTaskDialog);
        // 66.01 earned plus the 3.99 still missing gives a target of 70.
        assertEquals("已赚66.01元,还差3.99元开红包", text(video.requireView(), R.id.dialogMoneyTaskTv));
        assertLeftEarlyPaysNothing(video, R.id.dialogMoneyTaskBtn);
        tap(video.requireView().findViewById(R.id.dialogMoneyTaskBtn));
        assertTrue(shownDialog(dialogs) instanceof RedPacketDialog);
        assertTrue(RalnotixStrategy.getInstance().getMoney() > 66.01f);
        assertFalse(task(0).isAward);
    }

    /** Open red packet task: a video left early opens nothing; watched, its red packet is had and the task is done. */
    @Test
    public void openRedPacketTask() {
        clickTask(1);
        DialogFragment open = shownDialog(dialogs);
        assertTrue(open instanceof RedPacketFragment);
        assertLeftEarlyPaysNothing(open, R.id.openRedPacketBtn);
        tap(open.requireView().findViewById(R.id.openRedPacketBtn));
        assertTrue(shownDialog(dialogs) instanceof RedPacketDialog);
        assertTrue(RalnotixStrategy.getInstance().getMoney() > 66.01f);
        assertFalse(task(1).isAward);
    }

    /** The dialog's video, left early with Back, pays nothing: the dialog stays, the balance too. */
    private void assertLeftEarlyPaysNothing(DialogFragment dialog, int button) {
        // Starts the dialog's video and leaves it early; the same dialog must still show and the
        // balance must stay at 66.01 within 0.001.
        tapAndLeave(dialog.requireView().findViewById(button));
        assertSame(dialog, shownDialog(dialogs));
        assertEquals(66.01f, RalnotixStrategy.getInstance().getMoney(), 0.001f);
    }

    /**
     * Set wallpaper: a tap opens the system's wallpaper chooser; once the wallpaper has changed its
     * red packet is had and the task goes. A second tap replaces the first wait: one change pays once.
     */
    @Test
    public void wallpaperTask() {
        clickTask(2);
        // Two taps, yet only the next started intent is examined: the chooser wraps the wallpaper
        // intent in EXTRA_INTENT.
        clickTask(2);
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SET_WALLPAPER, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // No dialog may show until the wallpaper has actually changed.
        assertNull(shownDialog(dialogs));
        // This broadcast stands in for the system reporting that the wallpaper changed.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        idle(100);
        DialogFragment redPacket = shownDialog(dialogs);
        assertTrue(redPacket instanceof RedPacketDialog);
        tap(redPacket.requireView().findViewById(R.id.dialogRedPacketClose));
        assertTrue(RalnotixStrategy.getInstance().getMoney() > 66.01f);
        idle(100);
        assertNull(shownDialog(dialogs));
        // Type 7 is gone from the list once it has paid; the other types keep their order.
        assertEquals(List.of(2, 3, 0, 1), types());
    }

    private RecyclerView list() {
        return root.findViewById(R.id.taskList);
    }

    private List<Integer> types() {
        // Unchecked cast to the adapter's base type, then each task is mapped to its type field.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<TodayMoneyTask, ?>) list().getAdapter()).getData()
                .stream().map(t -> t.type).collect(java.util.stream.Collectors.toList());
    }

    private TodayMoneyTask task(int position) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<TodayMoneyTask, ?>) list().getAdapter()).getData().get(position);
    }

    private View holder(int position) {
        // Scrolling first lets the RecyclerView lay the holder out; a position that is not laid
        // out has no holder, and this line would throw.
        list().scrollToPosition(position);
        idle(100);
        return list().findViewHolderForAdapterPosition(position).itemView;
    }

    private void clickTask(int position) {
        tap(holder(position));
    }
}
