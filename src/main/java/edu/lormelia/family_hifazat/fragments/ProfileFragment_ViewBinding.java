/*
 * ButterKnife binding for ProfileFragment: the constructor looks up the profile views by id in the
 * inflated layout and stores them in the fragment's fields. For the avatar, the camera button and
 * the floating button it also sets a click listener that calls the fragment's onViewClicked. Each
 * lookup fails with its quoted description when the id is missing. unbind clears the fields,
 * removes the three listeners and drops the target.
 */
package edu.lormelia.family_hifazat.fragments;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.github.clans.fab.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  /**
   * The three clickable views are kept apart from the fragment's fields, so unbind can still reach
   * them to remove their listeners after it has nulled those fields.
   */
  private View circleImageClickable;
  private View btnCameraClickable;
  private View fabClickable;

  /**
   * target is final because the anonymous listeners below capture it.
   */
  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    // The lookup and cast are split so that the same view can be stored both in the fragment field
    // and in circleImageClickable; the cast fails if the view is not a CircleImageView.
    view = Utils.findRequiredView(source, R.id.circleImageView, "field 'circleImageView' and method 'onViewClicked'");
    target.circleImageView = Utils.castView(view, R.id.circleImageView, "field 'circleImageView'", CircleImageView.class);
    circleImageClickable = view;
    // DebouncingOnClickListener drops rapid repeat clicks and passes the rest to doClick, which
    // hands the clicked view to onViewClicked so the fragment can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View    cicke) {
        target.onViewClicked(cicke);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCamera, "field 'btnCamera' and method 'onViewClicked'");
    target.btnCamera = Utils.castView(view, R.id.btnCamera, "field 'btnCamera'", ImageButton.class);
    btnCameraClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View    cicke) {
        target.onViewClicked(cicke);
      }
    });
    // These views get no listener, so one typed lookup each is enough.
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", AnyTextView.class);
    target.txtMRN = Utils.findRequiredViewAsType(source, R.id.txtMRN, "field 'txtMRN'", AnyTextView.class);
    target.txtAge = Utils.findRequiredViewAsType(source, R.id.txtAge, "field 'txtAge'", AnyTextView.class);
    target.txtCnicNumber = Utils.findRequiredViewAsType(source, R.id.txtCnicNumber, "field 'txtCnicNumber'", AnyTextView.class);
    target.txtPhoneNum = Utils.findRequiredViewAsType(source, R.id.txtPhoneNum, "field 'txtPhoneNum'", AnyTextView.class);
    target.txtEmailAddress = Utils.findRequiredViewAsType(source, R.id.txtEmailAddress, "field 'txtEmailAddress'", AnyTextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", AnyTextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    fabClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View    cicke) {
        target.onViewClicked(cicke);
      }
    });
    target.contParent = Utils.findRequiredViewAsType(source, R.id.contParent, "field 'contParent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail on the check above.
    this.target = null;

    target.circleImageView = null;
    target.btnCamera = null;
    target.txtUserName = null;
    target.txtMRN = null;
    target.txtAge = null;
    target.txtCnicNumber = null;
    target.txtPhoneNum = null;
    target.txtEmailAddress = null;
    target.txtAddress = null;
    target.refreshLayout = null;
    target.fab = null;
    target.contParent = null;

    // Removing the listeners drops the views' references to the fragment through the anonymous
    // listeners, and later taps no longer call onViewClicked.
    circleImageClickable.setOnClickListener(null);
    circleImageClickable = null;
    btnCameraClickable.setOnClickListener(null);
    btnCameraClickable = null;
    fabClickable.setOnClickListener(null);
    fabClickable = null;
  }
}
