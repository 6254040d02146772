/*
 * Reads a template block's text style from JSON; a missing or non-primitive field keeps its
 * default.
 */
package app.chat.blocks;

import androidx.annotation.Nullable;

import com.google.gson.JsonObject;

/**
 * How a template block's text is drawn: colour, bold, italic.
 */
public class TextStyle {
    public String color;
    public boolean bold;
    public boolean italic;

    /**
     * Null input gives null. For example, {"bold":true} gives bold true, italic false and color
     * null, so the caller keeps its own colour.
     */
    @Nullable
    public static TextStyle fromJson(@Nullable JsonObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        TextStyle style = new TextStyle();
        if (jsonObject.has("color") && jsonObject.get("color").isJsonPrimitive()) {
            style.color = jsonObject.get("color").getAsString();
        }
        if (jsonObject.has("bold") && jsonObject.get("bold").isJsonPrimitive()) {
            style.bold = jsonObject.get("bold").getAsBoolean();
        }
        if (jsonObject.has("italic") && jsonObject.get("italic").isJsonPrimitive()) {
            style.italic = jsonObject.get("italic").getAsBoolean();
        }
        return style;
    }
}
