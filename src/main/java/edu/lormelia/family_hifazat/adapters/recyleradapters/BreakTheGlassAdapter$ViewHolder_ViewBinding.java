/*
 * Declares the view binding that ButterKnife.bind attaches to a user-selection row holder. The
 * constructor fills seven fields: a radio button, a circular profile image, name and relationship
 * texts, two containers and a separator. The adapter binds user data and click handling into these
 * fields. unbind nulls every field and throws if the bindings were already cleared.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class BreakTheGlassAdapter$ViewHolder_ViewBinding implements Unbinder {
    public BreakTheGlassAdapter.ViewHolder target;

    @UiThread
    public BreakTheGlassAdapter$ViewHolder_ViewBinding(BreakTheGlassAdapter.ViewHolder target,
                                                       View source) {
        this.target = target;

        // Each typed lookup throws IllegalStateException if the id is missing from
        // item_spinner_breaktheglass or the view is not of the requested class, such as
        // CircleImageView.
        target.radioBtn = Utils.findRequiredViewAsType(source, R.id.radioBtn, "field 'radioBtn'", RadioButton.class);
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", CircleImageView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", AnyTextView.class);
        target.txtRelationship = Utils.findRequiredViewAsType(source, R.id.txtRelationship, "field 'txtRelationship'", AnyTextView.class);
        target.contMain = Utils.findRequiredViewAsType(source, R.id.contMain, "field 'contMain'", LinearLayout.class);
        // The separator field is a plain View, so it is found with findRequiredView and no cast. A
        // missing id still throws.
        target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
        target.contParentLayout = Utils.findRequiredViewAsType(source, R.id.contParentLayout, "field 'contParentLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before this.target is cleared, so the fields below can
        // still be nulled after the reference is dropped.
        BreakTheGlassAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.radioBtn = null;
        target.imgIcon = null;
        target.txtName = null;
        target.txtRelationship = null;
        target.contMain = null;
        target.separator = null;
        target.contParentLayout = null;
    }
}
