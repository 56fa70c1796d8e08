/*
 * Abstract ViewDataBinding base for a layout with an animation view and a title; its constructor
 * passes the component, root and observed-field count up to ViewDataBinding.
 */
package app.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieTextBinding extends ViewDataBinding {

    public LottieTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LottieAnimationView lockScreenAnim, AppCompatTextView tipsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
