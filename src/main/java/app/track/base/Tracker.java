/*
 * Abstract base for analytics SDK adapters: each subclass implements init, forwards Activity
 * lifecycle and activity-result callbacks, and reports payments and events through overloaded pay
 * and event methods.
 */
package app.track.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

/**
 * 打点SDK的父类
 */
public abstract class Tracker {

    /**
     * The body is empty, so a subclass that does not override it silently drops these events;
     * unlike the abstract event overloads, overriding it is optional.
     */
    public void trackEvent(Context context, String event, HashMap<String, String> map) {

    }

    public abstract boolean init(Context context);

    public abstract void onCreate(Activity activity);

    public abstract void onResume(Activity activity);

    public abstract void onPause(Activity activity);

    public abstract void onDestroy(Activity activity);

    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    // 支付
    public abstract void pay(double amount, String currency, int payType, double price, int index);

    /**
     * Shorter payment overload with no currency or index; each subclass decides how it relates to
     * the five-argument form.
     */
    public abstract void pay(double amount, double price, int payType);

    // 事件上报
    public abstract void event(Context context, String eventName, String eventData);

    /**
     * Map-based event overload, alongside the string-payload and id-only forms.
     */
    public abstract void event(Context context, String eventId, HashMap<String, String> map);

    public abstract void event(Context context, String eventId);

}
