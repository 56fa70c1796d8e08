/*
 * Auth-step result that writes the inherited retCode and reason, and always writes empty strings
 * for code, state, url, lang and country.
 */
package app.social.wechat;

import java.util.HashMap;

import app.social.ApiResult;

public class LoginAuthResult extends ApiResult {

    @Override
    public void fillMap(HashMap<String, String> map) {
        map.put("LoginAuthResult_retCode", String.valueOf(this.retCode));
        map.put("LoginAuthResult_reason", this.reason);
        map.put("LoginAuthResult_code", "");
        map.put("LoginAuthResult_state", "");
        map.put("LoginAuthResult_url", "");
        map.put("LoginAuthResult_lang", "");
        map.put("LoginAuthResult_country", "");
    }
}
