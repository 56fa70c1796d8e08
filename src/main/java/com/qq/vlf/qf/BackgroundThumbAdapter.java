/*
 * RecyclerView adapter over a list of image addresses. Each row inflates the background item
 * layout and loads its address centre-cropped with Glide. A tap passes that address to the onPick
 * consumer.
 */
package com.qq.vlf.qf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * The row of background thumbnails; a tap hands the background's address on.
 */
public final class BackgroundThumbAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<String> urls;
    private final Consumer<String> onPick;

    public BackgroundThumbAdapter(List<String> urls, Consumer<String> onPick) {
        this.urls = urls;
        this.onPick = onPick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.change_bg_item_background, parent, false);
        // An anonymous subclass is needed because ViewHolder is abstract. It keeps no fields,
        // since the item view itself is the image.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String url = urls.get(position);
        // The cast requires the item layout's root to be an ImageView. Loading into the same view
        // again cancels its earlier request, so a recycled row never shows a stale image.
        Glide.with(holder.itemView).load(url).centerCrop().into((ImageView) holder.itemView);
        // The lambda captures this row's url, so a new listener replaces the old one on each bind.
        holder.itemView.setOnClickListener(v -> onPick.accept(url));
    }

    @Override
    public int getItemCount() {
        // The count reads the list that was passed in, so the row shows changes to that list only
        // after the adapter is notified.
        return urls.size();
    }
}
