/*
 * Holds one wallpaper entry that Gson fills from the imgSort, name, url, preUrl and fileType keys,
 * and exposes it through read-only getters; equality, hashing and the string form use all five
 * fields.
 */
package app.net.model;

import kotlin.jvm.internal.Intrinsics;

public final class HotWallItem {
    @com.google.gson.annotations.SerializedName("imgSort")
    private String imgSort;
    @com.google.gson.annotations.SerializedName("name")
    private String name;
    @com.google.gson.annotations.SerializedName("url")
    private String url;
    @com.google.gson.annotations.SerializedName("preUrl")
    private String preUrl;
    @com.google.gson.annotations.SerializedName("fileType")
    private String fileType;

    /**
     * Each getter returns null when its key is missing from the JSON, because Gson leaves
     * unmatched fields at their default value.
     */
    public final String getImgSort() {
        return imgSort;
    }

    public final String getFileType() {
        return fileType;
    }

    public final String getPreUrl() {
        return preUrl;
    }

    public final String getUrl() {
        return url;
    }

    public final String getName() {
        return name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (obj instanceof HotWallItem) {
            HotWallItem item = (HotWallItem) obj;
            // Compares field by field, and two nulls count as equal, so entries that both lack a
            // key can still match.
            return Intrinsics.areEqual(this.imgSort, item.imgSort)
                    && Intrinsics.areEqual(this.name, item.name)
                    && Intrinsics.areEqual(this.url, item.url)
                    && Intrinsics.areEqual(this.preUrl, item.preUrl)
                    && Intrinsics.areEqual(this.fileType, item.fileType);
        }

        return false;
    }

    @Override
    public int hashCode() {
        String str = this.imgSort;
        // The running total is multiplied by 31 before the next field's hash is added, and a null
        // adds 0; if only fileType is set, every earlier term is 0 and the result is just
        // fileType's hash.
        int result = (str != null ? str.hashCode() : 0) * 31;
        str = this.name;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        str = this.url;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        str = this.preUrl;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        str = this.fileType;
        return result + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The label printed is HotWallArr, not the class name, so search logs for that prefix.
        sb.append("HotWallArr(");
        sb.append("imgSort=").append(this.imgSort);
        sb.append(", name=").append(this.name);
        sb.append(", url=").append(this.url);
        sb.append(", preUrl=").append(this.preUrl);
        sb.append(", fileType=").append(this.fileType);
        sb.append(")");
        return sb.toString();
    }

}
