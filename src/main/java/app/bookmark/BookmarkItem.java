/*
 * A Serializable pair of a bookmark's title and URL, with public mutable fields and a no-argument
 * constructor that leaves both null.
 */
package app.bookmark;

import java.io.Serializable;

public class BookmarkItem implements Serializable {
    public String title;
    public String url;

    public BookmarkItem(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public BookmarkItem() {
    }
}
