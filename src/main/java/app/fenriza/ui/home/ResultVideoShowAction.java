/*
 * A callback run when the result-page video ad is shown. It reports the same event name both to
 * the analytics tracker and to the ad source tracker, then returns Unit.
 */
package app.fenriza.ui.home;

import app.analytics.core.event.EventTracker;
import ad.dialog.launch.AdSourceTracker;

public final class ResultVideoShowAction extends kotlin.jvm.internal.Lambda<kotlin.Unit>
        implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public static final ResultVideoShowAction INSTANCE = new ResultVideoShowAction();

    public ResultVideoShowAction() {
        super(0);
    }

    @Override
    public kotlin.Unit invoke() {
        EventTracker.onEvent("Z_result_page_ad_vedio_show");
        AdSourceTracker.INSTANCE.reportSource("Z_result_page_ad_vedio_show");
        return kotlin.Unit.INSTANCE;
    }
}
