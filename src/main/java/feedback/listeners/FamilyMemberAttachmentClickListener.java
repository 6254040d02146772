/*
 * Sends a click on an attachment row of the add-family-member list to the adapter's listener, with
 * the row's position and the FMAttachments object captured when the listener was made.
 */
package feedback.listeners;

import android.view.View;

import edu.lormelia.family_hifazat.adapters.recyleradapters.AttachmentsAddNewFamilyMemberAdapter;
import edu.lormelia.family_hifazat.models.FMAttachments;

public class FamilyMemberAttachmentClickListener implements View.OnClickListener {

    public final AttachmentsAddNewFamilyMemberAdapter adapter;
    public final AttachmentsAddNewFamilyMemberAdapter.ViewHolder holder;
    public final FMAttachments attachments;

    public FamilyMemberAttachmentClickListener(AttachmentsAddNewFamilyMemberAdapter adapter,
                                               AttachmentsAddNewFamilyMemberAdapter.ViewHolder holder,
                                               FMAttachments attachments) {
        this.adapter = adapter;
        this.holder = holder;
        this.attachments = attachments;
    }

    @Override
    public void onClick(View v) {
        // The position comes from the holder when the click happens, not from when the row was
        // bound; the attachment object is the one stored in the final field.
        adapter.listener.onIntObjectResult(holder.getAdapterPosition(), attachments);
    }
}
