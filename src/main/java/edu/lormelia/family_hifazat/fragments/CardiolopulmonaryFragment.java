/*
 * Loads a member's cardiopulmonary entries into a list and, when a row's report or graph area is
 * tapped, posts that entry to the server and hands the string reply to savePdf. onCreate restores
 * the optional visit filter and creates the entry list and adapter. onCreateView binds the
 * recycler and empty-state views, and onViewCreated then attaches the adapter and requests the
 * list. The rows and the adapter share one list, which each reply refills in place. Every request
 * picks its base URL from the stored "MemberEntity" preference: FMIC for "FMIC" in any letter
 * case, AHFA for anything else.
 */
package edu.lormelia.family_hifazat.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.util.AppHelper;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import app.callback.IntObjectCallback;
import app.callback.VoidCallback;
import e.a.a.enums.BaseUrlType;
import app.ui.base.BaseFragment;
import app.util.anim.DialogUtils2;
import app.prefs.PrefStore;
import app.net.ApiRequest;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.adapters.recyleradapters.CardioAdapter;
import edu.lormelia.family_hifazat.fragments.abstracts.GenericDialogFragment;
import edu.lormelia.family_hifazat.models.CardioModel;
import edu.lormelia.family_hifazat.models.SearchModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.TitleBar;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * The fragment is handed to the adapter as its callback, so row clicks come back through
 * onItemClick.
 */
public class CardiolopulmonaryFragment extends BaseFragment implements View.OnClickListener , IntObjectCallback {

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    public Unbinder unbinder;
    /**
     * Filled by the view binding and set back to null on unbind, which is why the request
     * callbacks check it before touching the view.
     */
    public RecyclerView recyclerCardio;
    public AnyTextView emptyView;
    /**
     * The same list instance is held by the adapter, so it is cleared and refilled rather than
     * replaced.
     */
    public ArrayList<CardioModel> cardioModels;
    public CardioAdapter adapter;
    /**
     * When false, no visit ID is sent and the server is asked for entries from all visits.
     */
    public boolean hasVisitId;
    public int visitId;

    /**
     * The visit filter is written straight into fields on the new instance, and is also kept in
     * the arguments bundle so it survives recreation.
     */
    public static CardiolopulmonaryFragment newInstance(boolean hasVisitId, int visitId) {
        Bundle args = new Bundle();
        CardiolopulmonaryFragment fragment = new CardiolopulmonaryFragment();
        fragment.hasVisitId = hasVisitId;
        fragment.visitId = visitId;
        args.putBoolean("hasVisitId", hasVisitId);
        args.putInt("visitId", visitId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setUpRecycler();

        // When the inherited resumed flag is set, the list already loaded is kept and no request
        // is made.
        if (isResumed) {
            return;
        } else {
            session = PrefStore.getInstance(getContext());
            // For example, a stored entity of "fmic" selects BASE_URL_FOR_FMIC, and "AHFA" or any
            // other value selects AHFA_BASE_URL.
            loadCardioList((session.getString("MemberEntity").equalsIgnoreCase("FMIC")? BaseUrlType.BASE_URL_FOR_FMIC:BaseUrlType.AHFA_BASE_URL));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pattern_recyler_view;
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.resetViews();
        titleBar.setTitle("Cardiopulmonary");
        titleBar.showBackButton((Activity) getBaseActivity());
        titleBar.showUserInfo(session.getUserDetail(), getContext());
        titleBar.showHomeButton(getBaseActivity());
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void refresh() {

    }

    @Override
    public int getDrawerLockMode() {
        // Keeps the navigation drawer closed and unopenable on this screen.
        return DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Arguments built by newInstance always hold both keys, so checking "visitId" alone is
        // enough to read both.
        if (args != null && args.containsKey("visitId")) {
            hasVisitId = args.getBoolean("hasVisitId");
            visitId = args.getInt("visitId");
        }

        // The list and adapter are created before any view exists, so they survive view recreation
        // and setUpRecycler reattaches the same adapter.
        cardioModels = new ArrayList<>();
        adapter = new CardioAdapter(getBaseActivity(), cardioModels, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs the generated CardiolopulmonaryFragment_ViewBinding, which fills
        // recyclerCardio and emptyView from the inflated layout.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a second unbind throws IllegalStateException.
        unbinder.unbind();
    }

    /**
     * Needs recyclerCardio to be bound already, so it may run only after onCreateView.
     */
    public final void setUpRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseActivity());
        recyclerCardio.setLayoutManager(linearLayoutManager);
        ((DefaultItemAnimator) recyclerCardio.getItemAnimator()).setSupportsChangeAnimations(false);
        AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_fall_bottom);
        recyclerCardio.setAdapter(adapter);
    }

    /**
     * The request body is the search model's string form, carrying the user's MR number and, only
     * when a visit filter is set, the visit ID as text, e.g. visitId 42 becomes "42".
     */
    public final void loadCardioList(BaseUrlType urlType) {
        SearchModel searchModel = new SearchModel();
        searchModel.setMRNumber(getUser().getMRNumber());
        searchModel.setVisitID(hasVisitId ? String.valueOf(visitId) : null);
        new ApiRequest(getBaseActivity(), getStoredValue(), urlType).callServiceForList(
                getBaseActivity().decrypt("dKZmP8klrYYZcYvdQc0uQUXBBB+thl34x5nv5mCEuXXIkd/cdQAvdngnOq67wPFo\n"), searchModel.toString(), new ApiRequest.ApiCallback() {
                    @Override
                    public void onFailure() {
                        // The response can arrive after the view is destroyed, in which case
                        // emptyView is already null.
                        if (emptyView != null) {
                            emptyView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onSuccess(WebResponse<ArrayList<JsonObject>> response) {

                        Type type = new TypeToken<ArrayList<CardioModel>>() {
                        }.getType();

                        // The result is serialised back to JSON and parsed again so each generic
                        // JsonObject becomes a typed CardioModel.
                        ArrayList<CardioModel> array = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(AppHelper.getGsonWithoutDateTimeAdapter().toJson(response.result), type);
                        // The shared list is updated and the adapter notified before the view
                        // check, so the data stays current even if the view is gone.
                        cardioModels.clear();
                        cardioModels.addAll(array);

                        adapter.notifyDataSetChanged();
                        if (recyclerCardio == null || emptyView == null) {
                            return;
                        }

                        // With at least one entry the empty message is hidden; with none it is
                        // shown.
                        if (cardioModels.size() > 0) {
                            setUpRecycler();
                            emptyView.setVisibility(View.GONE);
                        } else {
                            emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View childView, int position, long id) {
        // The position indexes the adapter's own item list, which is the cardioModels list filled
        // by loadCardioList.
        CardioModel model = adapter.items.get(position);
        // A pending balance message is shown instead of requesting the report or graph
        switch (childView.getId()) {
            case R.id.RlReport:
                if (model.getBalanceMessage() != null && !model.getBalanceMessage().isEmpty()) {
                    showBalanceDialog(model);
                    break;
                }
                // The base URL is chosen by the same member-entity rule used when loading the
                // list.
                session = PrefStore.getInstance(getContext());
                submitReport(model, (session.getString("MemberEntity").equalsIgnoreCase("FMIC")? BaseUrlType.BASE_URL_FOR_FMIC:BaseUrlType.AHFA_BASE_URL));
                break;
            case R.id.RlGraph:
                if (model.getBalanceMessage() != null && !model.getBalanceMessage().isEmpty()) {
                    showBalanceDialog(model);
                    break;
                }
                session = PrefStore.getInstance(getContext());
                submitCardioModel(model, (session.getString("MemberEntity").equalsIgnoreCase("FMIC")? BaseUrlType.BASE_URL_FOR_FMIC:BaseUrlType.AHFA_BASE_URL));
                break;


        }
    }

    /**
     * Shows a dialog with an empty title, the entry's balance message and a single OK button that
     * only dismisses it.
     */
    public final void showBalanceDialog(CardioModel model) {
        GenericDialogFragment balanceDailog = GenericDialogFragment.newInstance();
        DialogUtils2.showGenericDialog(getBaseActivity(), balanceDailog, "", model.getBalanceMessage(), "OK", null, new VoidCallback() {
            @Override
            public void onCallback() {
                balanceDailog.dismiss();
            }
        }, null);
    }


    /**
     * Posts the entry's string form to the report endpoint, whose path comes from the activity's
     * decrypt call, and passes a successful reply to savePdf.
     */
    public final void submitReport(CardioModel model, BaseUrlType urlType) {
        new ApiRequest(getBaseActivity(), getStoredValue(), urlType).postForString(
                getBaseActivity().decrypt("dKZmP8klrYYZcYvdQc0uQWHfFvelfIN/MAOXUTWQG0ashLThoQCsZEF2ZxED4ui4\n"), model.toString(), new ApiRequest.StringCallback() {
                    @Override
                    public void onFailure() {
                    }

                    @Override
                    public void onSuccess(WebResponse<String> webResponse) {
                        savePdf(webResponse);
                    }
                });
    }

    /**
     * Used for the graph area; same flow as submitReport, but posts to a different endpoint.
     */
    public final void submitCardioModel(CardioModel model, BaseUrlType urlType) {
        new ApiRequest(getBaseActivity(), getStoredValue(), urlType).postForString(
                getBaseActivity().decrypt("dKZmP8klrYYZcYvdQc0uQcgxGx0gwKllPUt7DlNHChmuzg7SudLyGsKS/+dKgNu8\n"), model.toString(), new ApiRequest.StringCallback() {
                    @Override
                    public void onFailure() {
                    }

                    @Override
                    public void onSuccess(WebResponse<String> webResponse) {
                        savePdf(webResponse);
                    }
                });
    }

    @Override
    public void onIntObjectResult(int jobId, Object result) {

    }
}
