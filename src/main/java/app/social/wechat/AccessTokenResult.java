/*
 * Holds the result of an access-token exchange: a local status, a login time and the token fields
 * of the response. It writes them, along with the inherited retCode and reason, into a string map
 * under keys prefixed LoginAccessTokenResult_.
 */
package app.social.wechat;

import java.util.HashMap;

import app.social.ApiResult;

public class AccessTokenResult extends ApiResult {
    /**
     * Client-side status, kept separate from the server-reported errCode and errMsg.
     */
    public enum ErrorCode {
        ERR_OK,
        ERR_HTTP,
        ERR_JSON,
        ERR_OTHER
    }

    public ErrorCode localRetCode;
    public long loginTimeMillis;

    public String accessToken;
    public int expiresIn;
    public int errCode;
    public String errMsg;
    public String refreshToken;
    public String openid;
    public String scope;
    public String unionId;

    /**
     * Starts as ERR_OTHER with loginTimeMillis 0 until the code that fills the result sets them.
     */
    public AccessTokenResult() {
        this.localRetCode = ErrorCode.ERR_OTHER;
        this.loginTimeMillis = 0L;
    }

    /**
     * Null string fields go in as null values, while String.valueOf turns a null localRetCode into
     * the text "null".
     */
    @Override
    public void fillMap(HashMap<String, String> map) {
        map.put("LoginAccessTokenResult_retCode", String.valueOf(this.retCode));
        map.put("LoginAccessTokenResult_reason", this.reason);
        map.put("LoginAccessTokenResult_localRetCode", String.valueOf(this.localRetCode));
        map.put("LoginAccessTokenResult_loginTimeMillis", String.valueOf(this.loginTimeMillis));
        map.put("LoginAccessTokenResult_accessToken", this.accessToken);
        map.put("LoginAccessTokenResult_expiresIn", String.valueOf(this.expiresIn));
        map.put("LoginAccessTokenResult_errCode", String.valueOf(this.errCode));
        map.put("LoginAccessTokenResult_errMsg", this.errMsg);
        map.put("LoginAccessTokenResult_refreshToken", this.refreshToken);
        map.put("LoginAccessTokenResult_openid", this.openid);
        map.put("LoginAccessTokenResult_scope", this.scope);
        map.put("LoginAccessTokenResult_unionid", this.unionId);
    }
}
