/*
 * A stateless VoidCallback whose onCallback does nothing. Its private constructor leaves INSTANCE
 * as the only instance.
 */
package app.callbacks;

import app.callback.VoidCallback;

public final class NoOpCallback2 implements VoidCallback {
    public static final NoOpCallback2 INSTANCE = new NoOpCallback2();

    @Override
    public final void onCallback() {
    }

    private NoOpCallback2() {
    }
}
