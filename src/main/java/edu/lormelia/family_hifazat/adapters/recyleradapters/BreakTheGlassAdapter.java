/*
 * Shows users as selectable rows inflated from item_spinner_breaktheglass. Each row gets a name,
 * relationship, profile picture and a radio button. The radio state comes only from each
 * UserDetailModel's isSelectedBTG flag, so a new selection appears only after the flags change and
 * the rows are bound again. A tap on a row's outer layout goes to a BreakTheGlassClickListener
 * built from this adapter, the holder and that row's user.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.util.AppHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import feedback.listeners.BreakTheGlassClickListener;
import app.callback.IntObjectCallback;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.receiving_model.UserDetailModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;

import java.util.ArrayList;

public class BreakTheGlassAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public final IntObjectCallback listener;
    public ArrayList<UserDetailModel> users;


    public BreakTheGlassAdapter(Activity activity, ArrayList<UserDetailModel> users, IntObjectCallback listener) {
        this.users = users;
        this.activity = activity;
        this.listener = listener;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_spinner_breaktheglass, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        // The row is read at the holder's adapter position, which matches position during a normal
        // bind.
        UserDetailModel row = users.get(vh.getAdapterPosition());

        vh.txtName.setText(row.getName());
        vh.txtRelationship.setText(row.getRelationshipDescription());

        // A null or empty image path falls back to the placeholder. The explicit else stops a
        // recycled holder from keeping the previous user's picture.
        if (row.getProfileImage() != null && !row.getProfileImage().isEmpty()) {
            AppHelper.loadProfileImage(activity, vh.imgIcon, row.getProfileImage());
        } else {
            vh.imgIcon.setImageResource(R.drawable.profile_placeholder);
        }
        // Both checked states are set because recycled holders would otherwise keep an old radio
        // state.
        if (row.isSelectedBTG()) {
            vh.radioBtn.setChecked(true);
        } else {
            vh.radioBtn.setChecked(false);
        }
        // The whole parent layout takes the tap, not only the radio button. The listener gets the
        // current row, so taps stay correct after recycling.
        vh.contParentLayout.setOnClickListener(new BreakTheGlassClickListener(this, vh, row));

    }


    @Override
    public int getItemCount() {
        // users must be non-null; an empty list shows no rows.
        return users.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RadioButton radioBtn;
        public CircleImageView imgIcon;
        public AnyTextView txtName;
        public AnyTextView txtRelationship;
        public LinearLayout contMain;
        public View separator;
        public LinearLayout contParentLayout;


        public ViewHolder(View view) {
            super(view);
            // Fills the seven view fields through the matching ViewBinding class; every bound id
            // must exist in the inflated row.
            ButterKnife.bind(this, view);
        }
    }
}
