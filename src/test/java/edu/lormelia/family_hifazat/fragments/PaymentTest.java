package edu.lormelia.family_hifazat.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.net.ApiClients;
import app.prefs.PrefStore;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.fragments.dialogs.SpinnerDialogFragment;
import edu.lormelia.family_hifazat.models.PaymentParameterModel;
import edu.lormelia.family_hifazat.models.receiving_model.UserDetailModel;

import java.time.Duration;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.AppointmentOperations;
import server.HospitalServer;

/**
 * The advance payment jobs through their screens, against the stand-in server, signed in as the
 * first test card's holder (MR 100-01-01); hosted as AppointmentsTest hosts the appointment screens.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    HospitalServer server;
    AppointmentsTest.Host activity;

    @Before
    public void signIn() throws Exception {
        server = new HospitalServer();
        ApiClients.setServerAddress("http://127.0.0.1:" + server.start(0) + "/");
        PrefStore session = PrefStore.getInstance(RuntimeEnvironment.getApplication());
        JsonObject member = AppointmentOperations.member(server.store, "100-01-01");
        session.putObject("uSXpKXAKW7J2i991cnD8fQ==\n", new Gson().fromJson(member, UserDetailModel.class));
        session.putValue("bSm32Nc/w7yCa+FQPI9okA==\n", server.store.issueToken("1000-0000-0001"));
        session.putValue("MemberEntity", "AHFA");
        activity = Robolectric.buildActivity(AppointmentsTest.Host.class).setup().get();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (server replies are posted to it). */
    <T> T waitFor(Supplier<T> condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T value = condition.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    <T extends Fragment> T open(T fragment) throws InterruptedException {
        activity.addFragment(fragment, false);
        waitFor(() -> fragment.getView() != null);
        return fragment;
    }

    static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    View row(RecyclerView list, int position) throws InterruptedException {
        return waitFor(() -> {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            return holder == null ? null : holder.itemView;
        });
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void cardPaymentChecksThePayeeFormThenOpensThePaymentPage() throws Exception {
        PaymentParameterModel parameters = new PaymentParameterModel();
        parameters.setAdvancePaymentAmount("1500");
        parameters.setAppointmentPurpose("Follow-up");
        parameters.setAppointmentReportingTime("06/01/2031 09:30");
        parameters.setPatientClinicID("C11");
        parameters.setSourceMethod("CreditDebit");
        parameters.setDoctorID("D001");
        parameters.setSourceVisitID("A1001");
        PaymentInfoFragment payee = open(PaymentInfoFragment.newInstance(parameters, null, false));
        waitFor(() -> payee.countryList.size() == 2);

        payee.edtFullName.setText("Imran Qureshi");
        payee.edtEmailAddress.setText("imran@mail.example");
        payee.edtCellNumber.setText("923001234567");
        payee.edtCurrentAddress.setText("House 4, Street 9");
        payee.edtCurrentCity.setText("Karachi");
        // No country yet: refused.
        click(payee.btnUpdate);
        assertEquals("Please select country", ShadowToast.getTextOfLatestToast());
        click(payee.txtCurrentCountry);
        SpinnerDialogFragment countries = waitFor(() -> (SpinnerDialogFragment) payee.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SpinnerDialogFragment).findFirst().orElse(null));
        click(row(countries.recyclerView, 0));
        click(countries.txtOK);
        assertEquals("Pakistan", payee.txtCurrentCountry.getText().toString());
        // A malformed e-mail address is refused by the field.
        payee.edtEmailAddress.setText("imran@");
        click(payee.btnUpdate);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("PaymentWebView"));

        payee.edtEmailAddress.setText("imran@mail.example");
        click(payee.btnUpdate);
        PaymentWebView page = waitFor(() -> (PaymentWebView) activity.getSupportFragmentManager().findFragmentByTag("PaymentWebView"));
        waitFor(() -> page.getView() != null);
        assertEquals("YzQs26WKufj9z5xginMh1byDODOlhJwJHAEjitBWVzo/GJLY3Z2ua0lcm3MndpCzVxm+nVtyQt4z\nkrrGwRrl8A==\n", page.url);
        assertEquals(View.VISIBLE, page.webView.getVisibility());
        assertEquals("PK", page.paymentInfo.getCountryID());
        assertEquals("+923001234567", page.paymentInfo.getCellPhoneNumber());
        assertEquals("100-01-01", page.paymentInfo.getMRNumber());
    }

    @Test
    public void billingInformationShowsTheVisitsBillLines() throws Exception {
        TimelineFragment timeline = open(TimelineFragment.newInstance());
        click(row(timeline.recyclerView, 1).findViewById(R.id.txtBill));
        BillingInformationFragment billing = waitFor(() -> (BillingInformationFragment) activity.getSupportFragmentManager().findFragmentByTag("BillingInformationFragment"));
        waitFor(() -> billing.getView() != null);

        // The discharged inpatient visit: not on board, admitted to discharged, service and room.
        assertEquals(View.GONE, billing.txtTitle.getVisibility());
        assertEquals("02-Jun-2026 08:00 AM to 05-Jun-2026", billing.txtDate.getText().toString());
        assertEquals("General Surgery | Ward 2 | Room 12 | Main Hospital", billing.txtServiceDetails.getText().toString());
        assertEquals(View.GONE, billing.empty_view.getVisibility());
        assertEquals(4, billing.adapter.getItemCount());
        assertEquals("Room charges", text(row(billing.recyclerView, 0), R.id.txtTitle));
        assertEquals("45,000", text(row(billing.recyclerView, 0), R.id.txtTotalAmount));
        assertEquals(View.VISIBLE, row(billing.recyclerView, 1).findViewById(R.id.contChild).getVisibility());
        assertEquals("Ward bed, 3 days", text(row(billing.recyclerView, 1), R.id.txtTitleChild));

        click(billing.txtOK);
        waitFor(() -> billing.getView() == null);
    }
}
