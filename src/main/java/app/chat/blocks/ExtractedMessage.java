/*
 * Reads one marked range of a block's text from JSON. Each field is read only when it is present
 * as a primitive, so anything missing keeps its Java default.
 */
package app.chat.blocks;

import androidx.annotation.Nullable;

import com.google.gson.JsonObject;

/**
 * A marked range of a block's text (a mention, link or styled span): its kind, start and end offsets and value.
 */
public class ExtractedMessage {
    public String type;
    public int start;
    public int end;
    public String value;

    /**
     * A null object gives null rather than an empty range.
     */
    @Nullable
    public static ExtractedMessage fromJson(@Nullable JsonObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        // For example, {"type":"link","start":3} gives start 3, end 0 and value null, so callers
        // cannot assume end is after start.
        ExtractedMessage message = new ExtractedMessage();
        if (jsonObject.has("type") && jsonObject.get("type").isJsonPrimitive()) {
            message.type = jsonObject.get("type").getAsString();
        }
        if (jsonObject.has("start") && jsonObject.get("start").isJsonPrimitive()) {
            message.start = jsonObject.get("start").getAsInt();
        }
        if (jsonObject.has("end") && jsonObject.get("end").isJsonPrimitive()) {
            message.end = jsonObject.get("end").getAsInt();
        }
        if (jsonObject.has("value") && jsonObject.get("value").isJsonPrimitive()) {
            message.value = jsonObject.get("value").getAsString();
        }
        return message;
    }
}
