package app.lottery.redpacket.common.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

/**
 * Styles the given parts of a text (where each first occurs): a size in dp, a colour, bold.
 */
public final class SpanUtils {
    private SpanUtils() {
    }

    /** The targets at sizeDp. */
    public static SpannableString spanText(CharSequence text, String[] targets, int sizeDp) {
        SpannableString span = new SpannableString(text);
        for (String target : targets) {
            apply(span, target, new AbsoluteSizeSpan(sizeDp, true));
        }
        return span;
    }

    /** The targets in color, bold when asked. */
    public static SpannableString colorSpanText(CharSequence text, String[] targets, int color, boolean bold) {
        SpannableString span = new SpannableString(text);
        for (String target : targets) {
            apply(span, target, new ForegroundColorSpan(color));
            if (bold) {
                apply(span, target, new StyleSpan(android.graphics.Typeface.BOLD));
            }
        }
        return span;
    }

    /** The target at sizeDp in color, bold when asked. */
    public static SpannableString highlight(CharSequence text, String target, int sizeDp, int color, boolean bold) {
        SpannableString span = colorSpanText(text, new String[]{target}, color, bold);
        apply(span, target, new AbsoluteSizeSpan(sizeDp, true));
        return span;
    }

    private static void apply(SpannableString span, String target, Object what) {
        int start = span.toString().indexOf(target);
        if (start >= 0 && target.length() > 0) {
            span.setSpan(what, start, start + target.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

}
