package app.ui.alert;

/**
 * Marks a text span that an alert's message may carry.
 */
public interface AlertItem {
}
