package common;

/**
 * The ad position of a flow's ad key: keys name their positions, except the power-save popup's
 * steps, which show the charger popup's ads (power_save_N is power_N).
 */
public final class AdNameResolver {
    private AdNameResolver() {
    }

    public static String resolve(String key) {
        return key.startsWith("power_save_") ? "power_" + key.substring("power_save_".length()) : key;
    }
}
