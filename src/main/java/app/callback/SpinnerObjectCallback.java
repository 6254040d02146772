/*
 * Callback interface that passes a position, its data object and a SpinnerDialogAdapter instance.
 */
package app.callback;

import edu.lormelia.family_hifazat.adapters.recyleradapters.SpinnerDialogAdapter;

public interface SpinnerObjectCallback {
    void onSpinnerObjectResult(int position, Object data, SpinnerDialogAdapter adapter);
}
