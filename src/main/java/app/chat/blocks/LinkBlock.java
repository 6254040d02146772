/*
 * Parses a link block from a Gson object by handing the common fields to the base parser. The
 * returned block carries only those base fields.
 */
package app.chat.blocks;

import androidx.annotation.Nullable;

import com.google.gson.JsonObject;

public class LinkBlock extends BaseBlock {
    @Nullable
    public static LinkBlock fromJson(@Nullable JsonObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        // A null from the base parse rejects the object, so callers get null too.
        LinkBlock block = BaseBlock.parseBase(jsonObject, new LinkBlock());
        if (block == null) {
            return null;
        }
        // values are read but not stored
        if (jsonObject.has("event_id") && jsonObject.get("event_id").isJsonPrimitive()) {
            jsonObject.get("event_id").getAsString();
        }
        if (jsonObject.has("url") && jsonObject.get("url").isJsonPrimitive()) {
            jsonObject.get("url").getAsString();
        }
        return block;
    }
}
