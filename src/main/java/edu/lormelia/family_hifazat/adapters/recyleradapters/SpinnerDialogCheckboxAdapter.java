/*
 * Lists SpinnerModel choices as rows that each hold a checkbox and text. Rows are inflated in
 * onCreateViewHolder, and the ViewHolder's views are filled by the generated binding.
 * onBindViewHolder copies the model's text and selected flag into the row.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.SpinnerModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;

import java.util.ArrayList;

public class SpinnerDialogCheckboxAdapter extends RecyclerView.Adapter {
    public ArrayList<SpinnerModel> items;
    public Activity activity;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkbox;

        public AnyTextView txtChoice;

        public LinearLayout contParentLayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The list is kept by reference, so taps change the caller's SpinnerModel objects.
     */
    public SpinnerDialogCheckboxAdapter(Activity activity, ArrayList items) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.item_spinner_dialog_with_checkbox, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;

        final SpinnerModel item = items.get(viewHolder.getAdapterPosition());
        viewHolder.txtChoice.setText(item.getText());
        // The state is set on every bind because a recycled row still shows its last item's tick.
        viewHolder.checkbox.setChecked(item.isSelected() ? true : false);

        viewHolder.contParentLayout.setOnClickListener(view -> {
            // A tap toggles the item's tick; OK reads the ticked items back from items.
            item.setSelected(!item.isSelected());
            // The checkbox is not touched here; the rebind redraws it from the flipped flag.
            notifyItemChanged(viewHolder.getAdapterPosition());
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
