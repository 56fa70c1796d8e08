/*
 * Carries a user profile and writes it after the inherited fields, under unprefixed keys such as
 * openid, nickname and accesstoken.
 */
package app.social.wechat;

import java.util.HashMap;

import app.social.ApiResult;

public class UserInfoResult extends ApiResult {
    public String openid;
    public String nickname;
    public String province;
    public String city;
    public String headimgUrl;
    public String country;
    public String unionid;
    public int sex;
    public String accessToken;

    /**
     * Keys written here replace any same-named inherited ones. sex becomes text, e.g. 1 gives "1".
     */
    public void fillMap(HashMap<String, String> map) {
        super.fillMap(map);
        map.put("openid", this.openid);
        map.put("nickname", this.nickname);
        map.put("province", this.province);
        map.put("city", this.city);
        map.put("country", this.country);
        map.put("headimgUrl", this.headimgUrl);
        map.put("unionid", this.unionid);
        map.put("sex", String.valueOf(this.sex));
        map.put("accesstoken", this.accessToken);
    }
}
