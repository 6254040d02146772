package app.device;

import java.util.Map;

public class ConfigCache {

    /**
     * Shared static map of string values; it stays null until something assigns it.
     */
    public static Map<String, String> values;

}
