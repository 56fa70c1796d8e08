package app.core.graphics.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.base.lib.common.di.component.AppComponentImpl;
import app.base.lib.common.di.holder.AppComponentHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import lib.vlog.VLog;

/**
 * String and bitmap helpers.
 */
public final class BitmapLoader {
    public static final BitmapLoader INSTANCE = new BitmapLoader();

    private BitmapLoader() {
    }

    /** Decodes a drawable of the app; message names the call when it yields no bitmap. */
    public Bitmap decodeDrawable(int resId, String message) {
        Bitmap bitmap = BitmapFactory.decodeResource(
                ((AppComponentImpl) AppComponentHolder.baseAppComponent).applicationProvider.get().getResources(), resId);
        Intrinsics.checkNotNullExpressionValue(bitmap, message);
        return bitmap;
    }

    /** a followed by b. */
    public static String concat(String a, Object b) {
        return a + b;
    }

    /** The message of a binding whose root tag is not its layout's. */
    public static String invalidTagMessage(String message, Object tag) {
        return message + tag;
    }

    /** A builder that starts with the text. */
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** The builder's text with value and end appended. */
    public static String appendAndBuild(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** The builder's text with the number and the end character appended, e.g. "80%". */
    public static String buildString(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** Puts four tag to layout id pairs in the map. */
    public static void addTags(int id1, java.util.Map<String, Integer> map, String tag1, int id2, String tag2,
            int id3, String tag3, int id4, String tag4) {
        map.put(tag1, id1);
        map.put(tag2, id2);
        map.put(tag3, id3);
        map.put(tag4, id4);
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newLogBuilder(String start) {
        return new StringBuilder(start);
    }

    /** Shows the dialog with the builder's text and a number drawn from the range as its tag. */
    public static void showWithRandomTag(IntRange range, Random random, StringBuilder builder, DialogFragment dialog,
            FragmentManager fragmentManager) {
        builder.append(random.nextInt(range.getFirst(), range.getLast() + 1));
        dialog.show(fragmentManager, builder.toString());
    }

    /** Logs the builder's text with the value appended. */
    public static void appendAndLog(StringBuilder builder, Object value, VLog.ScopedLog log) {
        log.log(builder.append(value).toString());
    }

    /** The builder's text with the value and end appended; the names are the log's argument names. */
    public static String buildLogMsg(StringBuilder builder, Object value, char end, String tag, String tagName,
            String msgName) {
        return builder.append(value).append(end).toString();
    }

    /** The code as text, after the builder's text and before the end. */
    public static String formatCode(StringBuilder builder, int code, String end) {
        return builder.append(code).append(end).toString();
    }

    /** Logs message and value under the tag. */
    public static void logInfo(String message, String value, String tag) {
        android.util.Log.i(tag, message + value);
    }
}
