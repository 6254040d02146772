/*
 * Fills a GenericDialogFragment's six view fields from its popup layout by id and type, and nulls
 * them again on unbind. No listeners are set here, because the fragment attaches its own in
 * onViewCreated. unbind works once and throws if called again.
 */
package edu.lormelia.family_hifazat.fragments.abstracts;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class GenericDialogFragment_ViewBinding implements Unbinder {
    public GenericDialogFragment target;

    @UiThread
    public GenericDialogFragment_ViewBinding(GenericDialogFragment target, View source) {
        this.target = target;

        // The layout ids txtTitle and txtMessage differ from the field names; if either side is
        // renamed, this lookup must change to match or it throws.
        target.txtViewTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtViewTitle'", AnyTextView.class);
        target.imgSeperatorLine = Utils.findRequiredViewAsType(source, R.id.imgSeperatorLine, "field 'imgSeperatorLine'", ImageView.class);
        target.txtViewMessage = Utils.findRequiredViewAsType(source, R.id.txtMessage, "field 'txtViewMessage'", AnyTextView.class);
        target.btnButton2 = Utils.findRequiredViewAsType(source, R.id.btnButton2, "field 'btnButton2'", AnyTextView.class);
        target.btnButton1 = Utils.findRequiredViewAsType(source, R.id.btnButton1, "field 'btnButton1'", AnyTextView.class);
        target.contButtonLayout = Utils.findRequiredViewAsType(source, R.id.contButtonLayout, "field 'contButtonLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GenericDialogFragment target = this.target;
        // The target is cleared first, so this check makes a second unbind throw instead of
        // nulling the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtViewTitle = null;
        target.imgSeperatorLine = null;
        target.txtViewMessage = null;
        target.btnButton2 = null;
        target.btnButton1 = null;
        target.contButtonLayout = null;
    }
}
