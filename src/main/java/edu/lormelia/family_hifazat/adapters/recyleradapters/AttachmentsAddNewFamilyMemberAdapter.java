/*
 * Shows a family member's attachment slots as RecyclerView rows, each inflated from
 * item_attachments. On bind, a row shows its type description, with " *" added when the slot is
 * mandatory. It shows the chosen picture through Universal Image Loader once one is selected, and
 * a placeholder card icon until then. Taps on a row's container go to a
 * FamilyMemberAttachmentClickListener built from this adapter, the holder and that row's
 * FMAttachments. The adapter reads the list it was given directly and does not copy it, so changes
 * made through that reference show up on the next bind or count.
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

import com.nostra13.universalimageloader.core.ImageLoader;

import feedback.listeners.FamilyMemberAttachmentClickListener;
import app.callback.IntObjectCallback;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.FMAttachments;
import edu.lormelia.family_hifazat.widget.AnyTextView;

import java.util.ArrayList;

public class AttachmentsAddNewFamilyMemberAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public final IntObjectCallback listener;
    public ArrayList<FMAttachments> attachments;


    public AttachmentsAddNewFamilyMemberAdapter(Activity activity, ArrayList<FMAttachments> attachments, IntObjectCallback listener) {
        this.attachments = attachments;
        this.activity = activity;
        this.listener = listener;


    }

    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_attachments, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder vh = (ViewHolder) holder;
        // The row is read at the holder's adapter position, which matches position during a normal
        // bind.
        FMAttachments row = attachments.get(vh.getAdapterPosition());

        // getIsMandatory must not be null. The check ignores case, so "Y" or "y" both mark the
        // row; for example, a description "Passport" flagged "Y" shows "Passport *".
        if (row.getIsMandatory().equalsIgnoreCase("Y")) {
            vh.txtImageDescription.setText(row.getAttachmentTypeDescription() + " *");
        } else {
            vh.txtImageDescription.setText(row.getAttachmentTypeDescription());
        }

        // This is true only when isSelectedPicture is true; getUploadFile is then the image source
        // passed to the loader.
        if (row.isSelectedPicture != false) {
            ImageLoader.getInstance().displayImage(row.getUploadFile(), vh.imgIcon);
        } else {
            vh.imgIcon.setImageResource(R.drawable.frontcardicon);
        }
        // A new listener is set on every bind, so a recycled container always acts on the row it
        // currently shows.
        vh.contAttachment.setOnClickListener(new FamilyMemberAttachmentClickListener(this, vh, row));
    }

    @Override
    public long getItemId(int position) {
        // Falls through to the default, which returns RecyclerView.NO_ID because stable ids are
        // not used.
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; an empty list shows no rows.
        return attachments.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgIcon;
        public AnyTextView txtImageDescription;
        public LinearLayout contAttachment;


        public ViewHolder(View view) {
            super(view);
            // Fills the three view fields through the matching ViewBinding class, so each id must
            // exist in item_attachments.
            ButterKnife.bind(this, view);
        }
    }
}
