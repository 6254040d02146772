package app.chat.buddygrid;

import android.view.View;

/**
 * Click listener that triggers the confirm action of the adapter's grid view.
 */
public class ActionClickListener implements View.OnClickListener {

    /**
     * Grid adapter instance as a back reference.
     */
    public final BuddyGridAdapter owner;

    /**
     * Instance constructor.
     * @param target Grid adapter instance.
     */
    public ActionClickListener(BuddyGridAdapter target) {
        this.owner = target;
    }

    /**
     * Event handler for clicks.
     *
     * @param v View that has been clicked.
     */
    @Override
    public void onClick(View v) {
        // Any click on the view confirms through the adapter's grid view; the clicked view itself
        // is ignored.
        this.owner.gridView.confirm();
    }
}
