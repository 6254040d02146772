/*
 * Callback interface that passes a View together with three String values to a listener.
 */
package app.callback;

import android.view.View;

public interface ViewStringsCallback {

    void onViewStringsResult(View view, String first, String second, String third);

}
