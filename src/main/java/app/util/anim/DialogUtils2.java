/*
 * Static helpers that each build and show their dialog in one call; only createProgressHud hands
 * an object back. The alert helpers use the AndroidX AlertDialog with fixed English button texts.
 * showGenericDialog and showSpinnerDialog set up the app's own dialog fragments and show them on
 * the activity's or host fragment's manager, tagged with the fragment's simple class name.
 * formatAmount is a pure string helper.
 */
package app.util.anim;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.callback.ObjectCallback;
import app.callback.SpinnerObjectCallback;
import app.callback.VoidCallback;

import edu.lormelia.family_hifazat.activities.BaseActivity;
import edu.lormelia.family_hifazat.fragments.abstracts.GenericDialogFragment;
import edu.lormelia.family_hifazat.fragments.dialogs.SpinnerDialogFragment;
import edu.lormelia.family_hifazat.models.IntWrapper;
import edu.lormelia.family_hifazat.models.SpinnerModel;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import shared.widgets.progress.ProgressHud;

/**
 * The app's toasts, alerts, confirmations, pickers and progress indicator.
 */
public class DialogUtils2 {

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * An alert with an OK button that just closes it.
     */
    public static void showAlert(String title, String message, Context context) {
        // Note the argument order: showAlertWithListener takes the message before the title.
        showAlertWithListener(message, title, (dialog, which) -> dialog.dismiss(), context);
    }

    public static void showAlertWithListener(String message, String title, DialogInterface.OnClickListener okListener, Context context) {
        // setCancelable(false) means back and outside taps do nothing, so OK is the only way out
        // and okListener always sees the close.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", okListener)
                .show();
    }

    /**
     * Asks yes or no; the listener runs on yes, no just closes the dialog.
     */
    public static void showConfirmationDialog(String message, String title, DialogInterface.OnClickListener yesListener, Context context) {
        // This dialog stays cancelable, so back or an outside tap closes it without calling
        // yesListener.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("Yes", yesListener)
                .setNegativeButton("No", (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Shows the app's own dialog with a title, a message and up to two buttons (a null text hides
     * a button).
     */
    public static void showGenericDialog(BaseActivity activity, GenericDialogFragment dialog, String title, String message,
                                         String button1Text, String button2Text, VoidCallback button1Listener, VoidCallback button2Listener) {
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setButton1(button1Text, button1Listener);
        dialog.setButton2(button2Text, button2Listener);
        // All four setters run before show. Every generic dialog shares the same tag, the
        // fragment's class name.
        dialog.show(activity.getSupportFragmentManager(), GenericDialogFragment.class.getSimpleName());
    }

    /**
     * Lets the user pick one of the items. A tap marks the item and goes to itemListener (when
     * set); OK writes the marked item's text into target and hands the item to okCallback.
     */
    public static void showSpinnerDialog(Fragment host, ArrayList<SpinnerModel> items, String title, TextView target,
                                         SpinnerObjectCallback itemListener, ObjectCallback okCallback) {
        // The OK callback ignores its result argument and scans items for the first one marked
        // selected. It relies on the dialog having updated the models' selected flags.
        SpinnerDialogFragment dialog = SpinnerDialogFragment.newInstance(title, items, itemListener, result -> {
            SpinnerModel selected = null;
            for (SpinnerModel item : items) {
                if (item.isSelected()) {
                    selected = item;
                    break;
                }
            }
            // With nothing marked, target keeps its text and okCallback still runs, with null.
            if (selected != null) {
                target.setText(selected.getText());
            }
            if (okCallback != null) {
                okCallback.onObjectResult(selected);
            }
        });
        dialog.show(host.getChildFragmentManager(), SpinnerDialogFragment.class.getSimpleName());
    }

    /**
     * As above; OK also writes the marked item's index into selectedIndex before okCallback runs.
     */
    public static void showSpinnerDialog(Fragment host, ArrayList<SpinnerModel> items, String title, TextView target,
                                         SpinnerObjectCallback itemListener, ObjectCallback okCallback, IntWrapper selectedIndex) {
        // Wraps okCallback so the index is recorded first. For a null result, indexOf gives -1
        // when the list holds no null entry.
        showSpinnerDialog(host, items, title, target, itemListener, result -> {
            selectedIndex.value = items.indexOf(result);
            if (okCallback != null) {
                okCallback.onObjectResult(result);
            }
        });
    }

    public static ProgressHud createProgressHud(Context context) {
        return new ProgressHud(context);
    }

    /**
     * An amount without trailing zeros, e.g. "1500.0000" gives "1500"; text that is not a number
     * is returned as it is.
     */
    public static String formatAmount(String amount) {
        try {
            // Locale.US fixes '.' as the decimal separator and the pattern has no grouping, so
            // "3.14159" gives "3.14" and "2.50" gives "2.5".
            return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(Double.parseDouble(amount));
        } catch (NumberFormatException e) {
            // Text that parseDouble rejects, such as "1,500" with a grouping comma, lands here.
            return amount;
        }
    }
}
