/*
 * Lets the user rename one personal buddy group, identified by the group id that launch puts in
 * the arguments. onCreateView builds the name field and buttons. onActivityCreated then reads the
 * id, looks the group up through the messenger, and fills in the field and the lower-cased
 * originalName. A text watcher enables the Next button only for a non-blank name that differs,
 * ignoring case, from originalName. On Next, onClick rejects a name matching a built-in contact
 * label or an existing group name, ignoring case, by showing a toast; otherwise it renames the
 * group and closes.
 */
package app.sip.diagnostics;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zipow.videobox.SimpleActivity;
import com.zipow.videobox.ptapp.PTApp;
import com.zipow.videobox.ptapp.mm.ZoomBuddyGroup;
import com.zipow.videobox.ptapp.mm.ZoomMessenger;

import java.util.ArrayList;

import app.helpers.AccessibilityTextBuilder;
import app.resources.CallHistoryStringRes;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.androidlib.util.StringUtil;
import us.zoom.androidlib.util.UIUtil;

/**
 * Rename a buddy group.
 */
public class RenameBuddyGroupDialog extends ZMDialogFragment implements View.OnClickListener {
  public EditText editName;

  public Button nextButton;

  @Nullable
  public String groupId;
  @Nullable
  public String originalName;

  @Override
  public void onClick(@NonNull View v) {
    // Only the two buttons wired in onCreateView register this listener, so any other id does
    // nothing.
    int id = v.getId();

    if (id == ViewIds.btnCancel) {
      // Closes the keyboard tied to the name field, then finishes through dismiss.
      UIUtil.closeSoftKeyboard(getContext(), editName);

      dismiss();

    } else if (id == ViewIds.btnNext) {
      ZMActivity activity = (ZMActivity) getActivity();
      if (activity == null) {
        return;
      }

      // An empty result leaves the screen open with nothing changed.
      String name = AccessibilityTextBuilder.getTrimmedText(editName);
      if (TextUtils.isEmpty(name)) {
        return;
      }

      ZoomMessenger messenger = PTApp.getInstance().getZoomMessenger();
      if (messenger == null) {
        return;
      }

      // If the group can no longer be found by its id, the click is ignored and the screen stays
      // open.
      ZoomBuddyGroup buddyGroup = messenger.getBuddyGroupByXMPPId(groupId);
      if (buddyGroup == null) {
        return;
      }
      // If the text equals the current name exactly, no rename is sent and the screen just closes.
      if (!TextUtils.equals(name, buddyGroup.getName())) {
        boolean found = false;
        if (!TextUtils.isEmpty(name)) {
          // When the context or messenger is unavailable, the duplicate check is skipped and found
          // stays false, so the rename still goes ahead.
          Context ctx = getContext();
          if (ctx != null) {
            ZoomMessenger zoomMessenger = PTApp.getInstance().getZoomMessenger();
            if (zoomMessenger != null) {
              // Comparisons are made in lower case, so "Phone" and "phone" count as the same name.
              String lowerName = name.trim().toLowerCase();
              ArrayList<String> lst = new ArrayList<>();
              // Each call adds its label to the list and hands back the resources for the next one.
              lst.add(AccessibilityTextBuilder.collectStringResource(
                  AccessibilityTextBuilder.collectStringResource(
                      AccessibilityTextBuilder.collectStringResource(ctx.getResources(),
                          CallHistoryStringRes.zm_mm_lbl_auto_answer_contacts_68451, lst, ctx),
                      CallHistoryStringRes.zm_mm_lbl_star_contacts_68451, lst, ctx),
                  CallHistoryStringRes.zm_mm_lbl_phone_contacts_68451, lst, ctx)
                  .getString(CallHistoryStringRes.zm_mm_lbl_external_contacts_68451));
              // First the name is checked against the built-in contact list labels, which a custom
              // group may not reuse.
              for (String label : lst) {
                if (StringUtil.isSameString(label.toLowerCase(), lowerName)) {
                  found = true;
                  break;
                }
              }
              if (!found) {
                // Then every existing group is checked, including the one being renamed. Its own
                // name differing only in case would count as a duplicate, but the text watcher
                // disables Next for that input.
                for (int i = 0; i < zoomMessenger.getBuddyGroupCount(); i++) {
                  ZoomBuddyGroup otherGroup = zoomMessenger.getBuddyGroupAt(i);
                  if (otherGroup != null) {
                    String groupName = otherGroup.getName();
                    if (!TextUtils.isEmpty(groupName) && StringUtil.isSameString(groupName.toLowerCase(), lowerName)) {
                      found = true;
                      break;
                    }
                  }
                }
              }
            }
          }
        }

        // A duplicate keeps the screen open so the user can edit the name.
        if (found) {
          Toast.makeText(getContext(), CallHistoryStringRes.zm_msg_create_custom_duplicate_79838, Toast.LENGTH_LONG).show();
          return;
        } else {
          messenger.modifyPersonalBuddyGroupName(groupId, name);
          UIUtil.closeSoftKeyboard(getContext(), editName);
        }
      }
      dismiss();
    }
  }

  public static void launch(@Nullable Fragment fragment, String gorupId, int requestCode) {
    if (fragment != null && !TextUtils.isEmpty(gorupId)) {
      // The id is stored under the key that onActivityCreated reads back.
      Bundle args = AccessibilityTextBuilder.createBundle("EXTRA_GROUP_ID", gorupId);
      SimpleActivity.showFragmentForResult(fragment, RenameBuddyGroupDialog.class.getName(), args, requestCode, true, 1);
    }
  }

  @Override
  public void dismiss() {
    // Cancel and Next both close through here, so the closing behaviour is set in one place.
    finishFragment(true);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Runs after onCreateView, so editName already exists here.
    Bundle arguments = getArguments();
    if (arguments == null) {
      return;
    }

    groupId = arguments.getString("EXTRA_GROUP_ID");

    // Without a group id, or when the messenger or the group cannot be found, there is nothing to
    // rename and the screen closes at once.
    if (TextUtils.isEmpty(groupId)) {
      dismiss();
      return;
    }

    ZoomMessenger messenger = PTApp.getInstance().getZoomMessenger();
    if (messenger == null) {
      dismiss();
      return;
    }

    ZoomBuddyGroup buddyGroup = messenger.getBuddyGroupByXMPPId(groupId);
    if (buddyGroup == null) {
      dismiss();
      return;
    }
    // Lower-cased for the case-insensitive check in the text watcher. It must be set before
    // setText below, because setText fires that watcher.
    originalName = buddyGroup.getName();
    if (originalName != null) {
        originalName = originalName.toLowerCase();
    }
    // Filling in the current name leaves Next disabled until the user changes it.
    editName.setText(buddyGroup.getName());
  }

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(LayoutIds.zm_mm_rename_contact_group, container, false);

    nextButton = (Button)view.findViewById(ViewIds.btnNext);
    editName = (EditText) view.findViewById(ViewIds.edtName);
    editName.addTextChangedListener(new TextWatcher() {

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
                                    int after) {
      }

      @Override
      public void afterTextChanged(@NonNull Editable s) {
        String name = s.toString();
        name = name.trim();
        // For example, with originalName "family", typing " Family " trims and lowers to "family",
        // so Next stays disabled; "Family2" enables it.
        nextButton.setEnabled(!TextUtils.isEmpty(name) && !name.toLowerCase().equals(originalName));
      }
    });

    View btnCancel = view.findViewById(ViewIds.btnCancel);
    btnCancel.setOnClickListener(this);
    nextButton.setOnClickListener(this);

    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }
}
