/*
 * Builds an item-list block from a Gson object. The base parser fills the shared fields first.
 * Then each object in the items array becomes a KeyValueItem through paserItem, and event_id is
 * copied as a string. A field is read only when its key is present and its JSON kind matches, so a
 * wrong-typed value is skipped instead of raising. Each item's extracted messages are parsed one
 * by one, nulls are dropped, and the list passes through MarkDownUtils before it is stored on the
 * item.
 */
package app.chat.blocks;

import androidx.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zipow.videobox.markdown.MarkDownUtils;

import java.util.ArrayList;
import java.util.List;

public class ItemListBlock extends BaseBlock {

    /**
     * Stays null when the items key is absent or is not an array; an empty array gives an empty
     * list.
     */
    public List<KeyValueItem> items;
    public String eventId;

    @Nullable
    public static ItemListBlock fromJson(@Nullable JsonObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        // A null from the shared base parse rejects the whole block, so no item fields are read.
        ItemListBlock block = BaseBlock.parseBase(jsonObject, new ItemListBlock());
        if (block == null) {
            return null;
        }
        if (jsonObject.has("items")) {
            List<KeyValueItem> list = new ArrayList<>();
            JsonElement jsonElement = jsonObject.get("items");
            JsonArray jarray;
            // A non-array items value leaves items null instead of throwing.
            if (jsonElement.isJsonArray()) {
                jarray = jsonElement.getAsJsonArray();
                for (int i = 0; i < jarray.size(); i++) {
                    JsonElement element = jarray.get(i);
                    // Non-object entries are skipped, so for [{...}, 5, {...}] the list holds two
                    // items.
                    if (element.isJsonObject()) {
                        list.add(paserItem(element.getAsJsonObject()));
                    }
                }
                block.items = list;
            }
        }
        // A numeric event_id such as 42 is stored as the string "42", because getAsString converts
        // any primitive.
        if (jsonObject.has("event_id") && jsonObject.get("event_id").isJsonPrimitive()) {
            block.eventId = jsonObject.get("event_id").getAsString();
        }
        return block;
    }

    /**
     * Builds one row; every key is optional, and a missing or wrong-typed one leaves its field at
     * the Java default of null or false.
     */
    private static KeyValueItem paserItem(@Nullable JsonObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        KeyValueItem item = new KeyValueItem();
        if (jsonObject.has("key")) {
            JsonElement jsonElement = jsonObject.get("key");
            if (jsonElement.isJsonPrimitive()) {
                item.key = jsonElement.getAsString();
            }
        }
        if (jsonObject.has("value")) {
            JsonElement jsonElement = jsonObject.get("value");
            if (jsonElement.isJsonPrimitive()) {
                item.value = jsonElement.getAsString();
            }
        }
        if (jsonObject.has("style")) {
            JsonElement je = jsonObject.get("style");
            if (je.isJsonObject()) {
                item.style = TextStyle.fromJson(je.getAsJsonObject());
            }
        }
        if (jsonObject.has("link")) {
            JsonElement jsonElement = jsonObject.get("link");
            if (jsonElement.isJsonPrimitive()) {
                item.link = jsonElement.getAsString();
            }
        }
        // The isName key maps onto the name flag.
        if (jsonObject.has("isName")) {
            JsonElement jsonElement = jsonObject.get("isName");
            if (jsonElement.isJsonPrimitive()) {
                // On a non-boolean primitive, Gson parses the text, so the string "true" gives
                // true and any other string gives false.
                item.name = jsonElement.getAsBoolean();
            }
        }
        if (jsonObject.has("editable")) {
            JsonElement jsonElement = jsonObject.get("editable");
            if (jsonElement.isJsonPrimitive()) {
                item.editable = jsonElement.getAsBoolean();
            }
        }
        // read but not stored
        if (jsonObject.has("event")) {
            JsonElement jsonElement = jsonObject.get("event");
            if (jsonElement.isJsonPrimitive()) {
                jsonElement.getAsString();
            }
        }
        if (jsonObject.has("short")) {
            JsonElement jsonElement = jsonObject.get("short");
            if (jsonElement.isJsonPrimitive()) {
                item.shortText = jsonElement.getAsBoolean();
            }
        }
        // read but not stored
        if (jsonObject.has("markdown")) {
            JsonElement jsonElement = jsonObject.get("markdown");
            if (jsonElement.isJsonPrimitive()) {
                jsonElement.getAsBoolean();
            }
        }
        JsonArray jarray;
        if (jsonObject.has("extracted_messages")) {
            JsonElement jsonElement = jsonObject.get("extracted_messages");
            if (jsonElement.isJsonArray()) {
                jarray = jsonElement.getAsJsonArray();
                List<ExtractedMessage> messages = new ArrayList<>();
                for (int j = 0; j < jarray.size(); j++) {
                    JsonElement element = jarray.get(j);
                    if (element.isJsonObject()) {
                        ExtractedMessage message = ExtractedMessage.fromJson(element.getAsJsonObject());
                        // Entries whose parse yields null are dropped rather than kept as gaps.
                        if (message != null) {
                            messages.add(message);
                        }
                    }
                }
                // The filtered list goes through MarkDownUtils before it is attached to the item;
                // an empty array still yields an empty list that passes through this call.
                MarkDownUtils.processExtractedMessages(messages);
                item.extractedMessages = messages;
            }
        }
        return item;
    }

}
