/*
 * Binds a MyDocumentsFragment's emptyView field to the required view with id empty_view in the
 * source view, failing at bind time if it is absent, and sets the field back to null in unbind.
 */
package edu.lormelia.family_hifazat.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class MyDocumentsFragment_ViewBinding implements Unbinder {
    public MyDocumentsFragment target;

    @UiThread
    public MyDocumentsFragment_ViewBinding(MyDocumentsFragment target, View source) {
        this.target = target;

        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", AnyTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyDocumentsFragment target = this.target;
        // A second unbind throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emptyView = null;
    }
}
