/*
 * Builds a text block from a Gson object. The base parser fills the shared fields, then text,
 * link, style, editable, event_id and extracted_messages are copied when present and of the
 * expected JSON kind. A wrong-typed value is skipped, so its field keeps its default.
 */
package app.chat.blocks;

import androidx.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zipow.videobox.markdown.MarkDownUtils;

import java.util.ArrayList;
import java.util.List;

public class TextBlock extends BaseBlock {

    public String text;
    public String link;
    public boolean editable;
    public boolean selected;
    public String eventId;
    public TextStyle style;
    public List<ExtractedMessage> messages;
    public boolean disabled;


    @Nullable
    public static TextBlock fromJson(@Nullable JsonObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        // Returning null when the base parse rejects the object keeps callers from receiving a
        // half-filled block.
        TextBlock block = BaseBlock.parseBase(jsonObject, new TextBlock());
        if (block == null) {
            return null;
        }
        if (jsonObject.has("text")) {
            JsonElement jsonElement = jsonObject.get("text");
            // Any primitive is accepted, so a numeric text such as 3.5 becomes the string "3.5".
            if (jsonElement.isJsonPrimitive()) {
                block.text = jsonElement.getAsString();
            }
        }

        if (jsonObject.has("link")) {
            JsonElement jsonElement = jsonObject.get("link");
            if (jsonElement.isJsonPrimitive()) {
                block.link = jsonElement.getAsString();
            }

        }

        if (jsonObject.has("style")) {
            JsonElement je = jsonObject.get("style");
            // Style is parsed only from an object value; a string style is ignored and style stays
            // null.
            if (je.isJsonObject()) {
                block.style = TextStyle.fromJson(je.getAsJsonObject());
            }
        }
        if (jsonObject.has("editable")) {
            JsonElement jsonElement = jsonObject.get("editable");
            // Gson parses a string primitive's text here, so "true" gives true and any other
            // string gives false.
            if (jsonElement.isJsonPrimitive()) {
                block.editable = jsonElement.getAsBoolean();
            }

        }
        if (jsonObject.has("event_id")) {
            JsonElement jsonElement = jsonObject.get("event_id");
            if (jsonElement.isJsonPrimitive()) {
                block.eventId = jsonElement.getAsString();
            }

        }
        // read but not stored
        if (jsonObject.has("event")) {
            JsonElement jsonElement = jsonObject.get("event");
            if (jsonElement.isJsonPrimitive()) {
                jsonElement.getAsString();
            }
        }
        // read but not stored
        if (jsonObject.has("markdown")) {
            JsonElement je = jsonObject.get("markdown");
            if (je.isJsonPrimitive()) {
                je.getAsBoolean();
            }
        }

        if (jsonObject.has("extracted_messages")) {
            JsonElement jsonElement = jsonObject.get("extracted_messages");
            // A non-array value leaves messages null, while an empty array gives an empty list.
            if (jsonElement.isJsonArray()) {
                JsonArray jarray = jsonElement.getAsJsonArray();
                List<ExtractedMessage> messages = new ArrayList<>();
                for (int j = 0; j < jarray.size(); j++) {
                    JsonElement element = jarray.get(j);
                    // Non-object entries and entries whose parse returns null are both left out.
                    if (element.isJsonObject()) {
                        ExtractedMessage message = ExtractedMessage.fromJson(element.getAsJsonObject());
                        if (message != null) {
                            messages.add(message);
                        }
                    }
                }
                // The filtered list passes through MarkDownUtils before it is stored on the block.
                MarkDownUtils.processExtractedMessages(messages);
                block.messages = messages;
            }
        }
        return block;
    }
}
