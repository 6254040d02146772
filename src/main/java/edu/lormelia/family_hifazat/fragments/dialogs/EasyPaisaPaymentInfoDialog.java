/*
 * Collects an email address and a masked cell number for a payment whose amount comes from a
 * PaymentInfoModel, then reports them back through a ViewStringsCallback. newInstance stores the
 * callback and the model in plain fields. onCreate closes the dialog when either is absent.
 * onViewCreated sets up the number mask and validator, the saved email and the amount text, and
 * the companion binding class fills the view fields and routes both button clicks to
 * onViewClicked. On Proceed, both inputs must pass validation before the model is updated and the
 * callback fires.
 */
package edu.lormelia.family_hifazat.fragments.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.callback.ViewStringsCallback;
import app.util.anim.DialogUtils2;
import app.common.core.helpers.validators.CellNumberListener;
import app.prefs.PrefStore;
import app.core.common.widget.text.PatternTextWatcher;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.PaymentInfoModel;
import edu.lormelia.family_hifazat.widget.AnyEditTextView;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class EasyPaisaPaymentInfoDialog extends DialogFragment {


    public AnyEditTextView edtEmailAddress;
    public AnyEditTextView edtCellNumber;
    public Button btnCancel;
    public Button btnProceed;
    public AnyTextView txtAmount;
    public Unbinder unbinder;

    public String savedEmail;
    public ViewStringsCallback paymentListener;

    public PaymentInfoModel paymentInfo;


    /**
     * The arguments Bundle stays empty because the listener and model live only in fields, so an
     * instance recreated by the system starts without them.
     */
    public static EasyPaisaPaymentInfoDialog newInstance(ViewStringsCallback listener, PaymentInfoModel paymentInfo) {

        EasyPaisaPaymentInfoDialog fragment = new EasyPaisaPaymentInfoDialog();

        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        fragment.paymentListener = listener;
        fragment.paymentInfo = paymentInfo;

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogTheme);
        // Recreated by the system without the factory values, so there is nothing to show.
        if (paymentInfo == null || paymentListener == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_easy_paisa_payment_info, container);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set in onCreateView; the binding's unbind throws if it is called a second
        // time.
        unbinder.unbind();
    }


    /**
     * Cancel falls through to the shared dismiss at the end, while a failed check or an unknown id
     * returns early and leaves the dialog open. The callback receives the clicked view, an empty
     * first string, the email and the stripped number, in that order.
     */
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.btnCancel:
                break;

            case R.id.btnProceed:
                if (!edtEmailAddress.testValidity()) {
                    DialogUtils2.showToast(getContext(), "Please enter valid email address");
                    return;
                }
                if (!edtCellNumber.testValidity()) {
                    DialogUtils2.showToast(getContext(), "Please enter valid cell number");
                    return;
                }

                // The number is sent without the mask's dash; input without a dash is sent empty
                String result = edtCellNumber.getStringTrimmed().contains("-") ? edtCellNumber.getStringTrimmed().replace("-", "") : "";
                // The model is updated before the callback runs, so a callback that reads
                // paymentInfo sees the new email and number.
                paymentInfo.setEmailAddress(edtEmailAddress.getStringTrimmed());
                // For example, "0300-1234567" is stored and sent as "03001234567".
                paymentInfo.setCellPhoneNumber(result);
                paymentListener.onViewStringsResult(view, "", paymentInfo.getEmailAddress(), result);
                break;

            default:
                return;
        }
        dismiss();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Mirrors the guard in onCreate; without this return the amount line below would
        // dereference a null model.
        if (paymentInfo == null || paymentListener == null) {
            return;
        }


        // The mask is four digits, a dash and seven digits, and that dash is what the Proceed
        // handler removes before sending.
        edtCellNumber.addTextChangedListener(new PatternTextWatcher("9999-9999999", edtCellNumber, '-'));
        edtCellNumber.addValidator(new CellNumberListener());

        PrefStore sharePref = PrefStore.getInstance(getContext());
        savedEmail = sharePref.getUserDetail().getEmailAddress();

        edtEmailAddress.setText(savedEmail);
        // The amount gets a "Rs. " prefix, so a request amount of 500 reads "Rs. 500".
        txtAmount.setText("Rs. " + paymentInfo.getRequestAmount());

    }
}
