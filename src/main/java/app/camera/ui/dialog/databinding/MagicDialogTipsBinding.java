/*
 * Binding for a tips dialog with a title, subtitle, cancel and confirm, looked up by id as soon as
 * the binding is built. The static inflate leaves the choice of binding class to DataBindingUtil.
 */
package app.camera.ui.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * Binding of magic_dialog_tips: title, subtitle, cancel and confirm.
 */
public class MagicDialogTipsBinding extends LayoutBinding {
    public final TextView tipsTitle;
    public final TextView tipsSubTitle;
    public final View tipsCancel;
    public final View tipsConfirm;

    public MagicDialogTipsBinding(DataBindingComponent component, View root) {
        super(component, root);
        // A null field here means the inflated layout has no view with that id.
        tipsTitle = root.findViewById(R.id.tips_title);
        tipsSubTitle = root.findViewById(R.id.tips_sub_title);
        tipsCancel = root.findViewById(R.id.tips_cancel);
        tipsConfirm = root.findViewById(R.id.tips_confirm);
    }

    public static MagicDialogTipsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The binding mapper's result for magic_dialog_tips is returned as this type, so it must
        // be this class.
        return DataBindingUtil.inflate(inflater, R.layout.magic_dialog_tips, parent, attach);
    }
}
