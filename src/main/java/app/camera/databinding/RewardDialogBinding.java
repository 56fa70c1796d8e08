/*
 * Abstract base for the reward dialog binding. The constructor takes the two buttons, background
 * image and two tip text views, yet hands only the component, root and field count to
 * ViewDataBinding and stores none of the views.
 */
package app.camera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RewardDialogBinding extends ViewDataBinding {

    public RewardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton rewardBtnCancel
        , AppCompatButton rewardBtnOK
        , AppCompatImageView rewardImgBg
        , AppCompatTextView rewardTextTip1
        , AppCompatTextView rewardTextTip2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
