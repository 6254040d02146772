package app.chat.buddygrid;

/**
 * The screen that owns a dialog whose button does nothing of its own.
 */
public interface ActionHandler {
}
