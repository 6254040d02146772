/*
 * newInstance parses the two flag texts and stores the listener and the amount in fields, with an
 * empty argument bundle. onCreateView shows the amount and only the enabled method buttons. A tap
 * on either method reaches the listener with the id text and two empty strings, and the dialog
 * stays open. Any other click wired here, such as Cancel, dismisses the dialog.
 */
package edu.lormelia.family_hifazat.fragments.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.callback.ViewStringsCallback;

import edu.lormelia.family_hifazat.R;

/**
 * Offers the advance-payment methods that the server's flags enable for the amount. The chosen
 * method reaches the listener as its string resource id written as decimal text
 * (String.valueOf(R.string.EASYPAISA) or String.valueOf(R.string.CREDIT_DEBIT)).
 */
public class PaymentOptionsDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Kept only in this field; it must be non-null before a method button is tapped.
     */
    public ViewStringsCallback paymentListener;
    public String amount;
    public boolean easyPaisaEnabled;
    public boolean creditCardEnabled;

    /**
     * The flags are the stored "true"/"false" texts of IsCreditCardPayEnabled and
     * IsEasyPaisaPayEnabled, in that order.
     */
    public static PaymentOptionsDialog newInstance(ViewStringsCallback listener, String amount,
                                                   String creditCardEnabled, String easyPaisaEnabled) {
        PaymentOptionsDialog fragment = new PaymentOptionsDialog();
        fragment.setArguments(new Bundle());
        fragment.paymentListener = listener;
        fragment.amount = amount;
        // Boolean.parseBoolean returns true only for "true" in any letter case. For example,
        // "TRUE" gives true, while "yes", "" or null give false and hide that button.
        fragment.easyPaisaEnabled = Boolean.parseBoolean(easyPaisaEnabled);
        fragment.creditCardEnabled = Boolean.parseBoolean(creditCardEnabled);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_payment_options, container, false);
        ((TextView) view.findViewById(R.id.txtAmount)).setText("Rs. " + amount);
        View easyPaisa = view.findViewById(R.id.btnEasyPaisa);
        View creditCard = view.findViewById(R.id.btnCreditDebit);
        // When both flags are false, only Cancel is left to tap.
        easyPaisa.setVisibility(easyPaisaEnabled ? View.VISIBLE : View.GONE);
        creditCard.setVisibility(creditCardEnabled ? View.VISIBLE : View.GONE);
        easyPaisa.setOnClickListener(this);
        creditCard.setOnClickListener(this);
        view.findViewById(R.id.btnCancel).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnEasyPaisa) {
            // R.string.EASYPAISA is an int resource id, and String.valueOf turns it into its
            // decimal digits. The dialog is not dismissed here, so closing it is left to the
            // listener.
            paymentListener.onViewStringsResult(view, String.valueOf(R.string.EASYPAISA), "", "");
        } else if (view.getId() == R.id.btnCreditDebit) {
            paymentListener.onViewStringsResult(view, String.valueOf(R.string.CREDIT_DEBIT), "", "");
        } else {
            dismiss();
        }
    }
}
