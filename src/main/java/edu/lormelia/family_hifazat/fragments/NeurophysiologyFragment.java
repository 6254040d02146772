/*
 * Fetches the patient's neurophysiology studies and shows them in a list, optionally limited to
 * one visit. The service is chosen by the stored MemberEntity. newInstance puts hasVisitId and
 * visitId both in fields and in the arguments. onCreate restores them and builds the adapter over
 * the studies list, and onViewCreated attaches the adapter and starts loadStudies unless the
 * inherited isResumed flag is set. A tap with a non-empty balance message shows that message in a
 * dialog; any other tap fetches the report and passes it to the inherited savePdf.
 */
package edu.lormelia.family_hifazat.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import app.callback.IntObjectCallback;
import app.callbacks.DialogDismissCallback;
import app.net.ApiRequest;
import app.prefs.PrefStore;
import app.util.AppHelper;
import app.util.anim.DialogUtils2;

import e.a.a.enums.BaseUrlType;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.adapters.recyleradapters.NeurophysiologyAdapter;
import edu.lormelia.family_hifazat.fragments.abstracts.GenericDialogFragment;
import edu.lormelia.family_hifazat.models.NeurophysiologyModel;
import edu.lormelia.family_hifazat.models.SearchModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.TitleBar;

import java.util.ArrayList;

/**
 * The patient's neurophysiology studies (all, or one visit's); a tap saves the study's report as a
 * PDF, or shows its balance message when one is set.
 */
public class NeurophysiologyFragment extends BoundFragment implements IntObjectCallback {

    public RecyclerView recyclerNeurophysiology;
    public AnyTextView emptyView;
    /**
     * Created once in onCreate and shared with the adapter. loadStudies only clears and refills
     * it, so the adapter always sees the same instance.
     */
    public ArrayList<NeurophysiologyModel> studies;
    public NeurophysiologyAdapter adapter;
    public boolean hasVisitId;
    public int visitId;

    public static NeurophysiologyFragment newInstance(boolean hasVisitId, int visitId) {
        NeurophysiologyFragment fragment = new NeurophysiologyFragment();
        fragment.hasVisitId = hasVisitId;
        fragment.visitId = visitId;
        Bundle args = new Bundle();
        args.putBoolean("hasVisitId", hasVisitId);
        args.putInt("visitId", visitId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pattern_recyler_view;
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.resetViews();
        titleBar.setTitle("Neurophysiology");
        titleBar.showBackButton(getBaseActivity());
        titleBar.showUserInfo(PrefStore.getInstance(getContext()).getUserDetail(), getContext());
        titleBar.showHomeButton(getBaseActivity());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Values from the arguments take precedence. The field values serve only as defaults
            // when a key is absent.
            hasVisitId = getArguments().getBoolean("hasVisitId", hasVisitId);
            visitId = getArguments().getInt("visitId", visitId);
        }
        studies = new ArrayList<>();
        // Built in onCreate rather than in onViewCreated, so the adapter and its data outlive a
        // rebuilt view.
        adapter = new NeurophysiologyAdapter(getBaseActivity(), studies, this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerNeurophysiology.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        recyclerNeurophysiology.setAdapter(adapter);
        // When the inherited isResumed flag is true, the new view is wired to the existing adapter
        // and no request is sent.
        if (isResumed) {
            return;
        }
        // The inherited session is refreshed from PrefStore before the request goes out.
        session = PrefStore.getInstance(getContext());
        loadStudies(baseUrlType());
    }

    public BaseUrlType baseUrlType() {
        // A MemberEntity equal to FMIC, in any letter case, picks BASE_URL_FOR_FMIC. Every other
        // value picks AHFA_BASE_URL.
        return PrefStore.getInstance(getContext()).getString("MemberEntity").equalsIgnoreCase("FMIC") ? BaseUrlType.BASE_URL_FOR_FMIC : BaseUrlType.AHFA_BASE_URL;
    }

    public final void loadStudies(BaseUrlType baseUrlType) {
        SearchModel model = new SearchModel();
        model.setMRNumber(getUser().getMRNumber());
        // Without a visit, VisitID stays null, so all studies are asked for. With one, for example
        // visitId 42, it is sent as the string "42".
        model.setVisitID(hasVisitId ? String.valueOf(visitId) : null);
        new ApiRequest(getBaseActivity(), getStoredValue(), baseUrlType).callServiceForList("NeurophysiologyManager.GetNeurophysiologyList", model.toString(), new ApiRequest.ApiCallback() {
            @Override
            public void onSuccess(WebResponse<ArrayList<JsonObject>> response) {
                // The list result is written back to JSON and parsed again as NeurophysiologyModel
                // objects, using the Gson that has no date-time adapter.
                ArrayList<NeurophysiologyModel> list = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(AppHelper.getGsonWithoutDateTimeAdapter().toJson(response.result), new TypeToken<ArrayList<NeurophysiologyModel>>() {
                }.getType());
                studies.clear();
                studies.addAll(list);
                adapter.notifyDataSetChanged();
                // The empty view shows for an empty result and also on failure.
                emptyView.setVisibility(studies.size() > 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFailure() {
                emptyView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onIntObjectResult(int position, Object result) {
        NeurophysiologyModel study = (NeurophysiologyModel) result;
        // A non-empty balance message takes the place of the report. It is shown in a dialog with
        // an OK button, and the method returns before any request is made.
        if (study.getBalanceMessage() != null && !study.getBalanceMessage().isEmpty()) {
            GenericDialogFragment dialog = GenericDialogFragment.newInstance();
            DialogUtils2.showGenericDialog(getBaseActivity(), dialog, "", study.getBalanceMessage(), "OK", null, new DialogDismissCallback(this, dialog), null);
            return;
        }
        // The study's toString is the request body. The returned string goes straight to the
        // inherited savePdf.
        new ApiRequest(getBaseActivity(), getStoredValue(), baseUrlType()).postForString("NeurophysiologyManager.GetNeurophysiologyReport", study.toString(), new ApiRequest.StringCallback() {
            @Override
            public void onSuccess(WebResponse<String> response) {
                savePdf(response);
            }

            @Override
            public void onFailure() {
            }
        });
    }
}
