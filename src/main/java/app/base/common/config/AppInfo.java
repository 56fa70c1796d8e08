package app.base.common.config;

import com.brilavan.core.kinetic.common.param.Utils;

/**
 * The app's identity as the SDK knows it: app id, project id and licence serial number.
 */
public final class AppInfo {
    public static final AppInfo INSTANCE = new AppInfo();

    private AppInfo() {
    }

    public String getAppId() {
        return Utils.get_appid();
    }

    public String getPid() {
        return Utils.get_prjid();
    }

    public String getLsn() {
        return Utils.get_lsn();
    }
}
