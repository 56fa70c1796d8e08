package com.scenes.guide.model.ui;

import android.view.View;

/**
 * What a guide header shows under its title: a text, and for a back guide the tap on it.
 */
public class GuideUiBean {
    public final String text;
    public final View.OnClickListener action;

    public GuideUiBean(String text, View.OnClickListener action) {
        this.text = text;
        this.action = action;
    }
}
