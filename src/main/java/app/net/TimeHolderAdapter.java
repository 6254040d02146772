/*
 * Gson adapter that reads a DateHolderB from one date string and writes it back as one, using the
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

import app.model.dates.DateHolderB;

/**
 * Same pattern rules as DateAdapter, but the Date is wrapped in a DateHolderB.
 */
public class TimeHolderAdapter implements JsonSerializer, JsonDeserializer {

    public SimpleDateFormat dateFormat;

    /**
     * The formatter uses the default locale and time zone and is shared by every call on this
     * adapter.
     */
    public TimeHolderAdapter(String dateFormat) {
        this.dateFormat = new SimpleDateFormat(dateFormat);
    }

    @Override
    public Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        // The holder is created before parsing but discarded if parsing fails, so a bad string
        // gives null instead of a holder with a null date.
        DateHolderB holder = new DateHolderB();
        try {
            holder.date = dateFormat.parse(jsonElement.getAsJsonPrimitive().getAsString());
        } catch (ParseException e) {
            return null;
        }
        return holder;
    }

    @Override
    public JsonElement serialize(Object object, Type type, JsonSerializationContext jsonSerializationContext) {
        DateHolderB holder = (DateHolderB) object;
        // Only holder.date is written; it is formatted with the same pattern that deserialize
        // parses.
        return new JsonPrimitive(dateFormat.format(holder.date));
    }
}
