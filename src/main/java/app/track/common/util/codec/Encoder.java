package app.track.common.util.codec;

import android.util.Base64;

/**
 * Encodes a report's bytes for a URL parameter (URL-safe Base64).
 */
public final class Encoder {
    private Encoder() {
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
