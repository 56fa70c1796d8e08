/*
 * A click listener fixed to one adapter and one position. Each click logs a message under the
 * magic:cam scope, then passes the clicked view and the stored position to the adapter's item
 * click listener.
 */
package app.camera.result.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import lib.vlog.VLog;

/**
 * Forwards a click to the adapter's item click listener together with the item position.
 */
public final class PositionClickListener implements View.OnClickListener {

  public final WallpaperAdapter adapter;
  public final int position;

  public PositionClickListener(WallpaperAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final void onClick(View it) {
    VLog.ScopedLog log = VLog.scoped("magic:cam");
    Intrinsics.checkNotNullExpressionValue(log, "VLog.scoped(TAG)");
    log.log("正在点击");
    // Read at click time rather than at construction.
    WallpaperAdapter.OnItemClickListener listener = adapter.itemClickListener;
    Intrinsics.checkNotNullExpressionValue(it, "it");
    listener.onItemClick(it, position);
  }
}
