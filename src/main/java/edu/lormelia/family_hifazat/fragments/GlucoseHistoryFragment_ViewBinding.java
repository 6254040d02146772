/*
 * Connects a GlucoseHistoryFragment to its layout: the constructor finds each required view by id
 * in source, casts it to the field's type and assigns it into the fragment, and unbind clears
 * those fields again. Only the fasting and random views get click listeners, and both forward to
 * target.onViewClicked, which distinguishes them by the clicked view. Those two views are also
 * kept here, so their listeners can be detached after the fragment's fields are nulled. unbind may
 * run only once.
 */
package edu.lormelia.family_hifazat.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.github.clans.fab.FloatingActionButton;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyEditTextView;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class GlucoseHistoryFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses a null to detect a repeat call.
     */
    public GlucoseHistoryFragment target;

    public View viewTxtFasting;

    public View viewTxtRandom;

    @UiThread
    public GlucoseHistoryFragment_ViewBinding(final GlucoseHistoryFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with its quoted description if the id is missing or the view has
        // another type; the next field, emptyView, reads the id empty_view.
        target.recylerView = Utils.findRequiredViewAsType(source, R.id.recylerView, "field 'recylerView'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", AnyTextView.class);
        target.edtSearchBar = Utils.findRequiredViewAsType(source, R.id.edtSearchBar, "field 'edtSearchBar'", AnyEditTextView.class);
        target.imgSearch = Utils.findRequiredViewAsType(source, R.id.imgSearch, "field 'imgSearch'", ImageView.class);
        target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
        target.contParent = Utils.findRequiredViewAsType(source, R.id.contParent, "field 'contParent'", RelativeLayout.class);
        // Unlike the plain lookups above, this keeps the untyped view in the local, so the same
        // object gets both the field and the listener.
        view = Utils.findRequiredView(source, R.id.txtFasting, "field 'txtFasting' and method 'onViewClicked'");
        target.txtFasting = Utils.castView(view, R.id.txtFasting, "field 'txtFasting'", AnyTextView.class);
        viewTxtFasting = view;
        // Clicks are debounced, so a click arriving before the previous one on any debounced view
        // has been handled is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtRandom, "field 'txtRandom' and method 'onViewClicked'");
        target.txtRandom = Utils.castView(view, R.id.txtRandom, "field 'txtRandom'", AnyTextView.class);
        viewTxtRandom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.glucoTabs = Utils.findRequiredViewAsType(source, R.id.glucoTabs, "field 'glucoTabs'", LinearLayout.class);
        target.contParentLayout = Utils.findRequiredViewAsType(source, R.id.contParentLayout, "field 'contParentLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GlucoseHistoryFragment target = this.target;
        // Throws on the second call, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recylerView = null;
        target.emptyView = null;
        target.edtSearchBar = null;
        target.imgSearch = null;
        target.fab = null;
        target.contParent = null;
        target.txtFasting = null;
        target.txtRandom = null;
        target.glucoTabs = null;
        target.contParentLayout = null;

        // The kept references are used because target.txtFasting and target.txtRandom were already
        // nulled above; clearing the listeners drops their hold on the fragment.
        viewTxtFasting.setOnClickListener(null);
        viewTxtFasting = null;
        viewTxtRandom.setOnClickListener(null);
        viewTxtRandom = null;
    }
}
