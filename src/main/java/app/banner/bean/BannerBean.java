/*
 * Immutable holder of a single int, compared by that int alone, so two instances built with the
 * same number are equal and hash alike.
 */
package app.banner.bean;

public final class BannerBean {
    public final int imgRes;

    public BannerBean(int imgRes) {
        this.imgRes = imgRes;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BannerBean) {
            BannerBean other = (BannerBean) obj;
            return imgRes == other.imgRes;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Returning the int itself keeps hashCode consistent with equals.
        return imgRes;
    }

    @Override
    public String toString() {
        return "BannerBean(imgRes=" + imgRes + ")";
    }
}
