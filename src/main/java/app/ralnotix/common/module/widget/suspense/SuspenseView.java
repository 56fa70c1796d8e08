package app.ralnotix.common.module.widget.suspense;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The floating coin of the make-money home: a tap on it is handed to the callback as a coin tap
 * of the make-money entry.
 */
public class SuspenseView extends AppCompatTextView {
    public static final String TAG_MAKE_MONEY = "make_money";

    private SuspenseCallback callback;

    public SuspenseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("金币");
        setBackgroundColor(0xFFFFD540);
        setTextColor(0xFFB3261E);
        setPadding(12, 12, 12, 12);
        setOnClickListener(view -> {
            if (callback != null) {
                callback.onEntryClick(view, TAG_MAKE_MONEY, "", true);
            }
        });
    }

    public void setCallback(SuspenseCallback callback) {
        this.callback = callback;
    }

    /** A tap on a floating entry: its tag (empty for none), its money, and whether it is a coin. */
    public interface SuspenseCallback {
        void onEntryClick(View view, String tag, String money, boolean isCoin);
    }
}
