/*
 * Callback interface that passes an int position with an untyped result object.
 */
package app.callback;

public interface IntObjectCallback
{

    void onIntObjectResult(int position, Object o);
}
