/*
 * Binds the radiology description fragment's views by resource id into its fields and sends taps
 * on the download view to its onViewClicked method. The constructor does every lookup at once.
 * unbind later clears those fields and the click listener, and it may run only once per binding.
 */
package edu.lormelia.family_hifazat.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class RadiologyDescriptionFragment_ViewBinding implements Unbinder {
    public RadiologyDescriptionFragment target;

    public View viewBtnDownload;

    @UiThread
    public RadiologyDescriptionFragment_ViewBinding(final RadiologyDescriptionFragment target, View source) {
        this.target = target;

        View view;
        target.txtExamName = Utils.findRequiredViewAsType(source, R.id.txtExamName, "field 'txtExamName'", AnyTextView.class);
        target.txtExamDate = Utils.findRequiredViewAsType(source, R.id.txtExamDate, "field 'txtExamDate'", AnyTextView.class);
        target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", AnyTextView.class);
        // The download view is looked up once and used twice: it is cast into the target's field
        // and kept in viewBtnDownload so that unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.btnDownload, "field 'btnDownload' and method 'onViewClicked'");
        target.btnDownload = Utils.castView(view, R.id.btnDownload, "field 'btnDownload'", AnyTextView.class);
        viewBtnDownload = view;
        // The debouncing listener ignores a tap that comes too soon after the previous one, so a
        // quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RadiologyDescriptionFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtExamName = null;
        target.txtExamDate = null;
        target.txtDescription = null;
        target.btnDownload = null;

        viewBtnDownload.setOnClickListener(null);
        viewBtnDownload = null;
    }
}
