/*
 * Abstract base for the guild dialog binding. Its constructor accepts the button, close image,
 * image and two text views, but passes only the binding component, root and local field count on
 * to ViewDataBinding and keeps no view fields.
 */
package app.camera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class GuildDialogBinding extends ViewDataBinding {

    public GuildDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton guildBtn
        , ImageView guildCloseBtn
        , AppCompatImageView guildImg
        , TextView guildPercentText
        , AppCompatTextView guildTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
