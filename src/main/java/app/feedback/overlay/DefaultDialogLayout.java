package app.feedback.overlay;

import android.content.Context;

import lib.common.ui.dialog.BaseDialog;

import oo0ooO.ooOOooO.ooOOOO.oOoOo0O0;

/**
 * Default dialog layout.
 */
public final class DefaultDialogLayout extends BaseDialog {
    public DefaultDialogLayout(Context context) {
        super(context);

        // The context is checked only after super has already received it.
        oOoOo0O0.o0ooooo(context, "context");

    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public boolean isCancelable() {
        return false;
    }
}
