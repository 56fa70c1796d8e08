/*
 * Wraps a string map of app values and reads the app id from it.
 */
package app.ad.manager;

import java.util.HashMap;

public class AppConfig {
    public HashMap<String, String> values = null;

    public String getAppId(){
        String appId = values != null ? values.get("appid") : null;
        // Returns an empty string rather than null when values or "appid" is missing.
        return appId == null?"":appId;
    }
}
