package app.common.text.codec;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Encodes a text for a URL parameter (URL-safe Base64 of its UTF-8 bytes).
 */
public final class TextCodec {
    private TextCodec() {
    }

    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
