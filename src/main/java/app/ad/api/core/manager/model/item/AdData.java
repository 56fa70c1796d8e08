package app.ad.api.core.manager.model.item;

/**
 * The config of an ad name: the SDK position it loads (type), its platform, the strategy (load
 * queue and cache key) and how it renders ("native" or the platform's own view).
 */
public class AdData {
    public final String name;
    public final String type;
    public final String platform;
    public final String strategy;
    public final String key;
    public final String positionName;
    public final String renderType;
    public final String slotId;

    public AdData(String name, String type, String platform, String strategy, String renderType, String slotId) {
        this.name = name;
        this.type = type;
        this.platform = platform;
        this.strategy = strategy;
        this.key = strategy;
        this.positionName = name;
        this.renderType = renderType;
        this.slotId = slotId;
    }

    @Override
    public String toString() {
        return "AdData(name=" + name + ", type=" + type + ", platform=" + platform + ")";
    }
}
