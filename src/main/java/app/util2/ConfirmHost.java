package app.util2;

/**
 * A screen that asks for a code is told through this when the code is confirmed; by default
 * nothing more happens.
 */
public interface ConfirmHost {
    default void onConfirmed(String code) {
    }
}
