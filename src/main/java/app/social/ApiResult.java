/*
 * Common result holding a return code and a reason; fillMap writes both into a string map under
 * "retCode" and "reason".
 */
package app.social;

import java.util.HashMap;

public class ApiResult {
    public String reason = "";
    public int retCode = 0;

    public void fillMap(HashMap<String, String> hashMap) {
        hashMap.put("retCode", String.valueOf(this.retCode));
        hashMap.put("reason", this.reason);
    }
}
