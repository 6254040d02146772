/*
 * Shows the user's appointment history as a searchable list inside a parent appointment tab
 * layout. Once the view exists, it builds a search model from the user's MR number, picks a base
 * URL from the stored "MemberEntity" value and fetches the history. doctorList is shared with the
 * adapter, so both the fetch and the cancel callback change it and then call notifyDataSetChanged.
 * refresh connects the search box to the adapter's filter and registers a callback on the parent
 * so a cancelled appointment appears at the top. refresh needs the parent fragment to be an
 * AppointmentTabLayout, or its cast fails.
 */
package edu.lormelia.family_hifazat.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.util.AppHelper;

import com.github.clans.fab.FloatingActionButton;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import app.callback.TabCallback;
import app.callback.IntObjectCallback;
import app.ui.base.BaseFragment;
import app.prefs.PrefStore;
import app.net.ApiRequest;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.adapters.recyleradapters.AppointmentHistoryAdapter;
import edu.lormelia.family_hifazat.models.ApptCancelAppointmentModel;
import edu.lormelia.family_hifazat.models.DoctorProfileModel;
import edu.lormelia.family_hifazat.models.SearchModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;
import edu.lormelia.family_hifazat.widget.AnyEditTextView;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.TitleBar;

import e.a.a.enums.BaseUrlType;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class AppointmentHistoryFragment extends BaseFragment implements IntObjectCallback {


  /**
   * ButterKnife fills these fields in onCreateView, and unbind in onDestroyView sets them back to
   * null.
   */
  @BindView(R.id.recylerView)
  public RecyclerView recylerView;
  @BindView(R.id.emptyView)
  public AnyTextView emptyView;
  @BindView(R.id.edtSearchBar)
  public AnyEditTextView edtSearchBar;
  @BindView(R.id.imgSearch)
  public ImageView imgSearch;
  @BindView(R.id.contParent)
  public RelativeLayout contParent;
  @BindView(R.id.txtRandom)
  public AnyTextView txtRandom;
  @BindView(R.id.txtFasting)
  public AnyTextView txtFasting;
  @BindView(R.id.glucoTabs)
  public LinearLayout glucoTabs;
  @BindView(R.id.contParentLayout)
  public LinearLayout contParentLayout;
  @BindView(R.id.fab)
  public FloatingActionButton fab;

  /**
   * The adapter is built on doctorList itself, so changes to that list show up after a
   * notifyDataSetChanged call.
   */
  public AppointmentHistoryAdapter adapter;

  public Unbinder unbinder;
  public ArrayList<DoctorProfileModel> doctorList;
  /**
   * True when the trimmed search text is empty. It starts false until the first keystroke and
   * decides whether a tap on imgSearch clears the box.
   */
  public boolean searchEmpty;


  public static AppointmentHistoryFragment newInstance() {
    Bundle args = new Bundle();
    AppointmentHistoryFragment fragment = new AppointmentHistoryFragment();
    // The bundle is empty; the fragment reads no arguments.
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int getDrawerLockMode() {
    // The navigation drawer stays locked shut while this fragment is shown.
    return DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
  }

  public AppointmentHistoryFragment() {
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_general_recyler_view;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    unbinder = ButterKnife.bind(this, view);
    // The list and adapter are created here, before onViewCreated starts the fetch, so the request
    // callbacks always have a list to fill.
    doctorList = new ArrayList<>();
    adapter = new AppointmentHistoryAdapter(getBaseActivity(), doctorList, this);
    return view;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    SearchModel searchModel = new SearchModel();
    searchModel.setMRNumber(getUser().getMRNumber());
    // session is also read by setupTitleBar for the user info shown in the title bar.
    session = PrefStore.getInstance(getContext());
    // A stored value of "FMIC" in any letter case selects BASE_URL_FOR_FMIC; any other value
    // selects AHFA_BASE_URL.
    if (session.getString("MemberEntity").equalsIgnoreCase("FMIC"))
    {
      fetchHistory(searchModel, BaseUrlType.BASE_URL_FOR_FMIC);
    }
    else
    {
      fetchHistory(searchModel, BaseUrlType.AHFA_BASE_URL);
    }
    edtSearchBar.setVisibility(View.VISIBLE);
    imgSearch.setVisibility(View.INVISIBLE);
    fab.setVisibility(View.INVISIBLE);
    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getBaseActivity());
    recylerView.setLayoutManager(mLayoutManager);
    DefaultItemAnimator animator = (DefaultItemAnimator) recylerView.getItemAnimator();
    // Turning off change animations stops rows from cross-fading on every notifyDataSetChanged.
    animator.setSupportsChangeAnimations(false);
    AnimationUtils.loadLayoutAnimation(getContext(),
        R.anim.layout_animation_fall_bottom);
    recylerView.setAdapter(adapter);
    adapter.notifyDataSetChanged();
    // GONE removes the button from the layout entirely, unlike the INVISIBLE set above.
    fab.setVisibility(View.GONE);
  }

  @Override
  public void refresh() {
    edtSearchBar.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The whole current text goes to the adapter's filter on every keystroke.
        adapter.filter.filter(s);
        // For example, "  " trims to "", so the search icon shows and a tap does nothing; "abc"
        // shows the cross icon, and a tap clears the box.
        if (edtSearchBar.getStringTrimmed().equalsIgnoreCase("")) {
          searchEmpty = true;
          imgSearch.setImageResource(R.drawable.icon_search_updated);
        } else {
          searchEmpty = false;
          imgSearch.setImageResource(R.drawable.icon_cross);
        }

      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
    // The cast fails unless the parent fragment is an AppointmentTabLayout.
    final AppointmentTabLayout fragment = (AppointmentTabLayout) getParentFragment();

    fragment.setPresenter(new TabCallback() {
      @Override
      public void addCancelledAppointment(DoctorProfileModel model) {
        // The cancelled appointment goes to the top of the history list.
        doctorList.add(0, model);
        adapter.notifyDataSetChanged();
      }
    });

  }

  @Override
  public void onIntObjectResult(int position, Object object) {

  }

  /**
   * Posts searchModel.toString() as the request body to a path produced by the activity's decrypt
   * call, using the chosen base URL. The response arrives asynchronously through the callback
   * below.
   */
  public final void fetchHistory(SearchModel searchModel, BaseUrlType baseUrlType) {
    new ApiRequest(getContext(), getStoredValue(), baseUrlType)
        .callServiceForList(getBaseActivity().decrypt("3HRawuQntgJFydo5l8UAMMkwJkY+3QM96rluE0ph9EPsAt9ehdiNEA648sM8ayPr\n"),
            searchModel.toString(), new ApiRequest.ApiCallback() {
          @Override
          public void onFailure() {
            // The response can arrive after onDestroyView has unbound the views; in that case it
            // returns without touching them.
            if (emptyView == null) {
              return;
            }
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setText("No Appointment History");
            edtSearchBar.setVisibility(View.GONE);
            imgSearch.setVisibility(View.GONE);
          }

          @Override
          public void onSuccess(WebResponse<ArrayList<JsonObject>> result) {
            // TypeToken keeps the generic element type so Gson can build DoctorProfileModel items
            // instead of plain maps.
            Type listType = new TypeToken<ArrayList<DoctorProfileModel>>() {
            }.getType();
            if (edtSearchBar != null) {
              edtSearchBar.setVisibility(View.VISIBLE);
            }
            if (imgSearch != null) {
              imgSearch.setVisibility(View.VISIBLE);
            }
            // The generic JsonObject list is written back to a JSON string and then read again
            // into typed models, with the same Gson setup both times.
            String json = AppHelper.getGsonWithoutDateTimeAdapter().toJson(result.result);
            ArrayList<DoctorProfileModel> resultList = AppHelper.getGsonWithoutDateTimeAdapter()
                .fromJson(json, listType);
            // Fetched entries are added after anything already in the list, so appointments
            // cancelled earlier stay at the top.
            doctorList.addAll(resultList);
            adapter.notifyDataSetChanged();
          }
        });
  }

  @Override
  public void setupTitleBar(TitleBar titleBar) {
    titleBar.resetViews();
    titleBar.setTitle("Clinic Appointment");
    titleBar.setActivity((Activity) getBaseActivity());
    titleBar.showUserInfo(session.getUserDetail(), getContext());
    titleBar.setActivity(getBaseActivity());
  }

  @Override
  public void onClick(View view) {

  }

  public void onViewClicked(View view) {
    switch(view.getId()) {
      case R.id.fab:
        getBaseActivity().addFragment(FindDoctorFragment.newInstance(), false);
        break;
      case R.id.imgSearch:
        // With text present the tap clears it, which runs the watcher again and switches the icon
        // back to search.
        if (!searchEmpty) {
          edtSearchBar.setText("");
        }
        break;
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Unbinding after the superclass call releases the view fields; calling it a second time would
    // fail.
    unbinder.unbind();
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    ApptCancelAppointmentModel model = new ApptCancelAppointmentModel();
    view.getId();
  }

}
