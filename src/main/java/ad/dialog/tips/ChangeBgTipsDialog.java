/*
 * Shows a tips dialog whose title and subtitle come from fragment arguments and whose two buttons
 * report results through ChangeBgButtonListener. createBinding inflates the layout and stores the
 * binding. onActivityCreated then fills the text views and wires the listeners, so createBinding
 * must run first. Cancel, outside touches and the back key are all turned off, so a user closes
 * the dialog with the buttons.
 */
package ad.dialog.tips;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.lib.core.ui.BaseBindingDialog;
import app.camera.ui.dialog.databinding.ChangeBgDialogTipsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeBgTipsDialog extends BaseBindingDialog {
    /**
     * Set only by createBinding; each use in onActivityCreated throws
     * UninitializedPropertyAccessException while it is still null.
     */
    public ChangeBgDialogTipsBinding binding;
    /**
     * Empty by default, so the views show empty text when no arguments are supplied.
     */
    public String title = "";
    public String subTitle = "";

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Each getDialog result is null-checked on its own; with no dialog these three steps are
        // skipped and the view setup below still runs.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            dialog2.setCanceledOnTouchOutside(false);
        }
        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            // Returning true for the back key keeps the dialog open when back is pressed.
            dialog3.setOnKeyListener(new ChangeBgBackKeyListener());
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Missing keys fall back to empty strings; for example, arguments holding only
            // param_title leave subTitle empty.
            String string = arguments.getString("param_title", "");
            Intrinsics.checkNotNullExpressionValue(string, "it.getString(TITLE, \"\")");
            this.title = string;
            String string2 = arguments.getString("param_subTitle", "");
            Intrinsics.checkNotNullExpressionValue(string2, "it.getString(SUB_TITLE, \"\")");
            this.subTitle = string2;
        }
        ChangeBgDialogTipsBinding changeBgDialogTipsBinding = this.binding;
        if (changeBgDialogTipsBinding != null) {
            TextView textView = changeBgDialogTipsBinding.tipsTitle;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tipsTitle");
            textView.setText(this.title);
            ChangeBgDialogTipsBinding changeBgDialogTipsBinding2 = this.binding;
            if (changeBgDialogTipsBinding2 != null) {
                TextView textView2 = changeBgDialogTipsBinding2.tipsSubTitle;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.tipsSubTitle");
                textView2.setText(this.subTitle);
                ChangeBgDialogTipsBinding changeBgDialogTipsBinding3 = this.binding;
                if (changeBgDialogTipsBinding3 != null) {
                    // Index 0 marks the cancel button and index 1 the confirm button; the listener
                    // uses the index to pick the tracking event and the result code.
                    changeBgDialogTipsBinding3.tipsCancel.setOnClickListener(new ChangeBgButtonListener(0, this));
                    ChangeBgDialogTipsBinding changeBgDialogTipsBinding4 = this.binding;
                    if (changeBgDialogTipsBinding4 != null) {
                        changeBgDialogTipsBinding4.tipsConfirm.setOnClickListener(new ChangeBgButtonListener(1, this));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reached only when binding is null, meaning createBinding has not run yet.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public ViewDataBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToParent is false, so the container is used only for layout parameters and the
        // caller attaches the returned view.
        ChangeBgDialogTipsBinding changeBgDialogTipsBinding = (ChangeBgDialogTipsBinding) DataBindingUtil.inflate(layoutInflater,
                cn.zrandroidlc.yeuctssonar.jb.R.layout.change_bg_dialog_tips, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(changeBgDialogTipsBinding, "ChangeBgDialogTipsBindin\u2026flater, container, false)");
        this.binding = changeBgDialogTipsBinding;
        if (changeBgDialogTipsBinding != null) {
            return changeBgDialogTipsBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Empty override, so this dialog does no sizing work of its own in this step.
     */
    @Override
    public void initSize() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
