/*
 * Lists plain strings in item_credits. When a callback is given, tapping a row reports the
 * holder's current adapter position and the name at that position. With a null callback no
 * listener is set here. All three fields are final and set once in the constructor.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.IntObjectCallback;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

import java.util.ArrayList;

/**
 * One line per name of the credits; the callback, when given, gets the tapped name.
 */
public class CreditsAdapter extends RecyclerView.Adapter<CreditsAdapter.ViewHolder> {

    public final Activity activity;
    public final ArrayList<String> names;
    /**
     * May be null; onBindViewHolder checks it before wiring taps.
     */
    public final IntObjectCallback callback;

    public CreditsAdapter(Activity activity, ArrayList<String> names, IntObjectCallback callback) {
        this.activity = activity;
        this.names = names;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_credits, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.txtName.setText(names.get(position));
        if (callback != null) {
            // The position is read when the tap happens, not when the row is bound, so a row that
            // moved after binding still reports its current index and name.
            holder.itemView.setOnClickListener(view ->
                    callback.onIntObjectResult(holder.getAdapterPosition(), names.get(holder.getAdapterPosition())));
        }
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final AnyTextView txtName;

        public ViewHolder(View itemView) {
            super(itemView);
            // txtName must exist in item_credits; every bind writes to it.
            txtName = itemView.findViewById(R.id.txtName);
        }
    }
}
