/*
 * Wraps the auth and access-token results, both created in the constructor so fillMap needs no
 * null checks.
 */
package app.social.wechat;

import java.util.HashMap;

import app.social.ApiResult;

public class LoginResult extends ApiResult {
    public LoginAuthResult authResult;
    public AccessTokenResult accessTokenResult;

    public LoginResult() {
        this.authResult = new LoginAuthResult();
        this.accessTokenResult = new AccessTokenResult();
    }

    /**
     * Later puts replace earlier ones with the same key, so the inherited entries and loginType
     * take effect last.
     */
    public void fillMap(HashMap<String, String> map) {
        this.authResult.fillMap(map);
        this.accessTokenResult.fillMap(map);
        super.fillMap(map);
        map.put("loginType", String.valueOf(0));
    }
}
