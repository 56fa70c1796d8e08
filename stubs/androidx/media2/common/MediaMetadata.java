/*
 * Stand-in for androidx.media2 (not served): a media item's metadata, text values by key.
 */
package androidx.media2.common;

import android.os.Bundle;

public class MediaMetadata {
    public static final String METADATA_KEY_TITLE = "android.media.metadata.TITLE";
    private final Bundle bundle;

    MediaMetadata(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getString(String key) {
        CharSequence value = bundle.getCharSequence(key);
        return value == null ? null : value.toString();
    }

    public static final class Builder {
        private final Bundle bundle = new Bundle();

        /**
         * Any key is taken; the library rejects known keys not of text type.
         */
        public Builder putString(String key, String value) {
            bundle.putCharSequence(key, value);
            return this;
        }

        public MediaMetadata build() {
            return new MediaMetadata(bundle);
        }
    }
}
