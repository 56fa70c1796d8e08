/*
 * Stand-in for the brilavan core SDK's privacy agreement (not served): the agreement config
 * ({"agreeState": n}; -1 unknown, 0 not agreed, 1 agreed) and whether it has loaded.
 */
package com.brilavan.core.kinetic.extensions;

import org.json.JSONObject;

public class Agreement {
    public int agreeState = -1;
    public boolean loaded;

    public void parseConfig(String text) {
        try {
            agreeState = new JSONObject(text).optInt("agreeState", agreeState);
        } catch (Exception e) {
            // not a config: the state stays
        }
    }

    public interface OnResultListener {
        void onResult(int agreeState);
    }
}
