/*
 * Turns a chosen option number into navigation. It either routes to the main screen, or records an
 * image source on the tracker and then opens the preview route. The single shared INSTANCE holds
 * no state.
 */
package app.fenriza.ui.home;

import ad.dialog.launch.AdSourceTracker;
import ad.dialog.launch.ImageSource;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultOptionAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public static final ResultOptionAction INSTANCE = new ResultOptionAction();

    public ResultOptionAction() {
        // Arity 1 matches the single Integer parameter of invoke.
        super(1);
    }

    @Override
    public Unit invoke(Integer num) {
        // Unboxing a null Integer here throws NullPointerException.
        int intValue = num.intValue();
        // -2 goes back to the main screen; every other choice opens the photo preview
        if (intValue == -2) {
            ARouter.getInstance().build("/app/main").navigation();
        } else if (intValue == 0) {
            AdSourceTracker.INSTANCE.setSource(ImageSource.AGE_CHANGE);
            ARouter.getInstance().build("/photo/preview").navigation();
        } else if (intValue == 1) {
            AdSourceTracker.INSTANCE.setSource(ImageSource.BACK_CHILDHOOD);
            ARouter.getInstance().build("/photo/preview").navigation();
        } else if (intValue == 2) {
            AdSourceTracker.INSTANCE.setSource(ImageSource.CARTOON);
            ARouter.getInstance().build("/photo/preview").navigation();
        } else if (intValue == 3) {
            AdSourceTracker.INSTANCE.setSource(ImageSource.SWAP_GENDER);
            ARouter.getInstance().build("/photo/preview").navigation();
        } else {
            // Any other value, including negatives other than -2, opens the preview without
            // touching the tracker.
            ARouter.getInstance().build("/photo/preview").navigation();
        }
        return Unit.INSTANCE;
    }
}
