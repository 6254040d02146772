/*
 * Lists billing entries as two-level rows inflated from item_billing_history. A row whose category
 * is "Main" (case ignored) fills and shows the parent group. Any other row, including one with a
 * null category, fills and shows the child group instead. A separator line appears above every
 * Main row except the one at position 0, so the main entries are divided from the ones before
 * them. The list reference passed in is held and read directly.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.callback.IntObjectCallback;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.BillingListModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;

import java.util.ArrayList;

public class BillingpopupAdapter extends RecyclerView.Adapter {
    public ArrayList<BillingListModel> billingItems;

    public BillingpopupAdapter(Activity activity, ArrayList<BillingListModel> billingItems, IntObjectCallback listener) {
        this.billingItems = billingItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflation uses the parent's context, so no Activity is needed to build rows.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_billing_history, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        // The row is read at the holder's adapter position, which matches position during a normal
        // bind.
        BillingListModel row = billingItems.get(vh.getAdapterPosition());

        // Hiding the separator first resets a recycled holder, so a non-Main row never keeps a
        // separator left visible by an earlier Main row.
        vh.separator0.setVisibility(View.GONE);

        if (row.getCategory() != null && row.getCategory().equalsIgnoreCase("Main")) {
            // A null title or amount skips the setText, so the view keeps whatever text it already
            // held.
            if (row.getTitle() != null)
                vh.txtTitle.setText(row.getTitle());
            if (row.getAmount() != null)
                vh.txtTotalAmount.setText(row.getAmount());

            // Example: for the categories Main, Sub, Main, position 0 shows no separator, position
            // 1 uses the child group, and position 2 shows the separator.
            if (vh.getAdapterPosition() == 0) {
                vh.separator0.setVisibility(View.GONE);
            } else {
                vh.separator0.setVisibility(View.VISIBLE);
            }


            // Both containers are set in each branch because one holder can show a Main row and
            // later a child row.
            vh.contChild.setVisibility(View.GONE);
            vh.contParent.setVisibility(View.VISIBLE);

        } else {
            vh.contChild.setVisibility(View.VISIBLE);
            vh.contParent.setVisibility(View.GONE);

            if (row.getTitle() != null)
                vh.txtTitleChild.setText(row.getTitle());

            if (row.getAmount() != null)
                vh.txtTotalAmountChild.setText(row.getAmount());
        }


    }

    @Override
    public int getItemCount() {
        // billingItems must be non-null; an empty list shows nothing.
        return billingItems.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public AnyTextView txtTitle;
        public AnyTextView txtTotalAmount;
        public LinearLayout contParent;
        public ImageView separator0;
        public AnyTextView txtTitleChild;
        public AnyTextView txtTotalAmountChild;
        public LinearLayout contChild;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
