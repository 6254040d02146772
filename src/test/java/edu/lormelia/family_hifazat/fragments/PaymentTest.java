/*
 * Drives the appointment advance-payment flow and the visit bill through their fragments, each
 * added to a Host activity while the test server answers the app's calls. signIn marks the card as
 * signed in and copies three payment switches from the server's appVersion record into the session
 * preferences before the host activity is built, so the screens read them when they open.
 * paymentOptions and payByEasypaisa are shared steps: the first taps the payment area of the
 * list's first row and waits for the options dialog; the second fills the wallet details dialog
 * and returns the text of the alert that answers it. The tests check the screens and also the
 * payment records the server keeps in server.store.
 */
package edu.lormelia.family_hifazat.fragments;

import static edu.lormelia.family_hifazat.TestServer.waitFor;
import static edu.lormelia.family_hifazat.fragments.RecordsTest.click;
import static edu.lormelia.family_hifazat.fragments.RecordsTest.row;
import static edu.lormelia.family_hifazat.fragments.RecordsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;

import app.prefs.PrefStore;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.TestServer;
import edu.lormelia.family_hifazat.fragments.dialogs.EasyPaisaPaymentInfoDialog;
import edu.lormelia.family_hifazat.fragments.dialogs.PaymentOptionsDialog;
import edu.lormelia.family_hifazat.fragments.dialogs.SpinnerDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.PaymentOperations;

/**
 * The advance payment jobs through their screens, against the stand-in server, signed in as the
 * first test card's holder (MR 100-01-01); hosted as AppointmentsTest hosts the appointment screens.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest extends HostedScreens {

    @Before
    public void signIn() throws Exception {
        // TestServer.signIn hands back the session preferences, and the values put into them here
        // are the ones the payment screens read once the host starts.
        PrefStore session = TestServer.signIn("100-01-01");
        // The payment switches, as the start screen keeps them from the server's app version.
        JsonObject appVersion = server.store.object("appVersion");
        // A missing key in appVersion makes get return null, so the setup fails with an exception
        // rather than running with a switch unset.
        session.putValue("EnableAdvancePayment", appVersion.get("ISAPPTADVANCEPAYMENTENABLED").getAsString());
        session.putValue("IsEasyPaisaPayEnabled", appVersion.get("IsEasyPaisaPayEnabled").getAsString());
        session.putValue("IsCreditCardPayEnabled", appVersion.get("IsCreditCardPayEnabled").getAsString());
        // Host gives MainActivity's layout and containers without its login routing, so the tests
        // add fragments straight away with open.
        activity = Robolectric.buildActivity(Host.class).setup().get();
    }

    /** The appointment list's first row, whose advance payment is open, and its options dialog. */
    PaymentOptionsDialog paymentOptions(ClinicalAppointmentFragment list) throws InterruptedException {
        // row waits until the adapter holds position 0 and its holder is bound, so the appointment
        // list must have loaded at least one row.
        View appointment = row(list.recylerView, 0);
        // tap asserts the payment area is shown and has a size, so a hidden or unlaid-out payment
        // control fails here instead of being clicked blind.
        tap(appointment.findViewById(R.id.contPayment));
        // The options dialog is looked up among the activity's fragments and counts only once its
        // view exists; waitFor keeps asking until the lambda gives a non-null value.
        return waitFor(() -> (PaymentOptionsDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PaymentOptionsDialog && f.getView() != null).findFirst().orElse(null));
    }

    /** Pays by Easypaisa from the options dialog; returns the alert's message. */
    String payByEasypaisa(PaymentOptionsDialog options, String cellNumber) throws InterruptedException {
        click(options.getView().findViewById(R.id.btnEasyPaisa));
        EasyPaisaPaymentInfoDialog details = waitFor(() -> (EasyPaisaPaymentInfoDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EasyPaisaPaymentInfoDialog && f.getView() != null).findFirst().orElse(null));
        // The amount is shown formatted with a thousands separator, while the request the server
        // records holds the plain "1500".
        assertEquals("Rs. 1,500", details.txtAmount.getText().toString());
        details.edtEmailAddress.setText("imran@mail.example");
        details.edtCellNumber.setText(cellNumber);
        // Proceed sends the payment request; the server's reply ends up as the message of an
        // AlertDialog.
        click(details.btnProceed);
        // ShadowDialog.getShownDialogs holds every dialog shown so far, and the first showing
        // AlertDialog wins, so an earlier alert still on screen would be returned instead of the
        // new one.
        return waitFor(() -> ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog && d.isShowing())
                .map(d -> ((TextView) d.findViewById(android.R.id.message)).getText().toString()).findFirst().orElse(null));
    }

    @Test
    public void easypaisaAdvancePaymentGoesToTheGatewayAndShowsItsAnswer() throws Exception {
        ClinicalAppointmentFragment list = open(ClinicalAppointmentFragment.newInstance());
        PaymentOptionsDialog options = paymentOptions(list);
        // The server enables Easypaisa only.
        assertEquals(View.VISIBLE, options.getView().findViewById(R.id.btnEasyPaisa).getVisibility());
        // With the switches as copied in signIn the card option is hidden; the card tests turn
        // IsCreditCardPayEnabled on themselves.
        assertEquals(View.GONE, options.getView().findViewById(R.id.btnCreditDebit).getVisibility());

        // An empty cell number is refused and the details stay open.
        click(options.getView().findViewById(R.id.btnEasyPaisa));
        // The details dialog is found the same way payByEasypaisa finds it, but here the cell
        // number is left empty on purpose.
        EasyPaisaPaymentInfoDialog details = waitFor(() -> (EasyPaisaPaymentInfoDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EasyPaisaPaymentInfoDialog && f.getView() != null).findFirst().orElse(null));
        details.edtEmailAddress.setText("imran@mail.example");
        // Only the e-mail is filled, so Proceed must stop at the cell number check and send
        // nothing.
        click(details.btnProceed);
        assertEquals("Please enter valid cell number", ShadowToast.getTextOfLatestToast());
        // isAdded shows the refusal kept the details dialog open rather than closing it.
        assertTrue(details.isAdded());
        // Cancel closes the details so that paymentOptions can start the flow again from the list
        // row.
        click(details.btnCancel);

        // Unpaid by default: the gateway's message is shown.
        assertEquals(PaymentOperations.NOT_RECEIVED, payByEasypaisa(paymentOptions(list), "03001234567"));
        // The server records each request in order, so index 0 is the first attempt sent above.
        JsonObject request = server.store.list("payments").get(0).getAsJsonObject();
        assertEquals("03001234567", request.get("CellPhoneNumber").getAsString());
        assertEquals("1500", request.get("RequestAmount").getAsString());
        assertEquals("imran@mail.example", request.get("EmailAddress").getAsString());
        assertEquals("A1001", request.get("SourceVisitID").getAsString());
        // "N" follows from server.paymentReceived being false until the test sets it.
        assertEquals("N", request.get("Paid").getAsString());

        // Accepted only when the test says so.
        server.paymentReceived = true;
        // Dismissing every shown dialog removes the first alert, which is still showing, so
        // payByEasypaisa returns the second attempt's message.
        ShadowDialog.getShownDialogs().forEach(Dialog::dismiss);
        // The expected message ends in a space and is compared exactly.
        assertEquals("Your payment has been received ", payByEasypaisa(paymentOptions(list), "03001234567"));
        // Index 1 is the second request, marked paid once paymentReceived is true.
        assertEquals("Y", server.store.list("payments").get(1).getAsJsonObject().get("Paid").getAsString());
    }

    @Test
    public void cardPaymentChecksThePayeeFormThenOpensThePaymentPage() throws Exception {
        // The card switch is written through PrefStore.getInstance, overriding the value signIn
        // copied, before the options dialog reads it.
        PrefStore.getInstance(activity).putValue("IsCreditCardPayEnabled", "true");
        PaymentOptionsDialog options = paymentOptions(open(ClinicalAppointmentFragment.newInstance()));
        click(options.getView().findViewById(R.id.btnCreditDebit));
        // The payee form is added under the tag "PaymentInfoFragment"; its view and then the
        // two-entry country list from the server are awaited before filling it.
        PaymentInfoFragment payee = waitFor(() -> (PaymentInfoFragment) activity.getSupportFragmentManager().findFragmentByTag("PaymentInfoFragment"));
        waitFor(() -> payee.getView() != null);
        waitFor(() -> payee.countryList.size() == 2);

        // Fields are set with setText here; the recreation test below types into them instead.
        payee.edtFullName.setText("Imran Qureshi");
        payee.edtEmailAddress.setText("imran@mail.example");
        payee.edtCellNumber.setText("923001234567");
        payee.edtCurrentAddress.setText("House 4, Street 9");
        payee.edtCurrentCity.setText("Karachi");
        // No country yet: refused.
        click(payee.btnUpdate);
        // With every field but the country filled, the form refuses with this toast.
        assertEquals("Please select country", ShadowToast.getTextOfLatestToast());
        // The country field opens a SpinnerDialogFragment as the form's child; row 0 is picked and
        // OK confirms it.
        click(payee.txtCurrentCountry);
        SpinnerDialogFragment countries = waitFor(() -> (SpinnerDialogFragment) payee.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SpinnerDialogFragment).findFirst().orElse(null));
        click(row(countries.recyclerView, 0));
        click(countries.txtOK);
        assertEquals("Pakistan", payee.txtCurrentCountry.getText().toString());
        // A malformed e-mail address is refused by the field.
        payee.edtEmailAddress.setText("imran@");
        click(payee.btnUpdate);
        // No fragment tagged "PaymentWebView" shows the form stopped at the e-mail check.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("PaymentWebView"));

        payee.edtEmailAddress.setText("imran@mail.example");
        click(payee.btnUpdate);
        PaymentWebView page = waitFor(() -> (PaymentWebView) activity.getSupportFragmentManager().findFragmentByTag("PaymentWebView"));
        waitFor(() -> page.getView() != null);
        // The page's url is compared exactly with a fixed expected value, so any change in how the
        // payee data are turned into it fails here.
        assertEquals("YzQs26WKufj9z5xginMh1byDODOlhJwJHAEjitBWVzo/GJLY3Z2ua0lcm3MndpCzVxm+nVtyQt4z\nkrrGwRrl8A==\n", page.url);
        assertEquals(View.VISIBLE, page.webView.getVisibility());
        // The picked country is kept as its code, and the typed "923001234567" gains a leading
        // "+".
        assertEquals("PK", page.paymentInfo.getCountryID());
        assertEquals("+923001234567", page.paymentInfo.getCellPhoneNumber());
        assertEquals("100-01-01", page.paymentInfo.getMRNumber());
        assertEquals("A1001", page.paymentInfo.getSourceVisitID());
        assertEquals("CreditDebit", page.paymentInfo.getSourceMethod());
    }

    @Test
    public void cardPaymentCarriesOnWhenItsScreensAreRecreated() throws Exception {
        PrefStore.getInstance(activity).putValue("IsCreditCardPayEnabled", "true");
        // A controller of its own is built because recreate needs one; the activity signIn built
        // is set aside, while the card switch written above stays in preferences.
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        activity = controller.get();
        ClinicalAppointmentFragment list = open(ClinicalAppointmentFragment.newInstance());
        // The appointments' alerts, asked for after the list, have come before the screen turns.
        waitFor(() -> list.dummyAlertMessage.getHealthindicatorlist() != null);
        PaymentOptionsDialog options = paymentOptions(list);
        click(options.getView().findViewById(R.id.btnCreditDebit));
        PaymentInfoFragment opened = shown(PaymentInfoFragment.class);
        waitFor(() -> opened.countryList.size() == 2);

        // recreate destroys and rebuilds the activity; the restored PaymentInfoFragment is a new
        // instance, so it is found again and its country list is awaited again.
        activity = controller.recreate().get();
        PaymentInfoFragment payee = shown(PaymentInfoFragment.class);
        waitFor(() -> payee.countryList.size() == 2);
        // type taps the field and commits the text through an input connection, so the restored
        // views must be shown and editable.
        type(payee.edtFullName, "Imran Qureshi");
        type(payee.edtEmailAddress, "imran@mail.example");
        type(payee.edtCellNumber, "923001234567");
        type(payee.edtCurrentAddress, "House 4, Street 9");
        type(payee.edtCurrentCity, "Karachi");
        // pick waits until no earlier pick list is open on the form, then picks row 0 and
        // confirms.
        pick(payee, payee.txtCurrentCountry, 0);
        click(payee.btnUpdate);
        shown(PaymentWebView.class);

        // The second recreation happens with the payment page on top; its paymentInfo must come
        // back with the payee data and visit entered before it.
        activity = controller.recreate().get();
        PaymentWebView page = shown(PaymentWebView.class);
        assertEquals(View.VISIBLE, page.webView.getVisibility());
        assertEquals("+923001234567", page.paymentInfo.getCellPhoneNumber());
        assertEquals("100-01-01", page.paymentInfo.getMRNumber());
        assertEquals("A1001", page.paymentInfo.getSourceVisitID());
    }

    @Test
    public void billingInformationShowsTheVisitsBillLines() throws Exception {
        TimelineFragment timeline = open(TimelineFragment.newInstance());
        // Row 1 of the timeline is the discharged inpatient visit; its bill link adds
        // BillingInformationFragment under its class name as tag.
        click(row(timeline.recyclerView, 1).findViewById(R.id.txtBill));
        BillingInformationFragment billing = waitFor(() -> (BillingInformationFragment) activity.getSupportFragmentManager().findFragmentByTag("BillingInformationFragment"));
        waitFor(() -> billing.getView() != null);

        // The discharged inpatient visit: not on board, admitted to discharged, service and room.
        assertEquals(View.GONE, billing.txtTitle.getVisibility());
        assertEquals("02-Jun-2026 08:00 AM to 05-Jun-2026", billing.txtDate.getText().toString());
        assertEquals("General Surgery | Ward 2 | Room 12 | Main Hospital", billing.txtServiceDetails.getText().toString());
        assertEquals(View.GONE, billing.empty_view.getVisibility());
        // Four bill lines are listed; row 1 shows its child part, with the line's detail under
        // contChild.
        assertEquals(4, billing.adapter.getItemCount());
        assertEquals("Room charges", text(row(billing.recyclerView, 0), R.id.txtTitle));
        assertEquals("45,000", text(row(billing.recyclerView, 0), R.id.txtTotalAmount));
        assertEquals(View.VISIBLE, row(billing.recyclerView, 1).findViewById(R.id.contChild).getVisibility());
        assertEquals("Ward bed, 3 days", text(row(billing.recyclerView, 1), R.id.txtTitleChild));

        // Waiting for the view to be null shows OK removed the bill screen.
        click(billing.txtOK);
        waitFor(() -> billing.getView() == null);
    }
}
