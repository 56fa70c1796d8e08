/*
 * Runs on its own thread once started: it reads the installed version code, sends it to the update
 * server, flattens the JSON reply into a string map and posts the update dialog task to the main
 * thread; a failure on the way ends the thread without a dialog.
 */
package app.update;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.brilavan.core.common.net.HttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

import app.ad.config.update.base.UpdateInfoBase;
import app.sdk.core.util.thread.UiHandler;
import cn.zrandroidlc.yeuctssonar.jb.AppServer;

/**
 * Asks the update server whether there is a newer version than this one, and hands its update
 * record to the update dialog on the activity.
 */
public final class UpdateChecker extends Thread {
    private final Activity activity;

    public UpdateChecker(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        long version;
        try {
            version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        String body = new HttpClient().get(AppServer.url() + "/update/check?version=" + version).body;
        if (body == null || body.length() == 0) {
            return;
        }
        HashMap<String, String> record = new HashMap<>();
        try {
            JSONObject json = new JSONObject(body);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Every value is stored as its string form, so numbers and booleans in the reply
                // arrive as text, e.g. 12 becomes "12".
                record.put(key, json.getString(key));
            }
        } catch (JSONException e) {
            return;
        }
        UpdateData data = (UpdateData) UpdateInfoBase.getInstance(UpdateData.class);
        // The dialog task is posted to the main thread because the UI can only be touched there.
        UiHandler.mainHandler.post(new UpdateDialogTask(data, false, activity, new UpdateInfo(record)));
    }
}
