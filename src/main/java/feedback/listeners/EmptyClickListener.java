/*
 * A click listener whose onClick does nothing, for views that need a listener but no action.
 */
package feedback.listeners;

import android.view.View;

public class EmptyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {

    }
}
