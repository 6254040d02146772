/*
 * Binds the radiology list fragment's RecyclerView and empty-state text view from the inflated
 * layout, and unbind sets both fields back to null. No click listeners are attached, so unbind
 * only clears the two fields, and calling it a second time throws.
 */
package edu.lormelia.family_hifazat.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class RadiologyFragment_ViewBinding implements Unbinder {
    public RadiologyFragment target;

    @UiThread
    public RadiologyFragment_ViewBinding(RadiologyFragment target, View source) {
        this.target = target;

        // The id and the field name are spelled differently here. findRequiredViewAsType throws
        // when the view is missing or has another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recylerView, "field 'recyclerView'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", AnyTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RadiologyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.emptyView = null;
    }
}
