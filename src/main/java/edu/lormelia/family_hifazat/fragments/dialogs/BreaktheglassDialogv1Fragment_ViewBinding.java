/*
 * Binds the fields of BreaktheglassDialogv1Fragment to views in its inflated layout by ID and
 * routes OK and close taps, through debounced listeners, to onViewClicked. The relationship view
 * is bound but gets no click listener, so only those two taps reach the fragment. unbind detaches
 * both listeners and sets every bound field to null.
 */
package edu.lormelia.family_hifazat.fragments.dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class BreaktheglassDialogv1Fragment_ViewBinding implements Unbinder {
    public BreaktheglassDialogv1Fragment target;

    /**
     * Held so unbind can detach the listeners.
     */
    public View okView;
    public View crossView;

    @UiThread
    public BreaktheglassDialogv1Fragment_ViewBinding(final BreaktheglassDialogv1Fragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if its ID is missing or the view has the wrong type, naming the
        // field.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AnyTextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.edtUserRelationship = Utils.findRequiredViewAsType(source, R.id.txtUserRelationship, "field 'edtUserRelationship'", AnyTextView.class);
        target.contedOthers = Utils.findRequiredViewAsType(source, R.id.contedOthers, "field 'contedOthers'", RoundKornerLinearLayout.class);
        view = Utils.findRequiredView(source, R.id.txtOK, "field 'txtOK' and method 'onViewClicked'");
        target.txtOK = Utils.castView(view, R.id.txtOK, "field 'txtOK'", AnyTextView.class);
        okView = view;
        // A second tap that arrives while the first is still pending is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", AnyTextView.class);
        view = Utils.findRequiredView(source, R.id.txtCross, "field 'txtCross' and method 'onViewClicked'");
        target.txtCross = Utils.castView(view, R.id.txtCross, "field 'txtCross'", AnyTextView.class);
        crossView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BreaktheglassDialogv1Fragment target = this.target;
        // target is cleared first, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.recyclerView = null;
        target.edtUserRelationship = null;
        target.contedOthers = null;
        target.txtOK = null;
        target.txtDescription = null;
        target.txtCross = null;

        // Detaching the listeners releases their references to the fragment.
        okView.setOnClickListener(null);
        okView = null;
        crossView.setOnClickListener(null);
        crossView = null;
    }
}
