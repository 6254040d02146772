package app.util2;

/**
 * A screen that asks for a code and is told when the code is confirmed.
 */
public interface ConfirmHost {
    void onConfirmed(String code);
}
