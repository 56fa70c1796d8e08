package ad.manager;

import app.ads.api.ad.core.AdConfigManager;
import app.ad.api.core.manager.model.AdResult;
import app.ad.api.core.manager.model.item.AdItem;
import app.ad.api.core.model.container.AdContainer;
import adkit.core.api.ad.base.container.AdView;
import com.app.core.util.Consumer;

/**
 * The app's ad entry, found at the route /ad_biz/api (AdApiProvider) and fronted by AdManager:
 * load (cache) the ad of a position, show it into a container, open a mini-game entry. Before a
 * position is shown its request is recorded: the position's ad is preloaded, whether or not the ad
 * then shows.
 */
public interface AdApi {
    AdApi INSTANCE = AdManager.getInstance();
    AdApi adApi = INSTANCE;

    boolean showXyx(String name);

    boolean loadAd(String name, Consumer<AdResult<AdItem>> consumer);

    AdView showAd(AdItem adItem, AdContainer adContainer, Consumer<AdResult<AdItem>> consumer);

    static AdApi get() {
        return INSTANCE;
    }

    static AdApi getInstance() {
        return INSTANCE;
    }

    static Recorder getRecorder() {
        return Recorder.INSTANCE;
    }

    /** The ad config: positions, timeouts, cache rules. */
    static AdConfigManager getConfig() {
        return AdConfigManager.getInstance();
    }

    default void request(String position) {
        getRecorder().recordRequest(position);
    }

    default void prepare(String position) {
        request(position);
    }

    default void preload(String position) {
        request(position);
    }

    default void loadAd(String position) {
        request(position);
    }

    /** Records the requests of the ad positions: each one preloads the position's ad. */
    final class Recorder {
        static final Recorder INSTANCE = new Recorder();

        public void recordRequest(String position) {
            AdManager.getInstance().loadAdLogged(position);
        }
    }
}
