/*
 * Gson reads the JSON "items" array into WallpaperEntry objects; getItems returns null if the key
 * is missing.
 */
package app.net.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The wallpapers of every category.
 */
public final class WallpaperResult {
    @SerializedName("items")
    private List<WallpaperEntry> items;

    public final List<WallpaperEntry> getItems() {
        return items;
    }
}
