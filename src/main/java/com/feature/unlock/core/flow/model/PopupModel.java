package com.feature.unlock.core.flow.model;

import java.io.Serializable;
import java.util.Collections;

import app.popup.core.track.style.flow.FlowPath;

/**
 * An unlock popup of the flow: its name, and its flow path (set by init) for tracking.
 */
public final class PopupModel implements Serializable {
    private final String name;
    public FlowPath flowPath;

    public PopupModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void init() {
        if (flowPath == null) {
            flowPath = new FlowPath("unlock", name, Collections.emptyList(), "");
        }
    }
}
