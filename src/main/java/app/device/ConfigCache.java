package app.device;

import java.util.Map;

public class ConfigCache {

    /**
     * Shared static map of request headers (the "_token" header); it stays null until something
     * assigns it.
     */
    public static Map<String, String> headers;

}
