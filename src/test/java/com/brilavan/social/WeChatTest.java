/*
 * Tests WeChatApi against StubServer, with Robolectric playing WeChat's part. installWeChat waits
 * for the API to initialise, then installs a com.tencent.mm package carrying the signature the SDK
 * checks. sentToWeChat waits for and pops the next Intent the app starts. weChatAnswers packs a
 * response, sends it with MMessageActV2 and runs WXEntryActivity on the resulting Intent. Results
 * reach add, which turns each ApiResult into a map, so tests wait on the size of results.
 * WeChatApi is a singleton shared by all tests, so several tests reset loginResult before logging
 * in.
 */
package com.brilavan.social;

import static cn.zrandroidlc.yeuctssonar.jb.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.brilavan.social.wechat.WeChatApi;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.social.ApiResult;
import app.social.wechat.ImageShareTask;
import app.social.wechat.LoginResultHandler;
import app.social.wechat.MiniProgramShareTask;
import app.social.wechat.ShareVideoTask;
import app.social.wechat.TextShareTask;
import app.social.wechat.WebpageShareTask;
import cn.zrandroidlc.yeuctssonar.jb.wxapi.WXEntryActivity;
import stubserver.StubServer;

/**
 * WeChat as the app's start sets it up: the credentials from the config server; and the app's
 * WeChat API, which no screen calls: login through WeChat's auth answer, token reuse and refresh,
 * the user's profile, shares.
 * WeChat itself is played by the test: installed as a package, its answers sent as WeChat sends
 * them.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Each callback's map in arrival order; tests wait on its size and then index or remove
     * entries.
     */
    private final List<HashMap<String, String>> results = new ArrayList<>();
    /**
     * The same singleton the app uses, so login state and credentials carry over between tests.
     */
    private final WeChatApi api = WeChatApi.getInstance();

    @BeforeClass
    public static void server() {
        StubServer.start();
    }


    private void installWeChat() throws Exception {
        // Waits for start-up initialisation so the API is configured before WeChat appears as
        // installed.
        waitFor(() -> WeChatApi.getInstance().initialized);
        // The SDK's own signature constant is read by reflection, so the installed package passes
        // the SDK's signature check.
        java.lang.reflect.Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
                .getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.signatures = new Signature[]{new Signature((String) signature.get(null))};
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** The next request the app sent to WeChat. */
    private Bundle sentToWeChat() throws InterruptedException {
        // Requests are sent from background threads, so the test waits. peek is used so the wait
        // does not consume the Intent read next.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The request must target WeChat's package, not some other component.
        assertEquals("com.tencent.mm", intent.getComponent().getPackageName());
        return intent.getExtras();
    }

    /** WeChat answers the app: its entry activity gets the answer. */
    private void weChatAnswers(BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        // The content carries the app id WeChatApi loaded at start, tying the answer to this app.
        args.content = "weixin://sendresp?appid=" + WeChatApi.appId;
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        // send starts an activity on the app; that Intent is popped and run through
        // WXEntryActivity as the system would deliver it.
        Robolectric.buildActivity(WXEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    }

    /** Keeps a result as its map. */
    private void add(ApiResult result) {
        HashMap<String, String> map = new HashMap<>();
        // fillMap writes the result's fields as strings, under keys such as retCode and
        // LoginAccessTokenResult_openid that the tests read.
        result.fillMap(map);
        results.add(map);
    }

    private HashMap<String, String> loginWithCode(String code) throws Exception {
        // The code WeChat sends back decides the server's reply: "code-lan" yields openid
        // o-lan-0001, while "code-unknown" yields error 40029.
        api.loginWeChat(this::add);
        assertEquals("snsapi_userinfo", sentToWeChat().getString("_wxapi_sendauth_req_scope"));
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        weChatAnswers(resp);
        waitFor(() -> results.size() == 1);
        // Removing the result leaves the list empty, so the caller's next wait for size 1 sees
        // only new results.
        return results.remove(0);
    }

    /** At start the app fetches its WeChat credentials, caches them and registers with WeChat. */
    @Test
    public void credentialsLoadAtStart() throws Exception {
        waitFor(() -> WeChatApi.getInstance().initialized && WeChatApi.getInstance().apiRegistered);
        assertEquals("wx00000000local01", WeChatApi.appId);
        assertEquals("local-app-secret", WeChatApi.appSecret);
        // The cached record in libSocialPrefsFile under WeChatApi contains an <appid> element once
        // it is written.
        waitFor(() -> app.getSharedPreferences("libSocialPrefsFile", 0).getString("WeChatApi", "").contains("<appid>"));
    }

    /** A refused or incomplete credentials record changes nothing; only a full one replaces them. */
    @Test
    public void credentialsRecordRules() throws Exception {
        // The cache must exist first, because it is re-parsed at the end to restore the original
        // credentials.
        waitFor(() -> app.getSharedPreferences("libSocialPrefsFile", 0).getString("WeChatApi", "").contains("<appid>"));
        WeChatApi api = WeChatApi.getInstance();
        // resultCode 1 is refused, and parseConfig returns false even though all fields are
        // present.
        assertFalse(api.parseConfig("<xml><resultCode>1</resultCode><appid>wxother</appid><mchid>m</mchid>"
                + "<apikey>k</apikey><appsecret>s</appsecret><notifyurl>u</notifyurl></xml>"));
        // resultCode 0 with only appid returns true, yet appId stays unchanged; the return value
        // does not mean the credentials were replaced.
        assertTrue(api.parseConfig("<xml><resultCode>0</resultCode><appid>wxother</appid></xml>"));
        assertEquals("wx00000000local01", WeChatApi.appId);
        assertTrue(api.parseConfig("<xml><resultCode>0</resultCode><appid>wxother</appid><mchid>m</mchid>"
                + "<apikey>k</apikey><appsecret>s</appsecret><notifyurl>u</notifyurl></xml>"));
        assertEquals("wxother", WeChatApi.appId);
        // Restores the cached credentials, since appId is static and later tests expect the
        // original value.
        api.parseConfig(app.getSharedPreferences("libSocialPrefsFile", 0).getString("WeChatApi", ""));
        assertEquals("wx00000000local01", WeChatApi.appId);
    }

    /** Login: WeChat's code is traded for a token, reused while valid, and the profile is fetched with it. */
    @Test
    public void loginThenUserInfo() throws Exception {
        installWeChat();
        // Clearing loginResult forces a fresh WeChat auth instead of reusing a token left by
        // another test.
        WeChatApi.getInstance().loginResult = null;
        HashMap<String, String> login = loginWithCode("code-lan");
        assertEquals("1", login.get("retCode"));
        assertEquals("o-lan-0001", login.get("LoginAccessTokenResult_openid"));
        assertEquals("ERR_OK", login.get("LoginAccessTokenResult_localRetCode"));
        assertEquals("0", login.get("loginType"));
        assertTrue(WeChatApi.getInstance().isLoginValid());

        // The login is still valid, so LoginResultHandler proceeds to the profile without asking
        // WeChat, and the profile's token equals the login token.
        api.loginWeChat(new LoginResultHandler(api, this::add));
        waitFor(() -> results.size() == 1);
        HashMap<String, String> user = results.get(0);
        assertEquals("小兰", user.get("nickname"));
        assertEquals("2", user.get("sex"));
        assertEquals(login.get("LoginAccessTokenResult_accessToken"), user.get("accesstoken"));
        assertNull("the valid token is reused, WeChat is not asked again", shadowOf(app).getNextStartedActivity());
    }

    /** A user with no unionid (the app bound to no open platform account) still gets the profile. */
    @Test
    public void userInfoWithoutUnionid() throws Exception {
        installWeChat();
        WeChatApi.getInstance().loginResult = null;
        assertEquals("1", loginWithCode("code-ming").get("retCode"));
        api.loginWeChat(new LoginResultHandler(api, this::add));
        waitFor(() -> results.size() == 1);
        assertEquals("1", results.get(0).get("retCode"));
        assertEquals("小明", results.get(0).get("nickname"));
    }

    /** An expired token is refreshed with the refresh token, behind a progress dialog. */
    @Test
    public void expiredTokenIsRefreshed() throws Exception {
        installWeChat();
        String first = loginWithCode("code-lan").get("LoginAccessTokenResult_accessToken");
        // Moves the login time back three hours; the test relies on that exceeding the token's
        // lifetime, so isLoginValid turns false.
        WeChatApi.getInstance().loginResult.accessTokenResult.loginTimeMillis -= 3 * 3600 * 1000L;
        assertFalse(WeChatApi.getInstance().isLoginValid());

        // No new code from WeChat is involved: the stored refresh token is used, and a progress
        // dialog shows until the result arrives.
        api.loginWeChat(this::add);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> results.size() == 1);
        assertEquals("1", results.get(0).get("retCode"));
        // The refreshed access token must differ from the first one.
        assertNotEquals(first, results.get(0).get("LoginAccessTokenResult_accessToken"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(WeChatApi.getInstance().isLoginValid());
    }

    /** A code the OAuth server does not know fails the login with its error. */
    @Test
    public void unknownCodeFailsLogin() throws Exception {
        installWeChat();
        WeChatApi.getInstance().loginResult = null;
        HashMap<String, String> login = loginWithCode("code-unknown");
        assertEquals("0", login.get("retCode"));
        // The OAuth server's error code is passed through under LoginAccessTokenResult_errCode.
        assertEquals("40029", login.get("LoginAccessTokenResult_errCode"));
        assertFalse(WeChatApi.getInstance().isLoginValid());
    }

    /** WeChat's refresh broadcast reaches the register receiver, which registers the manifest's app id with WeChat. */
    @Test
    public void refreshBroadcastRegistersApp() throws Exception {
        installWeChat();
        // Clearing earlier broadcasts ensures that the register broadcast found below is caused by
        // this refresh broadcast.
        shadowOf(app).clearBroadcastIntents();
        app.sendBroadcast(new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        ShadowLooper.idleMainLooper();
        // findFirst().get() throws if no register broadcast was sent, which fails the test.
        Intent register = shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> "com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER".equals(i.getAction()))
                .findFirst().get();
        assertEquals("weixin://registerapp?appid=wx00000000local01", register.getStringExtra("_mmessage_content"));
    }

    /** Without WeChat on the phone, login and share answer at once why not. */
    @Test
    public void withoutWeChatLoginAndShareFail() throws Exception {
        // WeChat is never installed here, so its package is absent from the package manager.
        waitFor(() -> WeChatApi.getInstance().initialized);
        api.loginWeChat(this::add);
        api.shareToWeChat(this::add);
        // Both results are read without waiting, so both failures must be reported before the
        // calls return.
        assertEquals("微信登录授权失败，尚未安装微信！", results.get(0).get("reason"));
        assertEquals("微信尚未安装，无法分享！", results.get(1).get("reason"));
        // No request may be started toward WeChat when it is missing.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** The five shares reach WeChat with their media; WeChat's answer reaches the share's listener. */
    @Test
    public void sharesReachWeChat() throws Exception {
        installWeChat();
        assertTrue(api.shareToWeChat(this::add));
        // Each share runs on its own thread, and sentToWeChat consumes its Intent before the next
        // task starts, so the requests are checked one by one in order.
        new Thread(new TextShareTask(api, this::add, "text", "fallback", SendMessageToWX.Req.WXSceneSession)).start();
        assertEquals("text", sentToWeChat().getString("_wxtextobject_text"));
        new Thread(new ImageShareTask(api, this::add, Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888), "t", "d", 0)).start();
        // A 40x40 bitmap must yield non-empty thumbnail bytes in the request.
        assertTrue(sentToWeChat().getByteArray("_wxobject_thumbdata").length > 0);
        new Thread(new WebpageShareTask(api, this::add, "https://example.invalid/page", "t", "d", 1, null)).start();
        Bundle page = sentToWeChat();
        assertEquals("https://example.invalid/page", page.getString("_wxwebpageobject_webpageUrl"));
        // The scene argument 1 must reach the request unchanged.
        assertEquals(1, page.getInt("_wxapi_sendmessagetowx_req_scene"));
        new Thread(new MiniProgramShareTask(api, this::add, "https://example.invalid/mp", "gh_user", "pages/index", "t", "d", 0,
                Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888))).start();
        assertEquals("pages/index", sentToWeChat().getString("_wxminiprogram_path"));
        new Thread(new ShareVideoTask(api, this::add, "https://example.invalid/v.mp4", "t", "d", 0, null)).start();
        assertEquals("https://example.invalid/v.mp4", sentToWeChat().getString("_wxvideoobject_videoUrl"));

        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        // An ERR_OK answer goes through WXEntryActivity; it runs synchronously, so the first
        // recorded result can be checked at once for retCode 1.
        weChatAnswers(resp);
        assertEquals("1", results.get(0).get("retCode"));
    }
}
