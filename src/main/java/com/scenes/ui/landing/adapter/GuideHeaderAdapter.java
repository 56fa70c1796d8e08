/*
 * MultiType binder for GuideHeaderItem rows. It inflates the guide header layout with the
 * activity's inflater and fills each row's title and guide text from the item.
 */
package com.scenes.ui.landing.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.scenes.item.guide.GuideHeaderItem;

import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * The guide header row: the page's title and the guide's text, tappable for a back guide.
 */
public class GuideHeaderAdapter extends ItemViewBinder<GuideHeaderItem, GuideHeaderAdapter.Holder> {
    private final FragmentActivity activity;

    public GuideHeaderAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public Holder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The stored activity is used for inflation instead of the inflater passed in.
        // attachToRoot is false, leaving the RecyclerView to attach the row.
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.scenes_item_guide_header, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, GuideHeaderItem item) {
        holder.title.setText(item.title);
        holder.text.setText(item.uiBean.text);
        // Holders are reused, so the listener is set on every bind, and a null action clears one
        // left over from an earlier item.
        holder.text.setOnClickListener(item.uiBean.action);
        // A non-null listener makes the view clickable, so this call must come after it to make a
        // row with no action unclickable.
        holder.text.setClickable(item.uiBean.action != null);
    }

    /**
     * Caches the two text views so that binds skip findViewById.
     */
    static final class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView text;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.guide_title_tv);
            text = itemView.findViewById(R.id.guide_text_tv);
        }
    }
}
