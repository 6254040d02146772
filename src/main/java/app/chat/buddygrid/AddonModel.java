/*
 * Holds a chat message's add-ons; AddonItem is the type each item's view carries.
 */
package app.chat.buddygrid;

/**
 * The add-ons of a chat message; each item's view carries it as the tag.
 */
public class AddonModel {
    public static class AddonItem {
    }
}
