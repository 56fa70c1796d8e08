/*
 * Shows a tips dialog that cannot be cancelled, with title and subtitle read from fragment
 * arguments and two buttons handled by MagicTipsButtonListener. createBinding inflates the layout
 * and keeps the binding. onActivityCreated then uses that binding to fill the text and attach the
 * listeners, so it fails if createBinding has not run. Back presses and outside touches do not
 * close it; the buttons set a result and dismiss it.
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
import app.camera.ui.dialog.databinding.MagicDialogTipsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MagicTipsDialog extends BaseBindingDialog {
    /**
     * Assigned only in createBinding; onActivityCreated throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public MagicDialogTipsBinding binding;
    /**
     * Starts empty, so absent arguments give a blank title and subtitle.
     */
    public String title = "";
    public String subTitle = "";

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Each step checks getDialog for null separately; without a dialog they are skipped, but
        // the binding setup still runs.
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
            // Consuming the back key stops it from closing the dialog.
            dialog3.setOnKeyListener(new MagicTipsBackKeyListener());
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            // An absent key yields an empty string; a bundle with only param_subTitle leaves title
            // empty.
            String string = arguments.getString("param_title", "");
            Intrinsics.checkNotNullExpressionValue(string, "it.getString(TITLE, \"\")");
            this.title = string;
            String string2 = arguments.getString("param_subTitle", "");
            Intrinsics.checkNotNullExpressionValue(string2, "it.getString(SUB_TITLE, \"\")");
            this.subTitle = string2;
        }
        MagicDialogTipsBinding magicDialogTipsBinding = this.binding;
        if (magicDialogTipsBinding != null) {
            TextView textView = magicDialogTipsBinding.tipsTitle;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tipsTitle");
            textView.setText(this.title);
            MagicDialogTipsBinding magicDialogTipsBinding2 = this.binding;
            if (magicDialogTipsBinding2 != null) {
                TextView textView2 = magicDialogTipsBinding2.tipsSubTitle;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.tipsSubTitle");
                textView2.setText(this.subTitle);
                MagicDialogTipsBinding magicDialogTipsBinding3 = this.binding;
                if (magicDialogTipsBinding3 != null) {
                    // Cancel gets index 0 and confirm gets index 1, which the listener maps to
                    // results -1 and -3.
                    magicDialogTipsBinding3.tipsCancel.setOnClickListener(new MagicTipsButtonListener(0, this));
                    MagicDialogTipsBinding magicDialogTipsBinding4 = this.binding;
                    if (magicDialogTipsBinding4 != null) {
                        magicDialogTipsBinding4.tipsConfirm.setOnClickListener(new MagicTipsButtonListener(1, this));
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
        // Reached only when binding is null, which means createBinding has not run before this
        // callback.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public ViewDataBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with attachToParent false, so the container only supplies layout parameters and
        // the returned binding's view is attached by the caller.
        MagicDialogTipsBinding magicDialogTipsBinding = (MagicDialogTipsBinding) DataBindingUtil.inflate(layoutInflater,
                cn.zrandroidlc.yeuctssonar.jb.R.layout.magic_dialog_tips, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(magicDialogTipsBinding, "MagicDialogTipsBinding.i\u2026flater, container, false)");
        this.binding = magicDialogTipsBinding;
        if (magicDialogTipsBinding != null) {
            return magicDialogTipsBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Left empty, so this dialog adds no sizing of its own here.
     */
    @Override
    public void initSize() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
