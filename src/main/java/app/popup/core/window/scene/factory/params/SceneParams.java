package app.popup.core.window.scene.factory.params;

import app.popup.core.track.style.flow.FlowPath;

/**
 * What a popup is made for: its flow, and whether its options are on.
 */
public class SceneParams {
    private final FlowPath flowPath;
    public final Options options;

    public SceneParams(FlowPath flowPath, Options options) {
        this.flowPath = flowPath;
        this.options = options;
    }

    public FlowPath flowPath() {
        return flowPath;
    }

    /** A popup's options: whether its extra function is on. */
    public static class Options {
        private final boolean enabled;

        public Options(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }
}
