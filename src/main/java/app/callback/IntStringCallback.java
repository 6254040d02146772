/*
 * Callback interface that passes an int tag and a String value to a listener.
 */
package app.callback;

public interface IntStringCallback
{
    public void onIntStringResult(int tag, String value);
}
