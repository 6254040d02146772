package app.callback;

import app.main.core.callbacks.Presenter;

/**
 * What the history tab registers on its tab layout.
 */
public interface TabCallback extends Presenter
{
}
