/*
 * Puts the given text into the fragment's dial field, moves the cursor to the end, and then
 * refreshes the dial state.
 */
package app.sip.incall;

import android.widget.EditText;

import com.zipow.videobox.view.sip.SipDialKeyboardFragment;

public class PhoneNumberUpdateRunnable implements Runnable {
   public final SipDialKeyboardFragment fragment;
   public final String text;

   public PhoneNumberUpdateRunnable(SipDialKeyboardFragment fragment, String text) {
      this.fragment = fragment;
      this.text = text;
   }

   @Override
   public void run() {
      SipDialKeyboardFragment.applyDialText(this.fragment, this.text);
      EditText editText = this.fragment.dialEditText;
      // Selection at the text length puts the cursor after the last character, so "555" leaves it
      // at index 3.
      editText.setSelection(editText.getText().length());
      // Runs last so the state refresh sees the text just applied.
      this.fragment.updateDialState();
   }
}
