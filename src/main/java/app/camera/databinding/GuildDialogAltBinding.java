/*
 * Abstract binding for the new-user guide dialog that stores the button, close button, image,
 * percent text and tips view that a subclass passes in.
 */
package app.camera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base type of the new-user guide dialog's binding (magic_new_user_guide_dialog).
 */
public abstract class GuildDialogAltBinding extends ViewDataBinding {
    public final AppCompatButton guildBtn;
    public final ImageView guildCloseBtn;
    public final AppCompatImageView guildImg;
    public final TextView guildPercentText;
    public final AppCompatTextView guildTips;

    public GuildDialogAltBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton guildBtn
        , ImageView guildCloseBtn
        , AppCompatImageView guildImg
        , TextView guildPercentText
        , AppCompatTextView guildTips
    ) {
        // ViewDataBinding keeps the root and the component and sizes its observed-field slots from
        // the count; the views are then stored as given, nulls included.
        super(_bindingComponent, _root, _localFieldCount);
        this.guildBtn = guildBtn;
        this.guildCloseBtn = guildCloseBtn;
        this.guildImg = guildImg;
        this.guildPercentText = guildPercentText;
        this.guildTips = guildTips;
    }
}
