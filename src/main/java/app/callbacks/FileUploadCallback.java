/*
 * Handles the reply for one file among several uploads started by an attachments screen. A reply
 * of the form true-name adds an FMAttachments record with that name and this callback's
 * description. An empty or non-true reply shows a toast. Every path, including failure, counts
 * down the fragment's shared pendingUploads, and the reply that reaches zero runs sendRequest.
 */
package app.callbacks;

import app.util.anim.DialogUtils2;
import app.net.ApiRequest;

import edu.lormelia.family_hifazat.fragments.FamilyMemberAttachmentsRequestFragment;
import edu.lormelia.family_hifazat.models.FMAttachments;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class FileUploadCallback implements ApiRequest.StringCallback {
    public final FamilyMemberAttachmentsRequestFragment fragment;
    public final String fileDescription;
    /**
     * The upload's index, compared with the attachment count to set allUploadsSucceeded.
     */
    public final int position;

    @Override
    public void onSuccess(WebResponse<String> response) {
        // An empty result still counts as an answer, so the counter can reach zero and the send
        // step runs even when this file failed.
        if (response.result.isEmpty()) {

            DialogUtils2.showToast(fragment.getContext(), "Failed to upload file. Please try again.");
            answered();
            return;
        }
        String uploadResult = response.result;
        // The result is read as "true-name". Everything after the first dash is kept, so
        // "true-a-b.jpg" stores "a-b.jpg".
        String[] responseMessage = uploadResult.split("-", 2);
        if (responseMessage[0].equalsIgnoreCase("true")) {

            FMAttachments attachments = new FMAttachments();
            attachments.setContentLength(0);
            attachments.setFileName(responseMessage[1]);
            attachments.setFileDescription(fileDescription);
            fragment.uploadedAttachments.add(attachments);
            // True when the stored count exceeds position, e.g. position 2 with three attachments
            // stored. Each success overwrites the flag, so the last success to arrive decides it.
            if (fragment.uploadedAttachments.size() > position) {
                fragment.allUploadsSucceeded = true;
            } else {
                fragment.allUploadsSucceeded = false;
            }
        } else {
            DialogUtils2.showToast(fragment.getContext(), "Invalid image, Please try again");
        }
        answered();
    }

    @Override
    public void onFailure() {
        answered();
    }

    /**
     * Every reply, failed or not, counts as an answer; the last started upload to answer runs the
     * fragment's send step.
     */
    private void answered() {
        // Pre-decrement, so the check sees the count after this answer: with 3 pending, the third
        // reply takes it from 1 to 0 and sends.
        if (--fragment.pendingUploads == 0) {
            fragment.sendRequest.run();
        }
    }
}
