/*
 * Background thread that waits for a device identifier and then sends one device-info report. It
 * polls Utils until IMEI or OAID is non-empty, builds a JSON object of app, project and device
 * identifiers, encodes it, and hands it to PersonExt.sendReport with an ExtResultCallback that
 * only logs the reply.
 */
package app.track.base.persona;

import android.text.TextUtils;
import android.util.Log;

import com.brilavan.core.kinetic.common.param.Utils;
import com.brilavan.track.persona.PersonExt;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.graphics.bitmap.BitmapLoader;
import app.track.common.util.codec.Encoder;
import cn.zrandroidlc.yeuctssonar.jb.AppServer;

public class DeviceInfoUploader extends Thread {
    /**
     * The reporting object that receives prepareDeviceInfo and sendReport.
     */
    public final PersonExt ext;

    public DeviceInfoUploader(PersonExt ext) {
        this.ext = ext;
    }

    @Override
    public void run() {
        //检测设备码是否回来
        int time = 9;
        // At most 9 waits of 1.5 s each, so the thread gives up after about 13.5 s if neither IMEI
        // nor OAID arrives; an interrupt only prints and the loop keeps going.
        while (TextUtils.isEmpty(Utils.get_imei())
                && TextUtils.isEmpty(Utils.get_oaid()) && time > 0) {
            time--;
            try {
                sleep(1500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // If both identifiers are still empty after the wait, nothing is sent.
        if (!TextUtils.isEmpty(Utils.get_imei())
                || !TextUtils.isEmpty(Utils.get_oaid())) {
            JSONObject deviceInfo = new JSONObject();
            try {
                deviceInfo.put("appid", Utils.get_appid());
                deviceInfo.put("prjid", Utils.get_prjid());
                deviceInfo.put("imei", Utils.get_imei());
                deviceInfo.put("oaid", Utils.get_oaid());
                deviceInfo.put("androidid", Utils.get_androidid());
                deviceInfo.put("uuid", Utils.get_uuid());
                // Runs only if every put above succeeded; a JSONException skips it, yet the
                // partial JSON is still sent below.
                ext.prepareDeviceInfo();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String data = deviceInfo.toString();
            Log.i("PersonaExt", deviceInfo.toString());
            // The request argument is built from AppServer.url() plus the update path and the JSON
            // bytes encoded by Encoder.encode, joined by BitmapLoader.concat.
            ext.sendReport(BitmapLoader.concat(AppServer.url() + "/muid/v1/update?value=",
                    Encoder.encode(data.getBytes())), new ExtResultCallback(ext));
        }
    }
}
