package app.popup.core.track.style.flow;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Where a popup sits in its flow (the flow, the popup, the steps before it, the scene), sent with
 * its tracking events.
 */
public final class FlowPath implements Serializable {
    public final String flow;
    public final String name;
    public final List<String> steps;
    public final String scene;

    public FlowPath(String flow, String name, List<String> steps, String scene) {
        this.flow = flow;
        this.name = name;
        this.steps = steps;
        this.scene = scene;
    }

    public Map<String, String> trackParams() {
        Map<String, String> params = new HashMap<>();
        params.put("flow", flow);
        params.put("name", name);
        params.put("steps", String.join(">", steps));
        params.put("scene", scene);
        return params;
    }

    @Override
    public String toString() {
        return flow + "/" + name;
    }
}
