/*
 * Stand-in for the brilavan core SDK's ad config (not served): the ConfigAD2 value, JSON
 * {"sources":[{"platform","appid",...}], "switches":{name: value}, "positions":[{"name","type","openType","platform","code",...}]}.
 * A position the config does not name is unknown to the SDK.
 */
package o0ooooo.oo0o0ooo.core.common.config;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class AdConfigParser {
    /** The positions by name, each its values. */
    public final Map<String, HashMap<String, String>> positions = new LinkedHashMap<>();
    /** The platforms' sources (app ids) by platform. */
    public final Map<String, HashMap<String, String>> sources = new LinkedHashMap<>();
    /** The app's ad switches by name. */
    public final Map<String, String> switches = new HashMap<>();

    public static AdConfigParser parse(String text) {
        AdConfigParser config = new AdConfigParser();
        try {
            JSONObject json = new JSONObject(text);
            read(json.optJSONArray("positions"), "name", config.positions);
            read(json.optJSONArray("sources"), "platform", config.sources);
            JSONObject switches = json.optJSONObject("switches");
            if (switches != null) {
                for (Iterator<String> it = switches.keys(); it.hasNext(); ) {
                    String name = it.next();
                    config.switches.put(name, switches.getString(name));
                }
            }
        } catch (JSONException e) {
            return null;
        }
        return config;
    }

    private static void read(JSONArray array, String key, Map<String, HashMap<String, String>> into) throws JSONException {
        if (array == null) {
            return;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            HashMap<String, String> values = new HashMap<>();
            for (Iterator<String> it = item.keys(); it.hasNext(); ) {
                String name = it.next();
                values.put(name, item.getString(name));
            }
            into.put(values.get(key), values);
        }
    }
}
