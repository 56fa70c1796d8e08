package app.ad.api.core.manager.model.item;

import androidx.lifecycle.LifecycleOwner;

import app.ad.api.core.manager.factory.ViewFactory;

/**
 * One request for the ad of a name: its host, the native render for a native ad, the load timeout
 * (0: the type's default) and, once loaded, the platform and code it came from.
 */
public class AdItem {
    public final String name;
    public final LifecycleOwner host;
    public final ViewFactory nativeRender;
    public long timeout;
    public final int index;
    public AdPlatform platform = AdPlatform.UNKNOWN;
    public String adCode;

    public AdItem(String name, LifecycleOwner host, ViewFactory nativeRender, long timeout, int index) {
        this.name = name;
        this.host = host;
        this.nativeRender = nativeRender;
        this.timeout = timeout;
        this.index = index;
    }

    /** The same; the last argument names the arguments left at their defaults (null, 0). */
    public AdItem(String name, LifecycleOwner host, ViewFactory nativeRender, long timeout, int index, int defaults) {
        this(name, host, nativeRender, timeout, index);
    }

    @Override
    public String toString() {
        return "AdItem(name=" + name + ", platform=" + platform + ", adCode=" + adCode + ")";
    }
}
