/*
 * Stand-in for the brilavan track module (not served): the lifecycle calls the ad SDK bootstrap (AdSdkManager)
 * forwards (SdkModule). Its init starts the app's track parts as the module does: the device
 * info upload (DeviceInfoUploader) once the privacy agreement is agreed, a persona report
 * (ReportTask) of each ad opened, and the online-time events of the track server (OnlineTimeChecker,
 * counting while an activity is resumed).
 */
package com.brilavan.track;

import android.app.Activity;

import com.brilavan.ad.common.ADManager;
import com.brilavan.ad.common.ADParam;
import com.brilavan.core.common.SdkModule;
import com.brilavan.core.common.net.HttpClient;
import com.brilavan.core.kinetic.extensions.Agreement;
import com.brilavan.track.persona.PersonADReport;
import com.brilavan.track.persona.PersonExt;
import com.brilavan.track.reyun.ReYunAgent;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

import app.ad.manager.AdResult;
import app.ad.manager.ResultCode;
import app.track.base.persona.DeviceInfoUploader;
import app.track.base.reyun.TimeEvent;
import cn.zrandroidlc.yeuctssonar.jb.AppServer;

public class TrackManager extends SdkModule {
    private static final TrackManager INSTANCE = new TrackManager();

    public static TrackManager getInstance() {
        return INSTANCE;
    }

    @Override
    public void init() {
        super.init();
        Agreement.INSTANCE.listeners.add(state -> {
            if (state == 1) {
                new DeviceInfoUploader(new PersonExt()).start();
            }
        });
        ADManager.getInstance().ooOOOO.add(new ADManager.ADParamCallback() {
            @Override
            public void onOpenResult(ADParam param, ResultCode code, AdResult result) {
                if (code == ResultCode.SUCCESS) {
                    PersonADReport.INSTANCE.report("{\"position\":\"" + param.oO00ooo0() + "\",\"type\":\""
                            + param.oOooooo0() + "\",\"platform\":\"" + param.o0oooo0O() + "\"}");
                }
            }

            @Override
            public void onClicked(ADParam param) {
            }

            @Override
            public void onStatusChanged(ADParam param, int status) {
            }

            @Override
            public void onNativeLoaded(ADParam param) {
            }
        });
        new Thread(() -> {
            String body = new HttpClient().get(AppServer.url() + "/track/time_events").body;
            List<TimeEvent> events = new ArrayList<>();
            try {
                JSONArray list = new JSONArray(body == null ? "[]" : body);
                for (int i = 0; i < list.length(); i++) {
                    TimeEvent event = new TimeEvent();
                    if (event.parse(list.getJSONObject(i))) {
                        events.add(event);
                    }
                }
            } catch (org.json.JSONException e) {
                // no events
            }
            ReYunAgent.INSTANCE.start(events);
        }, "track-init").start();
    }

    @Override
    public void activityOnResume(Activity activity) {
        super.activityOnResume(activity);
        ReYunAgent.INSTANCE.lastUpdate = System.currentTimeMillis();
        ReYunAgent.INSTANCE.isActive = true;
    }

    @Override
    public void activityOnPause(Activity activity) {
        super.activityOnPause(activity);
        ReYunAgent.INSTANCE.updateOnlineTime();
        ReYunAgent.INSTANCE.isActive = false;
    }
}
