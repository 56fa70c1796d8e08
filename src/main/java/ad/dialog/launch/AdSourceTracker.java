/*
 * Keeps the current image source in a shared static field and sends analytics events tagged with a
 * "from" value chosen by that source's ordinal. setSource overwrites currentType, and reportSource
 * logs it and sends the given event name with the mapped tag. The most recent setSource call
 * therefore decides the tag of every later report.
 */
package ad.dialog.launch;

import app.base.lib.core.arch.livedata.Event;
import lib.vlog.VLog;
import app.analytics.core.event.EventTracker;
import app.magic.dialog.launch.model.CompressedImage;
import app.core.graphics.bitmap.BitmapLoader;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

import support.common.collect.ParamMaps;

public final class AdSourceTracker {
    /**
     * Shared by all callers; it stays BACK_CHILDHOOD until setSource replaces it.
     */
    public static ImageSource currentType = ImageSource.BACK_CHILDHOOD;
    public static int lastType = -1;
    public static final AdSourceTracker INSTANCE = new AdSourceTracker();
    public static final MutableLiveData<Event<CompressedImage>> adTypeLiveData = new MutableLiveData<>();
    public static int sourceCode;

    public static void reportSource(String point) {
        Intrinsics.checkNotNullParameter(point, "point");
        VLog.ScopedLog scopedLog = VLog.scoped("magic:cam");
        Intrinsics.checkNotNullExpressionValue(scopedLog, "VLog.scoped(TAG)");
        BitmapLoader.appendAndLog(BitmapLoader.builderOf("类型 = "), currentType.label, scopedLog);
        // Ordinals 0 to 3 map to aged, childhood, cartoon and gender. A higher ordinal is still
        // logged above but sends no event.
        int ordinal = currentType.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        EventTracker.trackWithParams(point, ParamMaps.INSTANCE.mapOf(new Pair<>("from", "gender")));
                    }
                } else {
                    EventTracker.trackWithParams(point, ParamMaps.INSTANCE.mapOf(new Pair<>("from", "cartoon")));
                }
            } else {
                EventTracker.trackWithParams(point, ParamMaps.INSTANCE.mapOf(new Pair<>("from", "childhood")));
            }
        } else {
            EventTracker.trackWithParams(point, ParamMaps.INSTANCE.mapOf(new Pair<>("from", "aged")));
        }
    }

    public final void setSource(ImageSource adSourceType) {
        Intrinsics.checkNotNullParameter(adSourceType, "type");
        currentType = adSourceType;
    }
}
