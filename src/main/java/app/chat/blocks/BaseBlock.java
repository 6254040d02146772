/*
 * Parses the part every template card block has; a block's own parser can call parseBase to set
 * the shared fields on its new instance.
 */
package app.chat.blocks;

import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * A block of a message template card; parseBase fills the fields every block has.
 */
public class BaseBlock {
    public String type;

    /**
     * Returns null for a null object; otherwise it fills type only when present as a primitive,
     * and returns the same block it was given.
     */
    @Nullable
    public static <T extends BaseBlock> T parseBase(@Nullable JsonObject jsonObject, T block) {
        if (jsonObject == null) {
            return null;
        }
        if (jsonObject.has("type")) {
            JsonElement jsonElement = jsonObject.get("type");
            if (jsonElement.isJsonPrimitive()) {
                block.type = jsonElement.getAsString();
            }
        }
        return block;
    }
}
