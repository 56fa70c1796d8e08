/*
 * Stand-in for the Evtevel SDK's web ad page (not served): a full-screen dialog with a WebView of
 * the ad's page and the app's back and close buttons (app.ad.image).
 */
package com.libEvtevel.draw;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

import app.ad.image.BackClickListener;
import app.ad.image.CloseClickListener;

public class WbWebDraw {
    /** The page. */
    public final WebView ooOOOO;
    private final Dialog dialog;

    public WbWebDraw(Activity activity, String url) {
        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(activity);
        Button back = new Button(activity);
        back.setText("返回");
        back.setOnClickListener(new BackClickListener(this));
        Button close = new Button(activity);
        close.setText("关闭");
        close.setOnClickListener(new CloseClickListener(this));
        bar.addView(back);
        bar.addView(close);
        content.addView(bar);
        ooOOOO = new WebView(activity);
        ooOOOO.setWebViewClient(new WebViewClient());
        content.addView(ooOOOO, new LinearLayout.LayoutParams(-1, 0, 1f));
        dialog.setContentView(content);
        ooOOOO.loadUrl(url);
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /** Closes the page. */
    public static void O00Oo0O(WbWebDraw draw) {
        draw.dialog.dismiss();
    }
}
