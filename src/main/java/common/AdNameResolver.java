package common;

/**
 * The ad position of a flow's ad key: keys name their positions.
 */
public final class AdNameResolver {
    private AdNameResolver() {
    }

    public static String resolve(String key) {
        return key;
    }
}
