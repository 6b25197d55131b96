// Stand-in for the zed account sign-in library (not served by any registry): a reversible
// URL-safe Base64 encoding of UTF-8 text, without padding.
package zed.accountlib.com.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class StringEncoder {
    private static final int FLAGS = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;

    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), FLAGS);
    }

    public static String decode(String text) {
        return new String(Base64.decode(text, FLAGS), StandardCharsets.UTF_8);
    }
}
