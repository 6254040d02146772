/*
 * Persists a list of bookmark items as a Java-serialized, URL-safe Base64 string under the
 * "bookmarks" preference key. The constructor loads it at once, callers change the public list
 * directly, and save writes it back. Load and save must use the same key and Base64 flag so that
 * each can read what the other wrote.
 */
package app.bookmark;

import android.util.Base64;

import com.zipow.videobox.util.PreferenceUtil;
import com.zipow.videobox.util.safe.SafeObjectInputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

public class BookmarkStore {

    private static final int MIN_CAPACITY = 32;
    public int capacity;

    public ArrayList<BookmarkItem> bookmarks;

    public BookmarkStore() {
        capacity = 128;
        // The list starts with room for 32 entries and still grows past that as needed.
        bookmarks = new ArrayList<>(MIN_CAPACITY);

        load();
    }

    public final boolean load() {
        // bookmarks are kept Base64-encoded in the preferences
        String encoded = PreferenceUtil.readStringValue("bookmarks", null);
        // A missing or empty value returns false and leaves the list as it was, which right after
        // construction means empty.
        if (encoded == null || encoded.length() == 0) {
            return false;
        }

        try {
            byte[] data = Base64.decode(encoded, Base64.URL_SAFE);
            try(ByteArrayInputStream byteIn = new ByteArrayInputStream(data)) {
                try(ObjectInputStream objectIn = new SafeObjectInputStream(byteIn)) {
                    ArrayList<BookmarkItem> result = (ArrayList<BookmarkItem>) objectIn.readObject();
                    // A stored list that decodes to empty leaves the current items in place but
                    // still returns true.
                    if (!result.isEmpty()) {
                        bookmarks.clear();
                        bookmarks.addAll(result);
                    }
                }
            }
            return true;
        } catch (Exception e) {
            // unreadable data leaves the list unchanged
        }

        return false;
    }

    public final void save() {
        // An empty list is stored as null, so the next load finds no value and returns false.
        if (bookmarks.isEmpty()) {
            PreferenceUtil.saveStringValue("bookmarks", null);
            return;
        }

        try(ByteArrayOutputStream byteOut = new ByteArrayOutputStream()) {
            try(ObjectOutputStream objectOut = new ObjectOutputStream(byteOut)) {
                objectOut.writeObject(bookmarks);
                String s = Base64.encodeToString(byteOut.toByteArray(), Base64.URL_SAFE);
                PreferenceUtil.saveStringValue("bookmarks", s);
            }
        } catch (IOException e) {
            // saving is skipped on failure
        }
    }
}
