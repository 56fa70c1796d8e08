package com.scenes.guide.model.ui.type;

import android.view.View;

/**
 * The guide of a result page with nothing to suggest: a way back.
 */
public class BackGuide {
    public final View.OnClickListener onBack;

    public BackGuide(View.OnClickListener onBack) {
        this.onBack = onBack;
    }
}
