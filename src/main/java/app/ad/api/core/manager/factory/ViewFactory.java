package app.ad.api.core.manager.factory;

import android.content.Context;
import android.widget.FrameLayout;

import app.ad.api.core.manager.model.AdLoadResult;

/**
 * Lays a native ad's content out into its frame (the app's "native render").
 */
public interface ViewFactory {
    void bindView(Context context, FrameLayout frame, AdLoadResult data);
}
