/*
 * Gson reads the JSON "list" array into list, which stays null if the key is missing.
 */
package app.net.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The hot wallpapers.
 */
public final class HotWallResult {
    @SerializedName("list")
    private List<HotWallItem> list;

    public final List<HotWallItem> getList() {
        return list;
    }
}
