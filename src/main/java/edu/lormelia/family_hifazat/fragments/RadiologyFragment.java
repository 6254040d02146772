/*
 * Shows the user's radiology records in a list. The records come from one of two API base URLs,
 * picked by a stored member entity value. Tapping a row's report or graph area opens a description
 * or scan screen. newInstance stores the visit filter in the arguments, and onCreate restores it
 * and builds the adapter over one list. onViewCreated sets up the RecyclerView and starts the
 * request, and the response callback refills that list and shows or hides the empty view. A
 * non-empty balance message on a row shows a dialog in place of navigation.
 */
package edu.lormelia.family_hifazat.fragments;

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

import app.callback.IntObjectCallback;
import app.callback.VoidCallback;
import e.a.a.enums.BaseUrlType;
import app.prefs.PrefStore;
import app.net.ApiRequest;
import app.ui.base.BaseFragment;
import app.util.anim.DialogUtils2;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import app.util.AppHelper;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.adapters.recyleradapters.RadiologyAdapter;
import edu.lormelia.family_hifazat.fragments.abstracts.GenericDialogFragment;
import edu.lormelia.family_hifazat.models.RadiologyModel;
import edu.lormelia.family_hifazat.models.SearchModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.TitleBar;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class RadiologyFragment extends BaseFragment implements View.OnClickListener, IntObjectCallback {

    public RecyclerView recyclerView;
    public AnyTextView emptyView;
    public RadiologyAdapter adapter;
    public ArrayList<RadiologyModel> models;
    public Unbinder unbinder;
    /**
     * When hasVisit is false the request carries no visit id and visitId is ignored.
     */
    public boolean hasVisit = false;
    public int visitId = 0;
    public RadiologyFragment() {
        // Required empty public constructor
    }

    /**
     * hasVisit and visitId are kept in the argument Bundle and read back in onCreate.
     */
    public static RadiologyFragment newInstance(boolean hasVisit, int visitId) {
        RadiologyFragment fragment = new RadiologyFragment();
        // The fields are also set directly so the values can be read before onCreate runs.
        // onCreate then overwrites them from the argument Bundle, which the platform keeps across
        // fragment recreation.
        fragment.hasVisit = hasVisit;
        fragment.visitId = visitId;
        Bundle args = new Bundle();
        args.putBoolean("hasVisit", hasVisit);
        args.putInt("visitId", visitId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getDrawerLockMode() {
        // The navigation drawer stays closed and cannot be swiped open while this fragment is
        // shown.
        return DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pattern_recyler_view;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void refresh() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // The defaults are the current field values, so a missing entry keeps the value from
            // newInstance, or false and 0. For example, newInstance(true, 42) is restored here as
            // hasVisit true and visitId 42.
            hasVisit = args.getBoolean("hasVisit", hasVisit);
            visitId = args.getInt("visitId", visitId);
        }
        // The adapter is created once per fragment instance with this list, and later responses
        // refill this same list object.
        models = new ArrayList<>();
        adapter = new RadiologyAdapter(getBaseActivity(), models, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The returned Unbinder is the generated binding. onDestroyView unbinds it, and a second
        // unbind on the same binding would throw.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void setupRecycler() {
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getBaseActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_fall_bottom);
        recyclerView.setAdapter(adapter);
    }

    /* Opens the scan or the report of the tapped row, or shows its balance message when one is set. */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row is taken from adapter.items, so position must index the adapter's current list.
        // The id of the tapped child view picks the branch.
        RadiologyModel item = adapter.items.get(position);
        switch (view.getId()) {
            case R.id.RlReport:
                // Only a non-null, non-empty balance message blocks navigation; an empty string
                // opens the screen as usual.
                if (item.getBalanceMessage() != null && !item.getBalanceMessage().isEmpty()) {
                    showBalanceDialog(item);
                    return;
                }
                // The description screen gets the row in its toString form, while the scan screen
                // below gets the model object itself.
                getBaseActivity().addFragment(RadiologyDescriptionFragment.newInstance(item.toString()), false);
                break;
            case R.id.RlGraph:
                if (item.getBalanceMessage() != null && !item.getBalanceMessage().isEmpty()) {
                    showBalanceDialog(item);
                    return;
                }
                getBaseActivity().addFragment(PacsFragment.newInstance(item), false);
                break;
        }
    }

    @Override
    public void onIntObjectResult(int position, Object item) {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupRecycler();

        // When isResumed is true the recycler is set up again but no request is sent, so the rows
        // already in models stay as they are.
        if (isResumed) return;
        session = PrefStore.getInstance(getContext());
        // The match ignores case, so "FMIC" and "fmic" both pick the FMIC base URL; any other
        // value picks the AHFA base URL.
        boolean isFmic = session.getString("MemberEntity").equalsIgnoreCase("FMIC");
        if (isFmic)
            fetchRadiology(BaseUrlType.BASE_URL_FOR_FMIC);
        else
            fetchRadiology(BaseUrlType.AHFA_BASE_URL);
    }

    private void fetchRadiology(BaseUrlType baseUrl) {
        SearchModel model = new SearchModel();
        // The request always carries the user's MR number, and the visit id stays null unless
        // hasVisit is set. For example, hasVisit true with visitId 42 sends VisitID "42", while
        // hasVisit false sends null.
        model.setMRNumber(getUser().getMRNumber());
        String possbileVisit = null;
        if(hasVisit) {
            model.setMRNumber(getUser().getMRNumber());
            possbileVisit = visitId + "";
        }
        model.setVisitID(possbileVisit);
        // The first argument comes from decrypting a stored string, and the second is the search
        // model in its toString form.
        new ApiRequest(getBaseActivity(), getStoredValue(), baseUrl).callServiceForList(
                getBaseActivity().decrypt("rYOe1qHl/B4h+/oIBWEgmMOFqE3nA6gKstDXikT9nX1IJp1r99gQhRQ2tvtAsHcw\n"),
                model.toString(), new ApiRequest.ApiCallback() {
                    @Override
                    public void onFailure() {
                        // On failure only the empty view is shown; models and the list keep
                        // whatever they held before.
                        emptyView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(WebResponse<ArrayList<JsonObject>> response) {
                        Type listType = new TypeToken<ArrayList<RadiologyModel>>() {
                        }.getType();
                        // The raw JsonObject list is written back to JSON and parsed with the
                        // TypeToken type. This turns each entry into a RadiologyModel, using the
                        // Gson instance that has no date-time adapter.
                        ArrayList<RadiologyModel> list = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(AppHelper.getGsonWithoutDateTimeAdapter().toJson(response.result), listType);
                        // Clearing before adding replaces the rows instead of appending to them.
                        // The list object handed to the adapter in onCreate is the one that
                        // changes, not a new list.
                        models.clear();
                        models.addAll(list);
                        adapter.notifyDataSetChanged();

                        // When rows arrive the recycler is set up again and the empty view is
                        // hidden; an empty result shows the empty view.
                        if (models.size() > 0) {
                            setupRecycler();
                            emptyView.setVisibility(View.GONE);
                        } else
                            emptyView.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void showBalanceDialog(RadiologyModel model) {
        // The callback captures this dialog reference, so pressing OK dismisses this dialog. The
        // title is empty and the body is the row's balance message.
        GenericDialogFragment dialog = GenericDialogFragment.newInstance();
        DialogUtils2.showGenericDialog(getBaseActivity(), dialog, "", model.getBalanceMessage(), "OK", null, new VoidCallback() {
            @Override
            public void onCallback() {
                dialog.dismiss();
            }
        }, null);
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        // resetViews runs first, then this screen's title and user details are applied. The user
        // details come from session, which onViewCreated assigns before it starts the request.
        titleBar.resetViews();
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle("Radiology");
        titleBar.setActivity(getBaseActivity());
        titleBar.showUserInfo(session.getUserDetail(), getContext());
        titleBar.setActivity(getBaseActivity());
    }
}
