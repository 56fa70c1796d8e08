/*
 * Carries one ad result: its own code and description, the platform's code and message, and the
 * ad's identifiers. It serialises these with org.json into a flat JSON string.
 */
package app.ad.manager;

import org.json.JSONException;
import org.json.JSONObject;

public class AdResult {
    public int id;
    public String sid;
    public String type;
    public String code;
    public String desc;
    public String platformCode;
    public String platformMSG;
    public String platform;

    /**
     * Sets only the four result fields; id stays 0, and sid, type and platform stay null until
     * assigned.
     */
    public AdResult(String code,String desc,String platformCode,String platformMSG) {
        this.code = code;
        this.desc = desc;
        this.platformCode = platformCode;
        this.platformMSG = platformMSG;
    }

    /**
     * Null string fields are left out of the output, because JSONObject.put with a null value
     * removes the key. If a JSONException is thrown, an empty string is returned.
     */
    public String toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",id);
            jsonObject.put("sid",sid);
            jsonObject.put("platform",platform);
            jsonObject.put("type",type);
            jsonObject.put("code",code);
            jsonObject.put("desc",desc);
            jsonObject.put("platformCode",platformCode);
            jsonObject.put("platformMSG",platformMSG);
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }
}
