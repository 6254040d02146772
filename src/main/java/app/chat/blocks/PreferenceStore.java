package app.chat.blocks;

/**
 * The chat's stored preferences that a preference row shows.
 */
public class PreferenceStore {
}
