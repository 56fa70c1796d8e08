/*
 * A hand-written ViewDataBinding for the About screen. The constructor finds the views and wires
 * the contact click. setContactOption stores the option and asks for a rebind, and executeBindings
 * later shows or hides the contact row from that option. The dirty flag starts true, so the first
 * binding pass hides the row while no option is set.
 */
package app.open.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellafen.openlib.ui.about.AboutFragment;

import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * Binding of open_fragment_about: the option list and the contact row, shown once it has an option.
 */
public class FragmentAboutBinding extends ViewDataBinding {
    public final RecyclerView list;
    public final View contactArea;
    public final TextView contactTitle;
    public final TextView contactSubTitle;
    private AboutFragment.Option contactOption;
    private boolean dirty = true;

    public FragmentAboutBinding(View root) {
        super(null, root, 0);
        list = root.findViewById(R.id.list);
        contactArea = root.findViewById(R.id.contact_area);
        contactTitle = root.findViewById(R.id.contact_title);
        contactSubTitle = root.findViewById(R.id.contact_sub_title);
        // The listener reads contactOption when the row is clicked, not now, so the click runs the
        // behavior of whichever option is set at that moment.
        contactArea.setOnClickListener(v -> contactOption.behavior.run());
    }

    public static FragmentAboutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new FragmentAboutBinding(inflater.inflate(R.layout.open_fragment_about, parent, attach));
    }

    public void setContactOption(AboutFragment.Option option) {
        contactOption = option;
        // Setting the option only marks the binding dirty and requests a rebind; the views change
        // when executeBindings runs.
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
        // With no option the row is GONE and its texts are left as they were.
        contactArea.setVisibility(contactOption == null ? View.GONE : View.VISIBLE);
        if (contactOption != null) {
            contactTitle.setText(contactOption.title);
            contactSubTitle.setText(contactOption.subTitleInfo);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind; only
        // setContactOption does.
        return false;
    }
}
