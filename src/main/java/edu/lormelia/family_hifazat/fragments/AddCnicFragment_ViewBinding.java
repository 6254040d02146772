package edu.lormelia.family_hifazat.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import b.c.b_2;
import b.c.c_2;

import butterknife.Unbinder;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

/**
 * Binds the fragment's views and routes clicks on the passport container, both card containers,
 * imgCont and imgBack to onViewClicked.
 */
public class AddCnicFragment_ViewBinding implements Unbinder {
  public AddCnicFragment target;

  public View contPassport;

  public View contCNICBack;

  public View contCNICFront;

  public View imgCont;

  public View imgBack;

  @UiThread
  public AddCnicFragment_ViewBinding(final AddCnicFragment target, View source) {
    this.target = target;

    View view;
    target.txtNote = c_2.b(source, R.id.txtNote, "field 'txtNote'", AnyTextView.class);
    target.contSummary = c_2.b(source, R.id.contSummary, "field 'contSummary'", LinearLayout.class);
    view = c_2.a(source, R.id.contPassport, "field 'contPassport' and method 'onViewClicked'");
    target.contPassport = c_2.a(view, R.id.contPassport, "field 'contPassport'", LinearLayout.class);
    // The clickable view is also kept here so unbind can remove its listener after the fragment's
    // fields are cleared.
    contPassport = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View view) {
        target.onViewClicked(view);
      }
    });
    view = c_2.a(source, R.id.contCNICFront, "field 'contCNICFront' and method 'onViewClicked'");
    target.contCNICFront = c_2.a(view, R.id.contCNICFront, "field 'contCNICFront'", LinearLayout.class);
    contCNICFront = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View view) {
        target.onViewClicked(view);
      }
    });
    view = c_2.a(source, R.id.contCNICBack, "field 'contCNICBack' and method 'onViewClicked'");
    target.contCNICBack = c_2.a(view, R.id.contCNICBack, "field 'contCNICBack'", LinearLayout.class);
    contCNICBack = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View view) {
        target.onViewClicked(view);
      }
    });
    view = c_2.a(source, R.id.imgCont, "field 'imgCont' and method 'onViewClicked'");
    target.imgCont = c_2.a(view, R.id.imgCont, "field 'imgCont'", AnyTextView.class);
    imgCont = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View view) {
        target.onViewClicked(view);
      }
    });
    // These views get no click listener; only the fragment fields are set.
    target.imgPassport = c_2.b(source, R.id.imgPassport, "field 'imgPassport'", ImageView.class);
    target.imgCNICFrontSide = c_2.b(source, R.id.imgCNICFrontSide, "field 'imgCNICFrontSide'", ImageView.class);
    target.imgCNICBackSide = c_2.b(source, R.id.imgCNICBackSide, "field 'imgCNICBackSide'", ImageView.class);
    target.txtCNICFront = c_2.b(source, R.id.txtCNICFront, "field 'txtCNICFront'", AnyTextView.class);
    target.txtCNICBack = c_2.b(source, R.id.txtCNICBack, "field 'txtCNICBack'", AnyTextView.class);
    view = c_2.a(source, R.id.imgBack, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = c_2.a(view, R.id.imgBack, "field 'imgBack'", AnyTextView.class);
    imgBack = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCnicFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call fails the check above.
    this.target = null;

    target.txtNote = null;
    target.contSummary = null;
    target.contPassport = null;
    target.contCNICFront = null;
    target.contCNICBack = null;
    target.imgCont = null;
    target.imgPassport = null;
    target.imgCNICFrontSide = null;
    target.imgCNICBackSide = null;
    target.txtCNICFront = null;
    target.txtCNICBack = null;
    target.imgBack = null;

    // Removing the listeners drops the views' references to the fragment through the click
    // handlers.
    contPassport.setOnClickListener(null);
    contPassport = null;
    contCNICFront.setOnClickListener(null);
    contCNICFront = null;
    contCNICBack.setOnClickListener(null);
    contCNICBack = null;
    imgCont.setOnClickListener(null);
    imgCont = null;
    imgBack.setOnClickListener(null);
    imgBack = null;
  }
}
