/*
 * Abstract base for the app's screens: it inflates the layout a subclass names, sets up the host
 * activity's title bar and drawer when the view is created, and on each resume refreshes data and
 * reruns title-bar setup. The shared preference store is assigned in onCreate, so the getters
 * below need onCreate to have run. An app-wide event subscription is opened in onViewCreated and
 * disposed in onDestroyView, and it hands each (type, payload) pair to accept2. A helper writes a
 * base64 PDF from the server to disk and opens it.
 */
package app.ui.base;

import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.callback.IntObjectConsumer;
import app.device.DeviceUtils;
import app.prefs.DatePickerHelper;
import app.prefs.PrefStore;
import app.util.anim.DialogUtils2;

import app.util.AppHelper;

import edu.lormelia.family_hifazat.BaseApplication;
import edu.lormelia.family_hifazat.activities.BaseActivity;
import edu.lormelia.family_hifazat.models.receiving_model.UserDetailModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;
import edu.lormelia.family_hifazat.widget.TitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

public abstract class BaseFragment extends Fragment implements View.OnClickListener,
        AdapterView.OnItemClickListener, IntObjectConsumer {

    /**
     * Set in onCreateView; null before the view is inflated.
     */
    public View rootView;
    /**
     * Replaced on each subscribeToBus call and disposed in onDestroyView.
     */
    public Disposable subscription;
    /**
     * False from onCreate until the first onResume; nothing in this class sets it back on pause.
     */
    public boolean isResumed = false;
    /**
     * Assigned in onCreate, so every accessor below that reads it must run after that.
     */
    public PrefStore session;


    /**
     * Null when the fragment is not attached; assumes the host is a BaseActivity.
     */
    public BaseActivity getBaseActivity() {
        return ((BaseActivity) getActivity());
    }

    public UserDetailModel getUser() {
        return session.getUserDetail();
    }

    public UserDetailModel getOtherUser() {

        return session.getFeedbackUser();
    }

    /**
     * The key comes from the host activity's decrypt at call time, so this and saveValue need an
     * attached BaseActivity.
     */
    public String getStoredValue() {
        return session.getString(((BaseActivity) getActivity()).decrypt("bSm32Nc/w7yCa+FQPI9okA==\n"));
    }

    public void saveValue(String value) {
        session.putValue(((BaseActivity) getActivity()).decrypt("wl6I2CTEiuNjkXwgNlKDtQ==\n"), value);
    }

    /**
     * Assumes the stored card-member record and its family list are non-null and hold at least one
     * entry.
     */
    public UserDetailModel getFirstFamilyMember() {
        return session.getCardMemberDetail().getFamilyMembersList().get(0);
    }


    /**
     * True only when an active network exists and reports connected; false when there is no active
     * network.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) ((BaseActivity) getActivity()).getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager.getActiveNetworkInfo() != null && manager.getActiveNetworkInfo().isConnected();

    }

    /**
     * Passed to the drawer's setDrawerLockMode in onViewCreated.
     */
    public abstract int getDrawerLockMode();

    /**
     * Layout resource inflated by onCreateView.
     */
    public abstract int getLayoutId();

    /**
     * Called on every onResume, after refresh(), with the host's title bar.
     */
    public abstract void setupTitleBar(TitleBar bar);

    public void goBack() {
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
        }
    }

    /**
     * Runs on every onResume, including when the screen returns from the back stack, so any
     * loading here repeats each time.
     */
    public abstract void refresh();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = PrefStore.getInstance(getContext());
        isResumed = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops bus delivery once the view is gone, so accept2 cannot reach a destroyed view;
        // onViewCreated subscribes again if the view is recreated.
        if (null != subscription) subscription.dispose();
    }

    @Override
    public void onPause() {
        if (getBaseActivity() != null && getBaseActivity().getWindow().getDecorView() != null)
            AppHelper.hideKeyboardView(getBaseActivity(), getBaseActivity().getWindow().getDecorView());
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        // refresh runs before the title bar is set up, so setupTitleBar can rely on data refresh
        // has already set.
        refresh();
        if (getBaseActivity() != null)
            setupTitleBar(getBaseActivity().getTitleBar());
        if (getBaseActivity() != null && getBaseActivity().getWindow().getDecorView() != null) {
            AppHelper.hideKeyboardView(getBaseActivity(), getBaseActivity().getWindow().getDecorView());
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needs an attached BaseActivity with both a title bar and a drawer layout; the left
        // drawer is closed on every new view.
        getBaseActivity().getTitleBar().resetViews();
        getBaseActivity().getDrawerLayout().setDrawerLockMode(getDrawerLockMode());
        getBaseActivity().getDrawerLayout().closeDrawer(Gravity.LEFT);
        // Subscribes this fragment, so events it posts itself also come back to its own accept2.
        subscribeToBus(this);
    }

    public void showInProgressMessage() {
        DialogUtils2.showToast(getContext(), "This feature is in progress");
    }

    public void postEvent(int object, Object param) {
        // Each subscriber, this fragment included, receives the pair in accept2 on the main
        // thread.
        BaseApplication.pendingPairs.onNext(new Pair(object, param));
    }

    public void subscribeToBus(IntObjectConsumer consumer) {
        // Events are delivered on the main thread
        subscription = BaseApplication.pendingPairs
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        // Every item on the bus is assumed to be a Pair built by postEvent; the
                        // boxed int key unboxes when passed to accept2.
                        Pair<Integer, Object> pair = (Pair<Integer, Object>) o;
                        consumer.accept2(pair.first, pair.second);
                    }
                });
    }


    @Override
    public void accept2(int subscriptionType, Object param) {
        // Type 101 with a UserDetailModel payload redraws the user info, but only when that view
        // exists and is visible; this class ignores other types, and subclasses may override to
        // handle them.
        if (subscriptionType == 101 && param instanceof UserDetailModel) {
            UserDetailModel userDetailModel = (UserDetailModel) param;
            if (getBaseActivity().getTitleBar() != null && getBaseActivity().getTitleBar().userInfoView != null && getBaseActivity().getTitleBar().userInfoView.getVisibility() == View.VISIBLE) {
                getBaseActivity().getTitleBar().showUserInfo(userDetailModel, getContext());
            }
        }


    }

    // Saves a base64-encoded PDF to the external cache and opens it

    public void savePdf(WebResponse<String> webResponse) {

        // The title and the formatted current date are joined with no separator: title T and date
        // D give the file name TD.pdf.
        String fileNamePdf = DeviceUtils.reportTitle + DatePickerHelper.dateFormat.format(new Date(DatePickerHelper.currentMillis())) + ".pdf";
        ContextWrapper cw = new ContextWrapper(getContext());
        String data = (String) webResponse.result;

        File directory = new File(DeviceUtils.getPatientDocsPath(getContext()));
        if (!directory.exists()) {
            directory.mkdirs();
        }
        File file = new File(directory, fileNamePdf);

        // Flag 0 is Base64.DEFAULT; malformed input makes decode throw IllegalArgumentException.
        byte[] pdfAsBytes = Base64.decode(data, 0);
        FileOutputStream os;
        try {
            // Append is false, so an existing file with the same name is overwritten.
            os = new FileOutputStream(file, false);
            os.write(pdfAsBytes);
            os.flush();
            os.close();
        } catch (FileNotFoundException e) {
            // Write errors are only printed, and the open step below still runs.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        String filePath = file.getAbsolutePath();
        File pdf = new File(filePath);

        // The Handler is bound to the calling thread's looper, so the caller needs one (normally
        // the main thread); the file opens 100 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AppHelper.openFile(getContext(), pdf);
            }
        }, 100);
    }
}
