/*
 * Connects fifty views of the appointment booking layout to BookAppoinmentFragment's fields and
 * routes taps on twenty of them to the single method onViewClicked. The constructor walks the
 * layout in one fixed order. Plain fields take one typed lookup. A clickable view is found once,
 * cast into its field, saved in a field here and given a debouncing listener. unbind undoes this:
 * it nulls every fragment field, then detaches each saved listener, and a second call throws.
 * Because every listener forwards to the same method, onViewClicked must sort taps by the id of
 * the view it receives.
 */
package edu.lormelia.family_hifazat.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class BookAppoinmentFragment_ViewBinding implements Unbinder {
  public BookAppoinmentFragment target;

  /**
   * Each …View field here keeps the clicked view so unbind can detach its listener after the
   * matching fragment field has been nulled; the twenty fields match the twenty listeners set in
   * the constructor one for one.
   */
  public View img1View;

  public View img2View;

  public View chkDay2View;

  public View chkDay3View;

  public View chkDay4View;

  public View chkDay5View;

  public View chkDay6View;

  public View chkDay7View;

  public View chkDay1View;

  public View txtLocationView;

  public View contMorningView;

  public View contAfterNoonView;

  public View contEveningView;

  public View txtDateView;

  public View btnDoctorSearchView;

  public View rbExactlyThisTimeView;

  public View spnMorningView;

  public View spnAfternoonView;

  public View spnEveningView;

  public View txtConsultationTypeView;

  /**
   * Runs the lookups in the order written. The first required id that is missing from source, or
   * whose view has another type, stops the constructor with IllegalStateException, and fields
   * bound before it stay set on the fragment.
   */
  @UiThread
  public BookAppoinmentFragment_ViewBinding(final BookAppoinmentFragment target, View source) {
    this.target = target;

    // The layout id is txtDoctor_name while the field is txtDoctorName; renaming either side means
    // editing this line, since the id and the description string are written out separately.
    target.txtDoctorName = Utils.findRequiredViewAsType(source, R.id.txtDoctor_name, "field 'txtDoctorName'", AnyTextView.class);
    target.txtDesignation = Utils.findRequiredViewAsType(source, R.id.txtDesignation, "field 'txtDesignation'", AnyTextView.class);
    target.txtSpeciality = Utils.findRequiredViewAsType(source, R.id.txtSpeciality, "field 'txtSpeciality'", AnyTextView.class);
    // Reused for every clickable view below. Each block reads it right after assigning it, so
    // reusing one variable never mixes up two views.
    View view;
    // findRequiredView returns a plain View so the same object can be both cast into the field and
    // given a listener; castView then checks the type and names the field in its error.
    view = Utils.findRequiredView(source, R.id.img1, "field 'img1' and method 'onViewClicked'");
    target.img1 = Utils.castView(view, R.id.img1, "field 'img1'", ImageView.class);
    img1View = view;
    // The captured target is the constructor parameter, not this.target, so this listener keeps
    // the fragment reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img2, "field 'img2' and method 'onViewClicked'");
    target.img2 = Utils.castView(view, R.id.img2, "field 'img2'", ImageView.class);
    img2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A CheckBox toggles its checked state before its click listener runs, so onViewClicked reads
    // the new state from the view it gets.
    view = Utils.findRequiredView(source, R.id.chk_day2, "field 'chkDay2' and method 'onViewClicked'");
    target.chkDay2 = Utils.castView(view, R.id.chk_day2, "field 'chkDay2'", CheckBox.class);
    chkDay2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each image field is bound with no listener and sits between two checkbox blocks; only the
    // checkboxes report taps.
    target.imgChkMon = Utils.findRequiredViewAsType(source, R.id.img_chk_Mon, "field 'imgChkMon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.chk_day3, "field 'chkDay3' and method 'onViewClicked'");
    target.chkDay3 = Utils.castView(view, R.id.chk_day3, "field 'chkDay3'", CheckBox.class);
    chkDay3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgChkTue = Utils.findRequiredViewAsType(source, R.id.img_chk_Tue, "field 'imgChkTue'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.chk_day4, "field 'chkDay4' and method 'onViewClicked'");
    target.chkDay4 = Utils.castView(view, R.id.chk_day4, "field 'chkDay4'", CheckBox.class);
    chkDay4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgChkWed = Utils.findRequiredViewAsType(source, R.id.img_chk_wed, "field 'imgChkWed'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.chk_day5, "field 'chkDay5' and method 'onViewClicked'");
    target.chkDay5 = Utils.castView(view, R.id.chk_day5, "field 'chkDay5'", CheckBox.class);
    chkDay5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgChkThu = Utils.findRequiredViewAsType(source, R.id.img_chk_Thu, "field 'imgChkThu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.chk_day6, "field 'chkDay6' and method 'onViewClicked'");
    target.chkDay6 = Utils.castView(view, R.id.chk_day6, "field 'chkDay6'", CheckBox.class);
    chkDay6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgChkFri = Utils.findRequiredViewAsType(source, R.id.img_chk_Fri, "field 'imgChkFri'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.chk_day7, "field 'chkDay7' and method 'onViewClicked'");
    target.chkDay7 = Utils.castView(view, R.id.chk_day7, "field 'chkDay7'", CheckBox.class);
    chkDay7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgChkSat = Utils.findRequiredViewAsType(source, R.id.img_chk_Sat, "field 'imgChkSat'", ImageView.class);
    // chk_day1 is bound after chk_day2 through chk_day7. The order matters only for which missing
    // id is reported first, not for the fields that result.
    view = Utils.findRequiredView(source, R.id.chk_day1, "field 'chkDay1' and method 'onViewClicked'");
    target.chkDay1 = Utils.castView(view, R.id.chk_day1, "field 'chkDay1'", CheckBox.class);
    chkDay1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgChkSun = Utils.findRequiredViewAsType(source, R.id.img_chk_Sun, "field 'imgChkSun'", ImageView.class);
    // txtLocation is a text view used as a tap target; it both shows text and starts
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.txtLocation, "field 'txtLocation' and method 'onViewClicked'");
    target.txtLocation = Utils.castView(view, R.id.txtLocation, "field 'txtLocation'", AnyTextView.class);
    txtLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The morning, afternoon and evening groups share one pattern: the check image and label are
    // plain fields, only the cont… container gets a listener, and its …Border companion is bound
    // afterwards with no listener.
    target.checkMorning = Utils.findRequiredViewAsType(source, R.id.checkMorning, "field 'checkMorning'", ImageView.class);
    target.txtMorning = Utils.findRequiredViewAsType(source, R.id.txtMorning, "field 'txtMorning'", AnyTextView.class);
    view = Utils.findRequiredView(source, R.id.contMorning, "field 'contMorning' and method 'onViewClicked'");
    target.contMorning = Utils.castView(view, R.id.contMorning, "field 'contMorning'", RoundKornerLinearLayout.class);
    contMorningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The border container is held only as a field and does not receive taps through this binding.
    target.contMorningBorder = Utils.findRequiredViewAsType(source, R.id.contMorningBorder, "field 'contMorningBorder'", RoundKornerLinearLayout.class);
    target.checkAfterNoon = Utils.findRequiredViewAsType(source, R.id.checkAfterNoon, "field 'checkAfterNoon'", ImageView.class);
    target.txtAfternoon = Utils.findRequiredViewAsType(source, R.id.txtAfternoon, "field 'txtAfternoon'", AnyTextView.class);
    view = Utils.findRequiredView(source, R.id.contAfterNoon, "field 'contAfterNoon' and method 'onViewClicked'");
    target.contAfterNoon = Utils.castView(view, R.id.contAfterNoon, "field 'contAfterNoon'", RoundKornerLinearLayout.class);
    contAfterNoonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contAfternoonBorder = Utils.findRequiredViewAsType(source, R.id.contAfternoonBorder, "field 'contAfternoonBorder'", RoundKornerLinearLayout.class);
    target.checkEvening = Utils.findRequiredViewAsType(source, R.id.checkEvening, "field 'checkEvening'", ImageView.class);
    target.txtEvening = Utils.findRequiredViewAsType(source, R.id.txtEvening, "field 'txtEvening'", AnyTextView.class);
    view = Utils.findRequiredView(source, R.id.contEvening, "field 'contEvening' and method 'onViewClicked'");
    target.contEvening = Utils.castView(view, R.id.contEvening, "field 'contEvening'", RoundKornerLinearLayout.class);
    contEveningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contEveningBorder = Utils.findRequiredViewAsType(source, R.id.contEveningBorder, "field 'contEveningBorder'", RoundKornerLinearLayout.class);
    // txtDate is bound to the same onViewClicked as every other clickable view, so a date tap is
    // told apart from the rest only by its id.
    view = Utils.findRequiredView(source, R.id.txtDate, "field 'txtDate' and method 'onViewClicked'");
    target.txtDate = Utils.castView(view, R.id.txtDate, "field 'txtDate'", AnyTextView.class);
    txtDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Though named as a button, the view is cast to AnyTextView; if the layout declares another
    // type, castView throws here.
    view = Utils.findRequiredView(source, R.id.btnDoctorSearch, "field 'btnDoctorSearch' and method 'onViewClicked'");
    target.btnDoctorSearch = Utils.castView(view, R.id.btnDoctorSearch, "field 'btnDoctorSearch'", AnyTextView.class);
    btnDoctorSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.imgStatus, "field 'imgStatus'", ImageView.class);
    target.txtStatusType = Utils.findRequiredViewAsType(source, R.id.txtStatusType, "field 'txtStatusType'", AnyTextView.class);
    target.contStatus = Utils.findRequiredViewAsType(source, R.id.contStatus, "field 'contStatus'", LinearLayout.class);
    target.txtWeekDays = Utils.findRequiredViewAsType(source, R.id.txtWeekDays, "field 'txtWeekDays'", AnyTextView.class);
    target.txtAppVersion = Utils.findRequiredViewAsType(source, R.id.txtAppVersion, "field 'txtAppVersion'", AnyTextView.class);
    target.txtLoginCode = Utils.findRequiredViewAsType(source, R.id.txtLoginCode, "field 'txtLoginCode'", AnyTextView.class);
    target.txtMorningTime = Utils.findRequiredViewAsType(source, R.id.txtMorningTime, "field 'txtMorningTime'", AnyTextView.class);
    target.txtAfternoonTime = Utils.findRequiredViewAsType(source, R.id.txtAfternoonTime, "field 'txtAfternoonTime'", AnyTextView.class);
    target.txtEveningTime = Utils.findRequiredViewAsType(source, R.id.txtEveningTime, "field 'txtEveningTime'", AnyTextView.class);
    // rbThisTime is bound without a listener and rbExactlyThisTime with one, so only the second
    // radio button sends its taps to onViewClicked.
    target.rbThisTime = Utils.findRequiredViewAsType(source, R.id.rbThisTime, "field 'rbThisTime'", RadioButton.class);
    // A RadioButton becomes checked before its listener runs, and tapping it again while it is
    // checked does not clear it.
    view = Utils.findRequiredView(source, R.id.rbExactlyThisTime, "field 'rbExactlyThisTime' and method 'onViewClicked'");
    target.rbExactlyThisTime = Utils.castView(view, R.id.rbExactlyThisTime, "field 'rbExactlyThisTime'", RadioButton.class);
    rbExactlyThisTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three spn… views are LinearLayouts given click listeners, so taps on them reach
    // onViewClicked like those on any other listed view.
    view = Utils.findRequiredView(source, R.id.spnMorning, "field 'spnMorning' and method 'onViewClicked'");
    target.spnMorning = Utils.castView(view, R.id.spnMorning, "field 'spnMorning'", LinearLayout.class);
    spnMorningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.spnAfternoon, "field 'spnAfternoon' and method 'onViewClicked'");
    target.spnAfternoon = Utils.castView(view, R.id.spnAfternoon, "field 'spnAfternoon'", LinearLayout.class);
    spnAfternoonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.spnEvening, "field 'spnEvening' and method 'onViewClicked'");
    target.spnEvening = Utils.castView(view, R.id.spnEvening, "field 'spnEvening'", LinearLayout.class);
    spnEveningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // contLastLab is bound as a field only, with no listener.
    target.contLastLab = Utils.findRequiredViewAsType(source, R.id.contLastLab, "field 'contLastLab'", RoundKornerLinearLayout.class);
    // The last lookup in the constructor, so its failure leaves every earlier field already set on
    // the fragment.
    view = Utils.findRequiredView(source, R.id.txtConsultationType, "field 'txtConsultationType' and method 'onViewClicked'");
    target.txtConsultationType = Utils.castView(view, R.id.txtConsultationType, "field 'txtConsultationType'", AnyTextView.class);
    txtConsultationTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the fragment's fields before detaching listeners. The listeners are reached through
   * this class's own …View fields, so the order between the two groups does not matter.
   */
  @Override
  @CallSuper
  public void unbind() {
    BookAppoinmentFragment target = this.target;
    // target is taken into a local and this.target cleared first, so a second call fails fast
    // instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fifty fragment fields are nulled here, matching the fifty views bound in the constructor, so
    // any view field added to the constructor also needs a line here.
    target.txtDoctorName = null;
    target.txtDesignation = null;
    target.txtSpeciality = null;
    target.img1 = null;
    target.img2 = null;
    target.chkDay2 = null;
    target.imgChkMon = null;
    target.chkDay3 = null;
    target.imgChkTue = null;
    target.chkDay4 = null;
    target.imgChkWed = null;
    target.chkDay5 = null;
    target.imgChkThu = null;
    target.chkDay6 = null;
    target.imgChkFri = null;
    target.chkDay7 = null;
    target.imgChkSat = null;
    target.chkDay1 = null;
    target.imgChkSun = null;
    target.txtLocation = null;
    target.checkMorning = null;
    target.txtMorning = null;
    target.contMorning = null;
    target.contMorningBorder = null;
    target.checkAfterNoon = null;
    target.txtAfternoon = null;
    target.contAfterNoon = null;
    target.contAfternoonBorder = null;
    target.checkEvening = null;
    target.txtEvening = null;
    target.contEvening = null;
    target.contEveningBorder = null;
    target.txtDate = null;
    target.btnDoctorSearch = null;
    target.imgStatus = null;
    target.txtStatusType = null;
    target.contStatus = null;
    target.txtWeekDays = null;
    target.txtAppVersion = null;
    target.txtLoginCode = null;
    target.txtMorningTime = null;
    target.txtAfternoonTime = null;
    target.txtEveningTime = null;
    target.rbThisTime = null;
    target.rbExactlyThisTime = null;
    target.spnMorning = null;
    target.spnAfternoon = null;
    target.spnEvening = null;
    target.contLastLab = null;
    target.txtConsultationType = null;

    // Setting a null listener drops the anonymous listener that captured the fragment, then the
    // saved view reference itself is released.
    img1View.setOnClickListener(null);
    img1View = null;
    img2View.setOnClickListener(null);
    img2View = null;
    chkDay2View.setOnClickListener(null);
    chkDay2View = null;
    chkDay3View.setOnClickListener(null);
    chkDay3View = null;
    chkDay4View.setOnClickListener(null);
    chkDay4View = null;
    chkDay5View.setOnClickListener(null);
    chkDay5View = null;
    chkDay6View.setOnClickListener(null);
    chkDay6View = null;
    chkDay7View.setOnClickListener(null);
    chkDay7View = null;
    chkDay1View.setOnClickListener(null);
    chkDay1View = null;
    txtLocationView.setOnClickListener(null);
    txtLocationView = null;
    contMorningView.setOnClickListener(null);
    contMorningView = null;
    contAfterNoonView.setOnClickListener(null);
    contAfterNoonView = null;
    contEveningView.setOnClickListener(null);
    contEveningView = null;
    txtDateView.setOnClickListener(null);
    txtDateView = null;
    btnDoctorSearchView.setOnClickListener(null);
    btnDoctorSearchView = null;
    rbExactlyThisTimeView.setOnClickListener(null);
    rbExactlyThisTimeView = null;
    spnMorningView.setOnClickListener(null);
    spnMorningView = null;
    spnAfternoonView.setOnClickListener(null);
    spnAfternoonView = null;
    spnEveningView.setOnClickListener(null);
    spnEveningView = null;
    txtConsultationTypeView.setOnClickListener(null);
    txtConsultationTypeView = null;
  }
}
