/*
 * Binds a MedicalPrescriptionFragment's view fields to views in the given source view and routes
 * clicks on the search icon to onViewClicked; unbind undoes both. Each lookup is required, so a
 * layout missing any of these ids fails at bind time instead of leaving a null field. The search
 * icon view is kept in its own field so unbind can still remove its listener after target is
 * cleared.
 */
package edu.lormelia.family_hifazat.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyEditTextView;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class MedicalPrescriptionFragment_ViewBinding implements Unbinder {
    public MedicalPrescriptionFragment target;

    public View imgSearchView;

    @UiThread
    public MedicalPrescriptionFragment_ViewBinding(final MedicalPrescriptionFragment target, View source) {
        this.target = target;

        // The recycler field is bound from the id recylerView, whose name differs from the
        // field's.
        target.recylerViewDischageSummary = Utils.findRequiredViewAsType(source, R.id.recylerView, "field 'recylerViewDischageSummary'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", AnyTextView.class);
        target.edtSearchBar = Utils.findRequiredViewAsType(source, R.id.edtSearchBar, "field 'edtSearchBar'", AnyEditTextView.class);
        View view;
        // Looked up as a plain View first so the same instance can be cast into the field, kept
        // for unbind and given the click listener.
        view = Utils.findRequiredView(source, R.id.imgSearch, "field 'imgSearch' and method 'onViewClicked'");
        target.imgSearch = Utils.castView(view, R.id.imgSearch, "field 'imgSearch'", ImageView.class);
        imgSearchView = view;
        // Clicks that come in quick succession are dropped, so rapid repeat taps on the search
        // icon do not run onViewClicked several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
        target.contParent = Utils.findRequiredViewAsType(source, R.id.contParent, "field 'contParent'", RelativeLayout.class);
        target.txtFasting = Utils.findRequiredViewAsType(source, R.id.txtFasting, "field 'txtFasting'", AnyTextView.class);
        target.txtRandom = Utils.findRequiredViewAsType(source, R.id.txtRandom, "field 'txtRandom'", AnyTextView.class);
        target.glucoTabs = Utils.findRequiredViewAsType(source, R.id.glucoTabs, "field 'glucoTabs'", LinearLayout.class);
        target.contParentLayout = Utils.findRequiredViewAsType(source, R.id.contParentLayout, "field 'contParentLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MedicalPrescriptionFragment target = this.target;
        // Throws on a second unbind, since the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recylerViewDischageSummary = null;
        target.emptyView = null;
        target.edtSearchBar = null;
        target.imgSearch = null;
        target.fab = null;
        target.contParent = null;
        target.txtFasting = null;
        target.txtRandom = null;
        target.glucoTabs = null;
        target.contParentLayout = null;

        // Removing the listener drops its hold on the fragment, which the anonymous listener
        // captured as the final target parameter.
        imgSearchView.setOnClickListener(null);
        imgSearchView = null;
    }
}
