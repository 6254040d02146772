/*
 * Lists the members of a card in item_home_member: name, MR number, and gender with complete age.
 * Each row's tap goes through HomeClickListener, built from this adapter, the holder and the bound
 * member. Fields and holder views are final, set once in the constructors and never reassigned.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.IntObjectCallback;
import feedback.listeners.HomeClickListener;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.receiving_model.UserDetailModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;

import java.util.ArrayList;

/**
 * One row per family member of the card; a tap hands the member to itemClickListener.
 */
public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {

    public final Activity activity;
    public final ArrayList<UserDetailModel> members;
    public final IntObjectCallback itemClickListener;

    public HomeAdapter(Activity activity, ArrayList<UserDetailModel> members, IntObjectCallback itemClickListener) {
        this.activity = activity;
        this.members = members;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the activity's context; attachToRoot is false because RecyclerView
        // attaches the row.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_home_member, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UserDetailModel model = members.get(position);
        holder.txtName.setText(model.getName());
        holder.txtMRNumber.setText(model.getMRNumber());
        // Gender and age are joined by " / ", so "Male" and "40" show as "Male / 40".
        holder.txtAge.setText(model.getGenderDescription() + " / " + model.getCompleteage());
        // A new listener on every bind keeps a recycled row tied to its current member.
        holder.itemView.setOnClickListener(new HomeClickListener(this, holder, model));
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final AnyTextView txtName;
        public final AnyTextView txtMRNumber;
        public final AnyTextView txtAge;

        /**
         * All three views must exist in item_home_member, because every bind writes to each of
         * them.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtName);
            txtMRNumber = itemView.findViewById(R.id.txtMRNumber);
            txtAge = itemView.findViewById(R.id.txtAge);
        }
    }
}
