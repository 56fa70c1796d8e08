package app.scenes.flow;

/**
 * How a popup flow runs: whether it shows its summary first, whether its animation can be closed,
 * the key of the ad after it (empty for none).
 */
public class FlowConfig {
    public final boolean summary;
    public final boolean closeVisible;
    public final String afterAdKey;

    public FlowConfig(boolean summary, boolean closeVisible, String afterAdKey) {
        this.summary = summary;
        this.closeVisible = closeVisible;
        this.afterAdKey = afterAdKey;
    }
}
