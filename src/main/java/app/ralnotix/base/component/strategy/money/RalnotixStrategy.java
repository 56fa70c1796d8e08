package app.ralnotix.base.component.strategy.money;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import app.ralnotix.base.component.cache.CacheRepository;
import app.task.model.RalnotixEntity;
import kotlin.random.Random;

/**
 * The make-money balance: what has been earned (kept across starts), the amount the current stage
 * red packet opens at (its fill money), and how much each award adds.
 */
public final class RalnotixStrategy {
    public static final String KEY_MONEY = "ralnotix:money";
    public static final String KEY_ENTITY = "ralnotix:main:db";
    /** The balance a new user starts with. */
    public static final float START_MONEY = 66.01f;
    /** The last stage; awards shrink as the balance nears it. */
    public static final float MAX_MONEY = 100f;

    private static RalnotixStrategy instance;

    private final MutableLiveData<Float> money = new MutableLiveData<>();
    private RalnotixEntity entity;

    private RalnotixStrategy() {
        money.setValue(MMKV.defaultMMKV().decodeFloat(KEY_MONEY, START_MONEY));
    }

    public static synchronized RalnotixStrategy getInstance() {
        if (instance == null) {
            instance = new RalnotixStrategy();
        }
        return instance;
    }

    public LiveData<Float> getMoneyData() {
        return money;
    }

    public float getMoney() {
        return money.getValue();
    }

    public float getCurrentMoney() {
        return getMoney();
    }

    /** The money the current stage's red packet opens at. */
    public float getFillMoney() {
        return getEntity().stageRedPacket.money;
    }

    public void addMoney(float amount) {
        float value = Math.round((getMoney() + amount) * 100) / 100f;
        MMKV.defaultMMKV().encode(KEY_MONEY, value);
        money.setValue(value);
    }

    public String formatMoney(float amount) {
        return String.format(Locale.US, "%.2f", amount);
    }

    /**
     * The stage entity (cached under {@value #KEY_ENTITY}); a new one, or one last reset before
     * today, is reset first.
     */
    public synchronized RalnotixEntity getEntity() {
        if (entity == null) {
            entity = CacheRepository.INSTANCE.getData(KEY_ENTITY, RalnotixEntity.class);
        }
        if (entity == null || entity.stageRedPacket == null || entity.isExpired()) {
            entity = entity == null ? new RalnotixEntity() : entity;
            entity.reset();
        }
        return entity;
    }

    /**
     * The next award: a tenth of what is left to {@value #MAX_MONEY}, times 0.3 to 1 at random, at
     * least 0.01; doubled when asked. mask is the Kotlin default-argument mask: bit 1 takes the
     * default of doubled (false).
     */
    public static float nextAwardMoney(RalnotixStrategy strategy, boolean doubled, int mask) {
        float left = Math.max(0f, MAX_MONEY - strategy.getMoney());
        float award = Math.max(0.01f, Math.round(left * 10 * (0.3f + 0.7f * Random.Default.nextFloat())) / 100f);
        return (mask & 1) == 0 && doubled ? award * 2 : award;
    }
}
