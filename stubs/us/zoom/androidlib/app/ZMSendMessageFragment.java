// Stand-in for the meeting SDK's us.zoom.androidlib.app.ZMSendMessageFragment, the sheet that sends an
// invitation by e-mail or text message: the system's share chooser, offering the e-mail (with the
// calendar file, when given) and the text message.
package us.zoom.androidlib.app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentManager;

public class ZMSendMessageFragment {
  public static void show(Context context, FragmentManager fragmentManager, String[] emailAddresses, String[] phoneNumbers,
      String subject, String emailText, String smsText, String attachmentPath, String title, int requestCode) {
    Intent email = new Intent(Intent.ACTION_SEND)
        .setType("message/rfc822")
        .putExtra(Intent.EXTRA_EMAIL, emailAddresses)
        .putExtra(Intent.EXTRA_SUBJECT, subject)
        .putExtra(Intent.EXTRA_TEXT, emailText);
    if (attachmentPath != null) {
      email.putExtra(Intent.EXTRA_STREAM, Uri.parse(attachmentPath));
    }
    String recipients = phoneNumbers == null ? "" : String.join(";", phoneNumbers);
    Intent sms = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + recipients)).putExtra("sms_body", smsText);
    Intent chooser = Intent.createChooser(email, title).putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[] {sms});
    context.startActivity(chooser);
  }
}
