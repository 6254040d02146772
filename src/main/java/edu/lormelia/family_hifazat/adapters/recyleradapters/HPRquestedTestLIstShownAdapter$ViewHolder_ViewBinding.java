/*
 * Links the two view fields of the requested-test row holder to the row views with ids
 * txtTestNames and contParent, throwing if either is missing or has another type. unbind clears
 * both fields and throws if called twice.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class HPRquestedTestLIstShownAdapter$ViewHolder_ViewBinding implements Unbinder {
    public HPRquestedTestLIstShownAdapter.ViewHolder target;

    @UiThread
    public HPRquestedTestLIstShownAdapter$ViewHolder_ViewBinding(HPRquestedTestLIstShownAdapter.ViewHolder target, View source) {
        this.target = target;

        target.txtTestNames = Utils.findRequiredViewAsType(source, R.id.txtTestNames, "field 'txtTestNames'", AnyTextView.class);
        target.contParent = Utils.findRequiredViewAsType(source, R.id.contParent, "field 'contParent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HPRquestedTestLIstShownAdapter.ViewHolder target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTestNames = null;
        target.contParent = null;
    }
}
