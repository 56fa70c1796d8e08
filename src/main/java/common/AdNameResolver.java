package common;

/**
 * The ad position of a flow's ad key: keys name their positions, except the power-save popup's ads
 * before and after its animation, which are the charger popup's (power_save_2 is power_2,
 * power_save_4 is power_4).
 */
public final class AdNameResolver {
    private AdNameResolver() {
    }

    public static String resolve(String key) {
        return key.equals("power_save_2") || key.equals("power_save_4") ? key.replace("power_save_", "power_") : key;
    }
}
