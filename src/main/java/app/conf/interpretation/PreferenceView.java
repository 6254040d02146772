/*
 * Stores a PreferenceStore next to the Context passed to BaseContextItem, exposing it through a
 * public field and getPreferences.
 */
package app.conf.interpretation;

import android.content.Context;

import app.chat.blocks.PreferenceStore;

public class PreferenceView extends BaseContextItem {
    public PreferenceStore preferences;
    public PreferenceView(Context c, PreferenceStore preferences) {
        super(c);
        this.preferences = preferences;
    }

    public PreferenceStore getPreferences() {
        return preferences;
    }
}
