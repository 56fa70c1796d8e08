package app.popup.core.track.style.flow;

import java.io.Serializable;
import java.util.Collections;
import java.util.Map;

/**
 * Where a popup flow comes from: its name, which its reports carry and its steps' labels and ad
 * keys are made of.
 */
public class FlowPath implements Serializable {
    public final String name;

    public FlowPath(String name) {
        this.name = name;
    }

    public Map<String, String> trackParams() {
        return Collections.singletonMap("scene", name);
    }

    /** The label of the flow's step, e.g. "power_2". */
    public String label(int step) {
        return name + "_" + step;
    }
}
