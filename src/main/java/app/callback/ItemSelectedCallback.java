/*
 * Callback interface that reports an AdapterView selection with its view, position and object.
 */
package app.callback;

import android.view.View;
import android.widget.AdapterView;

public interface ItemSelectedCallback
{
    public void onItemSelected(AdapterView<?> parent, View view, int position, Object object);
}
