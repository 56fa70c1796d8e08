/*
 * Reports custom analytics events through the Umeng SDK, adding project, purchase-channel and
 * timing attributes to each one. init sets up the SDK once and stores the start time and context
 * in shared static fields. onEvent reads those fields, so events are only sent after init has run.
 */
package analytics.umeng;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;
import com.brilavan.core.kinetic.api.DNReport;
import com.brilavan.core.kinetic.common.param.Utils;

import java.util.HashMap;

import app.common.base.util.helper.AppUtil;

public class UmengAnalytics {
    /**
     * Set by the first init call and never cleared, so any later init call does nothing; onEvent
     * checks it before sending.
     */
    public static boolean initialized = false;
    public static Context appContext = null;
    /**
     * Epoch milliseconds of the first init. It stays 0 until then, and onEvent measures the
     * duration attribute from it.
     */
    public static long initTime;

    public static void init(Context context) {
        if (!initialized) {
            initialized = true;
            initTime = System.currentTimeMillis();
            appContext = context;

            UMGameAgent.init(context);
            String AppKey = AppUtil.getMetaData(context, "UMENG_APPKEY");
            String ms = AppUtil.getMetaData(context, "UMENG_MESSAGE_SECRET");
            String Channel = Utils.getChannel();
            android.util.Log.i("analytics_log", " channel " + Channel);
            UMConfigure.init(context, AppKey, Channel,
                    UMConfigure.DEVICE_TYPE_PHONE, ms);
            UMConfigure.setLogEnabled(true);
            UMConfigure.setProcessEvent(true);
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
        }
    }

    public static void onEvent(String eventId, java.util.Map<String, ?> params) {
        // Copies the caller's map so the added keys leave it unchanged; a null params makes this
        // HashMap constructor throw NullPointerException.
        HashMap<String, Object> attr = new HashMap<>(params);
        attr.put("pid", Utils.get_prjid());
        if (!TextUtils.isEmpty(Utils.getBuyChannel())) {
            attr.put("buy_id", Utils.getBuyChannel());
        }
        if (!TextUtils.isEmpty(Utils.getBuyChannel2())) {
            attr.put("buy_act", Utils.getBuyChannel2());
        }
        // Measured in milliseconds, not seconds: init at 1,000,000 and an event at 1,012,500 give
        // 12500. The value is clamped to 0 if the clock went backwards.
        int duration = (int) (System.currentTimeMillis() - initTime);
        if (duration < 0){
            duration = 0;
        }
        attr.put("duration",duration);
        // The division happens before the cast, giving whole seconds, e.g. 12,500 ms becomes 12.
        // Values above 40 are capped at 40 below, and negative values pass through unchanged.
        int adDuration = (int) ((System.currentTimeMillis() - DNReport.adShowTime) / 1000);
        // For example, 55 s becomes time 40 and str_time "40", and time_error marks the event so
        // clamped values can be told apart.
        if (adDuration > 40) {
            //ad_time 时长错误校验
            attr.put("time", 40);
            attr.put("str_time", "40");
            attr.put("time_error", "ad_time_error");
        } else {
            attr.put("time", adDuration);
            attr.put("str_time", "" + (adDuration));
        }

        Log.i("analytics_log", "event   eventId :  " + eventId + "  attr : " + attr);
        // Before init the event is only logged, not sent.
        if (null != appContext && initialized) {
            MobclickAgent.onEventObject(appContext, eventId, attr);
        }
    }
}
