/*
 * Manages a list of contacts taken from the notification manager's person setting: the jids it
 * returns become ContactEntry items with display names, which are sorted and shown through
 * ContactsAdapter. The add panel opens a multi-select contact picker with request code 1, and
 * onActivityResult adds the picked contacts to both the list and the setting. Each row's delete
 * button and the remove-all confirmation dialog take jids out of the setting and the list. The
 * fragment and the adapter share one contacts list, so each change is followed by
 * notifyDataSetChanged and updateVisibility; views are bound in onCreateView, which must run
 * before onActivityCreated and onStart.
 */
package app.sip.diagnostics;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zipow.videobox.MMSelectContactsActivity;
import com.zipow.videobox.SimpleActivity;
import com.zipow.videobox.ptapp.NotificationSettingUI;
import com.zipow.videobox.ptapp.PTApp;
import com.zipow.videobox.ptapp.mm.BuddyNameUtil;
import com.zipow.videobox.ptapp.mm.NotificationSettingMgr;
import com.zipow.videobox.ptapp.mm.ZoomMessenger;
import com.zipow.videobox.view.IMAddrBookItem;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.resources.CallHistoryStringRes;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.ui.alert.AlertDialog2;
import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.androidlib.util.CompatUtils;

public class NotificationContactsFragment extends ZMDialogFragment implements
		View.OnClickListener {

	public Button backButton;
	public LinearLayout addContactPanel;
	public ListView listView;
	public LinearLayout removeAllPanel;
	public TextView notificationLabel;

	/**
	 * The same list object is handed to ContactsAdapter, so edits here appear in the list after
	 * notifyDataSetChanged.
	 */
	@NonNull
	public List<ContactEntry> contacts = new ArrayList<>();

	/**
	 * Assigned in onActivityCreated, also when the messenger, the setting manager or the jid list
	 * is missing and the list starts empty.
	 */
	public ContactsAdapter adapter;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		ZoomMessenger zoomMessenger = PTApp.getInstance().getZoomMessenger();
		if (zoomMessenger != null) {
			NotificationSettingMgr notificationSettingMgr = PTApp.getInstance().getNotificationSettingMgr();
			if (notificationSettingMgr != null) {
				List<String> jids = notificationSettingMgr.getPersonSetting();
				if (jids != null) {
					for (String jid : jids) {
						ContactEntry entry = new ContactEntry(zoomMessenger, jid);
						// A jid whose buddy lookup gives a null or empty name is left out of the
						// list, though it stays in the setting.
						if (!TextUtils.isEmpty(entry.displayName)) {
							contacts.add(entry);
						}
					}

					sortContacts(contacts);
				}
			}
		}
		adapter = new ContactsAdapter(getContext(), contacts);
		listView.setAdapter(adapter);

		updateVisibility();
	}

	/**
	 * Only request code 1, from the picker opened in onClick, is handled; any other code falls
	 * through the switch and does nothing.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode,
			@Nullable Intent data) {
		switch (requestCode) {
			case 1:
				// A cancelled pick or missing data leaves both list and setting unchanged and
				// skips the visibility refresh.
				if (resultCode != Activity.RESULT_OK) {
					return;
				}

				if (data == null) {
					return;
				}

				ArrayList<IMAddrBookItem> selectedItems = (ArrayList<IMAddrBookItem>) data
						.getSerializableExtra("selectedItems");
				ZoomMessenger zoomMessenger = PTApp.getInstance().getZoomMessenger();
				if (zoomMessenger == null) {
					return;
				}

				if (selectedItems != null) {
					// Every picked jid is sent to the setting, including ones left out of the list
					// for lacking a display name. For example, picking three contacts where one
					// has no name adds two rows but passes three jids to applyPersonSetting.
					List<String> jids = new ArrayList<>();
					for (IMAddrBookItem item : selectedItems) {
						jids.add(item.jid);
						ContactEntry entry = new ContactEntry(zoomMessenger, item.jid);
						if (!TextUtils.isEmpty(entry.displayName)) {
							contacts.add(entry);
						}
					}

					sortContacts(contacts);

					NotificationSettingMgr notificationSettingMgr = PTApp.getInstance().getNotificationSettingMgr();
					if (notificationSettingMgr != null) {
						// Jids passed as the first argument are added; deletion elsewhere passes
						// them as the second argument.
						notificationSettingMgr.applyPersonSetting(jids, null);
					}
					adapter.notifyDataSetChanged();
				}
				// Runs even when selectedItems is null, so visibility is refreshed after any OK
				// result that arrives while a messenger exists.
				updateVisibility();
				break;
		}
	}

	@Override
	public void onClick(@NonNull View v) {
		int id = v.getId();
		if (id == ViewIds.btnBack) {
			finishFragment(true);
		} else if (id == ViewIds.panelAddContact) {
			// Picker options: several contacts at once, robots and the current user excluded, not
			// limited to the same org, a new selection required, and at most
			// getMaxChatGroupBuddyNumber picks.
			MMSelectContactsActivity.SelectContactsParams option = new MMSelectContactsActivity.SelectContactsParams();

			option.title = getString(CallHistoryStringRes.zm_lbl_receive_notifications_add_contacts_31156);
			getString(CallHistoryStringRes.zm_btn_ok);
			option.isMultiSelect = true;
			option.includeRobot = false;
			option.includeMe = false;
			option.onlySameOrg = false;
			option.mustHaveNewSelection = true;
			option.maxSelectCount = PTApp.getInstance().getMaxChatGroupBuddyNumber();
			// Current jids are passed as preSelectedItems; with an empty list that field is left
			// unset.
			if (!contacts.isEmpty()) {
				ArrayList<String> jids = new ArrayList<>();
				for (ContactEntry entry : contacts) {
					jids.add(entry.jid);
				}
				option.preSelectedItems = jids;
			}
			MMSelectContactsActivity.show(this, option, 1, null);
		} else if (id == ViewIds.panelRemoveAll) {
			// The dialog finds this fragment again through its class-name tag when confirmed,
			// instead of holding a reference to it.
			RemoveAllDialogFragment f = new RemoveAllDialogFragment();
			f.show(getFragmentManager(), RemoveAllDialogFragment.class.getName());
		}
	}

	@Nullable
	public static NotificationContactsFragment findFragment(
			@NonNull FragmentManager fm) {
		return (NotificationContactsFragment) fm
				.findFragmentByTag(NotificationContactsFragment.class.getName());
	}

	public static void show2(@NonNull Fragment parentFragment) {
		Bundle args = new Bundle();
		SimpleActivity
				.show(parentFragment, NotificationContactsFragment.class.getName(),
						args, 0, true, 1);
	}

	@Override
	@Nullable
	public View onCreateView(@NonNull LayoutInflater inflater,
							 @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(LayoutIds.zm_notification_add_contact, container, false);

		backButton = (Button) view.findViewById(ViewIds.btnBack);
		addContactPanel = (LinearLayout) view.findViewById(ViewIds.panelAddContact);
		listView = (ListView) view.findViewById(ViewIds.listView);
		removeAllPanel = (LinearLayout) view.findViewById(ViewIds.panelRemoveAll);
		notificationLabel = (TextView) view.findViewById(ViewIds.notification_label);

		return view;
	}

	/**
	 * Hides the list, remove-all panel and label together when there are no contacts, and shows
	 * them together otherwise; the add panel is not touched here.
	 */
	public final void updateVisibility() {
		int visibility = contacts.isEmpty() ? View.GONE : View.VISIBLE;
		listView.setVisibility(visibility);
		removeAllPanel.setVisibility(visibility);
		notificationLabel.setVisibility(visibility);
	}

	/**
	 * Registered in onStart and removed in onStop; its one override only calls the superclass.
	 */
	@NonNull
	public NotificationSettingUI.SimpleNotificationSettingUIListener settingListener = new NotificationSettingUI.SimpleNotificationSettingUIListener() {
		@Override
		public void OnHLPersonSettingUpdated() {
			super.OnHLPersonSettingUpdated();
		}
	};

	public static void refreshView(NotificationContactsFragment notificationContactsFragment) {
		notificationContactsFragment.updateVisibility();
	}

	@Override
	public void onStart() {
		super.onStart();
		// Registration here is paired with removal in onStop, so the listener is attached only
		// while the fragment is started.
		NotificationSettingUI.getInstance().addListener(settingListener);
		backButton.setOnClickListener(this);
		addContactPanel.setOnClickListener(this);
		removeAllPanel.setOnClickListener(this);

	}

	@Override
	public void onStop() {
		super.onStop();
		NotificationSettingUI.getInstance().removeListener(settingListener);
	}

	public class ContactsAdapter extends BaseAdapter {

		public LayoutInflater inflater;

		public List<ContactEntry> contacts;

		public ContactsAdapter(@NonNull Context context,
							   @NonNull List<ContactEntry> entries) {
			inflater = LayoutInflater.from(context);
			contacts = entries;
		}

		@Override
		public int getCount() {
			return contacts.size();
		}

		@Override
		public Object getItem(int position) {
			return contacts.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		@Nullable
		public View getView(final int position, @Nullable View convertView,
							ViewGroup parent) {
			View view = convertView;
			if (view == null) {
				view = inflater.inflate(LayoutIds.zm_notification_contact_list_item,
						parent, false);
			}
			TextView nameTextView = (TextView) view
					.findViewById(ViewIds.zm_notification_contact_list_item_name);
			ImageView deleteBtn = (ImageView) view
					.findViewById(ViewIds.zm_notification_contact_list_item_delete_btn);
			ContactEntry entry = contacts.get(position);
			nameTextView.setText(entry.displayName);

			// The handler keeps the position from this bind. It removes that jid from the setting,
			// drops the row from the shared list, and refreshes the list and visibility. If the
			// manager is missing, the row is still removed locally.
			deleteBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					NotificationSettingMgr notificationSettingMgr = PTApp
							.getInstance().getNotificationSettingMgr();
					if (notificationSettingMgr != null) {
						ArrayList<String> jids = new ArrayList<>();
						jids.add(contacts.get(position).jid);
						notificationSettingMgr.applyPersonSetting(null, jids);
					}
					contacts.remove(position);
					notifyDataSetChanged();
					refreshView(NotificationContactsFragment.this);
				}
			});

			return view;
		}
	}

	/**
	 * Pairs a jid with a display name resolved once at construction; the name may be null or
	 * empty, and callers drop such entries.
	 */
	public class ContactEntry {
		@NonNull
		public String jid;

		@Nullable
		public String displayName;

		public ContactEntry(@NonNull ZoomMessenger zoomMessenger, @NonNull String jid) {
			this.jid = jid;
			this.displayName = BuddyNameUtil.getBuddyDisplayName(zoomMessenger.getBuddyWithJID(jid), null);
		}
	}

	/**
	 * Sorts in place by display name, using the default-locale collator at PRIMARY strength, so
	 * case and accent differences are ignored. For example, "emile" and "Émile" compare equal and
	 * keep their existing order, because Collections.sort is stable. A null list or a list of
	 * fewer than two entries is left unchanged.
	 */
	public final void sortContacts(@Nullable final List<ContactEntry> entries) {
		if (entries != null && entries.size() >= 2) {
			final Collator collator = Collator.getInstance(CompatUtils.getDefaultLocale());
			collator.setStrength(Collator.PRIMARY);
			Collections.sort(entries, new Comparator<Object>() {
				@Override
				public int compare(@NonNull Object lhs, @NonNull Object rhs) {
					ContactEntry e1 = (ContactEntry) lhs;
					ContactEntry e2 = (ContactEntry) rhs;
					return collator.compare(e1.displayName, e2.displayName);
				}
			});
		}
	}

	/**
	 * Removes every listed jid from the setting in one call, then empties the list; jids never
	 * listed because they lacked a name are not included.
	 */
	public void removeAllContacts() {
		NotificationSettingMgr notificationSettingMgr = PTApp.getInstance().getNotificationSettingMgr();
		if (notificationSettingMgr != null) {
			ArrayList<String> jids = new ArrayList<>();
			for (ContactEntry entry : contacts) {
				jids.add(entry.jid);
			}
			notificationSettingMgr.applyPersonSetting(null, jids);
		}
		contacts.clear();
		adapter.notifyDataSetChanged();
		updateVisibility();
	}

	/**
	 * Static nested confirmation dialog that reaches the contacts list through findFragment on its
	 * activity's fragment manager.
	 */
	public static class RemoveAllDialogFragment extends ZMDialogFragment {

		public Button removeButton = null;

		public RemoveAllDialogFragment() {
			setCancelable(true);
		}

		@Override
		@NonNull
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			AlertDialog2.Builder builder = new AlertDialog2.Builder(getActivity());
			builder.setTitle2(CallHistoryStringRes.zm_lbl_receive_notifications_remove_all_31156);
			builder.setMessage(CallHistoryStringRes.zm_lbl_receive_notification_remove_all_msg_31156);
			builder.setNegativeButton(CallHistoryStringRes.zm_btn_cancel, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(@NonNull DialogInterface dialog, int which) {
					dialog.cancel();
				}
			});
			// Note: set empty stub here, and override onClick() listener later
			builder.setPositiveButton(CallHistoryStringRes.zm_lbl_confirm, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// stub
				}
			});
			return builder.create();
		}

		// The positive button's own click listener removes all contacts and dismisses the dialog.
		@Override
		public void onResume() {
			super.onResume();
			final AlertDialog2 dialog = (AlertDialog2) getDialog();
			// A null button leaves only the empty positive listener from onCreateDialog; otherwise
			// this View listener makes confirmation call removeAllAndDismiss.
			removeButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);

			if (removeButton != null) {
				removeButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						removeAllAndDismiss(RemoveAllDialogFragment.this);
					}

				});
			}
		}

		@Override
		public void onStart() {
			super.onStart();
		}

		/**
		 * If the activity, the fragment manager or the list fragment is missing, it returns early,
		 * removing nothing and leaving the dialog open. The cast requires the host activity to be
		 * a ZMActivity.
		 */
		public static void removeAllAndDismiss(@NonNull RemoveAllDialogFragment removeAllDialogFragment) {
			ZMActivity activity = (ZMActivity) removeAllDialogFragment.getActivity();
			if (activity == null) {
				return;
			}
			FragmentManager fragmentManager = activity.getSupportFragmentManager();
			if (fragmentManager == null) {
				return;
			}
			NotificationContactsFragment notificationContactsFragment = NotificationContactsFragment
					.findFragment(fragmentManager);
			if (notificationContactsFragment == null) {
				return;
			}
			notificationContactsFragment.removeAllContacts();
			removeAllDialogFragment.dismissAllowingStateLoss();
		}
	}
}
