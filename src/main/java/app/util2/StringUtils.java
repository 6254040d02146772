package app.util2;

import java.util.List;

/**
 * Small text helpers shared by the screens.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * True for null, "" and text of only spaces.
     */
    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    /**
     * The items' texts joined with the separator between them.
     */
    public static String join(String separator, List<?> items) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) builder.append(separator);
            builder.append(items.get(i));
        }
        return builder.toString();
    }
}
