/*
 * Handles the result of the activity launched to request the settings permission. It logs the
 * outcome through the sender's logger and publishes success or failure as a Boolean event on the
 * sender's permissionResult LiveData.
 */
package app.junk.callback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.MutableLiveData;

import app.common.lib.core.data.event.wrapper.BooleanEvent;

public final class SettingsPermissionHandler implements ActivityResultCallback {

    public final HttpSender requester;

    public SettingsPermissionHandler(HttpSender httpSender) {
        this.requester = httpSender;
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        // A null result only logs an error and posts no event, so observers of permissionResult
        // get nothing for this request.
        if (result == null) {
            this.requester.getLogger().error("request settings permission, but null result return");
            return;
        }
        // -1 is Activity.RESULT_OK
        if (result.getResultCode() == -1) {
            this.requester.getLogger().info("request settings permission, OK");
            MutableLiveData liveData = this.requester.permissionResult;
            liveData.setValue(new BooleanEvent<>(Boolean.TRUE));
            return;
        }
        // Any other code, including a cancel, is logged with its number and reported as FALSE.
        HttpSender httpSender = this.requester;
        StringBuilder sb = new StringBuilder();
        sb.append("request settings permission, error (");
        sb.append(result.getResultCode());
        sb.append(')');
        httpSender.getLogger().error(sb.toString());
        MutableLiveData liveData2 = this.requester.permissionResult;
        liveData2.setValue(new BooleanEvent<>(Boolean.FALSE));
    }
}
