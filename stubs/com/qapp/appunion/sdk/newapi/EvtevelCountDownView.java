/*
 * Stand-in for the appunion (Evtevel) ad SDK (not served): the countdown of an ad video, in seconds; the
 * listener hears its start and its end.
 */
package com.qapp.appunion.sdk.newapi;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

public class EvtevelCountDownView extends TextView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private O00Oo0O listener;
    private int total;
    private int left;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            left--;
            if (left <= 0) {
                left = 0;
                setText("0");
                if (listener != null) {
                    listener.onFinishCount();
                }
            } else {
                setText(String.valueOf(left));
                handler.postDelayed(this, 1000);
            }
        }
    };

    public EvtevelCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.WHITE);
    }

    public void setCountDownListener(O00Oo0O listener) {
        this.listener = listener;
    }

    /** The countdown's length in seconds. */
    public void setTotal(int seconds) {
        total = seconds;
    }

    /** Counts down from the total less the progress (seconds already played). */
    public void start(int progress) {
        handler.removeCallbacks(tick);
        left = Math.max(0, total - progress);
        setText(String.valueOf(left));
        if (listener != null) {
            listener.onStartCount();
        }
        if (left == 0) {
            handler.post(tick);
        } else {
            handler.postDelayed(tick, 1000);
        }
    }

    public void stop() {
        handler.removeCallbacks(tick);
    }

    public void setEndText(String text) {
        setText(text);
    }

    public interface O00Oo0O {
        void onStartCount();

        void onFinishCount();
    }
}
