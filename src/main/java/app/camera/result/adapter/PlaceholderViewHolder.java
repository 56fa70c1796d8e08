/*
 * A ViewHolder with no fields or binding of its own; it only wraps the given item view, which must
 * be non-null.
 */
package app.camera.result.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {

   public PlaceholderViewHolder(View itemView) {
      super(itemView);
      Intrinsics.checkNotNullParameter(itemView, "itemView");
   }
}
