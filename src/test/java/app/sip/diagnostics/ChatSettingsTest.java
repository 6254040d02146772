/*
 * Robolectric tests of three chat settings screens hosted in SimpleActivity: the personal note
 * dialog, renaming a buddy group, and the list of contacts that have their own notification
 * setting. Before each test, a messenger holding the signed-in user and two other buddies is set
 * on PTApp. The screens read and change that messenger, and the tests check its fields afterwards.
 * open builds the host activity from an intent naming the fragment class and its arguments.
 */
package app.sip.diagnostics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.zipow.videobox.MMSelectContactsActivity;
import com.zipow.videobox.SimpleActivity;
import com.zipow.videobox.ptapp.PTApp;
import com.zipow.videobox.ptapp.mm.NotificationSettingMgr;
import com.zipow.videobox.ptapp.mm.ZoomBuddy;
import com.zipow.videobox.ptapp.mm.ZoomBuddyGroup;
import com.zipow.videobox.ptapp.mm.ZoomMessenger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import edu.lormelia.family_hifazat.R;

@RunWith(RobolectricTestRunner.class)
public class ChatSettingsTest {
    ZoomMessenger messenger;

    static ZoomBuddy buddy(String jid, String name) {
        ZoomBuddy buddy = new ZoomBuddy();
        buddy.jid = jid;
        buddy.screenName = name;
        return buddy;
    }

    static SimpleActivity open(Class<?> fragmentClass, Bundle arguments) {
        SimpleActivity activity = Robolectric.buildActivity(SimpleActivity.class,
            SimpleActivity.intent(RuntimeEnvironment.getApplication(), fragmentClass.getName(), arguments)).setup().get();
        // Idling runs posted main-thread work, such as showing the fragment, so its views can be
        // found when open returns.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Before
    public void signedInMessenger() {
        messenger = new ZoomMessenger();
        messenger.myself = buddy("me@chat", "Me");
        messenger.myself.signature = "At the clinic";
        // The user's own buddy is also added to buddies, ahead of the two others.
        messenger.buddies.addAll(Arrays.asList(messenger.myself, buddy("zara@chat", "Zara"), buddy("ali@chat", "Ali")));
        PTApp.getInstance().zoomMessenger = messenger;
    }

    @After
    public void signedOut() {
        // Both PTApp fields are cleared so that one test's messenger or settings cannot reach the
        // next test.
        PTApp.getInstance().zoomMessenger = null;
        PTApp.getInstance().notificationSettingMgr = null;
    }

    @Test
    public void personalNoteIsSavedOnlyWhileConnected() {
        SimpleActivity activity = open(PersonalNoteDialog.class, new Bundle());
        EditText note = activity.findViewById(R.id.edtCustomStatus);
        // The field starts with the current signature; the clear button empties it and hides
        // itself as INVISIBLE.
        assertEquals("At the clinic", note.getText().toString());
        activity.findViewById(R.id.imgClear).performClick();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.imgClear).getVisibility());
        note.setText("On leave");

        // connectionGood starts false, so saving shows the disconnected toast, keeps the old
        // signature and leaves the screen open; once it is true, the same click stores the text
        // and finishes the activity.
        activity.findViewById(R.id.btnSave).performClick();
        assertEquals(activity.getString(R.string.zm_msg_disconnected_try_again), ShadowToast.getTextOfLatestToast());
        assertEquals("At the clinic", messenger.myself.signature);
        assertFalse(activity.isFinishing());

        messenger.connectionGood = true;
        activity.findViewById(R.id.btnSave).performClick();
        assertEquals("On leave", messenger.myself.signature);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void buddyGroupRenameRefusesATakenName() {
        messenger.buddyGroups.add(new ZoomBuddyGroup("family@groups", "Family"));
        messenger.buddyGroups.add(new ZoomBuddyGroup("doctors@groups", "Doctors"));
        Bundle arguments = new Bundle();
        arguments.putString("EXTRA_GROUP_ID", "family@groups");
        SimpleActivity activity = open(RenameBuddyGroupDialog.class, arguments);
        EditText name = activity.findViewById(R.id.edtName);
        View rename = activity.findViewById(R.id.btnNext);
        assertEquals("Family", name.getText().toString());
        // Rename stays disabled while the text still equals the group's current name.
        assertFalse(rename.isEnabled());

        // Names are compared ignoring case and a trailing space: "doctors " matches the existing
        // "Doctors", so the duplicate toast shows and the first group keeps its name.
        name.setText("doctors ");
        rename.performClick();
        assertEquals(activity.getString(R.string.zm_msg_create_custom_duplicate_79838), ShadowToast.getTextOfLatestToast());
        assertEquals("Family", messenger.buddyGroups.get(0).name);

        // A free name renames the first group in place and closes the screen.
        name.setText("Caregivers");
        rename.performClick();
        assertEquals("Caregivers", messenger.buddyGroups.get(0).name);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void notificationContactsArePickedAndRemoved() {
        NotificationSettingMgr settings = new NotificationSettingMgr();
        // One contact already has its own setting, so the list starts with one row.
        settings.personSetting.add("zara@chat");
        PTApp.getInstance().notificationSettingMgr = settings;
        SimpleActivity activity = open(NotificationContactsFragment.class, new Bundle());
        ListView list = activity.findViewById(R.id.listView);
        assertEquals(1, list.getAdapter().getCount());

        activity.findViewById(R.id.panelAddContact).performClick();
        // Robolectric records started activities without launching them, so the test builds the
        // picker itself from the recorded intent.
        Intent pickerIntent = shadowOf(activity).getNextStartedActivity();
        MMSelectContactsActivity picker = Robolectric.buildActivity(MMSelectContactsActivity.class, pickerIntent).setup().get();
        // The contact already in the settings is pre-checked at row 0; row 1 is added, and the
        // first child of the list's parent confirms the choice.
        assertTrue(picker.listView.isItemChecked(0));
        picker.listView.setItemChecked(1, true);
        ((android.view.ViewGroup) picker.listView.getParent()).getChildAt(0).performClick();
        // The picker's result is handed back to the host by hand, and idling lets the list
        // refresh.
        shadowOf(activity).receiveResult(pickerIntent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // New jids are appended to the settings, but the list shows the added contact at row 0, so
        // the list order and the settings order differ.
        assertEquals(Arrays.asList("zara@chat", "ali@chat"), settings.personSetting);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Ali", ((NotificationContactsFragment.ContactEntry) list.getAdapter().getItem(0)).displayName);

        // A row built by getView outside the ListView still removes its own jid when its delete
        // button is clicked.
        list.getAdapter().getView(0, null, list).findViewById(R.id.zm_notification_contact_list_item_delete_btn).performClick();
        assertEquals(Arrays.asList("zara@chat"), settings.personSetting);
        activity.findViewById(R.id.panelRemoveAll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Remove all opens a confirmation dialog tagged with its class name; only its remove
        // button clears the settings, after which the empty list is hidden.
        NotificationContactsFragment.RemoveAllDialogFragment confirm = (NotificationContactsFragment.RemoveAllDialogFragment)
            activity.getSupportFragmentManager().findFragmentByTag(NotificationContactsFragment.RemoveAllDialogFragment.class.getName());
        confirm.removeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(settings.personSetting.isEmpty());
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void contactsPickedWithoutANotificationSettingAreListed() {
        // With no notification setting manager on PTApp, picking one contact still gives a visible
        // list with that entry.
        SimpleActivity activity = open(NotificationContactsFragment.class, new Bundle());
        activity.findViewById(R.id.panelAddContact).performClick();
        Intent pickerIntent = shadowOf(activity).getNextStartedActivity();
        MMSelectContactsActivity picker = Robolectric.buildActivity(MMSelectContactsActivity.class, pickerIntent).setup().get();
        picker.listView.setItemChecked(0, true);
        ((android.view.ViewGroup) picker.listView.getParent()).getChildAt(0).performClick();
        shadowOf(activity).receiveResult(pickerIntent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = activity.findViewById(R.id.listView);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, list.getVisibility());
    }
}
