package app.feature.battery.ui.model;

import java.io.Serializable;

/**
 * A row of a battery popup: a value and its label, e.g. "80%" "当前电量".
 */
public class InfoRow implements Serializable {
    public final String value;
    public final String label;

    public InfoRow(String value, String label) {
        this.value = value;
        this.label = label;
    }
}
