/*
 * Contract an analytics backend implements so the app can report through one interface. It covers
 * application and GL-context setup, custom events with an optional label, parameter map or value,
 * level, item and currency tracking, activity lifecycle forwarding, and sign-in profiles.
 * onPageStart, onPageEnd and setFirstLaunchEvent have empty default bodies; every other method
 * must be implemented.
 */
package sdk.adapter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public abstract class AnalyticsAdapter {

    public abstract boolean init(Context context);

    public abstract void applicationOnCreate(Application application);

    /**
     * The default does nothing, so backends without page tracking need not override this or
     * onPageEnd.
     */
    public void onPageStart(String pageName) {

    }

    public void onPageEnd(String pageName) {

    }

    public abstract void setOpenGLContext(GL10 gl);

    public abstract void applicationAttachBaseContext(Application base);

    public abstract void event(Context context, String eventID);

    public abstract void event(Context context, String eventID, String label);

    public abstract void event(Context context, String eventId, HashMap<String, String> map);

    /**
     * Like the map form of event, but also takes a numeric value.
     */
    public abstract void eventValue(Context context, String eventID, HashMap<String, String> map, int value);

    public abstract void setDebugMode(boolean bEnable);

    public abstract void setPlayerLevel(int level);

    public abstract void startLevel(String level);

    public abstract void finishLevel(String level, String reason);

    public abstract void failLevel(String level, String reason);

    public abstract void buy(String item, int amount, double price);

    public abstract void use(String item, int amount, double price);

    /**
     * bonus and pay are overloaded: one form passes a coin amount, the other an item with its
     * amount and unit price. Both take an int source supplied by the caller.
     */
    public abstract void bonus(double coin, int source);

    public abstract void pay(double cash, double coin, int source);

    public abstract void bonus(String item, int amount, double price, int source);

    public abstract void pay(double cash, String item, int amount, double price, int source);

    public abstract void onCreate(Activity activity);

    public abstract void onResume(Activity activity);

    public abstract void onPause(Activity activity);

    public abstract void onDestroy(Activity activity);

    public abstract void onActivityResult(Activity activity, int i, int resultCode, Intent data);

    /**
     * The one-argument form takes only an id, and the two-argument form adds a provider name;
     * profileSignOff takes no arguments.
     */
    public abstract void profileSignIn(String uniqueId);

    public abstract void profileSignIn(String provider, String uniqueId);

    public abstract void profileSignOff();

    /**
     * Empty by default; only backends that record a first-launch event need to override it.
     */
    public void setFirstLaunchEvent(Context context, List<String> fields) {

    }
}
