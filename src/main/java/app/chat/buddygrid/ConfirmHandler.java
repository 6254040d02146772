/*
 * Declares a screen's confirm action; the static helper calls it on the given handler.
 */
package app.chat.buddygrid;

/**
 * The screen whose confirmation dialog's buttons confirm its pending action.
 */
public interface ConfirmHandler {
    void onConfirm();

    static void confirm(ConfirmHandler handler) {
        handler.onConfirm();
    }
}
