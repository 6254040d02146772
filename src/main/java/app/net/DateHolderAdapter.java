/*
 * Gson adapter that reads a DateHolderA from one date string and writes it back as one, using the
 * constructor's SimpleDateFormat pattern.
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

import app.model.dates.DateHolderA;

/**
 * Same pattern rules as DateAdapter, but the Date is wrapped in a DateHolderA.
 */
public class DateHolderAdapter implements JsonSerializer, JsonDeserializer {

    public SimpleDateFormat dateFormat;

    /**
     * The formatter uses the default locale and time zone and is shared by every call on this
     * adapter.
     */
    public DateHolderAdapter(String dateFormat) {
        this.dateFormat = new SimpleDateFormat(dateFormat);
    }

    @Override
    public Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        // The holder is created before parsing but dropped on failure, so unparsable text yields
        // null rather than a holder with a null date.
        DateHolderA holder = new DateHolderA();
        try {
            holder.date = dateFormat.parse(jsonElement.getAsJsonPrimitive().getAsString());
        } catch (ParseException e) {
            return null;
        }
        return holder;
    }

    @Override
    public JsonElement serialize(Object object, Type type, JsonSerializationContext jsonSerializationContext) {
        DateHolderA holder = (DateHolderA) object;
        // Only holder.date is written; it is formatted with the same pattern that deserialize
        // parses.
        return new JsonPrimitive(dateFormat.format(holder.date));
    }
}
