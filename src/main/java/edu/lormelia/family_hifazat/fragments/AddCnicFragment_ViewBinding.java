/*
 * Connects the layout's views to AddCnicFragment. The constructor looks up each view by id, stores
 * it in the fragment's field and, for the passport, ID front, ID back, continue and back views,
 * sets a DebouncingOnClickListener that forwards the tap to onViewClicked. It keeps its own
 * references to those five clickable views so unbind can remove their listeners after nulling the
 * fragment's fields. unbind works once; a second call throws.
 */
package edu.lormelia.family_hifazat.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class AddCnicFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how it detects a second call.
   */
  public AddCnicFragment target;

  /**
   * These are kept here because unbind nulls the fragment's fields before it removes the listeners
   * and still needs the views at that point.
   */
  public View contPassport;

  public View contCNICBack;

  public View contCNICFront;

  public View imgCont;

  public View imgBack;

  @UiThread
  public AddCnicFragment_ViewBinding(final AddCnicFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source has no view with the id or the view has a different
    // type, so the layout has to contain every bound id with the expected type.
    target.txtNote = Utils.findRequiredViewAsType(source, R.id.txtNote, "field 'txtNote'", AnyTextView.class);
    target.contSummary = Utils.findRequiredViewAsType(source, R.id.contSummary, "field 'contSummary'", LinearLayout.class);
    // Finding and casting are separate steps so the same view can both fill the field and receive
    // the listener; the description names the field and the method for ButterKnife's error
    // message.
    view = Utils.findRequiredView(source, R.id.contPassport, "field 'contPassport' and method 'onViewClicked'");
    target.contPassport = Utils.castView(view, R.id.contPassport, "field 'contPassport'", LinearLayout.class);
    contPassport = view;
    // DebouncingOnClickListener drops further clicks until the main thread has re-enabled it after
    // the first one, so a quick double tap starts only one crop or dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.contCNICFront, "field 'contCNICFront' and method 'onViewClicked'");
    target.contCNICFront = Utils.castView(view, R.id.contCNICFront, "field 'contCNICFront'", LinearLayout.class);
    contCNICFront = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.contCNICBack, "field 'contCNICBack' and method 'onViewClicked'");
    target.contCNICBack = Utils.castView(view, R.id.contCNICBack, "field 'contCNICBack'", LinearLayout.class);
    contCNICBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCont, "field 'imgCont' and method 'onViewClicked'");
    target.imgCont = Utils.castView(view, R.id.imgCont, "field 'imgCont'", AnyTextView.class);
    imgCont = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // These views only display content, so they get fields but no listeners.
    target.imgPassport = Utils.findRequiredViewAsType(source, R.id.imgPassport, "field 'imgPassport'", ImageView.class);
    target.imgCNICFrontSide = Utils.findRequiredViewAsType(source, R.id.imgCNICFrontSide, "field 'imgCNICFrontSide'", ImageView.class);
    target.imgCNICBackSide = Utils.findRequiredViewAsType(source, R.id.imgCNICBackSide, "field 'imgCNICBackSide'", ImageView.class);
    target.txtCNICFront = Utils.findRequiredViewAsType(source, R.id.txtCNICFront, "field 'txtCNICFront'", AnyTextView.class);
    target.txtCNICBack = Utils.findRequiredViewAsType(source, R.id.txtCNICBack, "field 'txtCNICBack'", AnyTextView.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", AnyTextView.class);
    imgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCnicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Listeners are removed through this class's own references, since the fragment fields were
    // nulled above. Removing them drops the anonymous listeners' hold on the fragment.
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
