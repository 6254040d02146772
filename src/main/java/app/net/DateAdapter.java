/*
 * Gson adapter that reads and writes java.util.Date values as strings in the SimpleDateFormat
 * pattern given to the constructor. deserialize yields null when the pattern cannot parse the
 * text.
 */
package app.net;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateAdapter implements JsonSerializer, JsonDeserializer {

    /**
     * A single formatter built from the pattern, using the default locale and time zone, reused by
     * every call on this adapter.
     */
    public SimpleDateFormat dateFormat;

    public DateAdapter(String dateFormat) {
        this.dateFormat = new SimpleDateFormat(dateFormat);
    }

    @Override
    public Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        Date date = null;

        try {
            // getAsJsonPrimitive throws IllegalStateException for a JSON object or array, and that
            // exception is not caught here. parse(String) may stop before the end of the text, so
            // characters after a matching prefix are ignored.
            date = dateFormat.parse(jsonElement.getAsJsonPrimitive().getAsString());
        } catch (ParseException e) {
            // an unparsable date is returned as null
        }
        return date;
    }

    @Override
    public JsonElement serialize(Object object, Type type, JsonSerializationContext jsonSerializationContext) {
        Date date = (Date) object;
        return new JsonPrimitive(dateFormat.format(date));
    }
}
