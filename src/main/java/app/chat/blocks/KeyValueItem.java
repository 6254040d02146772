/*
 * Holds one parsed key/value row with its style, link, boolean flags and extracted messages; every
 * flag defaults to false.
 */
package app.chat.blocks;

import java.util.List;

public class KeyValueItem {
    public String key;
    public String value;
    public TextStyle style;
    public String link;
    public boolean name;
    public boolean editable;
    public boolean shortText;
    public boolean hidden;
    public boolean required;
    public List<ExtractedMessage> extractedMessages;
}
