/*
 * Wires a GenericContentFragment to its layout. txtAppVersion is looked up and stored in the
 * fragment. The scroll view, the container and the text view only get debounced click listeners,
 * which pass the clicked view to onViewClicked for tap counting. These three views are held here
 * rather than in the fragment so unbind can remove their listeners; unbind also clears
 * txtAppVersion and throws on a second call.
 */
package edu.lormelia.family_hifazat.fragments.abstracts;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class GenericContentFragment_ViewBinding implements Unbinder {
    public GenericContentFragment target;

    public View scrollContentView;
    public View contContentView;
    public View txtContentView;

    @UiThread
    public GenericContentFragment_ViewBinding(final GenericContentFragment target, View source) {
        this.target = target;

        target.txtAppVersion = Utils.findRequiredViewAsType(source, R.id.txtAppVersion, "field 'txtAppVersion'", AnyTextView.class);
        View view;
        // Looked up untyped because only the listener needs it; a missing id still throws, and the
        // message names onViewClicked.
        view = Utils.findRequiredView(source, R.id.scrollContent, "method 'onViewClicked'");
        scrollContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.contContent, "method 'onViewClicked'");
        contContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtContent, "method 'onViewClicked'");
        txtContentView = view;
        // A click on the text view goes to this listener, so it counts once toward the three taps
        // and is not counted again through the parent views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GenericContentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtAppVersion = null;

        scrollContentView.setOnClickListener(null);
        scrollContentView = null;
        contContentView.setOnClickListener(null);
        contContentView = null;
        txtContentView.setOnClickListener(null);
        txtContentView = null;
    }
}
