/*
 * Abstract data-binding base exposing one AppCompatButton; the constructor forwards the component,
 * root and observed-field count to ViewDataBinding and keeps the button as a final field.
 */
package app.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ErrorLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnRefreshNetwork;

    public ErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton retryBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRefreshNetwork = retryBtn;
    }
}
