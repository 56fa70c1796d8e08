package app.popup.core;

import lib.vlog.VLog;

/**
 * A popup that runs a flow: its log and the holder of its ad slot.
 */
public interface PopupHost {
    VLog.ScopedLog getLogger();

    Object getAdHolder();
}
