/*
 * Reads update fields from a string map, using defaults for missing keys and parsing the two type
 * codes as integers.
 */
package app.update;

import java.util.HashMap;

public class UpdateInfo {

    public String downloadUrl;
    public String tips;
    public String flag;
    public String title;
    public int clickType;
    public int notifyType;

    public UpdateInfo(HashMap<String, String> hashMap) {
        // A null map leaves the strings null and both ints 0.
        if (hashMap != null) {
            getValue(hashMap, "version", "");
            this.downloadUrl = getValue(hashMap, "downurl", "");
            this.tips = getValue(hashMap, "tips", "");
            this.flag = getValue(hashMap, "flag", "");
            this.title = getValue(hashMap, "title", "");
            // A missing key defaults to 1; a non-numeric value throws NumberFormatException out of
            // the constructor.
            this.clickType = Integer.parseInt(getValue(hashMap, "clickType", "1"));
            this.notifyType = Integer.parseInt(getValue(hashMap, "notifyType", "1"));
        }
    }

    public final String getValue(HashMap<String, String> hashMap, String str, String str2) {
        // A present key returns its value even if that value is null.
        if (hashMap.containsKey(str)) {
            return hashMap.get(str);
        }
        return str2;
    }
}
