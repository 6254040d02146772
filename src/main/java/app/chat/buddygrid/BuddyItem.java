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
}
