package app.task.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

import app.ralnotix.base.component.strategy.money.RalnotixStrategy;

@RunWith(RobolectricTestRunner.class)
public class RewardEntitiesTest {

    /** The make-money entity: defaults, then the daily reset (stage 70 unclaimed, 50 awards, not signed in). */
    @Test
    public void ralnotixEntityDailyReset() {
        RalnotixEntity entity = new RalnotixEntity();
        assertEquals(50, entity.lastNum);
        assertNull(entity.stageRedPacket);
        assertTrue(entity.isExpired());
        entity.lastNum = 3;
        entity.isSignIn = true;
        entity.reset();
        assertEquals(new RalnotixEntity.StageData(70, false), entity.stageRedPacket);
        assertEquals(50, entity.lastNum);
        assertFalse(entity.isSignIn);
        assertFalse(entity.isExpired());
    }

    /**
     * Today's tasks: video, red packet, wallpaper (the app's start sets the Kuaishou SDK up), free
     * coin, sign-in; a reset refills the same list.
     */
    @Test
    public void todayTasksReset() {
        TodayMoneyTaskModel model = new TodayMoneyTaskModel(null);
        model.reset();
        List<TodayMoneyTaskModel.TodayMoneyTask> tasks = model.datas;
        assertEquals(List.of(2, 3, 7, 0, 1), tasks.stream().map(t -> t.type).collect(Collectors.toList()));
        tasks.get(0).isAward = false;
        model.reset();
        assertSame(tasks, model.datas);
        assertEquals(5, tasks.size());
        assertTrue(tasks.get(0).isAward);
    }

    /** Awards are a tenth of what is left to 100 (times 0.3 to 1), at least 0.01; the balance keeps cents. */
    @Test
    public void awardsShrinkTowardsTheLastStage() {
        RalnotixStrategy strategy = RalnotixStrategy.getInstance();
        float left = RalnotixStrategy.MAX_MONEY - strategy.getMoney();
        for (int i = 0; i < 20; i++) {
            float award = RalnotixStrategy.nextAwardMoney(strategy, false, 1);
            assertTrue(award >= Math.max(0.01f, left * 0.03f - 0.01f) && award <= left * 0.1f + 0.01f);
        }
        float before = strategy.getMoney();
        strategy.addMoney(0.333f);
        assertEquals(Math.round((before + 0.333f) * 100) / 100f, strategy.getMoney(), 0f);
        strategy.addMoney(100f);
        assertEquals(0.01f, RalnotixStrategy.nextAwardMoney(strategy, false, 1), 0f);
    }
}
