/*
 * Shows AlertDialog2 in three layouts on a Robolectric activity: a message dialog built by its
 * Builder, an action-sheet list from an ActionSheetBuilder, and a single-choice list from
 * AlertParams. Each test reads the views the dialog inflated and checks which clicks close it. The
 * list tests call the adapter's getView with a null convert view, so each check reads a row built
 * from the adapter's current state.
 */
package app.ui.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.resources.StringRes;
import app.ui.R;

@RunWith(RobolectricTestRunner.class)
public class AlertDialog2Test {
    /**
     * One activity is created for each test instance, and it gives the dialogs a themed context.
     */
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    @Test
    public void messageDialogShowsItsTextsAndReportsTheButtonBeforeClosing() {
        List<Integer> clicked = new ArrayList<>();
        AlertDialog2 dialog = new AlertDialog2.Builder(activity)
                .setTitle2(StringRes.zm_alert_network_disconnected)
                .setMessage(StringRes.zm_mm_lbl_net_error_try_again)
                .setPositiveButton(StringRes.zm_btn_ok, (d, which) -> clicked.add(which))
                .setNegativeButton(StringRes.zm_btn_cancel, null)
                .create();
        dialog.show();

        assertEquals(activity.getString(StringRes.zm_alert_network_disconnected),
                ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        assertEquals(activity.getString(StringRes.zm_mm_lbl_net_error_try_again),
                ((TextView) dialog.findViewById(R.id.alertdialogmsg)).getText().toString());
        // -1, -2 and -3 are DialogInterface's positive, negative and neutral values. The neutral
        // button was never set, so it is hidden.
        assertEquals(View.GONE, dialog.getButton(-3).getVisibility());
        Button positive = dialog.getButton(-1);
        // The labels come from string resources in the test's default locale.
        assertEquals("Ok", positive.getText().toString());
        assertEquals("Cancel", dialog.getButton(-2).getText().toString());

        positive.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The listener receives -1 as which, and the dialog is closed once the listener has run.
        assertEquals(Arrays.asList(-1), clicked);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void actionSheetListShowsItsItemsAndClosesOnTap() {
        ActionSheetBuilder<MenuItem2> sheet = new ActionSheetBuilder<>(activity, true, 16);
        sheet.add(new MenuItem2(0, "Remove", Color.RED));
        MenuItem2 rename = new MenuItem2(1, "Rename");
        rename.setSelected(true);
        sheet.add(rename);
        List<Integer> picked = new ArrayList<>();
        AlertParams params = new AlertParams(activity);
        params.title = "Participant";
        params.contentType = 2;
        params.adapter = sheet;
        // The listener maps the clicked position to the item's action through sheet.items, so
        // position 1 records the Rename item's action, 1.
        params.setOnItemClickListener((d, which) -> picked.add(sheet.items.get(which).getAction()));
        AlertDialog2 dialog = new AlertDialog2(params, params.theme);
        dialog.show();

        TextView optionTitle = (TextView) dialog.findViewById(R.id.alertOptionTitle);
        assertEquals("Participant", optionTitle.getText().toString());
        assertEquals(View.VISIBLE, optionTitle.getVisibility());
        // The list is the first child that the content panel holds for this content type.
        ListView list = (ListView) dialog.contentPanel.getChildAt(0);
        assertEquals(2, list.getAdapter().getCount());
        View first = sheet.getView(0, null, list);
        TextView label = first.findViewById(R.id.txtTitle);
        assertEquals("Remove", label.getText().toString());
        assertEquals(Color.RED, label.getCurrentTextColor());
        // The icon view shows only for a selected item, so Remove hides it and the selected Rename
        // shows it.
        assertEquals(View.GONE, first.findViewById(R.id.imgIcon).getVisibility());
        assertEquals(View.VISIBLE, sheet.getView(1, null, list).findViewById(R.id.imgIcon).getVisibility());

        // Tapping an action-sheet item reports it and closes the dialog.
        list.performItemClick(sheet.getView(1, null, list), 1, 1);
        assertEquals(Arrays.asList(1), picked);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void singleChoiceListMovesTheCheckAndStaysOpen() {
        AlertParams params = new AlertParams(activity);
        params.contentType = 3;
        params.items = new CharSequence[] {"Today", "Yesterday"};
        params.checkedItem = 0;
        params.setOnItemClickListener((d, which) -> { });
        AlertDialog2 dialog = new AlertDialog2(params, params.theme);
        dialog.show();

        ListView list = (ListView) dialog.contentPanel.getChildAt(0);
        SingleChoiceAdapter adapter = (SingleChoiceAdapter) list.getAdapter();
        // The click moves checkedItem from 0 to 1. Unlike the action sheet, the dialog stays open.
        list.performItemClick(adapter.getView(1, null, list), 1, 1);
        assertEquals(1, adapter.checkedItem);
        assertEquals(View.VISIBLE, adapter.getView(1, null, list).findViewById(R.id.imgIcon).getVisibility());
        assertTrue(dialog.isShowing());
    }
}
