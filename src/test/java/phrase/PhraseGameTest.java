/*
 * Plays the idiom game reached from the make-money home's game guide, with ad helpers and a stub
 * server. openGame starts the money tab and gets the main presenter through an ARouter-routed view
 * controller. It shows the guide with argument 1, taps the guide button and returns the
 * PhraseFragment added under the tag /phrase/main. The first case answers eight idioms, leaving
 * the fourth's rewarded video early, then claims once against an unreachable address and once
 * against the stub. The second patches the ad config's audit switch before answering four idioms.
 * idiom scrolls a row into view first, because RecyclerView only keeps holders for laid-out rows.
 */
package phrase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static ad.AdTestSupport.tap;
import static ad.AdTestSupport.tapAndLeave;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mc.cpyr.module_phrase.ui.PhraseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import ad.AdTestSupport;
import app.ralnotix.RewardsTestSupport;
import app.ralnotix.base.component.strategy.money.RalnotixStrategy;
import app.ralnotix.main.RalnotixMainPresenter;
import app.ralnotix.main.RalnotixViewController;
import app.redpacket.dialog2.GameGuideDialog;
import cn.zrandroidlc.yeuctssonar.jb.AppServer;
import cn.zrandroidlc.yeuctssonar.jb.MainActivity;
import cn.zrandroidlc.yeuctssonar.jb.R;
import cn.zrandroidlc.yeuctssonar.jb.Waits;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PhraseGameTest {

    /**
     * The idiom guide leads to the idiom game; a fourth idiom's video left early offers nothing, watched to its end
     * it offers the reward; a claim that fails (no network) keeps it, and, claimed at the server, it is credited.
     */
    @Test
    public void idiomGuideGameAndReward() throws Exception {
        String server = StubServer.start();
        PhraseFragment game = openGame();
        RecyclerView list = game.getBinding().phraseList;
        // Before any answer, the first idiom is shown with a blank square in place of one
        // character.
        assertEquals("一□一意", text(list, 0));
        for (int i = 0; i < 8; i++) {
            if (i == 3) {
                // tapAndLeave quits the rewarded ad before it ends, so the reward container must
                // stay hidden at this point.
                tapAndLeave(idiom(list, i));
                assertEquals(View.GONE, game.getBinding().rewardContainer.getVisibility());
            } else {
                tap(idiom(list, i));
            }
        }
        // After all eight answers, the first idiom is shown complete.
        assertEquals("一心一意", text(list, 0));
        View reward = game.getBinding().rewardContainer.getChildAt(0);
        assertTrue(((TextView) reward).getText().toString().startsWith("领取 +"));
        // The balance read here is the baseline for both claims below.
        float before = RalnotixStrategy.getInstance().getMoney();
        // Nothing normally listens on port 1 of localhost, so the claim request fails; finally
        // restores the stub's address so the next claim and later tests reach it.
        System.setProperty(AppServer.PROPERTY, "http://localhost:1");
        try {
            tap(reward);
            // Waiting for the loading view to hide ensures the failed claim has finished before
            // the address is switched back.
            Waits.waitFor(() -> game.getBinding().phraseLoading.getVisibility() == View.GONE);
        } finally {
            System.setProperty(AppServer.PROPERTY, server);
        }
        // The same view still sits in the container, so a failed claim leaves the reward on offer.
        assertSame(reward, game.getBinding().rewardContainer.getChildAt(0));
        tap(reward);
        Waits.waitFor(() -> RalnotixStrategy.getInstance().getMoney() > before);
        // A credited claim swaps the claim view for the close button in the container.
        assertSame(game.getBinding().closeButton, game.getBinding().rewardContainer.getChildAt(0));
        assertTrue(ShadowLog.getLogsForTag("EventTracker").stream().map(log -> log.msg).collect(Collectors.toList())
                .containsAll(java.util.List.of("idiom_window_click", "idiom_videoad_show")));
    }

    /** In audit mode, set by the ad config's switch, no video shows and the fourth idiom offers its reward. */
    @Test
    public void auditModeOffersTheReward() {
        StubServer.start();
        PhraseFragment game = openGame();
        // The config is patched after the game opens; the replace only matches the exact text with
        // that spacing, so audit mode turns on only if the config spells the switch that way.
        AdTestSupport.loadAdConfig(text -> text.replace("\"audit\": \"false\"", "\"audit\": \"true\""));
        for (int i = 0; i < 4; i++) {
            tap(idiom(game.getBinding().phraseList, i));
        }
        assertTrue(((TextView) game.getBinding().rewardContainer.getChildAt(0)).getText().toString().startsWith("领取 +"));
    }

    /** The idiom guide of the make-money home opens the idiom game. */
    private static PhraseFragment openGame() {
        MainActivity activity = RewardsTestSupport.startMoneyTab();
        RalnotixMainPresenter home = (RalnotixMainPresenter) ((RalnotixViewController) ARouter.getInstance()
                .build("/vest/ralnotix/view/controller").navigation()).mainPresenter;
        // The guide shown with 1 is expected to carry the idiom game's button, checked by its text
        // below.
        home.showGameGuideDialog(1);
        idle();
        GameGuideDialog guide = (GameGuideDialog) home.fm.findFragmentByTag("GameGuideDialog");
        assertEquals("去领现金奖励", ((TextView) guide.requireView().findViewById(R.id.guideBtn)).getText());
        tap(guide.requireView().findViewById(R.id.guideBtn));
        return (PhraseFragment) activity.getSupportFragmentManager().findFragmentByTag("/phrase/main");
    }

    private static View idiom(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(RecyclerView list, int position) {
        return ((TextView) idiom(list, position)).getText().toString();
    }

    private static void idle() {
        // Advances the main looper's clock by 2 seconds and runs what falls due, so delayed posts
        // from scrolling and dialogs take effect.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }
}
