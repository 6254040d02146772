/*
 * Forwards every click on the view it is attached to as an action click on the adapter's list
 * view.
 */
package app.conf.interpretation;

import android.view.View;

public class ActionClickListener implements View.OnClickListener {
    public final InviteContactsAdapter target;
    
    public ActionClickListener(InviteContactsAdapter listView) {
        target = listView;
    }
    
    @Override
    public void onClick(View v) {
        target.listView.onActionClick();
    }

}
