/*
 * A shared singleton VoidCallback that does nothing, for callers that need a callback but have no
 * action to take.
 */
package app.callbacks;

import app.callback.VoidCallback;

public final class NoOpCallback implements VoidCallback
{
    public static final NoOpCallback INSTANCE = new NoOpCallback();
    
    private NoOpCallback() { }
    
    @Override
    public final void onCallback() { }
}
