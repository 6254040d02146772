/*
 * Serializable record of an item's timestamp, url, title and selection.
 */
package app.chat.buddygrid;

import java.io.Serializable;

public class PersistedItem implements Serializable {
    public long timestamp;
    public String url;
    public String title;
    public boolean selected;

}
