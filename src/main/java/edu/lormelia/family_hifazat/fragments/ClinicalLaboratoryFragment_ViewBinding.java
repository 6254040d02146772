/*
 * Binds a ClinicalLaboratoryFragment's views from a root view into its fields and routes taps on
 * the search icon to the fragment's onViewClicked. The constructor must run first; unbind then
 * clears every bound field and the listener, and may run only once.
 */
package edu.lormelia.family_hifazat.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyEditTextView;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class ClinicalLaboratoryFragment_ViewBinding implements Unbinder {
    @UiThread
    public ClinicalLaboratoryFragment_ViewBinding(final ClinicalLaboratoryFragment target, View source) {
        boundFragment = target;

        // Throws if the id is absent or the view has another type; the quoted string names the
        // field in that error.
        target.recyclerNeurophysiology = Utils.findRequiredViewAsType(source, R.id.recylerView, "field 'recyclerNeurophysiology'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", AnyTextView.class);
        target.edtSearchBar = Utils.findRequiredViewAsType(source, R.id.edtSearchBar, "field 'edtSearchBar'", AnyEditTextView.class);
        View view = Utils.findRequiredView(source, R.id.imgSearch, "field 'imgSearch' and method 'onViewClicked'");
        target.imgSearch = Utils.castView(view, R.id.imgSearch, "field 'imgSearch'", ImageView.class);
        // Kept so unbind can later detach the click listener.
        viewImgSearch = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    }

    @Override
    @CallSuper
    public void unbind() {
        ClinicalLaboratoryFragment target =  boundFragment;
        // A null boundFragment means unbind already ran, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        boundFragment = null;

        target.recyclerNeurophysiology = null;
        target.emptyView = null;
        target.edtSearchBar = null;
        target.imgSearch = null;

        // Detaching the listener stops the view from keeping the fragment reachable.
        viewImgSearch.setOnClickListener(null);
        viewImgSearch = null;
    }

    public ClinicalLaboratoryFragment boundFragment;

    public View viewImgSearch;
}
