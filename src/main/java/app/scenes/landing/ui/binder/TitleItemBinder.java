/*
 * Shows a TitleItem as a list row for a MultiType adapter: each row is inflated from
 * scenes_item_title, its Holder looks up the back view and the title text once, and every bind
 * sets the text and gives the back view the click listener carried in the item's title bar config.
 */
package app.scenes.landing.ui.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;

import app.scenes.model.item.TitleItem;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * A title row: the title bar's back button and the title.
 */
public class TitleItemBinder extends ItemViewBinder<TitleItem, TitleItemBinder.Holder> {
    private final FragmentActivity activity;

    public TitleItemBinder(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public Holder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflates through the activity's context, not the inflater passed in; attachToRoot false
        // leaves adding the view to the RecyclerView.
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.scenes_item_title, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, TitleItem item) {
        holder.title.setText(item.title);
        holder.back.setOnClickListener(item.titleBar.backAction.onClick);
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final View back;
        final TextView title;

        Holder(View itemView) {
            super(itemView);
            back = itemView.findViewById(R.id.title_back_iv);
            title = itemView.findViewById(R.id.title_text_tv);
        }
    }
}
