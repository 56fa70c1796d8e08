/*
 * Binds the guild dialog layout through the abstract GuildDialogAltBinding. Five ids fill slots 1
 * to 5 of a six-slot mapBindings array, those views go to the base constructor in its own order,
 * and slot 0 becomes the root LinearLayout. The id table and casts match GuildDialogBindingImpl
 * entry for entry; only the base class differs. No variables are observed, so the dirty flag just
 * marks a pending rebind.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import cn.zrandroidlc.yeuctssonar.jb.R;

import androidx.databinding.DataBindingComponent;

public class GuildDialogAltBindingImpl extends GuildDialogAltBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guildImg, 1);
        sViewsWithIds.put(R.id.guildTips, 2);
        sViewsWithIds.put(R.id.guildBtn, 3);
        sViewsWithIds.put(R.id.guildPercentText, 4);
        sViewsWithIds.put(R.id.guildCloseBtn, 5);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;


    public long dirtyFlags = -1L;
    public GuildDialogAltBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private GuildDialogAltBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the slots in the order 3, 5, 1, 4, 2: button, close image,
        // image, percent text, tips text.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[3]
                , (ImageView) bindings[5]
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[4]
                , (AppCompatTextView) bindings[2]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves the instance with flag 0x1 and a requested rebind, so hasPendingBindings returns
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
