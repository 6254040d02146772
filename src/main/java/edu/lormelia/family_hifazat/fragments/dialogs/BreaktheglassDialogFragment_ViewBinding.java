/*
 * Connects BreaktheglassDialogFragment to its inflated layout. The constructor looks up each view
 * by ID, casts it into the fragment's public fields, and attaches debounced click listeners to the
 * relationship field, OK and close views, all forwarding to onViewClicked. It keeps those three
 * views so unbind can detach their listeners. unbind also clears the fragment's fields, so the
 * fragment holds no views after onDestroyView.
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
import edu.lormelia.family_hifazat.widget.AnyEditTextView;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class BreaktheglassDialogFragment_ViewBinding implements Unbinder {
    public BreaktheglassDialogFragment target;

    /**
     * Kept only so unbind can remove the click listeners set in the constructor.
     */
    public View relationshipView;
    public View okView;
    public View crossView;

    @UiThread
    public BreaktheglassDialogFragment_ViewBinding(final BreaktheglassDialogFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the ID is missing or the view has another type, naming the field
        // in the message.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AnyTextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.edtUserName = Utils.findRequiredViewAsType(source, R.id.edtUserName, "field 'edtUserName'", AnyEditTextView.class);
        // The view with ID txtUserRelationship is stored in the field edtUserRelationship and also
        // gets a click listener.
        view = Utils.findRequiredView(source, R.id.txtUserRelationship, "field 'edtUserRelationship' and method 'onViewClicked'");
        target.edtUserRelationship = Utils.castView(view, R.id.txtUserRelationship, "field 'edtUserRelationship'", AnyTextView.class);
        relationshipView = view;
        // The debouncing listener ignores a tap that arrives while the previous one is still
        // pending, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.contedOthers = Utils.findRequiredViewAsType(source, R.id.contedOthers, "field 'contedOthers'", RoundKornerLinearLayout.class);
        view = Utils.findRequiredView(source, R.id.txtOK, "field 'txtOK' and method 'onViewClicked'");
        target.txtOK = Utils.castView(view, R.id.txtOK, "field 'txtOK'", AnyTextView.class);
        okView = view;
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
        BreaktheglassDialogFragment target = this.target;
        // target is cleared first, so a second call to unbind fails here with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.recyclerView = null;
        target.edtUserName = null;
        target.edtUserRelationship = null;
        target.contedOthers = null;
        target.txtOK = null;
        target.txtDescription = null;
        target.txtCross = null;

        // Detaching the listeners drops their references to the fragment.
        relationshipView.setOnClickListener(null);
        relationshipView = null;
        okView.setOnClickListener(null);
        okView = null;
        crossView.setOnClickListener(null);
        crossView = null;
    }
}
