/*
 * Attaches a FamilyMemberThankyouFragment to its layout. It looks up eight views by id, casts them
 * and stores them in the fragment's public fields. The done button also gets a click listener that
 * calls the fragment's no-argument onViewClicked. unbind reverses this once: it nulls the fields
 * and removes the listener, and a second call throws.
 */
package edu.lormelia.family_hifazat.fragments.abstracts;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class FamilyMemberThankyouFragment_ViewBinding implements Unbinder {
    /**
     * Cleared at the start of unbind, so a repeated call is caught by the null check.
     */
    public FamilyMemberThankyouFragment target;

    /**
     * Kept apart from target.btnDone so the listener can still be removed after that field is
     * nulled.
     */
    public View btnDoneView;

    @UiThread
    public FamilyMemberThankyouFragment_ViewBinding(final FamilyMemberThankyouFragment target, View source) {
        this.target = target;

        target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", AnyTextView.class);
        target.scrollContent = Utils.findRequiredViewAsType(source, R.id.scrollContent, "field 'scrollContent'", ScrollView.class);
        View view;
        // The done button is fetched untyped first so the same view can fill the typed field and
        // take the listener; the description names both uses for the error raised if the id is
        // missing.
        view = Utils.findRequiredView(source, R.id.btnDone, "field 'btnDone' and method 'onViewClicked'");
        target.btnDone = Utils.castView(view, R.id.btnDone, "field 'btnDone'", AnyTextView.class);
        btnDoneView = view;
        // Debounced, so a quick double tap on done opens the home screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.contContent = Utils.findRequiredViewAsType(source, R.id.contContent, "field 'contContent'", RoundKornerLinearLayout.class);
        target.contParent = Utils.findRequiredViewAsType(source, R.id.contParent, "field 'contParent'", RelativeLayout.class);
        target.contLogos = Utils.findRequiredViewAsType(source, R.id.contLogos, "field 'contLogos'", LinearLayout.class);
        // Both logos must be in the layout, because the fragment's onViewCreated sets the
        // visibility of each one.
        target.imgFmic = Utils.findRequiredViewAsType(source, R.id.imgFmic, "field 'imgFmic'", ImageView.class);
        target.imgAku = Utils.findRequiredViewAsType(source, R.id.imgAku, "field 'imgAku'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FamilyMemberThankyouFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtContent = null;
        target.scrollContent = null;
        target.btnDone = null;
        target.contContent = null;
        target.contParent = null;
        target.contLogos = null;
        target.imgFmic = null;
        target.imgAku = null;

        btnDoneView.setOnClickListener(null);
        btnDoneView = null;
    }
}
