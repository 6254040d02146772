/*
 * Dialog fragment for editing the signed-in user's signature held by ZoomMessenger. onCreateView
 * inflates the layout, fills the field from getMyself().getSignature(), and wires the clear,
 * cancel and save buttons and the keyboard action to onClick or saveSignature. saveSignature sends
 * the text only while the connection is good and otherwise shows a disconnected toast. Between
 * onResume and onPause a messenger UI listener reloads the field when vCard info for the own jid
 * arrives.
 */
package app.sip.diagnostics;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.ViewIds;

import com.zipow.videobox.SimpleActivity;
import com.zipow.videobox.ptapp.PTApp;
import com.zipow.videobox.ptapp.ZoomLogEventTracking;
import com.zipow.videobox.ptapp.ZoomMessengerUI;
import com.zipow.videobox.ptapp.mm.ZoomBuddy;
import com.zipow.videobox.ptapp.mm.ZoomMessenger;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.androidlib.util.StringUtil;
import us.zoom.androidlib.util.UIUtil;

public class PersonalNoteDialog extends ZMDialogFragment implements View.OnClickListener {
    /**
     * Bound in onCreateView, so every method that reads it needs the view created first.
     */
    public EditText edtCustomStatus;

    public Button btnSave;

    /**
     * Visible only while the field has text, driven by the text watcher below.
     */
    public ImageView imgClear;

    /**
     * Created on the first onResume and kept, so the same instance is added on each resume and
     * removed on each pause.
     */
    public ZoomMessengerUI.IZoomMessengerUIListener mZoomMessengerUIListener;

    @Override
    public void onClick(@Nullable View v) {
        // A null view is ignored; an id matching none of the branches below does nothing.
        if (v == null) {
            return;
        }
        int id = v.getId();
        if (id == ViewIds.imgClear) {
            // Setting empty text also fires afterTextChanged, which hides imgClear.
            edtCustomStatus.setText("");
            ZoomLogEventTracking.eventTrackClearPersonalNote();
        } else if (id == ViewIds.btnCancel) {
            dismiss();
        } else if (id == ViewIds.btnSave) {
            saveSignature();
        }
    }

    /**
     * Reads the current field text; with no messenger it returns at once, without even the
     * disconnected toast.
     */
    public final void saveSignature() {
        String signature = edtCustomStatus.getText().toString();
        ZoomMessenger zoomMessenger = PTApp.getInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        boolean isConnectionGood = zoomMessenger.isConnectionGood();
        if (isConnectionGood) {
            String mProfileError = zoomMessenger.setUserSignature(signature);
            // The dialog dismisses only when setUserSignature returns a non-empty string; an empty
            // or null result leaves it open, while the tracking event is logged either way.
            if (!StringUtil.isEmptyOrNull(mProfileError)) {
                dismiss();
            }
            ZoomLogEventTracking.eventTrackSetPersonalNote();
            return;
        }
        // Offline path: the toast needs a context, so a detached fragment returns silently.
        FragmentActivity attachActivity = getActivity();
        if (attachActivity == null) {
            return;
        }
        Toast.makeText(attachActivity, StringIds.zm_msg_disconnected_try_again, Toast.LENGTH_LONG).show();
    }

    public static void show(Fragment fragment, int requestCode) {
        Bundle args = new Bundle();
        // Opens this class through SimpleActivity with an empty argument bundle, passing fragment
        // and requestCode along.
        SimpleActivity.show(
                fragment,
                PersonalNoteDialog.class.getName(),
                args,
                requestCode,
                true,
                1);
    }

    @Override
    public void dismiss() {
        // Hides the soft keyboard before finishing, so it does not stay open after the dialog
        // closes.
        UIUtil.closeSoftKeyboardInActivity((ZMActivity) getActivity());
        finishFragment(true);
    }

    public final void updateSignatureForJid(String jid) {
        ZoomMessenger zoomMessenger = PTApp.getInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        ZoomBuddy buddy = zoomMessenger.getMyself();
        if (buddy == null) {
            return;
        }
        // Only an event for the own jid reloads the field; for example a vCard event for another
        // contact leaves typed text untouched, while one for the user overwrites it.
        if (StringUtil.isSameString(buddy.getJid(), jid)) {
            String signatrue = buddy.getSignature();
            edtCustomStatus.setText(signatrue);
            // TextUtils.isEmpty also covers null, so length is never read from a null signature.
            if (!TextUtils.isEmpty(signatrue)) {
                edtCustomStatus.setSelection(signatrue.length());
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Not attached to container here; the fragment framework attaches the returned view.
        View v = inflater.inflate(LayoutIds.zm_custom_status, container, false);
        edtCustomStatus = v.findViewById(ViewIds.edtCustomStatus);
        btnSave = v.findViewById(ViewIds.btnSave);
        imgClear = v.findViewById(ViewIds.imgClear);
        edtCustomStatus.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(@NonNull Editable s) {
                int len = s.length();
                // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift
                // as text appears or clears.
                imgClear.setVisibility(len > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });

        // Prefill: with no messenger or no own buddy the field keeps its inflated content.
        ZoomMessenger zoomMessenger = PTApp.getInstance().getZoomMessenger();
        if (zoomMessenger != null) {
            ZoomBuddy buddy = zoomMessenger.getMyself();
            if (buddy != null) {
                String signature = buddy.getSignature();
                edtCustomStatus.setText(signature);
                if (!TextUtils.isEmpty(signature)) {
                    edtCustomStatus.setSelection(signature.length());
                }
            }
        }
        imgClear.setOnClickListener(this);
        v.findViewById(ViewIds.btnCancel).setOnClickListener(this);
        btnSave.setOnClickListener(this);
        edtCustomStatus.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Every editor action saves, whatever actionId is; returning true consumes the
                // event.
                saveSignature();
                return true;
            }
        });

        return v;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with addListener in onResume, so vCard events reach this dialog only while it is
        // resumed.
        ZoomMessengerUI.getInstance().removeListener(mZoomMessengerUIListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mZoomMessengerUIListener == null) {
            mZoomMessengerUIListener = new ZoomMessengerUI.SimpleZoomMessengerUIListener() {
                @Override
                public void Indicate_VCardInfoReady(String jid) {
                    // Filtering by jid happens in updateSignatureForJid.
                    updateSignatureForJid(jid);
                }
            };
        }
        ZoomMessengerUI.getInstance().addListener(mZoomMessengerUIListener);
    }

}
