/*
 * Connects HPUpcomingFragment's view fields and click handling to an inflated view, and undoes
 * that on unbind. The constructor looks up each required id in the source view, casts it, and
 * assigns it to the fragment; for imgSearch and fab it also attaches debounced listeners that
 * forward to onViewClicked. unbind nulls those fields and removes both listeners, and it may run
 * only once per binding.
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

public class HPUpcomingFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null marks the bindings as already cleared.
     */
    public HPUpcomingFragment target;

    /**
     * Kept so that unbind can detach the listeners from the same views.
     */
    public View imgSearchView;
    public View fabView;

    @UiThread
    public HPUpcomingFragment_ViewBinding(final HPUpcomingFragment target, View source) {
        this.target = target;

        // The required lookups throw if the id is missing or the view has the wrong type; the
        // quoted text names the field in that error message.
        target.recylerView = Utils.findRequiredViewAsType(source, R.id.recylerView, "field 'recylerView'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", AnyTextView.class);
        target.edtSearchBar = Utils.findRequiredViewAsType(source, R.id.edtSearchBar, "field 'edtSearchBar'", AnyEditTextView.class);
        // The view is fetched untyped first so the same reference can serve both the cast field
        // and the listener.
        View view = Utils.findRequiredView(source, R.id.imgSearch, "field 'imgSearch' and method 'onViewClicked'");
        target.imgSearch = Utils.castView(view, R.id.imgSearch, "field 'imgSearch'", ImageView.class);
        imgSearchView = view;
        // The debouncing listener drops quick repeat clicks before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
        target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
        fabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.contParent = Utils.findRequiredViewAsType(source, R.id.contParent, "field 'contParent'", RelativeLayout.class);
        target.txtFasting = Utils.findRequiredViewAsType(source, R.id.txtFasting, "field 'txtFasting'", AnyTextView.class);
        target.txtRandom = Utils.findRequiredViewAsType(source, R.id.txtRandom, "field 'txtRandom'", AnyTextView.class);
        target.glucoTabs = Utils.findRequiredViewAsType(source, R.id.glucoTabs, "field 'glucoTabs'", LinearLayout.class);
        target.contParentLayout = Utils.findRequiredViewAsType(source, R.id.contParentLayout, "field 'contParentLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HPUpcomingFragment target = this.target;
        // Guards against a second unbind by throwing.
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

        // Removing the listeners stops these views from calling back into a fragment whose
        // bindings are gone.
        imgSearchView.setOnClickListener(null);
        imgSearchView = null;
        fabView.setOnClickListener(null);
        fabView = null;
    }
}
