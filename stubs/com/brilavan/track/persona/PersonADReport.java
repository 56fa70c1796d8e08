/*
 * Stand-in for the brilavan track SDK's persona ad report (not served): report(data) posts the data
 * to the track server (AppServer) through the app's ReportTask, on its own thread, and hands the
 * answer to the app's ReportResultCallback.
 */
package com.brilavan.track.persona;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.track.base.persona.ReportResultCallback;
import app.track.base.persona.ReportTask;
import cn.zrandroidlc.yeuctssonar.jb.AppServer;

public class PersonADReport {
    public static final PersonADReport INSTANCE = new PersonADReport();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public void report(String data) {
        worker.execute(new ReportTask(this, data, AppServer.url() + "/track/persona/report",
                new ReportResultCallback(this, data)));
    }

    public interface NetResponseCallback {
        void onResult(String response);
    }
}
