/*
 * Gson maps each JSON key of a wallpaper onto the private field named in its SerializedName, and
 * every getter returns its string unchanged.
 */
package app.net.model;

import com.google.gson.annotations.SerializedName;

/**
 * A wallpaper of a category; the ids are numeric strings.
 */
public final class WallpaperEntry {
    /**
     * Every field is a String, ids included, so numeric values arrive as text and must be parsed
     * before any arithmetic.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("category")
    private String category;
    @SerializedName("categoryId")
    private String categoryId;
    @SerializedName("groupKey")
    private String groupKey;
    @SerializedName("name")
    private String name;
    @SerializedName("coverUrl")
    private String coverUrl;
    @SerializedName("previewUrl")
    private String previewUrl;
    /**
     * A key missing from the JSON leaves its field null, so an entry may have, for example, a
     * videoUrl but no imageUrl.
     */
    @SerializedName("videoUrl")
    private String videoUrl;
    @SerializedName("imageUrl")
    private String imageUrl;
    /**
     * usageCount is kept as a String too, so sorting by it without parsing compares text: "9"
     * comes after "10".
     */
    @SerializedName("usageCount")
    private String usageCount;

    public final String getId() {
        return id;
    }

    public final String getCategory() {
        return category;
    }

    public final String getCategoryId() {
        return categoryId;
    }

    public final String getGroupKey() {
        return groupKey;
    }

    public final String getName() {
        return name;
    }

    public final String getCoverUrl() {
        return coverUrl;
    }

    public final String getPreviewUrl() {
        return previewUrl;
    }

    public final String getVideoUrl() {
        return videoUrl;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getUsageCount() {
        return usageCount;
    }
}
