/*
 * Callback interface that passes a position, its data object and a SpinnerDialogAdapterV1
 * instance.
 */
package app.callback;

import edu.lormelia.family_hifazat.adapters.listadapters.SpinnerDialogAdapterV1;

public interface SpinnerV1ObjectCallback {

    void onSpinnerV1ObjectResult(int position, Object data, SpinnerDialogAdapterV1 adapter);

}
