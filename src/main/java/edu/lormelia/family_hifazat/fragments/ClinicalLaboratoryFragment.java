/*
 * Lists laboratory orders. It fetches them once, keeps them all in allModels, and filters them
 * into models, the adapter's list, by the search text. A lab receipt takes priority and is looked
 * up by request number. Otherwise the patient's MR number is sent, with the visit id only when
 * hasVisit is set. A tapped order shows its balance message if there is one, else opens its
 * results.
 */
package edu.lormelia.family_hifazat.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.callback.IntObjectCallback;
import app.callbacks.DialogDismissListener;
import app.net.ApiRequest;
import app.util.AppHelper;
import app.util.anim.DialogUtils2;
import e.a.a.enums.BaseUrlType;
import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.adapters.recyleradapters.ClinicalLabAdapter;
import edu.lormelia.family_hifazat.fragments.abstracts.GenericDialogFragment;
import edu.lormelia.family_hifazat.models.LabOSRModel;
import edu.lormelia.family_hifazat.models.LaboratoryModel;
import edu.lormelia.family_hifazat.models.SearchModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;
import edu.lormelia.family_hifazat.widget.AnyEditTextView;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.TitleBar;

/**
 * The patient's laboratory orders (of one visit when opened for a visit, or of one lab receipt
 * when opened from the lab number login), searchable by the tests ordered.
 */
public class ClinicalLaboratoryFragment extends BoundFragment implements IntObjectCallback {
    public RecyclerView recyclerNeurophysiology;
    public AnyTextView emptyView;
    public AnyEditTextView edtSearchBar;
    public ImageView imgSearch;

    /**
     * Set only when opened from a lab receipt; when non-null it decides the query.
     */
    public LabOSRModel labReceipt;
    public boolean hasVisit;
    public int visitId;
    /**
     * Every order from the server; models holds the filtered subset the adapter shows.
     */
    public ArrayList<LaboratoryModel> allModels = new ArrayList<>();
    public ArrayList<LaboratoryModel> models = new ArrayList<>();
    public ClinicalLabAdapter adapter;

    /**
     * Values go into fields and, as JSON and primitives, into the arguments, so a recreated
     * fragment can restore them.
     */
    public static ClinicalLaboratoryFragment newInstance(LabOSRModel labReceipt, boolean hasVisit, int visitId) {
        ClinicalLaboratoryFragment fragment = new ClinicalLaboratoryFragment();
        fragment.labReceipt = labReceipt;
        fragment.hasVisit = hasVisit;
        fragment.visitId = visitId;
        Bundle args = new Bundle();
        args.putString("labReceipt", AppHelper.getGsonWithoutDateTimeAdapter().toJson(labReceipt));
        args.putBoolean("hasVisit", hasVisit);
        args.putInt("visitId", visitId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pattern_recyler_view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // The visitId key marks arguments written by newInstance; without it the field values stay
        // as they were.
        if (args != null && args.containsKey("visitId")) {
            labReceipt = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(args.getString("labReceipt"), LabOSRModel.class);
            hasVisit = args.getBoolean("hasVisit");
            visitId = args.getInt("visitId");
        }
        adapter = new ClinicalLabAdapter(getBaseActivity(), models, this);
        recyclerNeurophysiology.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerNeurophysiology.setAdapter(adapter);
        SearchModel model = new SearchModel();
        // A receipt's request number replaces the MR number and visit filter.
        if (labReceipt != null) {
            model.setRequestNumber(labReceipt.requestNumber);
        } else {
            model.setMRNumber(getUser().getMRNumber());
            // With no visit, VisitID is null, so the query covers all of the patient's orders.
            model.setVisitID(hasVisit ? String.valueOf(visitId) : null);
        }
        // The same FMIC test as ClinicalLabReportFragment.baseUrl; an entity of "fmic" matches as
        // well.
        BaseUrlType baseUrl = session.getString("MemberEntity").equalsIgnoreCase("FMIC")
                ? BaseUrlType.BASE_URL_FOR_FMIC : BaseUrlType.AHFA_BASE_URL;
        new ApiRequest(getBaseActivity(), getStoredValue(), baseUrl).callServiceForList("LaboratoryManager.GetLaboratoryList",
                model.toString(), new ApiRequest.ApiCallback() {
                    @Override
                    public void onSuccess(WebResponse<ArrayList<JsonObject>> response) {
                        // Round-tripped through Gson to turn the generic JsonObject list into
                        // LaboratoryModel objects.
                        ArrayList<LaboratoryModel> list = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(
                                AppHelper.getGsonWithoutDateTimeAdapter().toJson(response.result),
                                new TypeToken<ArrayList<LaboratoryModel>>() {
                                }.getType());
                        allModels.clear();
                        allModels.addAll(list);
                        // The reply may come after the user has left the screen.
                        if (getView() != null) {
                            // Applies the current search text to the new data, so a search typed
                            // while loading still filters.
                            onViewClicked();
                        }
                    }

                    @Override
                    public void onFailure() {
                        // Only the empty view changes, with whatever text it already has; the list
                        // stays as it was.
                        if (getView() != null) {
                            emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Shows the orders whose tests contain the search text (all of them for an empty search).
     */
    public void onViewClicked() {
        // Lower-casing both sides makes the match ignore case; an empty search matches every order
        // with ordered tests.
        String search = edtSearchBar.getStringTrimmed().toLowerCase();
        models.clear();
        for (LaboratoryModel model : allModels) {
            // Orders whose ordered text is null are always filtered out, even for an empty search.
            if (model.getOrdered() != null && model.getOrdered().toLowerCase().contains(search)) {
                models.add(model);
            }
        }
        adapter.notifyDataSetChanged();
        // Set on every filter, since failure handling shows the empty view without setting text.
        emptyView.setText(R.string.no_record_found);
        emptyView.setVisibility(models.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * A tapped order with a balance due shows the balance message; any other opens its results.
     */
    @Override
    public void onIntObjectResult(int position, Object item) {
        LaboratoryModel model = (LaboratoryModel) item;
        // A null or empty balance message counts as nothing due.
        if (model.getBalanceMessage() != null && !model.getBalanceMessage().isEmpty()) {
            GenericDialogFragment dialog = GenericDialogFragment.newInstance();
            // The dialog has no title and only an OK button; DialogDismissListener handles closing
            // it.
            DialogUtils2.showGenericDialog(getBaseActivity(), dialog, "", model.getBalanceMessage(), "OK", null,
                    new DialogDismissListener(this, dialog), null);
        } else {
            getBaseActivity().addFragment(ClinicalLaboratoryDetailFragment.newInstance(model), true);
        }
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.resetViews();
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle("Clinical Laboratory");
        titleBar.setActivity(getBaseActivity());
        titleBar.showUserInfo(session.getUserDetail(), getContext());
    }
}
