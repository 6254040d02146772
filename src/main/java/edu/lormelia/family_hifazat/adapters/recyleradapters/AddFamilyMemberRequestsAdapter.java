/*
 * Shows family member requests in a RecyclerView, one card per UserDetailModel. onCreateViewHolder
 * inflates the item layout with the activity's inflater and wraps it in a ViewHolder whose fields
 * ButterKnife fills. onBindViewHolder then writes the model's gender, age, name, relationship,
 * request status and request time into those fields. The item count and every bound row come from
 * the list passed to the constructor, so changes to that list appear only after the adapter is
 * notified.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback.IntObjectCallback;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.receiving_model.UserDetailModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;

import java.util.ArrayList;

public class AddFamilyMemberRequestsAdapter extends RecyclerView.Adapter {

    private ArrayList<UserDetailModel> models;
    private Activity activity;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ViewHolder myViewHolder = (ViewHolder) holder;
        // The holder's current adapter position, not the position argument, selects the model.
        UserDetailModel model = models.get(myViewHolder.getAdapterPosition());

        // For example, gender "Male" and age "30 Years" show as "Male / 30 Years"; the name line
        // below likewise adds the relationship in parentheses.
        myViewHolder.txtAge.setText(model.getGenderDescription() + " / " + model.getCompleteage());
        myViewHolder.txtName.setText(model.getName() + " (" +model.getRelationshipDescription() +")");
        myViewHolder.txtStatusType.setText(model.getRequestStatusDescription());
        myViewHolder.txtDateTime.setText(model.getRequestedDateTime());

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_family_member, parent, false);
        return new ViewHolder(view);
    }

    public AddFamilyMemberRequestsAdapter(Activity act, ArrayList<UserDetailModel> models, final IntObjectCallback callback) {
        this.models = models;
        this.activity = act;
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtDateTime)
        AnyTextView txtDateTime;
        @BindView(R.id.txtStatusType)
        AnyTextView txtStatusType;
        @BindView(R.id.txtName)
        AnyTextView txtName;
        @BindView(R.id.txtAge)
        AnyTextView txtAge;
        @BindView(R.id.cardView2)
        CardView cardView2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
