/*
 * Shows one item_notification row per NotificationModel and forwards taps to an IntObjectCallback
 * with the row's index and model. Binding only attaches the click listener; the row content is
 * whatever the inflated layout holds. The list is held by reference, so whoever changes it must
 * tell the adapter through a RecyclerView notify method.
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
import edu.lormelia.family_hifazat.models.NotificationModel;

import java.util.ArrayList;

/**
 * One row per notification; a tap hands the row's model to the callback.
 */
public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.ViewHolder> {

    public final Activity activity;
    public final ArrayList<NotificationModel> items;
    public final IntObjectCallback callback;

    public NotificationsAdapter(Activity activity, ArrayList<NotificationModel> items, IntObjectCallback callback) {
        this.activity = activity;
        this.items = items;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against parent so it gets layout params, but it is not attached,
        // because RecyclerView attaches it itself.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The index is read when the tap happens, not at bind time, so a row that has moved since
        // binding reports its current position and model.
        holder.itemView.setOnClickListener(view ->
                callback.onIntObjectResult(holder.getAdapterPosition(), items.get(holder.getAdapterPosition())));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
