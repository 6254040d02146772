/*
 * Declares the view binding that ButterKnife.bind attaches to a billing-history row holder. The
 * constructor fills seven fields from the inflated layout: a parent group (title, amount,
 * container), a separator image, and a child group (title, amount, container). The adapter chooses
 * which group to show for each row. unbind clears all seven fields and throws
 * IllegalStateException if it is called twice.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class BillingpopupAdapter$ViewHolder_ViewBinding implements Unbinder {
    public BillingpopupAdapter.ViewHolder target;

    @UiThread
    public BillingpopupAdapter$ViewHolder_ViewBinding(BillingpopupAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException if the id is missing from
        // item_billing_history or the view is not of the given type. The quoted field name appears
        // in that error message.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AnyTextView.class);
        target.txtTotalAmount = Utils.findRequiredViewAsType(source, R.id.txtTotalAmount, "field 'txtTotalAmount'", AnyTextView.class);
        target.contParent = Utils.findRequiredViewAsType(source, R.id.contParent, "field 'contParent'", LinearLayout.class);
        // The separator is bound here but hidden or shown only by the adapter's bind logic.
        target.separator0 = Utils.findRequiredViewAsType(source, R.id.separator0, "field 'separator0'", ImageView.class);
        target.txtTitleChild = Utils.findRequiredViewAsType(source, R.id.txtTitleChild, "field 'txtTitleChild'", AnyTextView.class);
        target.txtTotalAmountChild = Utils.findRequiredViewAsType(source, R.id.txtTotalAmountChild, "field 'txtTotalAmountChild'", AnyTextView.class);
        target.contChild = Utils.findRequiredViewAsType(source, R.id.contChild, "field 'contChild'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BillingpopupAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All fields are nulled so the holder keeps no reference to the row's views after
        // unbinding.
        target.txtTitle = null;
        target.txtTotalAmount = null;
        target.contParent = null;
        target.separator0 = null;
        target.txtTitleChild = null;
        target.txtTotalAmountChild = null;
        target.contChild = null;
    }
}
