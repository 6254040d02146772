/*
 * Connects an AppointmentHistoryFragment to its inflated layout. The constructor looks up each
 * required view by id and stores it in the matching fragment field. It also hooks the search icon
 * and the floating action button to the fragment's onViewClicked. unbind reverses this by nulling
 * the fragment's fields and detaching both listeners, and it may run only once per binding.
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

public class AppointmentHistoryFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which also uses it as its only-once guard.
     */
    public AppointmentHistoryFragment target;

    /**
     * Raw view references kept so unbind can remove the click listeners; the constructor sets both
     * and unbind clears them.
     */
    public View imgSearchView;
    public View fabView;

    @UiThread
    public AppointmentHistoryFragment_ViewBinding(final AppointmentHistoryFragment target, View view) {
        this.target = target;

        // Each required lookup fails with an exception naming the field when the id is missing
        // from the layout or the view has another type. A layout change therefore shows up at bind
        // time rather than as a null later.
        target.recylerView = Utils.findRequiredViewAsType(view, R.id.recylerView, "field 'recylerView'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(view, R.id.empty_view, "field 'emptyView'", AnyTextView.class);
        target.edtSearchBar = Utils.findRequiredViewAsType(view, R.id.edtSearchBar, "field 'edtSearchBar'", AnyEditTextView.class);
        // The search icon is fetched as a plain View first, so one object can be cast for the
        // field, kept for unbinding and given a listener.
        View view1 = Utils.findRequiredView(view, R.id.imgSearch, "field 'imgSearch' and method 'onViewClicked'");
        target.imgSearch = Utils.castView(view1, R.id.imgSearch, "field 'imgSearch'", ImageView.class);
        imgSearchView = view1;
        // The debouncing listener drops a second click delivered before the first has been
        // handled, so a quick double tap calls onViewClicked once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is passed through so the fragment can tell the search icon from
                // the floating button.
                target.onViewClicked(clickedView);
            }
        });
        View view2 = Utils.findRequiredView(view, R.id.fab, "field 'fab' and method 'onViewClicked'");
        target.fab = Utils.castView(view2, R.id.fab, "field 'fab'", FloatingActionButton.class);
        fabView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.contParent = Utils.findRequiredViewAsType(view, R.id.contParent, "field 'contParent'", RelativeLayout.class);
        target.txtFasting = Utils.findRequiredViewAsType(view, R.id.txtFasting, "field 'txtFasting'", AnyTextView.class);
        target.txtRandom = Utils.findRequiredViewAsType(view, R.id.txtRandom, "field 'txtRandom'", AnyTextView.class);
        target.glucoTabs = Utils.findRequiredViewAsType(view, R.id.glucoTabs, "field 'glucoTabs'", LinearLayout.class);
        target.contParentLayout = Utils.findRequiredViewAsType(view, R.id.contParentLayout, "field 'contParentLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppointmentHistoryFragment target = this.target;
        // A second call throws, because the first call set target to null.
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

        // Removing the listeners stops these views from holding the anonymous listeners, and
        // through them the fragment, after unbinding.
        imgSearchView.setOnClickListener(null);
        imgSearchView = null;
        fabView.setOnClickListener(null);
        fabView = null;
    }
}
