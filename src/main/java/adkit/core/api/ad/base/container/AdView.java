package adkit.core.api.ad.base.container;

import app.ad.api.core.manager.factory.ViewFactory;
import app.ad.api.core.model.container.AdContainer;

/**
 * A shown (or showing) ad: attached to a container, with the native render for a native ad; closed
 * when done.
 */
public interface AdView {
    boolean attach(AdContainer container, ViewFactory nativeRender);

    void close();
}
