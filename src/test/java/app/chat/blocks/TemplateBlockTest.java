/*
 * Checks that TextBlock and ItemListBlock build themselves from Gson JSON, keeping their typed
 * fields and dropping array entries that are not objects.
 */
package app.chat.blocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

public class TemplateBlockTest {

    private static JsonObject json(String text) {
        // JsonParser.parseString is lenient, which lets the test JSON use unquoted keys and
        // single-quoted strings.
        return JsonParser.parseString(text).getAsJsonObject();
    }

    @Test
    public void templateMessageIsParsedIntoItsBlocks() {
        TextBlock text = TextBlock.fromJson(json("{type:'message', text:'Hi @Ann see link', editable:true, event_id:7,"
                + " style:{color:'red', bold:true}, extracted_messages:[{type:'link', start:12, end:16}, 3, {type:'mention', start:3, end:7, value:'Ann'}]}"));
        assertEquals("message", text.type);
        assertEquals("Hi @Ann see link", text.text);
        assertTrue(text.editable);
        // The numeric event_id 7 must come back as the string "7".
        assertEquals("7", text.eventId);
        assertEquals("red", text.style.color);
        assertTrue(text.style.bold);
        // The bare 3 is dropped, leaving 2 entries. The mention starting at 3 comes first and the
        // link starting at 12 comes second, so entries are expected in order of start, not JSON
        // order.
        assertEquals(2, text.messages.size());
        assertEquals("Ann", text.messages.get(0).value);
        assertEquals(12, text.messages.get(1).start);

        // The string 'x' is skipped, and the item that has only a key keeps a null value.
        ItemListBlock fields = ItemListBlock.fromJson(json("{type:'fields', items:[{key:'Doctor', value:'Dr. Rao', short:true}, 'x', {key:'Time'}]}"));
        assertEquals(2, fields.items.size());
        assertEquals("Dr. Rao", fields.items.get(0).value);
        assertTrue(fields.items.get(0).shortText);
        assertNull(fields.items.get(1).value);
        assertNull(ItemListBlock.fromJson(null));
    }
}
