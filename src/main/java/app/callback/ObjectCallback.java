/*
 * Callback interface that passes a single untyped result object to a listener.
 */
package app.callback;

public interface ObjectCallback
{
    void onObjectResult(Object o);
}
