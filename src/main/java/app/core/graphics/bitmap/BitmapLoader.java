package app.core.graphics.bitmap;

/**
 * String helpers.
 */
public final class BitmapLoader {
    private BitmapLoader() {
    }

    /** a followed by b. */
    public static String concat(String a, Object b) {
        return a + b;
    }

    /** The message of a binding whose root tag is not its layout's. */
    public static String invalidTagMessage(String message, Object tag) {
        return message + tag;
    }

    /** A builder that starts with the text. */
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** The builder's text with value and end appended. */
    public static String appendAndBuild(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** The builder's text with the number and the end character appended, e.g. "80%". */
    public static String buildString(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** Puts four tag to layout id pairs in the map. */
    public static void addTags(int id1, java.util.Map<String, Integer> map, String tag1, int id2, String tag2,
            int id3, String tag3, int id4, String tag4) {
        map.put(tag1, id1);
        map.put(tag2, id2);
        map.put(tag3, id3);
        map.put(tag4, id4);
    }
}
