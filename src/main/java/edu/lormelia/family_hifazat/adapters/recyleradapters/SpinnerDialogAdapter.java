/*
 * Backs a choice dialog. Each SpinnerModel is a row in item_spinner_dialog showing its text, with
 * a light blue background when selected. A tap clears the flag on every model, sets it on the
 * tapped one, redraws the whole list and then calls the listener. The selection lives in the
 * models themselves, so it survives rebinding and is visible to anyone holding the list.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.SpinnerObjectCallback;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.SpinnerModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;

import java.util.ArrayList;

/**
 * One row per model; the selected one is highlighted. A tap selects that row alone and hands its
 * position and model to the listener.
 */
public class SpinnerDialogAdapter extends RecyclerView.Adapter<SpinnerDialogAdapter.ViewHolder> {
    public ArrayList<SpinnerModel> items;
    public Activity activity;
    public SpinnerObjectCallback listener;

    public SpinnerDialogAdapter(Activity activity, ArrayList<SpinnerModel> items, SpinnerObjectCallback listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public AnyTextView txtChoice;

        public ViewHolder(View view) {
            super(view);
            txtChoice = view.findViewById(R.id.txtChoice);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_spinner_dialog, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SpinnerModel item = items.get(position);
        holder.txtChoice.setText(item.getText());
        // A resource of 0 clears the background, which matters for recycled rows that last showed
        // a selected item.
        holder.itemView.setBackgroundResource(item.isSelected() ? R.color.blue_light : 0);
        holder.itemView.setOnClickListener(view -> {
            int index = holder.getAdapterPosition();
            for (SpinnerModel model : items) {
                model.setSelected(false);
            }
            items.get(index).setSelected(true);
            // A full refresh is used because the previously selected row, wherever it is, must
            // lose its highlight. For example, with A, B and C where B is selected, tapping C
            // leaves only C selected and calls the listener with 2, C and this adapter.
            notifyDataSetChanged();
            if (listener != null) {
                listener.onSpinnerObjectResult(index, items.get(index), this);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
