/*
 * One shared, mutable instance. The flag starts false, so reactions show until a caller sets it,
 * and nothing here persists it.
 */
package app.conf.settings;

/**
 * The meeting screen's display settings: whether emoji reactions are hidden.
 */
public class SettingsHolder {
    public static final SettingsHolder instance = new SettingsHolder();
    public boolean reactionsHidden;

    public static SettingsHolder getInstance() {
        return instance;
    }
}
