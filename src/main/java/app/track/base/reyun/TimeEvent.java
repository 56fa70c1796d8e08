/*
 * Holds one configured online-time event and fills it from a JSON object, with missing keys
 * defaulting to an empty string or 0.
 */
package app.track.base.reyun;

import android.text.TextUtils;

import app.core.common.util.helper.AppUtil;

import org.json.JSONObject;

//单次在线时长累计、单日累计在线、总在线时长
public class TimeEvent {
    public String event; //事件名
    public int eventType; //事件类型
    public int times; //触发在线时长

    /**
     * Passed to the agent's triggerEvent together with rate.
     */
    public int loop;


    public int rate;
    public int adType; //广告类型
    public int ecpmValue; //ecpm值
    public int ecpmType; //ecpmValue的计费方式

    public String action;

    //在线时长类型 1: 总在线时长 2: 单日累计在线时长 3: 本次在线时长
    public int timeType;

    /**
     * Returns true only when the event name is non-empty. A missing timeType stays 0, which none
     * of OnlineTimeChecker's cases (1, 2, 3) matches, so such an event never fires there.
     */
    public boolean parse(JSONObject tmp) {
        event = AppUtil.getString(tmp, "event", "");
        eventType = AppUtil.getInt(tmp, "eventType", 0);
        times = AppUtil.getInt(tmp, "times", 0);
        loop = AppUtil.getInt(tmp, "loop", 0);
        rate = AppUtil.getInt(tmp, "rate", 0);
        adType = AppUtil.getInt(tmp, "adType", 0);
        ecpmValue = AppUtil.getInt(tmp, "ecpmValue", 0);
        ecpmType = AppUtil.getInt(tmp, "ecpmType", 0);
        action = AppUtil.getString(tmp, "action", "");
        timeType = AppUtil.getInt(tmp, "timeType", 0);
        return !TextUtils.isEmpty(event);
    }
}
