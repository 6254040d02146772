/*
 * Declares the view binding that ButterKnife.bind attaches to an attachment-row holder.
 * ButterKnife finds this class by the holder's binary name plus "_ViewBinding" and calls its
 * (target, View) constructor. That constructor fills the holder's three view fields from the row
 * layout, and unbind later clears them.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class AttachmentsAddNewFamilyMemberAdapter$ViewHolder_ViewBinding implements Unbinder {
    public AttachmentsAddNewFamilyMemberAdapter.ViewHolder target;

    @UiThread
    public AttachmentsAddNewFamilyMemberAdapter$ViewHolder_ViewBinding(AttachmentsAddNewFamilyMemberAdapter.ViewHolder target,
                                                                        View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is not in the inflated row or the
        // view has the wrong type; the quoted string names the field in that error.
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
        target.txtImageDescription = Utils.findRequiredViewAsType(source, R.id.txtImageDescription, "field 'txtImageDescription'", AnyTextView.class);
        target.contAttachment = Utils.findRequiredViewAsType(source, R.id.contAttachment, "field 'contAttachment'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AttachmentsAddNewFamilyMemberAdapter.ViewHolder target = this.target;
        // A second unbind fails here, because the target reference is dropped before the fields
        // are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgIcon = null;
        target.txtImageDescription = null;
        target.contAttachment = null;
    }
}
