/*
 * Handles a dialog button press by dialing the fragment's current dial text through the system
 * dialer. If CALL_PHONE is not granted, it requests that permission with request code 1 instead;
 * the pressed button index is ignored.
 */
package app.sip.incall;

import android.content.DialogInterface;

import com.zipow.videobox.view.sip.SipDialKeyboardFragment;

import us.zoom.androidlib.util.AndroidAppUtil;

public class CallPhoneClickListener implements DialogInterface.OnClickListener {
   public final SipDialKeyboardFragment fragment;

   public CallPhoneClickListener(SipDialKeyboardFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      if (SipDialKeyboardFragment.hasCallPhonePermission(this.fragment)) {
         AndroidAppUtil.dialNumber(this.fragment.getContext(), this.fragment.dialEditText.getText().toString());
      } else {
         this.fragment.zm_requestPermissions(new String[]{"android.permission.CALL_PHONE"}, 1);
      }

   }
}
