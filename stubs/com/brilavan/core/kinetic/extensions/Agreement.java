/*
 * Stand-in for the brilavan core SDK's privacy agreement (not served): the agreement config
 * ({"agreeState": n}; -1 unknown, 0 not agreed, 1 agreed) and whether it has loaded. load() starts
 * from the answer kept last time (dn_agreement; listeners hear a known state at once) and asks the
 * agreement server (AppServer) again, handing its answer to the app's AgreementResultCallback,
 * whose state report the listeners hear too.
 */
package com.brilavan.core.kinetic.extensions;

import com.brilavan.core.common.net.HttpClient;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.agreement.AgreementResultCallback;
import app.core.kit.common.utils.SharedPrefs;
import cn.zrandroidlc.yeuctssonar.jb.AppServer;

public class Agreement {
    public static final Agreement INSTANCE = new Agreement();
    public final List<OnResultListener> listeners = new CopyOnWriteArrayList<>();
    public int agreeState = -1;
    public boolean loaded;

    public void parseConfig(String text) {
        try {
            agreeState = new JSONObject(text).optInt("agreeState", agreeState);
        } catch (Exception e) {
            // not a config: the state stays
        }
    }

    /** Loads the agreement config (off the main thread). */
    public void load() {
        parseConfig(SharedPrefs.get().getString("dn_agreement", ""));
        if (agreeState != -1) {
            tell(agreeState);
        }
        new Thread(() -> {
            String body = new HttpClient().get(AppServer.url() + "/track/agreement").body;
            if (body != null) {
                new AgreementResultCallback(this, this::tell).onResult(body);
            }
        }, "agreement").start();
    }

    private void tell(int state) {
        for (OnResultListener listener : listeners) {
            listener.onResult(state);
        }
    }

    public interface OnResultListener {
        void onResult(int agreeState);
    }
}
