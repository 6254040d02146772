/*
 * Builds its dialog from the fragment arguments, so the message id survives when the fragment is
 * recreated. create must be used rather than the bare constructor.
 */
package app.ui.alert;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import app.resources.StringRes;

/**
 * A message dialog built from a string resource id, with an OK button.
 */
public class NumberDialog extends DialogFragment {
   public static NumberDialog create(int messageId) {
      NumberDialog dialog = new NumberDialog();
      Bundle args = new Bundle();
      args.putInt("messageId", messageId);
      dialog.setArguments(args);
      return dialog;
   }

   @NonNull
   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      // requireArguments throws if the fragment was not made through create. The OK button is
      // given no listener of its own.
      return new AlertDialog2.Builder(this.requireActivity())
            .setMessage(this.requireArguments().getInt("messageId"))
            .setPositiveButton(StringRes.zm_btn_ok, null)
            .create();
   }
}
