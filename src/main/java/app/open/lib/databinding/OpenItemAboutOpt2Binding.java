/*
 * A hand-written ViewDataBinding for one About row. setItem stores the option and marks the
 * binding dirty, and executeBindings copies the option's title and subtitle into the text views.
 * Unlike the screen binding, this class sets no click listener, so clickArea is only exposed.
 */
package app.open.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vellafen.openlib.ui.about.AboutFragment;

import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * Binding of open_item_about_opt2, one About row: its title and subtitle from the option.
 */
public class OpenItemAboutOpt2Binding extends ViewDataBinding {
    public final View clickArea;
    public final TextView title;
    public final TextView subTitle;
    private AboutFragment.Option item;
    private boolean dirty = true;

    public OpenItemAboutOpt2Binding(View root) {
        super(null, root, 0);
        clickArea = root.findViewById(R.id.click_area);
        title = root.findViewById(R.id.opt_title);
        subTitle = root.findViewById(R.id.opt_sub_title);
    }

    public static OpenItemAboutOpt2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new OpenItemAboutOpt2Binding(inflater.inflate(R.layout.open_item_about_opt2, parent, attach));
    }

    public AboutFragment.Option getItem() {
        return item;
    }

    public void setItem(AboutFragment.Option item) {
        this.item = item;
        // Like the screen binding, the texts update only when the requested rebind runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        // A null item clears both texts rather than keeping the old values, so nothing from an
        // earlier item stays on screen.
        title.setText(item == null ? null : item.title);
        subTitle.setText(item == null ? null : item.subTitleInfo);
        // The subtitle is hidden both when there is no item and when its subTitleInfo is null; an
        // option with only a title therefore shows a single line.
        subTitle.setVisibility(item != null && item.subTitleInfo != null ? View.VISIBLE : View.GONE);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only setItem leads to a rebind.
        return false;
    }
}
