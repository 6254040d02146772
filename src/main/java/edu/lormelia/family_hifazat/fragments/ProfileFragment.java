/*
 * Shows the signed-in user's profile details and photo, and lets the user preview the photo, crop
 * and upload a new one, or open the edit screen. onViewCreated subscribes the fragment to the bus
 * and fills the views from the session's user detail, and later updates arrive through accept2
 * under request code 102. Tapping the camera button starts the image cropper with this fragment as
 * the result target. onActivityResult then sends the cropped file as a multipart upload whose
 * reply goes to a CardMemberUpdateCallback. The two static helpers let other classes post a
 * ProfileRefreshTask to the UI thread or show an image path in the avatar.
 */
package edu.lormelia.family_hifazat.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.util.AppHelper;
import com.nostra13.universalimageloader.core.ImageLoader;

import com.github.clans.fab.FloatingActionButton;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.callback.IntObjectConsumer;
import e.a.a.enums.AttachmentType;
import app.callbacks.ProfileRefreshTask;
import app.callbacks.CardMemberUpdateCallback;
import app.ui.base.BaseFragment;
import app.util.anim.DialogUtils2;
import app.net.ApiRequest;
import app.core.common.managers.network.UploadCallback;
import e.a.a.enums.BaseUrlType;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.RequestModel;
import edu.lormelia.family_hifazat.models.receiving_model.UserDetailModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.TitleBar;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import java.io.File;

public class ProfileFragment extends BaseFragment implements IntObjectConsumer{

    CircleImageView circleImageView;
    ImageButton btnCamera;
    AnyTextView txtUserName;
    AnyTextView txtMRN;
    AnyTextView txtAge;

    Unbinder unbinder;

    AnyTextView txtCnicNumber;
    AnyTextView txtPhoneNum;
    AnyTextView txtEmailAddress;
    AnyTextView txtAddress;
    LinearLayout refreshLayout;

    FloatingActionButton fab;
    RelativeLayout contParent;

    public ProfileFragment() {
        // Required empty public constructor
    }

    public static ProfileFragment newInstance() {
        Bundle args = new Bundle();
        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A null user falls back to the session's stored detail, so callers can pass null to redraw
     * from saved data. txtUserName is checked for all bound views: it is null before binding and
     * after unbind, and the method then returns without touching any view.
     */
    private void bindUserDetails(UserDetailModel user) {

        if (user == null) {
            user = session.getUserDetail();
        }

        if (txtUserName == null) {
            return;
        }

        txtUserName.setText(user.getName());
        // Joins gender description and age with " / ", so "Female" and "34" show as "Female / 34";
        // the address line below joins address, city and country with ", ".
        txtAge.setText(user.getGenderDescription() + " / " + user.getCompleteage());
        txtEmailAddress.setText(user.getEmailAddress());
        txtMRN.setText(user.getMRNumber());
        txtCnicNumber.setText(user.getCNICNumber());
        txtAddress.setText(user.getCurrentAddress() + ", " + user.getCurrentCity() + ", " + user.getCurrentCountryDescription());
        txtPhoneNum.setText(user.getCellPhoneNumber());

        // A non-empty image path is loaded through AppHelper; otherwise a gender icon is shown,
        // and only an exact "F" gives the female icon, so "f" or any other value falls to the male
        // one.
        if (user.getProfileImage() != null && !user.getProfileImage().isEmpty()) {
            AppHelper.loadProfileImage(getContext(), circleImageView, user.getProfileImage());
        } else {
            if (user.getGender().equals("F")) {
                circleImageView.setImageResource(R.drawable.female_icon);
            } else {
                circleImageView.setImageResource(R.drawable.male_icon);
            }
        }
    }

    @Override
    public int getDrawerLockMode() {
        return DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile;
    }

    /**
     * Setting a click listener, even an empty one, makes contParent clickable, so taps on it are
     * consumed there instead of reaching views behind it.
     */
    @Override
    public void refresh() {
        contParent.setOnClickListener(v -> {

        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, mainView);
        return mainView;
    }

    /**
     * The file of the last successful crop, set in onActivityResult.
     */
    private File imageFile;

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.resetViews();
        titleBar.setTitle("My Profile");
        titleBar.showBackButton(getBaseActivity());
        titleBar.showHomeButton(getBaseActivity());
    }
    @Override
    public void accept2(int requestCode, Object result) {
        super.accept2(requestCode, result);
        if (requestCode == 102) {
            bindUserDetails((UserDetailModel) result);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment subscribes before the first bind, so updates from then on arrive through
        // accept2.
        subscribeToBus(this);
        bindUserDetails(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 203 is the cropper's request code, 204 its error result code
        if (requestCode == 203) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = result.getUri();
                // The URI's path becomes the file to upload, while the full URI string is handed
                // to the callback as the image to show.
                imageFile = new File(resultUri.getPath());
                String filePath = imageFile.getPath();
                String imagePathToShow = resultUri.toString();
                RequestModel mModel = new RequestModel();
                // The request data carries the card number and the MR number taken from the
                // session.
                mModel.setCardNumber(session.getCardMemberDetail().getCardNumber());
                mModel.setMRNumber(session.getUserDetail().getMRNumber());
                ApiRequest apiRequest = new ApiRequest(getBaseActivity(), getStoredValue(), BaseUrlType.AHFA_BASE_URL);
                String methodName = getBaseActivity().decrypt("jGQvWOhtJaxF2OpHeu7E73MeP821oxHQJkGdfUH5+9qymfBZGQx18+Tc0T7TZ6J6\n");
                AttachmentType attachmentType = AttachmentType.IMAGE;
                String requestData = mModel.toString();
                CardMemberUpdateCallback callback = new CardMemberUpdateCallback(this, imagePathToShow);
                // The method name and request data go as two plain form parts, and the image as a
                // third part named "RequestData". Its media type is the attachment type's
                // lowerName, a slash, and the extension AppHelper.getFileExtension takes from the
                // file name.
                RequestBody methodBody = apiRequest.createRequestBody(MultipartBody.FORM, methodName);
                RequestBody requestBody = apiRequest.createRequestBody(MultipartBody.FORM, requestData);
                if (filePath != null && !filePath.isEmpty()) {
                    File file = new File(filePath);
                    MultipartBody.Part filePart = MultipartBody.Part.createFormData("RequestData", file.getName(),
                            RequestBody.create(MediaType.parse(attachmentType.lowerName() + "/" + AppHelper.getFileExtension(file.getName())), file));
                    try {
                        // Without network the upload is skipped and only the dialog is dismissed.
                        // With network the call is enqueued, so the reply arrives later through
                        // UploadCallback, which wraps both the request and the
                        // CardMemberUpdateCallback.
                        if (AppHelper.checkNetworkAvailable(apiRequest.context, true)) {
                            apiRequest.webService.uploadAttachment(methodBody, requestBody, filePart).enqueue(new UploadCallback(apiRequest, callback));
                        } else {
                            apiRequest.dismissDialog();
                        }
                    } catch (Exception e) {
                        // Any exception while building or enqueuing the call only closes the
                        // dialog and prints the trace.
                        apiRequest.dismissDialog();
                        e.printStackTrace();
                    }
                } else {
                    // An empty path ends in a toast instead of an upload.
                    apiRequest.dismissDialog();
                    DialogUtils2.showToast(apiRequest.context, "File path is empty.");
                }
            } else if (resultCode == 204) {
                // On a cropper error the exception is only printed, and nothing is shown to the
                // user.
                Exception error = result.getError();
                error.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Runs a ProfileRefreshTask on the activity's main thread, where view changes must happen, so
     * callers on other threads can use it.
     */
    public static void showMessageOnUiThread(ProfileFragment $this, String filePath) {
        $this.getActivity().runOnUiThread(new ProfileRefreshTask($this, filePath));
    }

    /**
     * Static way in to the private loadProfileImage for code outside this class.
     */
    public static void updateProfileImage(ProfileFragment $this, String imagePathToShow) {
        $this.loadProfileImage(imagePathToShow);
    }

    /**
     * The avatar, the camera button and the floating button all reach here through the binding
     * class. The camera case sets up the cropper with guidelines on, a rectangular shape, a crop
     * window and result of at least 192 by 192, single touch, and JPEG at quality 80 resized to
     * fit within 640 by 640. Starting it with this fragment sends the result to onActivityResult
     * above.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.circleImageView:
                getBaseActivity().openImagePreview(getUser().getProfileImage(), getUser().getName());
                break;
            case R.id.btnCamera:

                CropImage.ActivityBuilder croperBuilder = CropImage.activity();
                croperBuilder.setGuidelines(CropImageView.Guidelines.ON);
                croperBuilder.setCropShape(CropImageView.CropShape.RECTANGLE);
                croperBuilder.setMinCropWindowSize(192, 192);
                croperBuilder.setMinCropResultSize(192, 192);
                croperBuilder.setMultiTouchEnabled(false);
                croperBuilder.setOutputCompressFormat(Bitmap.CompressFormat.JPEG);
                croperBuilder.setRequestedSize(640, 640, CropImageView.RequestSizeOptions.RESIZE_FIT);
                croperBuilder.setOutputCompressQuality(80);
                croperBuilder.start(getContext(), this);
                break;
            case R.id.fab:
                getBaseActivity().addFragment(EditProfileFragment.newInstance(), false);
                break;
        }
    }

    /**
     * Uses the shared ImageLoader instance to show the given path or URI in the avatar.
     */
    private void loadProfileImage(String path) {
        ImageLoader.getInstance().displayImage(path, circleImageView);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

}
