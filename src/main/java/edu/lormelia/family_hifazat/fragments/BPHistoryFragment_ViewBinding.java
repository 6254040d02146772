/*
 * Binds seven views of a BPHistoryFragment's inflated layout into the fragment's fields, and later
 * clears them. The constructor looks up each required id under the given source view and casts it
 * to the expected class. unbind nulls the same fields and drops its own reference to the target,
 * so the binding can be undone only once.
 */
package edu.lormelia.family_hifazat.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.github.clans.fab.FloatingActionButton;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyEditTextView;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class BPHistoryFragment_ViewBinding implements Unbinder {
    public BPHistoryFragment target;

    @UiThread
    public BPHistoryFragment_ViewBinding(BPHistoryFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing from the layout or the view has
        // another class. The quoted field name is only used in that failure message.
        target.recylerView = Utils.findRequiredViewAsType(source, R.id.recylerView, "field 'recylerView'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", AnyTextView.class);
        target.edtSearchBar = Utils.findRequiredViewAsType(source, R.id.edtSearchBar, "field 'edtSearchBar'", AnyEditTextView.class);
        target.imgSearch = Utils.findRequiredViewAsType(source, R.id.imgSearch, "field 'imgSearch'", ImageView.class);
        target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
        target.contParent = Utils.findRequiredViewAsType(source, R.id.contParent, "field 'contParent'", RelativeLayout.class);
        target.contParentLayout = Utils.findRequiredViewAsType(source, R.id.contParentLayout, "field 'contParentLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BPHistoryFragment target = this.target;
        // Reading and clearing the target before nulling the fields makes a second unbind throw,
        // rather than silently writing to a fragment it no longer owns.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recylerView = null;
        target.emptyView = null;
        target.edtSearchBar = null;
        target.imgSearch = null;
        target.fab = null;
        target.contParent = null;
        target.contParentLayout = null;
    }
}
