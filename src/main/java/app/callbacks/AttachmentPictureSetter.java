/*
 * Marks the attachment at the fragment's selected position as having a picture, records filePath
 * as its upload file, and refreshes the adapter.
 */
package app.callbacks;

import edu.lormelia.family_hifazat.fragments.FamilyMemberAttachmentsRequestFragment;

public class AttachmentPictureSetter implements Runnable
{
    public final FamilyMemberAttachmentsRequestFragment fragment;
    public final String                                 filePath;
    
    public AttachmentPictureSetter(FamilyMemberAttachmentsRequestFragment fragment, String filePath)
    {
        this.fragment = fragment;
        this.filePath = filePath;
    }
    
    @Override
    public void run()
    {
        // selectedPosition is read when run executes, not when the object is built, so it must
        // still index the intended attachment at that moment.
        fragment.attachmentsAdapter.attachments.get(fragment.selectedPosition).setSelectedPicture(true);
        fragment.attachmentsAdapter.attachments.get(fragment.selectedPosition).setUploadFile(filePath);
        fragment.attachmentsAdapter.notifyDataSetChanged();
    }
}
