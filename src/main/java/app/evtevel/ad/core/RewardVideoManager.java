package app.evtevel.ad.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * The full-screen host (activity Xlvf) of a self-run ad's page or video: the content it shows and
 * the host while open.
 */
public final class RewardVideoManager {
    /** The content the host shows. */
    public static View contentView;
    /** The host, while open. */
    public static Activity activity;
    /** The close button of the ad shown, if it has one: Back is ignored while it is hidden. */
    public static View closeView;
    /** Closes the ad shown, unrewarded, when its host is destroyed before the ad's close. */
    public static Runnable closeUnfinished;

    private RewardVideoManager() {
    }

    /** Closes the host. */
    public static void closeActivity(Context context) {
        Activity host = activity;
        contentView = null;
        closeView = null;
        closeUnfinished = null;
        if (host != null) {
            host.finish();
        }
    }
}
