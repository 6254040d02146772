/*
 * Lets the user pick one of three join options, coded 1 to 3, and keep a list of domains that is
 * shown and editable only under option 3. The chosen option is returned to the launching screen
 * together with the list. launchForResult passes the current code and a semicolon-joined domain
 * string as arguments. onCreateView splits that string into specifiedDomains, and saved instance
 * state, when present, replaces both values. showDomainEditor's dialog adds, edits or deletes
 * entries and then calls rebuildDomainViews, so the rows always mirror the list. Save joins the
 * list back with semicolons into the result intent.
 */
package app.sip.diagnostics;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zipow.videobox.SimpleActivity;

import java.util.ArrayList;

import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.ViewIds;
import app.ui.alert.AlertDialog2;
import app.ui.alert.AlertParams;
import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.androidlib.util.StringUtil;
import us.zoom.androidlib.util.UIUtil;
import us.zoom.androidlib.widget.ZMSettingsCategory;

public class AllowJoinDomainsFragment extends ZMDialogFragment
    implements View.OnClickListener {

    /**
     * Current option code; stays 1 when no arguments arrive and is changed only through
     * setUserType.
     */
    public int userType = 1;
    public ZMSettingsCategory domainsPanel;
    public ImageView everyoneImage;
    public ImageView anySignImage;
    public ImageView specifiedDomainsImage;
    public TextView domainsLabel;
    public Button addDomainButton;
    /**
     * Source of the domain rows and of the saved result; created empty in onCreateView, but it can
     * become null when restored state lacks the key, which is why each use checks it first.
     */
    @Nullable
    public ArrayList<CharSequence> specifiedDomains;
    /**
     * The same two keys carry the input arguments in and the result extras back out.
     */
    private static final String ARG_EXTRA_JOIN_USER_TYPE = "EXTRA_JOIN_USER_TYPE";
    private static final String ARG_EXTRA_SPECIFIED_DOMAINS = "EXTRA_SPECIFIED_DOMAINS";
    private static final String STATE_MUSER_TYPE = "mUserType";
    private static final String STATE_MSPECIFIED_DOMAINS = "mSpecifiedDomains";

    /**
     * Opens this screen through SimpleActivity so the result reaches the given fragment under
     * requestCode; specifiedDomains uses the same format the screen returns, e.g. "a.com;b.org". A
     * null fragment does nothing.
     */
    public static void launchForResult(@Nullable Fragment fragment, int requestCode,
                                       int userType, String specifiedDomains) {
        if (fragment == null) {
            return;
        }
        Bundle args = new Bundle();
        args.putInt(ARG_EXTRA_JOIN_USER_TYPE, userType);
        args.putString(ARG_EXTRA_SPECIFIED_DOMAINS, specifiedDomains);
        SimpleActivity.showForResult(fragment, AllowJoinDomainsFragment.class.getName(), args, requestCode,
            false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.zm_schedule_choose_user_type, container, false);
        addDomainButton = (Button) view.findViewById(ViewIds.btnAddNewDomain);
        domainsPanel = (ZMSettingsCategory) view.findViewById(ViewIds.panleDomains);
        everyoneImage = (ImageView) view.findViewById(ViewIds.imgEveryone);
        anySignImage = (ImageView) view.findViewById(ViewIds.imgAnySign);
        specifiedDomainsImage = (ImageView) view.findViewById(ViewIds.imgSpecifiedDomains);
        domainsLabel = (TextView) view.findViewById(ViewIds.txtDomainsLabel);
        view.findViewById(ViewIds.btnBack).setOnClickListener(this);
        view.findViewById(ViewIds.optEveryone).setOnClickListener(this);
        view.findViewById(ViewIds.optAnySign).setOnClickListener(this);
        view.findViewById(ViewIds.optSpecifiedDomains).setOnClickListener(this);
        view.findViewById(ViewIds.btnSave).setOnClickListener(this);
        addDomainButton.setOnClickListener(this);
        // A fresh list each time the view is built, filled from arguments below.
        specifiedDomains = new ArrayList<>();
        Bundle args = getArguments();
        if (args != null) {
            userType = args.getInt(ARG_EXTRA_JOIN_USER_TYPE);
            final String specifiedDomainsStr = args.getString(ARG_EXTRA_SPECIFIED_DOMAINS);
            // Example: "a.com;;b.org" splits into three parts; the empty middle part is skipped,
            // leaving two entries and two rows.
            if (!TextUtils.isEmpty(specifiedDomainsStr)) {
                String[] spli = specifiedDomainsStr.split(";");
                for (String domain : spli) {
                    if (this.specifiedDomains != null && !TextUtils.isEmpty(domain)) {
                        this.specifiedDomains.add(domain);
                    }
                }
                // Rows are built only for a non-empty argument string; whether the panel shows is
                // decided later by setUserType.
                rebuildDomainViews();
            }
        }
        // Saved state takes precedence over arguments, so edits made before the fragment was
        // recreated are kept.
        if (savedInstanceState != null) {
            userType = savedInstanceState.getInt(STATE_MUSER_TYPE);
            specifiedDomains = savedInstanceState.getCharSequenceArrayList(STATE_MSPECIFIED_DOMAINS);
        }
        // Runs even without arguments so the default option 1 shows its image and hides the domain
        // panel.
        setUserType(userType);
        return view;
    }

    @Override
    public void onClick(@Nullable View v) {
        if (v == null) {
            return;
        }
        int id = v.getId();
        if (id == ViewIds.btnAddNewDomain) {
            // A negative index opens the editor in add mode.
            showDomainEditor(-1);
        } else if (id == ViewIds.btnBack) {
            dismiss();
        } else if (id == ViewIds.optEveryone) {
            setUserType(1);
        } else if (id == ViewIds.optAnySign) {
            setUserType(2);
        } else if (id == ViewIds.optSpecifiedDomains) {
            setUserType(3);
        } else if (id == ViewIds.btnSave) {
            // Without an activity there is nowhere to put the result, so nothing is saved.
            final Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            final Intent intent = new Intent();
            intent.putExtra(ARG_EXTRA_JOIN_USER_TYPE, userType);
            // Entries are joined with ";" between them and none at the end, e.g. [a.com, b.org]
            // gives "a.com;b.org", the same format onCreateView splits; an empty list gives "".
            StringBuilder domaisStr = new StringBuilder();
            if (null == specifiedDomains) {
                return;
            }
            for (int i = 0; i < specifiedDomains.size(); i++) {
                domaisStr.append(specifiedDomains.get(i));
                if (i != specifiedDomains.size() - 1) {
                    domaisStr.append(";");
                }
            }
            intent.putExtra(ARG_EXTRA_SPECIFIED_DOMAINS, domaisStr.toString());
            // The result has to be set before dismiss closes the screen.
            activity.setResult(Activity.RESULT_OK, intent);
            dismiss();
        }
    }

    /**
     * Back and Save both close through finishFragment(true) rather than the usual dialog
     * dismissal.
     */
    @Override
    public void dismiss() {
        finishFragment(true);
    }

    /**
     * All three images are hidden first so exactly one shows for codes 1 to 3; any other code
     * leaves none visible and leaves the domain panel as it was.
     */
    public final void setUserType(int userType) {
        this.userType = userType;
        everyoneImage.setVisibility(View.GONE);
        anySignImage.setVisibility(View.GONE);
        specifiedDomainsImage.setVisibility(View.GONE);
        switch (this.userType) {
            case 1:
                everyoneImage.setVisibility(View.VISIBLE);
                setDomainsVisible(false);
                break;
            case 2:
                anySignImage.setVisibility(View.VISIBLE);
                setDomainsVisible(false);
                break;
            case 3:
                specifiedDomainsImage.setVisibility(View.VISIBLE);
                setDomainsVisible(true);
                break;
        }
    }

    /**
     * The label and the panel always change visibility together.
     */
    public final void setDomainsVisible(boolean visible) {
        domainsLabel.setVisibility(visible ? View.VISIBLE : View.GONE);
        domainsPanel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_MUSER_TYPE, userType);
        // Stores the current list so onCreateView can restore it after recreation.
        outState.putCharSequenceArrayList(STATE_MSPECIFIED_DOMAINS, specifiedDomains);
    }

    /**
     * Each row is tagged with its current list index and opens the editor for that entry; because
     * tags are reassigned on every rebuild, they stay correct after a delete shifts entries, e.g.
     * deleting index 0 of [a, b] leaves b tagged 0.
     */
    public final void rebuildDomainViews() {
        // Remove the domain rows, keeping the panel's last child; new rows are inserted before it.
        while (domainsPanel.getChildCount() > 1) {
            domainsPanel.removeViewAt(0);
        }
        if (null == specifiedDomains) {
            return;
        }
        for (int i = 0; i < specifiedDomains.size(); i++) {
            CharSequence domain = specifiedDomains.get(i);
            View settingsItem =
                View.inflate(getActivity(), LayoutIds.zm_schedule_domain_item, null);
            TextView txtDomian = settingsItem.findViewById(ViewIds.txtDomain);
            txtDomian.setText(domain);
            settingsItem.setTag(i);
            settingsItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(@NonNull View v) {
                    Object tagObj = v.getTag();
                    if (!(tagObj instanceof Integer)) {
                        return;
                    }
                    showDomainEditor((Integer) tagObj);
                }
            });
            // Inserting at childCount - 1 keeps rows in list order ahead of the retained last
            // child.
            domainsPanel.addView(settingsItem, domainsPanel.getChildCount() - 1);
        }
    }

    // A negative index adds a new domain; otherwise the domain at that index is edited or deleted.
    public final void showDomainEditor(final int index) {
        // An index past the end of the list, or a null list, returns without showing a dialog.
        final boolean edit = index >= 0;
        if (null == specifiedDomains || index >= specifiedDomains.size()) {
            return;
        }
        View view = View.inflate(getActivity(), LayoutIds.zm_schedule_input_domain, null);
        final EditText editor = (EditText) view.findViewById(ViewIds.edtDomainName);
        if (edit) {
            editor.setText(specifiedDomains.get(index));
            // Puts the cursor after the existing text.
            editor.setSelection(editor.length());
        }
        editor.setHint(StringIds.zm_hint_allow_join_input_domains);
        FragmentActivity activity = getActivity();
        AlertParams alertParams = new AlertParams(activity);
        alertParams.customView = view;
        alertParams.contentType = 5;
        alertParams.viewSpacingSpecified = false;
        alertParams.positiveButtonText = alertParams.context.getString(StringIds.zm_btn_save);
        // Saves the text as typed: edit mode replaces the entry at index, add mode appends it, and
        // the rows are rebuilt either way.
        alertParams.positiveButtonListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String domain = editor.getText().toString();
                if (edit) {
                    specifiedDomains.set(index, domain);
                } else {
                    specifiedDomains.add(domain);
                }
                rebuildDomainViews();
            }
        };
        alertParams.neutralText =
            alertParams.context.getString(StringIds.zm_btn_cancel);
        // Cancel only closes the dialog and leaves the list unchanged.
        alertParams.neutralListener = null;
        // Hides the soft keyboard whichever way the dialog closes.
        alertParams.onDismissListener = new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                UIUtil.closeSoftKeyboardInActivity((ZMActivity) getActivity());
            }
        };
        // Delete is offered only when editing an existing entry.
        if (edit) {
            alertParams.negativeButtonListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    specifiedDomains.remove(index);
                    rebuildDomainViews();
                }
            };
            alertParams.negativeButtonText =
                alertParams.context.getString(StringIds.zm_btn_delete);
        }
        AlertDialog2 dialog = new AlertDialog2(alertParams, alertParams.theme);
        alertParams.dialog = dialog;
        dialog.setCancelable(alertParams.cancelable);
        if (alertParams.onDismissListener != null) {
            dialog.setOnDismissListener(alertParams.onDismissListener);
        }
        // Save is enabled only while the text passes StringUtil.isValidDomain; this checks the
        // initial text (empty in add mode, the existing domain in edit mode), and the watcher
        // re-checks after each change.
        boolean validInput = StringUtil.isValidDomain(editor.getText().toString());
        editor.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(@NonNull Editable s) {
                boolean validInput = StringUtil.isValidDomain(s.toString());
                // Button -1 is DialogInterface.BUTTON_POSITIVE, the Save button configured above.
                dialog.getButton(-1).setEnabled(validInput);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        dialog.show();
        // The Save button's starting state is applied only after show().
        final Button button = dialog.getButton(-1);
        button.setEnabled(validInput);
    }
}
