/*
 * Abstract base binding for a layout with four text views. The constructor accepts those views but
 * passes only the component, root and local field count to ViewDataBinding.
 */
package app.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextViewsBinding extends ViewDataBinding {


    public TextViewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView lessVid
        , AppCompatTextView lessEf
        , AppCompatTextView lessNf
        , AppCompatTextView lessPifNf
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
