/*
 * Builds one JSONObject at construction, holding app and device identifiers read from Utils plus a
 * fixed "userLable" of "all".
 */
package app.ad.manager;

import com.brilavan.core.kinetic.common.param.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceParams {
    public final JSONObject params;
    public DeviceParams(){
        params = new JSONObject();
        // If a put throws, the trace is printed and the object keeps only the keys added before
        // it.
        try {
            params.put("appid", Utils.get_appid());
            params.put("pid", Utils.get_prjid());
            params.put("lsn", Utils.get_lsn());
            params.put("channel", Utils.getChannel());
            params.put("imei", Utils.get_imei());
            params.put("oaid", Utils.get_oaid());
            params.put("ver", Utils.get_app_ver());
            params.put("userLable", "all");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
