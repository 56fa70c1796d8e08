/*
 * Result handler for the device-info report that only logs a successful reply.
 */
package app.track.base.persona;

import com.brilavan.track.persona.PersonExt;

import app.core.graphics.bitmap.BitmapLoader;

public class ExtResultCallback implements PersonExt.ReportResult{

    /**
     * The argument is not kept.
     */
    public ExtResultCallback(PersonExt ext) {

    }

    @Override
    public void onResult(String result) {
        BitmapLoader.logInfo(" updateDeviceInfo onResult", result, "PersonaExt ");
    }

    /**
     * Failures are ignored, so the report is not retried.
     */
    @Override
    public void onError() {

    }
}
