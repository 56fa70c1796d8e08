/*
 * Turns ad lifecycle events from ADManager's parameter callback into log lines. describeParam
 * condenses an ADParam into one labelled line, or "adParam is null" when there is no param. Each
 * event method puts the event name in front of that line and writes it at level 4 under the tag
 * "AdParamCallback" through the lazily obtained AdLogger instance. One shared instance lives in
 * callbackHolder, which AdParamCallbackSupplier fills on first access. No method keeps state
 * between calls, and onNativeLoaded drops its event.
 */
package ad.single.load;

import android.text.TextUtils;

import com.brilavan.ad.common.ADManager;
import com.brilavan.ad.common.ADParam;

import app.ad.api.core.log.AdLogger;
import app.ad.manager.AdResult;
import app.ad.manager.ResultCode;
import kotlin.Lazy;
import support.common.collect.ParamMaps;

public final class AdParamCallback implements ADManager.ADParamCallback {
    // Shared callback, created on first use.
    public static final Lazy callbackHolder = ParamMaps.INSTANCE.createLazy(AdParamCallbackSupplier.INSTANCE);

    /**
     * Reads five ADParam accessors and the "strategyName" entry in a fixed order, each after a
     * Chinese label. A null param returns early, so callers can pass null without checking it
     * first.
     */
    public final String describeParam(ADParam aDParam) {
        if (aDParam == null) {
            return "adParam is null";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("广告:");
        sb.append(aDParam.oO00ooo0());
        sb.append(" 类型:");
        sb.append(aDParam.oOooooo0());
        sb.append(" 策略:");
        sb.append(aDParam.oO0Oo0O("strategyName"));
        sb.append(" 平台:");
        sb.append(aDParam.o0oooo0O());
        sb.append(" id:");
        sb.append(aDParam.O00ooo0O());
        sb.append(" ecpm:");
        sb.append(aDParam.oO0OO0O());
        return sb.toString();
    }

    @Override // com.brilavan.ad.common.ADManager.ADParamCallback
    public void onOpenResult(ADParam aDParam, ResultCode resultCode, AdResult adResult) {
        // Any code other than SUCCESS also logs the error JSON; if adResult is null, the
        // concatenation writes the text "null". Both branches log at the same level.
        if (resultCode != ResultCode.SUCCESS) {
            String str = "onOpenResult: " + describeParam(aDParam) + " error:" + (adResult != null ? adResult.toJson() : null);
            AdLogger instance = (AdLogger) AdLogger.instanceDelegate.getValue();
            instance.log(4, "AdParamCallback", str, null);
            return;
        }
        String str2 = "onOpenResult: " + describeParam(aDParam);
        AdLogger instance2 = (AdLogger) AdLogger.instanceDelegate.getValue();
        instance2.log(4, "AdParamCallback", str2, null);
    }

    @Override // com.brilavan.ad.common.ADManager.ADParamCallback
    public void onClicked(ADParam aDParam) {
        String str = "onClicked: " + describeParam(aDParam);
        AdLogger instance = (AdLogger) AdLogger.instanceDelegate.getValue();
        instance.log(4, "AdParamCallback", str, null);
    }

    @Override // com.brilavan.ad.common.ADManager.ADParamCallback
    public void onStatusChanged(ADParam aDParam, int status) {
        // This stays empty unless status 4 comes with error details, so every other status ends
        // with a trailing space.
        String str = "";
        StringBuilder sb = new StringBuilder();
        sb.append("onStatusChanged: ");
        sb.append(describeParam(aDParam));
        sb.append(' ');
        // Codes 1 to 8 map to Chinese stage labels for loading, opening and closing. Any other
        // code gets an empty label but still shows its number, so 9 yields " [9] ".
        sb.append(status == 1 ? "加载中"
                : status == 4 ? "加载失败"
                : status == 3 ? "加载成功"
                : status == 2 ? "加载未知错误"
                : status == 5 ? "打开中"
                : status == 6 ? "打开结束"
                : status == 7 ? "关闭中"
                : status == 8 ? "关闭结束" : "");
        sb.append('[');
        sb.append(status);
        sb.append(']');
        sb.append(' ');
        // Status 4 is a load failure; append the error details when present.
        if (status == 4 && aDParam != null && aDParam.oO00ooo0 != null) {
            // Only non-empty fields are appended, each except platformMSG followed by a space.
            // With only code "E1" set, the suffix is "[code:E1 ]"; with no fields set, it is "[]".
            StringBuilder sb2 = new StringBuilder();
            sb2.append('[');
            if (!TextUtils.isEmpty(aDParam.oO00ooo0.code)) {
                sb2.append("code:");
                sb2.append(aDParam.oO00ooo0.code);
                sb2.append(" ");
            }
            if (!TextUtils.isEmpty(aDParam.oO00ooo0.desc)) {
                sb2.append("desc:");
                sb2.append(aDParam.oO00ooo0.desc);
                sb2.append(" ");
            }
            if (!TextUtils.isEmpty(aDParam.oO00ooo0.platformCode)) {
                sb2.append("platformCode:");
                sb2.append(aDParam.oO00ooo0.platformCode);
                sb2.append(" ");
            }
            if (!TextUtils.isEmpty(aDParam.oO00ooo0.platformMSG)) {
                sb2.append("platformMSG:");
                sb2.append(aDParam.oO00ooo0.platformMSG);
            }
            sb2.append("]");
            str = sb2.toString();
        }
        sb.append(str);
        String str2 = sb.toString();
        AdLogger instance = (AdLogger) AdLogger.instanceDelegate.getValue();
        instance.log(4, "AdParamCallback", str2, null);
    }

    /**
     * Native-load events are accepted and not logged.
     */
    @Override // com.brilavan.ad.common.ADManager.ADParamCallback
    public void onNativeLoaded(ADParam aDParam) {
    }
}
