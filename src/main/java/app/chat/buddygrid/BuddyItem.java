/*
 * Holds one contact as a list row shows it, with plain public fields and getters for type and
 * removability.
 */
package app.chat.buddygrid;

/**
 * A chat contact as a list shows it: ids, name, sort key, avatar and account type.
 */
public class BuddyItem {
    public String itemId;
    public String buddyJid;
    public String screenName;
    public String email;
    public String sortKey;
    public String avatar;
    public int accountType;
    /** Pinned and not-removable members get no remove button in the member grid. */
    public boolean pinned;
    public boolean notRemovable;

    /**
     * Returns accountType; there is no separate type field.
     */
    public int getType() {
        return accountType;
    }

    public boolean isNotRemovable() {
        return notRemovable;
    }
}
