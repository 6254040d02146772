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

import app.callback.IntObjectCallback;
import e.a.a.enums.BaseUrlType;
import app.prefs.PrefStore;
import app.net.ApiRequest;
import app.ui.base.BaseFragment;
import app.util.AppHelper;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.adapters.recyleradapters.EndoscopyAdapter;
import edu.lormelia.family_hifazat.models.EndoscopyModel;
import edu.lormelia.family_hifazat.models.SearchModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.TitleBar;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Lists the member's endoscopy records and downloads a report when the adapter passes one back.
 */
public class EndoscopyFragment extends BaseFragment implements View.OnClickListener, IntObjectCallback {

    public Unbinder unbinder;
    public AnyTextView emptyView;
    public RecyclerView recyclerView;
    /**
     * hasVisitId and visitId are set by newInstance and also kept in the arguments bundle, which
     * onCreate reads back.
     */
    public boolean hasVisitId;
    public int visitId;
    public ArrayList<EndoscopyModel> endoscopyModels;
    public EndoscopyAdapter adapter;

    /**
     * Retrieves the drawer lock mode.
     *
     * @return an integer indicating the drawer lock mode.
     */
    @Override
    public int getDrawerLockMode() {
        return DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
    }

    /**
     * Returns the layout ID.
     *
     * @return the layout ID
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_pattern_recyler_view;
    }

    /**
     * Sets the custom title bar for this screen.
     *
     * @param titleBar the title bar to be customized
     */
    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.resetViews();
        titleBar.setTitle("Endoscopy");
        titleBar.setActivity((Activity) getBaseActivity());
        titleBar.showUserInfo(session.getUserDetail(), getContext());
        titleBar.setActivity(getBaseActivity());
    }

    /**
     * Sets up the adapter.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            hasVisitId = getArguments().getBoolean("hasVisitId", hasVisitId);
            visitId = getArguments().getInt("visitId", visitId);
        }

        // The adapter keeps this same list instance. Refreshes therefore change it in place and
        // never replace it.
        endoscopyModels = new ArrayList<>();
        adapter = new EndoscopyAdapter(getBaseActivity(), endoscopyModels, this);
    }

    /**
     * Called when a view is clicked.
     *
     * @param view the view that was clicked
     */
    @Override
    public void onClick(View view) {
    }

    /**
     * Called when an item in the view is clicked.
     *
     * @param parent   the AdapterView where the click happened
     * @param view     the view that was clicked
     * @param position the position of the view in the adapter
     * @param id       the row id of the item that was clicked
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /**
     * Inflates the view and binds it with the provided butterknife.
     *
     * @param inflater  the LayoutInflater that can be used to inflate views in this fragment
     * @param container If non-null, this is the parent view that the fragment's UI should be attached to.  The fragment should not add the view itself, but this can be used to generate the LayoutParams of the view.
     * @param bundle    If non-null, this fragment is being re-constructed from a previous saved state as given here.
     * @return the view that was inflated and bound
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = super.onCreateView(inflater, container, bundle);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Called after the view is created.
     *
     * @param view               the view that was created
     * @param savedInstanceState the saved state of the fragment, or null if none exists
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getBaseActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_fall_bottom);
        recyclerView.setAdapter(adapter);

        // When isResumed is set, no request is sent and the list already shown is kept.
        if (isResumed)
            return;
        session = PrefStore.getInstance(getContext());
        // A MemberEntity of "FMIC", in any letter case, selects the FMIC base URL. Every other
        // value selects the AHFA base URL.
        loadList(session.getString("MemberEntity").equalsIgnoreCase("FMIC") ? BaseUrlType.BASE_URL_FOR_FMIC : BaseUrlType.AHFA_BASE_URL);
    }

    /**
     * Called when the view is destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls recyclerView and emptyView once super.onDestroyView has run.
        unbinder.unbind();
    }

    /**
     * The two fields and the arguments bundle carry the visit filter.
     */
    public static EndoscopyFragment newInstance(boolean hasVisitId, int visitId) {
        Bundle args = new Bundle();
        EndoscopyFragment fragment = new EndoscopyFragment();
        fragment.hasVisitId = hasVisitId;
        fragment.visitId = visitId;
        args.putBoolean("hasVisitId", hasVisitId);
        args.putInt("visitId", visitId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void refresh() {
    }

    /**
     * Called with an item from the adapter; downloads its report when it is an endoscopy model.
     *
     * @param reportPath the index of the object in the data source
     * @param o          the item passed by the adapter
     */

    @Override
    public void onIntObjectResult(int reportPath, Object o) {
        // Items that are not EndoscopyModel are ignored, and the int argument is not used. The
        // base URL is chosen by the same MemberEntity rule as loadList.
        if (o instanceof EndoscopyModel) {
            EndoscopyModel endoscopyModel = (EndoscopyModel) o;
            session = PrefStore.getInstance(getContext());
            downloadReport(endoscopyModel, session.getString("MemberEntity").equalsIgnoreCase("FMIC") ? BaseUrlType.BASE_URL_FOR_FMIC : BaseUrlType.AHFA_BASE_URL);
        }
    }

    /**
     * Loads a list of EndoscopyModel based on a URL type.
     *
     * @param warmBaseUrlType The type of URL to use for the request.
     */
    public final void loadList(BaseUrlType warmBaseUrlType) {
        SearchModel warningDSearchModel = new SearchModel();
        warningDSearchModel.setMRNumber(getUser().getMRNumber());
        // The visit ID is sent only when hasVisitId is true; otherwise it is null. For example,
        // (false, 42) sends a null visit ID.
        warningDSearchModel.setVisitID(hasVisitId ? String.valueOf(visitId) : null);

        new ApiRequest(getBaseActivity(), getStoredValue(), warmBaseUrlType)
                .callServiceForList(getBaseActivity().decrypt("dDp0oPY8G/z90zJOGptbI4hugyU53cSQM63yf/o6eeQ=\n"), warningDSearchModel.toString(),
                        new ApiRequest.ApiCallback() {

                            /**
                             * Called when an error occurs while performing an operation.
                             */
                            @Override
                            public void onFailure() {
                                // On failure the empty view is shown, and any rows already loaded
                                // stay in the list.
                                emptyView.setVisibility(View.VISIBLE);
                            }

                            /**
                             * Called when the response is successfully received.
                             *
                             * @param response The web response containing the data.
                             */
                            @Override
                            public void onSuccess(WebResponse<ArrayList<JsonObject>> response) {
                                Type type = new TypeToken<ArrayList<EndoscopyModel>>() {
                                }.getType();

                                // The raw JsonObject list is written back to JSON and read again
                                // as EndoscopyModel objects.
                                ArrayList<EndoscopyModel> samplingBuffEpis = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(AppHelper.getGsonWithoutDateTimeAdapter().toJson(response.result), type);
                                // Clearing and refilling the list the adapter holds keeps both in
                                // sync before notifyDataSetChanged.
                                endoscopyModels.clear();
                                endoscopyModels.addAll(samplingBuffEpis);
                                adapter.notifyDataSetChanged();
                                // The empty view is visible exactly when no records came back.
                                if (endoscopyModels.size() > 0) {
                                    emptyView.setVisibility(View.GONE);
                                } else {
                                    emptyView.setVisibility(View.VISIBLE);
                                }
                            }
                        });
    }

    /**
     * Downloads a report based on the given endoscopy model and base URL type.
     *
     * @param endoscopyModel The endoscopy model for which to download the report
     * @param warmBaseUrlType The base URL type for the report
     */
    public final void downloadReport(EndoscopyModel endoscopyModel, BaseUrlType warmBaseUrlType) {
        // The report path is sent as a quoted JSON string, so report.pdf goes out as "report.pdf"
        // with the quotes included.
        new ApiRequest(getBaseActivity(), getStoredValue(), warmBaseUrlType)
                .postForString(getBaseActivity().decrypt("DNu8CdlPS/4oPPwj9Du9JvS5GHT+GSMKQrhWQPXpFtU=\n"), JSONObject.quote(endoscopyModel.getReportpath()),
                        new ApiRequest.StringCallback() {
                            @Override
                            public void onFailure() {
                            }

                            /**
                             * A callback that is called when a string is received from an API request.
                             *
                             * @param response the received string
                             */
                            @Override
                            public void onSuccess(WebResponse<String> response) {
                                savePdf(response);
                            }

                        });
    }
}
