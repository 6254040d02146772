/*
 * Keeps one template and returns a filled copy on each call to format; the stored template itself
 * never changes.
 */
package lib.common.util;

import java.util.Map;

/**
 * Fills a text template: each "{name}" in it is replaced by the value given for that name. Names
 * without a value stay as they are.
 */
public class TemplateFormatter {
    private final String template;

    public TemplateFormatter(String template) {
        this.template = template;
    }

    public String format(Map<String, String> values) {
        String text = template;
        for (Map.Entry<String, String> entry : values.entrySet()) {
            // Replacement runs once per entry in map iteration order, so a value that holds
            // another {name} can be filled by a later entry; a null value inserts the text null.
            text = text.replace("{" + entry.getKey() + "}", String.valueOf(entry.getValue()));
        }
        return text;
    }
}
