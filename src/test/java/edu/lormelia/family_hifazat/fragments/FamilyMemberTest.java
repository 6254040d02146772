package edu.lormelia.family_hifazat.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.function.Supplier;

import app.net.ApiClients;
import app.prefs.PrefStore;
import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.activities.HomeActivity;
import edu.lormelia.family_hifazat.models.receiving_model.UserDetailModel;
import server.AppointmentOperations;
import server.HospitalServer;

/**
 * Family members from home's add-member bar, signed in as the first test card.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyMemberTest {

    HospitalServer server;
    HomeActivity activity;

    @Before
    public void signIn() throws Exception {
        server = new HospitalServer();
        ApiClients.setServerAddress("http://127.0.0.1:" + server.start(0) + "/");
        PrefStore session = PrefStore.getInstance(RuntimeEnvironment.getApplication());
        session.putValue("bSm32Nc/w7yCa+FQPI9okA==\n", server.store.issueToken("1000-0000-0001"));
        session.putValue("efuwUE+GBa+HzbiFCL22yw==\n", "1000-0000-0001");
        session.putValue("MemberEntity", "AHFA");
        JsonObject member = AppointmentOperations.member(server.store, "100-01-01");
        session.putObject("uSXpKXAKW7J2i991cnD8fQ==\n", new Gson().fromJson(member, UserDetailModel.class));
    }

    @After
    public void stop() {
        server.stop();
    }

    <T> T waitFor(Supplier<T> condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T value = condition.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("condition not met");
    }

    <T> T find(Class<T> type) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (type.isInstance(fragments.get(i))) return type.cast(fragments.get(i));
        }
        return null;
    }

    @Test
    public void theCardsPendingRequestsListAndTheButtonOpensTheAddScreen() throws Exception {
        JsonObject request = new JsonObject();
        request.addProperty("CardNumber", "1000-0000-0001");
        request.addProperty("Name", "Zara Khan");
        request.addProperty("RelationshipDescription", "Daughter");
        request.addProperty("RequestStatusDescription", "Pending");
        request.addProperty("RequestedDateTime", "01/12/2026 10:00");
        server.store.list("memberRequests").add(request);
        JsonObject otherCard = request.deepCopy();
        otherCard.addProperty("CardNumber", "2000-0000-0002");
        server.store.list("memberRequests").add(otherCard);

        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.contMain);
        waitFor(() -> home.listFamilyMembers.getAdapter().getItemCount() == 3);
        home.contAddFamiltMember.performClick();
        FamilyMemberPendingRequestFragment pending = waitFor(() -> find(FamilyMemberPendingRequestFragment.class));
        waitFor(() -> pending.requests.size() == 1);
        RecyclerView list = pending.recylerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Zara Khan (Daughter)", ((TextView) row.findViewById(R.id.txtName)).getText().toString());
        assertEquals("Pending", ((TextView) row.findViewById(R.id.txtStatusType)).getText().toString());

        pending.fab.performClick();
        waitFor(() -> find(FamilyMemberAddFragment.class));
    }
}
