package app.fenriza.ui.home;

import app.analytics.core.event.EventReporter;
import ad.dialog.launch.AdSourceTracker;

/**
 * This no-argument action reports Z_result_page_ad_vedio_show to both EventReporter and
 * AdSourceTracker. It is shared as INSTANCE.
 */
public final class ResultVideoShowAction extends oo0ooO.ooOOooO.ooOOOO.o00ooo0
        implements oo0ooO.ooOOooO.O00Oo0O.o0000oo<oo0ooO.oOooooo0> {
    public static final ResultVideoShowAction INSTANCE = new ResultVideoShowAction();

    public ResultVideoShowAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        EventReporter.Companion.onEvent("Z_result_page_ad_vedio_show");
        AdSourceTracker.INSTANCE.reportSource("Z_result_page_ad_vedio_show");
        return oo0ooO.oOooooo0.o0000oo;
    }
}
