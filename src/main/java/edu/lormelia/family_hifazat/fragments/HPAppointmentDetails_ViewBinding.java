/*
 * Connects the HPAppointmentDetails screen to its inflated view tree: the constructor looks up
 * each view by id, casts it to the field's type and stores it on the target, and unbind undoes
 * that. Eight views (the two drop-down icons, the date, time slot, city and tests texts, the
 * search icon and the submit button) are also kept in this object and get click listeners that all
 * forward to the target's one onViewClicked. The constructor runs on the UI thread against a tree
 * that must contain every id, and unbind may be called once per binding.
 */
package edu.lormelia.family_hifazat.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyEditTextView;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class HPAppointmentDetails_ViewBinding implements Unbinder {
  /**
   * The bound screen; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  public HPAppointmentDetails target;

  /**
   * This and the seven View fields below keep the clickable views themselves, apart from the
   * target's fields, so unbind can still detach their listeners after it has nulled the target's
   * references.
   */
  public View dropDownClickView;

  public View txtPreferreddateView;

  public View txttimeSlotView;

  public View txtCityView;

  public View txtTestsView;

  public View dropDownClick1View;

  public View imgSearchView;

  public View btnSubmitRequestView;

  /**
   * Each lookup fails fast: a missing id or a view of the wrong class makes ButterKnife throw
   * IllegalStateException with the quoted field description in its message, so a layout change
   * shows up here at bind time rather than later as a null field.
   */
  @UiThread
  public HPAppointmentDetails_ViewBinding(final HPAppointmentDetails target, View source) {
    this.target = target;

    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", AnyTextView.class);
    target.txtMRN = Utils.findRequiredViewAsType(source, R.id.txtMRN, "field 'txtMRN'", AnyTextView.class);
    // One local is reused for every clickable view; its value is copied into the matching field of
    // this class before the next lookup overwrites it.
    View view;
    // Clickable views are found as plain View first, so the listener goes on the same object that
    // is then cast and stored on the target.
    view = Utils.findRequiredView(source, R.id.dropDownClick, "field 'dropDownClick' and method 'onViewClicked'");
    target.dropDownClick = Utils.castView(view, R.id.dropDownClick, "field 'dropDownClick'", ImageView.class);
    dropDownClickView = view;
    // The anonymous listener captures target, so the view keeps a path to the screen until unbind
    // clears the listener; the debouncing base class drops taps that arrive before the main thread
    // has re-enabled clicks after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All eight listeners call the same method with the clicked view, so the target can tell
        // them apart only by its id; a tap on the submit button, for example, arrives with id
        // R.id.btnSubmitRequest.
        target.onViewClicked(clickedView);
      }
    });
    target.txtPreferredDate2 = Utils.findRequiredViewAsType(source, R.id.txtPreferredDate2, "field 'txtPreferredDate2'", AnyTextView.class);
    target.txttimeslot2 = Utils.findRequiredViewAsType(source, R.id.txttimeslot2, "field 'txttimeslot2'", AnyTextView.class);
    target.txtCity2 = Utils.findRequiredViewAsType(source, R.id.txtCity2, "field 'txtCity2'", AnyTextView.class);
    target.txtSelectedTest = Utils.findRequiredViewAsType(source, R.id.txtSelectedTest, "field 'txtSelectedTest'", AnyTextView.class);
    target.contSearchHeader = Utils.findRequiredViewAsType(source, R.id.contSearchHeader, "field 'contSearchHeader'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txtPreferreddate, "field 'txtPreferreddate' and method 'onViewClicked'");
    target.txtPreferreddate = Utils.castView(view, R.id.txtPreferreddate, "field 'txtPreferreddate'", AnyTextView.class);
    txtPreferreddateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txttimeSlot, "field 'txttimeSlot' and method 'onViewClicked'");
    target.txttimeSlot = Utils.castView(view, R.id.txttimeSlot, "field 'txttimeSlot'", AnyTextView.class);
    txttimeSlotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtCity, "field 'txtCity' and method 'onViewClicked'");
    target.txtCity = Utils.castView(view, R.id.txtCity, "field 'txtCity'", AnyTextView.class);
    txtCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.edtPhlebotomyAddress = Utils.findRequiredViewAsType(source, R.id.edtPhlebotomyAddress, "field 'edtPhlebotomyAddress'", AnyEditTextView.class);
    view = Utils.findRequiredView(source, R.id.txtTests, "field 'txtTests' and method 'onViewClicked'");
    target.txtTests = Utils.castView(view, R.id.txtTests, "field 'txtTests'", AnyTextView.class);
    txtTestsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.dropDownClick1, "field 'dropDownClick1' and method 'onViewClicked'");
    target.dropDownClick1 = Utils.castView(view, R.id.dropDownClick1, "field 'dropDownClick1'", ImageView.class);
    dropDownClick1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The view is cast to RoundKornerLinearLayout, so the layout must use that class for this id;
    // a plain LinearLayout there would make the cast throw.
    target.contAppointmentCriteria = Utils.findRequiredViewAsType(source, R.id.contAppointmentCriteria, "field 'contAppointmentCriteria'", RoundKornerLinearLayout.class);
    target.txtSelectedItems = Utils.findRequiredViewAsType(source, R.id.txtSelectedItems, "field 'txtSelectedItems'", AnyTextView.class);
    target.contSelectedTeestTag = Utils.findRequiredViewAsType(source, R.id.contSelectedTeestTag, "field 'contSelectedTeestTag'", LinearLayout.class);
    target.rvTestadded = Utils.findRequiredViewAsType(source, R.id.rvTestadded, "field 'rvTestadded'", RecyclerView.class);
    target.contTestTag = Utils.findRequiredViewAsType(source, R.id.contTestTag, "field 'contTestTag'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AnyTextView.class);
    target.contTitle = Utils.findRequiredViewAsType(source, R.id.contTitle, "field 'contTitle'", LinearLayout.class);
    target.edtSearchBar = Utils.findRequiredViewAsType(source, R.id.edtSearchBar, "field 'edtSearchBar'", AnyEditTextView.class);
    view = Utils.findRequiredView(source, R.id.imgSearch, "field 'imgSearch' and method 'onViewClicked'");
    target.imgSearch = Utils.castView(view, R.id.imgSearch, "field 'imgSearch'", ImageView.class);
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnSubmitRequest, "field 'btnSubmitRequest' and method 'onViewClicked'");
    target.btnSubmitRequest = Utils.castView(view, R.id.btnSubmitRequest, "field 'btnSubmitRequest'", AnyTextView.class);
    btnSubmitRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The resource id is empty_view while the field is emptyView; it is the id here, not the field
    // name, that the layout must match.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", AnyTextView.class);
  }

  /**
   * Releases the binding in two passes: the target's view fields first, then the listeners held in
   * this object.
   */
  @Override
  @CallSuper
  public void unbind() {
    HPAppointmentDetails target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once per
    // bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the steps below, so the binding no longer points at the screen even if a
    // later step throws.
    this.target = null;

    // Nulling these lets the old view tree be collected while the screen object itself lives on;
    // any code on the target that reads these fields after unbind gets null.
    target.txtUserName = null;
    target.txtMRN = null;
    target.dropDownClick = null;
    target.txtPreferredDate2 = null;
    target.txttimeslot2 = null;
    target.txtCity2 = null;
    target.txtSelectedTest = null;
    target.contSearchHeader = null;
    target.txtPreferreddate = null;
    target.txttimeSlot = null;
    target.txtCity = null;
    target.edtPhlebotomyAddress = null;
    target.txtTests = null;
    target.dropDownClick1 = null;
    target.contAppointmentCriteria = null;
    target.txtSelectedItems = null;
    target.contSelectedTeestTag = null;
    target.rvTestadded = null;
    target.contTestTag = null;
    target.txtTitle = null;
    target.contTitle = null;
    target.edtSearchBar = null;
    target.imgSearch = null;
    target.recyclerView = null;
    target.btnSubmitRequest = null;
    target.emptyView = null;

    // Removing each listener breaks the reference from the view back to target held by the
    // anonymous class; only these eight views had listeners, so only they need this step.
    dropDownClickView.setOnClickListener(null);
    dropDownClickView = null;
    txtPreferreddateView.setOnClickListener(null);
    txtPreferreddateView = null;
    txttimeSlotView.setOnClickListener(null);
    txttimeSlotView = null;
    txtCityView.setOnClickListener(null);
    txtCityView = null;
    txtTestsView.setOnClickListener(null);
    txtTestsView = null;
    dropDownClick1View.setOnClickListener(null);
    dropDownClick1View = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    btnSubmitRequestView.setOnClickListener(null);
    btnSubmitRequestView = null;
  }
}
