/*
 * Binds the row holder's view fields to the matching child views of an inflated row, and clears
 * them again when unbound. The constructor looks up each ID under the given source view and casts
 * it to the field's widget type, so the holder is fully usable once it returns. Unbind detaches
 * the target first and then nulls every field, so a second call fails instead of running twice.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyEditTextView;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class BreakTheGlassAdapterv2$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are filled in; set to null by unbind, which also marks this binding
     * as cleared.
     */
    public BreakTheGlassAdapterv2.ViewHolder target;

    @UiThread
    public BreakTheGlassAdapterv2$ViewHolder_ViewBinding(BreakTheGlassAdapterv2.ViewHolder target, View source) {
        this.target = target;

        // Each lookup passes the field name in its message, so a missing or wrong-typed view in
        // the row layout reports which field it was.
        target.radioBtn = Utils.findRequiredViewAsType(source, R.id.radioBtn, "field 'radioBtn'", RadioButton.class);
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", CircleImageView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", AnyTextView.class);
        target.txtRelationship = Utils.findRequiredViewAsType(source, R.id.txtRelationship, "field 'txtRelationship'", AnyTextView.class);
        target.contMain = Utils.findRequiredViewAsType(source, R.id.contMain, "field 'contMain'", LinearLayout.class);
        target.edtUserName = Utils.findRequiredViewAsType(source, R.id.edtUserName, "field 'edtUserName'", AnyEditTextView.class);
        target.txtUserRelationship = Utils.findRequiredViewAsType(source, R.id.txtUserRelationship, "field 'txtUserRelationship'", AnyTextView.class);
        target.contedOthers = Utils.findRequiredViewAsType(source, R.id.contedOthers, "field 'contedOthers'", RoundKornerLinearLayout.class);
        // Bound as a plain View with no cast, so any view type under this ID is accepted.
        target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
        target.contParentLayout = Utils.findRequiredViewAsType(source, R.id.contParentLayout, "field 'contParentLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BreakTheGlassAdapterv2.ViewHolder target = this.target;
        // A repeated unbind lands here because the reference below was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.radioBtn = null;
        target.imgIcon = null;
        target.txtName = null;
        target.txtRelationship = null;
        target.contMain = null;
        target.edtUserName = null;
        target.txtUserRelationship = null;
        target.contedOthers = null;
        target.separator = null;
        target.contParentLayout = null;

    }
}
