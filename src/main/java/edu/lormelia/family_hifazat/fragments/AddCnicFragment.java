/*
 * Runs the registration step where the user attaches ID document images, chooses which images are
 * required from the stored region and the subscriber's nationality, and uploads them before
 * registering. A tap on a document container records attachmentType and opens the crop screen.
 * onActivityResult stores the cropped file in the field that attachmentType selects and posts a
 * CnicSaver with the image URI to the UI thread. The continue tap needs either a passport file or
 * both ID sides, then shows the terms dialog, whose done listener starts a request handled by
 * AddCnicCallback. uploadImage chains uploads (the passport alone, or the front then the back),
 * collects Attachmentlist entries, and ends with submitRegistration.
 */
package edu.lormelia.family_hifazat.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.device.DeviceUtils;
import app.util.AppHelper;
import e.a.a.enums.AttachmentType;
import e.a.a.enums.BaseUrlType;
import app.net.ApiRequest;
import app.callbacks.AddCnicCallback;
import app.callbacks.CnicSaver;
import app.callbacks.RegisterCompletedCallback;
import app.ui.base.BaseFragment;
import app.util.anim.DialogUtils2;

import com.nostra13.universalimageloader.core.ImageLoader;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.fragments.dialogs.TermsandConditionFragment;
import edu.lormelia.family_hifazat.models.sending_model.Attachmentlist;
import edu.lormelia.family_hifazat.models.sending_model.RegisterSendingModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.TitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public class AddCnicFragment extends BaseFragment {

    /**
     * The view fields are filled by AddCnicFragment_ViewBinding when onCreateView calls
     * ButterKnife.bind, and they are set back to null when onDestroyView unbinds.
     */
    public AnyTextView txtNote;

    public LinearLayout contSummary;

    public LinearLayout contPassport;

    public LinearLayout contCNICFront;

    public LinearLayout contCNICBack;

    public AnyTextView imgCont;

    public ImageView imgPassport;

    public ImageView imgCNICFrontSide;

    public ImageView imgCNICBackSide;

    public AnyTextView txtCNICFront;

    public AnyTextView txtCNICBack;

    public AnyTextView imgBack;

    public Unbinder unbinder;

    public RegisterSendingModel registerSendingModel;
    /**
     * Each file stays null until a crop for that document succeeds. The continue tap checks these
     * files, and the upload methods read their paths.
     */
    public File passportFile, cnicFrontFile, cnicBackFile;

    /**
     * Gets one entry per successful upload and is put on the subscriber just before
     * submitRegistration.
     */
    public ArrayList<Attachmentlist> attachments = new ArrayList<>();

    /**
     * The model is kept in a field and, as JSON, in the bundle, so a screen the system recreates
     * reads it back in onViewCreated.
     */
    public static AddCnicFragment newInstance(RegisterSendingModel registerSendingModel) {
        Bundle b = new Bundle();
        AddCnicFragment fragment = new AddCnicFragment();
        fragment.registerSendingModel = registerSendingModel;
        // The model is written with the same Gson setup that onViewCreated uses to read it back,
        // so both sides of the round trip use matching settings.
        b.putString("registerSendingModel", AppHelper.getGsonWithoutDateTimeAdapter().toJson(registerSendingModel));
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_attach_document_registration;
    }

    @Override
    public int getDrawerLockMode() {
        return DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.resetViews();
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle("Family Hifazat Registration");
        titleBar.showBackButton((Activity) getBaseActivity());
    }
    /**
     * Names the document the pending crop is for: PASSPORT-S, CNIC-FRONT-S or CNIC-BACK-S.
     * onViewClicked sets it before startCropping, and both onActivityResult and
     * loadAttachmentImage switch on it, so it has to hold the same value from the tap until the
     * crop result arrives. uploadImage uses the same strings as file descriptions.
     */
    public String attachmentType = "";
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here makes AddCnicFragment_ViewBinding fill the view fields and set the click
        // listeners. The Unbinder is kept so onDestroyView can clear them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Receives taps forwarded from the bound containers, the continue view and the back view.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.contPassport:
                attachmentType = "PASSPORT-S";
                    startCropping();
                break;

            case R.id.contCNICFront:
                attachmentType = "CNIC-FRONT-S";
                    startCropping();
                break;

            case R.id.contCNICBack:
                attachmentType = "CNIC-BACK-S";
                    startCropping();
                break;
            case R.id.imgCont:

                // The passport is checked first, so a passport file gives type P even when ID
                // files also exist; otherwise both ID sides are needed for C. Example: with only
                // cnicFrontFile set, the toast appears and no dialog opens.
                String type="";
                if(passportFile!=null){
                    type = "P";
                }
                else if(cnicFrontFile!=null && cnicBackFile!=null){
                    type="C";
                }
                else
                {
                    DialogUtils2.showToast(getContext(), "Please attach all the required images");
                    return;
                }
                showTermsDialog(type);
                break;
            case R.id.imgBack:
                getBaseActivity().popBackStack();
                break;
        }
    }



    /**
     * Sets a minimum crop window and result of 192x192 and resizes the output to fit within
     * 640x640, keeping its proportions, as a JPEG at quality 80. Example: a 1280x960 crop is saved
     * as 640x480.
     */
    public final void startCropping() {
        CropImage.ActivityBuilder cropImage = CropImage.activity();
        cropImage.setGuidelines(CropImageView.Guidelines.ON);
        cropImage.setCropShape(CropImageView.CropShape.RECTANGLE);
        cropImage.setMinCropWindowSize(192, 192);
        cropImage.setMinCropResultSize(192, 192);
        cropImage.setMultiTouchEnabled(false);
        cropImage.setOutputCompressFormat(Bitmap.CompressFormat.JPEG);
        cropImage.setRequestedSize(640, 640, CropImageView.RequestSizeOptions.RESIZE_FIT);
        cropImage.setOutputCompressQuality(80);
        // Passing this fragment sends the result to this fragment's onActivityResult rather than
        // to the activity.
        cropImage.start(getContext(), this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // result of the crop screen started in startCropping()
        if (requestCode == 203) {
            // The result is read before the result code is checked, so the error branch below can
            // use it as well.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                // The crop is stored in the file that attachmentType picks. An unknown type stores
                // nothing but still reaches the CnicSaver post below.
                switch (attachmentType)
                {
                    case "PASSPORT-S":
                        passportFile = new File(Objects.requireNonNull(result.getUri().getPath()));
                        break;
                    case "CNIC-FRONT-S":
                        cnicFrontFile = new File(Objects.requireNonNull(result.getUri().getPath()));
                        break;
                    case "CNIC-BACK-S":
                        cnicBackFile = new File(Objects.requireNonNull(result.getUri().getPath()));
                        break;
                    default:
                        DialogUtils2.showToast(getContext(), "Attachment type undefined");
                        break;
                }

                // requireNonNull throws if the fragment is no longer attached to an activity when
                // the result arrives.
                Objects.requireNonNull(getActivity()).runOnUiThread(new CnicSaver(this, result.getUri().toString()));
            }
            // cropping failed
            else if (resultCode == 204) {
                result.getError().printStackTrace();
            }
        }
    }

    /**
     * Shows the image at uri through Universal Image Loader in the preview that matches
     * fragment.attachmentType. An unknown type shows a toast, and no image is displayed.
     */
    public static void loadAttachmentImage(AddCnicFragment fragment, String uri) {
        switch (fragment.attachmentType) {
            case "PASSPORT-S":
                ImageLoader.getInstance().displayImage(uri, fragment.imgPassport);
                break;
            case "CNIC-FRONT-S":
                ImageLoader.getInstance().displayImage(uri, fragment.imgCNICFrontSide);
                break;
            case "CNIC-BACK-S":
                ImageLoader.getInstance().displayImage(uri, fragment.imgCNICBackSide);
                break;
            default:
                DialogUtils2.showToast(fragment.getContext(), "Attachment type undefined");
                break;
        }
    }

    @Override
    public void refresh() {

    }

    /**
     * Takes language from the subscriber's member entity and passes it to the dialog. The type, P
     * or C, reaches AddCnicCallback only if the dialog fires agreeListener as its done listener.
     */
    public final void showTermsDialog(String type) {
        String language = registerSendingModel.getSubscriber().getMemberEntity();

        language = registerSendingModel.getSubscriber().getMemberEntity();

        View.OnClickListener agreeListener = v -> {
                    // The request uses getStoredValue() as its token and an empty body, and its
                    // result goes to AddCnicCallback together with this fragment and the type.
                    new ApiRequest(getBaseActivity(), getStoredValue(), BaseUrlType.AHFA_BASE_URL, true)
                            .callServiceForObject(getBaseActivity().decrypt("DNu8CdlPS/4oPPwj9Du9JgL3CiNIcQyMOK3evTZWDWs=\n"), "",
                                    new AddCnicCallback(this, type));

                };
        View.OnClickListener exitListener = v -> {

                };
        TermsandConditionFragment termsandConditionFragment = new TermsandConditionFragment();
        termsandConditionFragment.doneListener = agreeListener;
        termsandConditionFragment.language = language;
        termsandConditionFragment.setArguments(new Bundle());
        termsandConditionFragment.onLanguageSelected("Terms and Conditions");
        // setCancelable(false) stops a back press or a touch outside from dismissing the dialog.
        termsandConditionFragment.setCancelable(false);
        termsandConditionFragment.show(getBaseActivity().getSupportFragmentManager(), null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The field is null when the system recreated the fragment, because newInstance set it
        // only on the first instance; the JSON copy in the arguments restores it.
        if (registerSendingModel == null) {
            registerSendingModel = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(getArguments().getString("registerSendingModel"), RegisterSendingModel.class);
        }

        // The region sets the wording and which containers show. In Afghanistan an Afghan
        // nationality asks for Tazkira sides, elsewhere a PAKISTANI one asks for ID card sides,
        // and any other nationality in either region asks for a passport. Both comparisons ignore
        // case.
        if (session.getString(DeviceUtils.regionNameKey).equalsIgnoreCase("Afghanistan")) {
          if (registerSendingModel.getSubscriber().getNationalityid().equalsIgnoreCase("Afghan")) {
              txtNote.setText("Please attach colored front and back images of your Tazkira card.");
              txtCNICFront.setText("Tazkira Front Side*");
              txtCNICBack.setText("Tazkira Back Side*");
              contCNICBack.setVisibility(View.VISIBLE);
              contCNICFront.setVisibility(View.VISIBLE);
              contPassport.setVisibility(View.GONE);
          }
          else{
              txtNote.setText("Please attach colored front page image of your passport.");
              contCNICBack.setVisibility(View.GONE);
              contCNICFront.setVisibility(View.GONE);
              contPassport.setVisibility(View.VISIBLE);
          }
        }
    else{
            if (registerSendingModel.getSubscriber().getNationalityid().equalsIgnoreCase("PAKISTANI")) {
                txtNote.setText("Please attach colored front and back images of your Computerized National ID card.");
                contCNICBack.setVisibility(View.VISIBLE);
                contCNICFront.setVisibility(View.VISIBLE);
                contPassport.setVisibility(View.GONE);
            }
            else{
                txtNote.setText("Please attach colored front page image of your passport.");
                contCNICBack.setVisibility(View.GONE);
                contCNICFront.setVisibility(View.GONE);
                contPassport.setVisibility(View.VISIBLE);
            }
        }




            }
    /**
     * Starts the upload chain. Type P uploads the passport under label P, and any other type
     * uploads the ID front under CF, after which uploadImage continues with the back. The file
     * each branch reads has to be non-null, or getPath throws.
     */
    public final void uploadSelectedImage(String type)
    {
        String filename= "P";
        String path;
        if(type.equalsIgnoreCase("P")){
             path = passportFile.getPath();
        }
        else {
            filename= "CF";
             path = cnicFrontFile.getPath();
        }

        uploadImage(path, filename);


    }

    /**
     * Sends m.toString() as the body with the fragment's authToken, and hands the result to
     * RegisterCompletedCallback with the same model.
     */
    public static void submitRegistration(AddCnicFragment fragment, RegisterSendingModel m) {
        new ApiRequest(fragment.getBaseActivity(), fragment.authToken, BaseUrlType.AHFA_BASE_URL, true)
                .callServiceForObject(fragment.getBaseActivity().decrypt("BmbkQndXui29vtFu2KQDmEOXSH/jypYT8v0DqDhBLlo=\n"), m.toString(), new RegisterCompletedCallback(fragment, m));
    }
    /**
     * Starts empty and is the token used by both uploadImage and submitRegistration.
     */
    public String authToken = "";

    /**
     * filename is a step label, not a file name: P, CF or CB. It sets the attachment description
     * and decides what happens after the upload.
     */
    public final void uploadImage(String path, String filename) {
        new ApiRequest(getBaseActivity(), authToken, BaseUrlType.AHFA_BASE_URL)
                .uploadFile(getBaseActivity().decrypt("wXz2xwA6u+mkIiv774ZG/dF9eBIm/tiWYANYyf7VPI8HcBa4goeZKzp2MVHSXB/z\n"), path, AttachmentType.IMAGE, "", new ApiRequest.StringCallback() {
                    @Override
                    public void onSuccess(WebResponse<String> response) {
                        // The server result is read as a flag and a stored name joined by a dash,
                        // and only a first part equal to true counts. Example: true-abc.jpg gives
                        // the stored name abc.jpg, while false-x shows the invalid image toast.
                        if (!response.result.isEmpty()) {
                            String uploadedFilename = response.result;
                            String[] array = uploadedFilename.split("-");

                            if (array[0].equalsIgnoreCase("true")) {
                                uploadedFilename = array[1];
                                Attachmentlist attachment = new Attachmentlist();
                                attachment.setContentlength(0);
                                attachment.setFilename(uploadedFilename);
                                // Each label maps back to the same description string that
                                // attachmentType uses for that document.
                                if (filename.equalsIgnoreCase("P")) {
                                    uploadedFilename = "PASSPORT-S";
                                    attachment.setFiledescription(uploadedFilename);
                                } else if (filename.equalsIgnoreCase("CF")) {
                                    uploadedFilename = "CNIC-FRONT-S";
                                    attachment.setFiledescription(uploadedFilename);
                                } else if (filename.equalsIgnoreCase("CB")) {
                                    uploadedFilename = "CNIC-BACK-S";
                                    attachment.setFiledescription(uploadedFilename);
                                }

                                // The entry is added before the next step, so the list holds both
                                // the front and the back by the time CB finishes.
                                attachments.add(attachment);


                                // P and CB end the chain by putting the collected list on the
                                // subscriber and submitting the registration; CF calls uploadImage
                                // again for the back file.
                                if (filename.equalsIgnoreCase("P")) {
                                    registerSendingModel.getSubscriber().setAttachmentlist(attachments);
                                    submitRegistration(AddCnicFragment.this, registerSendingModel);
                                } else if (filename.equalsIgnoreCase("CF")) {
                                    // front side is uploaded, continue with the back side
                                    uploadImage(cnicBackFile.getPath(), "CB");

                                } else if (filename.equalsIgnoreCase("CB")) {
                                    registerSendingModel.getSubscriber().setAttachmentlist(attachments);
                                    submitRegistration(AddCnicFragment.this, registerSendingModel);
                                }


                            } else {
                                DialogUtils2.showToast(getContext(), "Invalid image, Please try again");
                            }
                        } else {
                            DialogUtils2.showToast(getContext(), "Failed to upload file. Please try again.");
                        }
                    }

                    @Override
                    public void onFailure() {

                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and listeners; the view fields stay null until the next
        // onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
