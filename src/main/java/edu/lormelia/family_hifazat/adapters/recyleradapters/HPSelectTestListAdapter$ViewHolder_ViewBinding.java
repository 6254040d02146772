/*
 * Links the five view fields of the test-choice row holder to the views in that row and later
 * clears them. The ids img_add and img_minus differ in form from the fields imgAdd and imgMinus
 * they fill, so renaming either side means editing the matching line here. Each lookup throws if
 * the view is missing or has another type, and unbind throws on a second call.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class HPSelectTestListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public HPSelectTestListAdapter.ViewHolder target;

    @UiThread
    public HPSelectTestListAdapter$ViewHolder_ViewBinding(HPSelectTestListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        target.txtChoice = Utils.findRequiredViewAsType(source, R.id.txtChoice, "field 'txtChoice'", AnyTextView.class);
        target.imgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'imgAdd'", ImageView.class);
        target.imgMinus = Utils.findRequiredViewAsType(source, R.id.img_minus, "field 'imgMinus'", ImageView.class);
        target.contParentLayout = Utils.findRequiredViewAsType(source, R.id.contParentLayout, "field 'contParentLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HPSelectTestListAdapter.ViewHolder target = this.target;
        // The nulled target is the marker that unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkbox = null;
        target.txtChoice = null;
        target.imgAdd = null;
        target.imgMinus = null;
        target.contParentLayout = null;
    }
}
