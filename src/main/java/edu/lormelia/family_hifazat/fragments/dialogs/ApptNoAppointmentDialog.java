/*
 * Shows a frameless dialog with a message text and a stop icon that can be hidden; the generated
 * binding makes its Yes button close it. newInstance puts the message and flag into the arguments,
 * and onCreate reads them back, so an instance the framework re-creates gets the same values.
 * onCreateView binds the views and applies both values, and onDestroyView releases that binding.
 */
package edu.lormelia.family_hifazat.fragments.dialogs;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public  class ApptNoAppointmentDialog extends DialogFragment {

    public String message;
    public Unbinder unbinder;

    public ImageView imgStop;

    public AnyTextView txtNoAppt;

    public Button btnYes;

    public Boolean hideStopIcon;

    /**
     * hard must not be null, because onCreateView unboxes hideStopIcon in its if and a null flag
     * throws there.
     */
    public static ApptNoAppointmentDialog newInstance(String m, Boolean hard) {

        ApptNoAppointmentDialog frag = new ApptNoAppointmentDialog();
        // The message and the icon flag are kept in the Bundle as well as in the fields set here.
        Bundle args = new Bundle(); frag.message = m;
        frag.hideStopIcon = hard;
        args.putString("message", m);
        args.putSerializable("hideStopIcon", hard);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without a message key the fields keep their current values, which are null on an
        // instance not made by newInstance.
        if (args != null && args.containsKey("message")) {
            message = args.getString("message");
            hideStopIcon = (Boolean) args.getSerializable("hideStopIcon");
        }
        // setStyle only takes effect when called before the dialog is created, which is why it
        // runs in onCreate.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogTheme);

    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_no_appointment, container);
        unbinder = ButterKnife.bind(this, view);

        txtNoAppt.setText(message);
        if (hideStopIcon){
            imgStop.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
