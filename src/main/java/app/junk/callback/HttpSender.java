package app.junk.callback;

import androidx.lifecycle.MutableLiveData;

import app.common.lib.core.data.event.wrapper.BooleanEvent;
import lib.vlog.VLog;

/**
 * Asks for a settings permission (the system settings page it opens answers through
 * SettingsPermissionHandler) and posts whether it was granted.
 */
public class HttpSender {
    public final MutableLiveData<BooleanEvent<Boolean>> permissionResult = new MutableLiveData<>();
    private final VLog.ScopedLog logger = VLog.scoped("SettingsPermission");

    public VLog.ScopedLog getLogger() {
        return logger;
    }
}
