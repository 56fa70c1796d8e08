/*
 * Handles the server reply to an ad report and marks that report's data as sent only when the
 * reply signals success.
 */
package app.track.base.persona;

import com.brilavan.track.persona.PersonADReport;

import app.core.common.util.helper.AppUtil;

public class ReportResultCallback implements PersonADReport.NetResponseCallback {

    public final PersonADReport report;
    public final String data;

    public ReportResultCallback(PersonADReport report, String data) {
        this.report = report;
        this.data = data;
    }

    @Override
    public void onResult(String result) {
        // Success needs the exact substring "errCode":0 with no space after the colon; an empty
        // reply, which ReportTask returns on any failure, leaves the data unmarked.
        if (result.length() > 0 && result.contains("\"errCode\":0")) {
            AppUtil.markReported(data);
        }
    }
}
