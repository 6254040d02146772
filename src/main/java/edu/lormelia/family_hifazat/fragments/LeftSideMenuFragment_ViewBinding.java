/*
 * Connects the left side menu fragment's layout views to its fields and routes taps on seven menu
 * entries to its single onViewClicked handler. The constructor looks up each view in the inflated
 * source by resource id, casts it and stores it on the target. For each clickable entry it also
 * keeps the view in a field of its own and attaches a debouncing listener. unbind reverses this:
 * it clears the target's eleven view fields, detaches the seven listeners and drops the kept
 * views. A binding can be unbound only once.
 */
package edu.lormelia.family_hifazat.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class LeftSideMenuFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the views; unbind sets it to null, which is how a second unbind call
     * is detected.
     */
    public LeftSideMenuFragment target;

    /**
     * Clickable views are kept here, apart from the target's fields, so unbind can still remove
     * their listeners after it has nulled the target's references. The four views without
     * listeners have no entry here.
     */
    public View viewTxtHome , viewTxtLNumber , viewTxtCardSubscription , viewTxtAbout , viewTxtPreferences , viewTxtLogout , viewTxtDonate ;

    /**
     * Must run on the UI thread after the layout is inflated. findRequiredView throws if an id is
     * absent from source, and castView throws if the view is not an AnyTextView, so a layout
     * missing any of these ids fails at bind time rather than later.
     */
    @UiThread
    public LeftSideMenuFragment_ViewBinding(final LeftSideMenuFragment target, View source) {
        this.target = target;

        // The description string is used only in the exception message when the lookup fails; it
        // names both the field and the handler method.
        View view = Utils.findRequiredView(source, R.id.txtHome, "field 'txtHome' and method 'onViewClicked'");
        target.txtHome = Utils.castView(view, R.id.txtHome, "field 'txtHome'", AnyTextView.class);
        viewTxtHome = view;
        // DebouncingOnClickListener drops a click that arrives before its reset is posted back to
        // the main thread, so a quick double tap reaches onViewClicked once. Every menu entry
        // shares this one handler, which has to branch on the id of v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtLNumber, "field 'txtLNumber' and method 'onViewClicked'");
        target.txtLNumber = Utils.castView(view, R.id.txtLNumber, "field 'txtLNumber'", AnyTextView.class);
        viewTxtLNumber = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtCardSubscription, "field 'txtCardSubscription' and method 'onViewClicked'");
        target.txtCardSubscription = Utils.castView(view, R.id.txtCardSubscription, "field 'txtCardSubscription'", AnyTextView.class);
        viewTxtCardSubscription = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtAbout, "field 'txtAbout' and method 'onViewClicked'");
        target.txtAbout = Utils.castView(view, R.id.txtAbout, "field 'txtAbout'", AnyTextView.class);
        viewTxtAbout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtPreferences, "field 'txtPreferences' and method 'onViewClicked'");
        target.txtPreferences = Utils.castView(view, R.id.txtPreferences, "field 'txtPreferences'", AnyTextView.class);
        viewTxtPreferences = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtLogout, "field 'txtLogout' and method 'onViewClicked'");
        target.txtLogout = Utils.castView(view, R.id.txtLogout, "field 'txtLogout'", AnyTextView.class);
        viewTxtLogout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These four views are only stored on the target. They get no click handler, so they have
        // no kept-view field here.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.imgBackground = Utils.findRequiredViewAsType(source, R.id.imgBackground, "field 'imgBackground'", ImageView.class);
        target.imgFmic = Utils.findRequiredViewAsType(source, R.id.imgFmic, "field 'imgFmic'", ImageView.class);
        target.imgAku = Utils.findRequiredViewAsType(source, R.id.imgAku, "field 'imgAku'", ImageView.class);
        // txtDonate is bound after the non-clickable views. Each lookup is independent, so this
        // order has no effect on the result.
        view = Utils.findRequiredView(source, R.id.txtDonate, "field 'txtDonate' and method 'onViewClicked'");
        target.txtDonate = Utils.castView(view, R.id.txtDonate, "field 'txtDonate'", AnyTextView.class);
        viewTxtDonate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Call once when the fragment's view is torn down. Reading target into a local and nulling the
     * field first makes any second call throw IllegalStateException instead of working on already
     * cleared state.
     */
    @Override
    @CallSuper
    public void unbind() {
        LeftSideMenuFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fragment's references lets the destroyed view hierarchy be released while
        // the fragment instance itself lives on.
        target.txtHome = null;
        target.txtLNumber = null;
        target.txtCardSubscription = null;
        target.txtAbout = null;
        target.txtPreferences = null;
        target.txtLogout = null;
        target.scrollView = null;
        target.imgBackground = null;
        target.imgFmic = null;
        target.imgAku = null;
        target.txtDonate = null;

        // Each anonymous listener captures target, so setting the listener to null breaks that
        // link before the kept view reference is dropped.
        viewTxtHome.setOnClickListener(null);
        viewTxtHome = null;
        viewTxtLNumber.setOnClickListener(null);
        viewTxtLNumber = null;
        viewTxtCardSubscription.setOnClickListener(null);
        viewTxtCardSubscription = null;
        viewTxtAbout.setOnClickListener(null);
        viewTxtAbout = null;
        viewTxtPreferences.setOnClickListener(null);
        viewTxtPreferences = null;
        viewTxtLogout.setOnClickListener(null);
        viewTxtLogout = null;
        viewTxtDonate.setOnClickListener(null);
        viewTxtDonate = null;
    }
}
