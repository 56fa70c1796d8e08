package app.popup.core.track.style.flow;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Where a popup flow comes from: its name, which its reports carry and its steps' labels and ad
 * keys are made of; for a popup of a flow (e.g. the unlock flow), also that flow and the steps
 * before it.
 */
public class FlowPath implements Serializable {
    public final String name;
    public final String flow;
    public final List<String> steps;

    public FlowPath(String name) {
        this(null, name, Collections.emptyList(), null);
    }

    /** A popup of a flow; scene is where the flow started (not reported). */
    public FlowPath(String flow, String name, List<String> steps, String scene) {
        this.flow = flow;
        this.name = name;
        this.steps = steps;
    }

    public Map<String, String> trackParams() {
        Map<String, String> params = new HashMap<>();
        params.put("scene", name);
        if (flow != null) {
            params.put("flow", flow);
            params.put("steps", String.join(">", steps));
        }
        return params;
    }

    /** The label of the flow's step, e.g. "power_2". */
    public String label(int step) {
        return name + "_" + step;
    }

    @Override
    public String toString() {
        return flow == null ? name : flow + "/" + name;
    }
}
