/*
 * Runs the attachments step of adding a family member: it shows the required documents in a list,
 * lets the user crop a picture for each one, uploads them and then sends the registration. The
 * registration model and the attachment list come from newInstance, or from the JSON in the
 * arguments when the system recreates the fragment. onViewCreated decides whether consent is
 * needed and may shorten the list. The adapter reports the chosen row to onIntObjectResult, the
 * crop result comes back in onActivityResult, and Continue leads through an optional consent
 * dialog to uploadAttachments. selectedPosition links the row pick to the crop result, and
 * pendingUploads, allUploadsSucceeded and sendRequest link the uploads to the final request.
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
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.util.AppHelper;
import com.google.gson.reflect.TypeToken;
import com.theartofdev.edmodo.cropper.CropImage;

import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.callback.IntObjectCallback;
import e.a.a.enums.AttachmentType;
import e.a.a.enums.BaseUrlType;
import app.callbacks.AttachmentPictureSetter;
import app.callbacks.AttachmentUploadCallback;
import app.callbacks.FileUploadCallback;
import app.ui.base.BaseFragment;
import app.util.anim.DialogUtils2;
import app.net.ApiRequest;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.adapters.recyleradapters.AttachmentsAddNewFamilyMemberAdapter;
import edu.lormelia.family_hifazat.fragments.dialogs.ConsentFormFragment;
import edu.lormelia.family_hifazat.models.FMAttachments;
import edu.lormelia.family_hifazat.models.sending_model.RegisterRequestModel;
import edu.lormelia.family_hifazat.models.sending_model.RegisterSendingModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.TitleBar;

import java.io.File;
import java.util.ArrayList;

public class FamilyMemberAttachmentsRequestFragment extends BaseFragment implements View.OnClickListener, IntObjectCallback {


    public AnyTextView txtNote;
    public LinearLayout contSummary;

    public RecyclerView rvAttachments;
    public AnyTextView imgBack;
    public AnyTextView imgCont;

    /**
     * The most recently cropped file; each attachment also keeps its own file, so this field only
     * mirrors the last pick.
     */
    public File currentFile;

    public Unbinder unbinder;
    public RegisterSendingModel registerSendingModel;
    /**
     * This list is shared with attachmentsAdapter, so removing or updating items here changes what
     * the list view shows.
     */
    public ArrayList<FMAttachments> attachments;
    /**
     * Starts empty in each onCreate; sendRequest sends it as the model's attachment list.
     */
    public ArrayList<FMAttachments> uploadedAttachments;
    public AttachmentsAddNewFamilyMemberAdapter attachmentsAdapter;
    /**
     * Row index recorded by onIntObjectResult and read in onActivityResult to know which
     * attachment the cropped image belongs to.
     */
    public int selectedPosition;
    /**
     * Decided in onViewCreated; when true, Continue shows the consent dialog before uploading.
     */
    public boolean consentRequired;
    public boolean allUploadsSucceeded;
    /**
     * Uploads started by uploadAttachments that have not answered yet. FileUploadCallback runs
     * sendRequest when the last one answers.
     */
    public int pendingUploads;
    public Runnable sendRequest;
    /**
     * Stops onViewCreated from removing items a second time when the view is rebuilt on the same
     * instance. A new instance starts false with the full list read back from args, so the
     * trimming is applied once to each copy of the list.
     */
    private boolean attachmentsTrimmed;

    /**
     * The model and the list are kept in the fields and, as JSON, in args, so a screen the system
     * recreates reads them back in onCreate. args holds the list as given, before any file is
     * picked or onViewCreated trims it.
     */
    public static FamilyMemberAttachmentsRequestFragment newInstance(RegisterSendingModel model, ArrayList<FMAttachments> attachmentsList) {
        Bundle args = new Bundle();
        FamilyMemberAttachmentsRequestFragment fragment = new FamilyMemberAttachmentsRequestFragment();
        // Setting the fields directly lets onCreate skip parsing args for a fragment that was not
        // recreated.
        fragment.registerSendingModel = model;
        fragment.attachments = attachmentsList;
        args.putString("registerSendingModel", AppHelper.getGsonWithoutDateTimeAdapter().toJson(model));
        args.putString("attachmentsList", AppHelper.getGsonWithoutDateTimeAdapter().toJson(attachmentsList));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getDrawerLockMode() {
        return 1;
    }

    @Override
    public void refresh() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_attach_document_add_family_memberv1;
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.resetViews();
        titleBar.setVisibility(View.VISIBLE);
        titleBar.showBackButton(getBaseActivity());
        titleBar.setTitle("Add Family Members");
        titleBar.showHomeButton((Activity) getBaseActivity());
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // registerSendingModel is null only for an instance the system rebuilt, so both objects
        // are read back from the JSON in args, with a TypeToken so Gson restores FMAttachments
        // elements.
        if (registerSendingModel == null) {
            registerSendingModel = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(getArguments().getString("registerSendingModel"), RegisterSendingModel.class);
            attachments = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(getArguments().getString("attachmentsList"), new TypeToken<ArrayList<FMAttachments>>() {
            }.getType());
        }
        uploadedAttachments = new ArrayList<>();
        // The adapter is built over the same list object, and the fragment is passed in to receive
        // row picks through onIntObjectResult.
        attachmentsAdapter = new AttachmentsAddNewFamilyMemberAdapter(getBaseActivity(), attachments, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow super.onCreateView, which inflates getLayoutId, and must come before
        // onViewCreated uses txtNote and rvAttachments.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the first attachment is read for the guideline text and the relationship, so the
        // list must not be empty.
        String guidelineTextUnFormatted = attachments.get(0).getGuidelineTextUnFormatted();
        if (!attachments.get(0).getRelationshipID().equalsIgnoreCase("SON")
                && !attachments.get(0).getRelationshipID().equalsIgnoreCase("DAUGHTER")) {
            txtNote.setText(guidelineTextUnFormatted);
            consentRequired = true;
        } else {
            // Children need consent only once they are adults
            consentRequired = Integer.parseInt(registerSendingModel.getAddNewFamilyMemberModel().getFormattedAge()) >= 18;
            if (registerSendingModel.getAddNewFamilyMemberModel().getNationalityTypeID().equalsIgnoreCase("NATIONAL")) {
                // The guideline text holds the adult and minor variants separated by '='
                String[] guidelineParts = guidelineTextUnFormatted.split("=");
                // This branch needs at least one '=' in the text, or guidelineParts[1] is out of
                // range.
                if (!consentRequired) {
                    txtNote.setText(guidelineParts[1]);
                    if (!attachmentsTrimmed) {
                        // Index 1 is removed before 0 so that 0 still points at the first item.
                        // For example, [A, B, C, D] becomes [A, C, D] and then [C, D]. This needs
                        // at least two items.
                        attachments.remove(1);
                        attachments.remove(0);
                    }
                } else {
                    txtNote.setText(guidelineParts[0]);
                    if (!attachmentsTrimmed) {
                        // For an adult this drops only the third item, so [A, B, C, D] becomes [A,
                        // B, D]; it needs at least three items.
                        attachments.remove(2);
                    }
                }
                attachmentsTrimmed = true;
            } else {
                txtNote.setText(guidelineTextUnFormatted);
            }
        }
        // Each pair of spaces is deleted without replacement. For example, four spaces between
        // words become none, and three spaces become one.
        txtNote.setText(txtNote.getStringTrimmed().replaceAll("  ", ""));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseActivity());
        rvAttachments.setLayoutManager(layoutManager);
        ((DefaultItemAnimator) rvAttachments.getItemAnimator()).setSupportsChangeAnimations(false);
        rvAttachments.setAdapter(attachmentsAdapter);
        // Needed because onViewCreated may have removed items from the list after the adapter was
        // built.
        attachmentsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding twice throws, so this pairs with the single bind in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {


    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onIntObjectResult(int pos, Object data) {
        // Other payload types are ignored; only an attachment row starts a crop.
        if (data instanceof FMAttachments) {
            FMAttachments attachment = (FMAttachments) data;
            // Saved now because the crop result arrives later, in onActivityResult, without the
            // row index.
            selectedPosition = pos;
            CropImage.ActivityBuilder cropImageOptions;
            cropImageOptions = AppHelper.createDefaultOptions();
            CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON;
            cropImageOptions.setGuidelines(guidelines);
            cropImageOptions.setCropShape(CropImageView.CropShape.RECTANGLE);
            // Neither the crop window nor the result may go below 192×192. The output is then
            // scaled to fit within 640×640 and saved as JPEG at quality 80.
            cropImageOptions.setMinCropWindowSize(192, 192);
            cropImageOptions.setMinCropResultSize(192, 192);
            cropImageOptions.setMultiTouchEnabled(false);
            cropImageOptions.setOutputCompressFormat(Bitmap.CompressFormat.JPEG);
            cropImageOptions.setRequestedSize(640, 640, CropImageView.RequestSizeOptions.RESIZE_FIT);
            cropImageOptions.setOutputCompressQuality(80);
            // Starting from the fragment delivers the result to this fragment's onActivityResult
            // rather than the activity's.
            cropImageOptions.start(getContext(), this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 203: crop activity request, 204: crop error result
        if (requestCode == 203) {
            CropImage.ActivityResult cropResult = AppHelper.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                // The URI's path is used as a local file path. Both the File and the URI string
                // are stored on the attachment picked earlier at selectedPosition.
                currentFile = new File(cropResult.getUri().getPath());
                attachments.get(selectedPosition).setFile(currentFile);
                attachments.get(selectedPosition).setUploadFile(cropResult.getUri().toString());
                String uri = cropResult.getUri().toString();
                // The URI is passed to AttachmentPictureSetter on the UI thread, where the row's
                // picture is set.
                getActivity().runOnUiThread(new AttachmentPictureSetter(FamilyMemberAttachmentsRequestFragment.this, uri));

            } else if (resultCode == 204) {
                cropResult.getError().printStackTrace();
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                getBaseActivity().popBackStack();
                break;
            case R.id.imgCont:
                // The first attachment that has no file and is mandatory ("Y", in any case) stops
                // Continue with a toast. Optional attachments without a file are allowed.
                for (int i = 0; i < attachments.size(); i++) {
                    if (attachments.get(i).getFile() == null) {
                        if (attachments.get(i).getIsMandatory().equalsIgnoreCase("Y")) {
                            DialogUtils2.showToast(getContext(), "Please attach all the required images");
                            return;
                        }
                    }
                }
                if (!consentRequired) {
                    uploadAttachments();
                } else {
                    // Uploading starts only from the dialog's done action.
                    View.OnClickListener acceptListener = view1 -> uploadAttachments();
                    View.OnClickListener cancelListener = view1 -> {};
                    RegisterRequestModel registerRequestModel = registerSendingModel.getRegisterRequest();
                    ConsentFormFragment consentFormFragment = new ConsentFormFragment();
                    consentFormFragment.doneClickListener = acceptListener;
                    consentFormFragment.registerRequest = registerRequestModel;
                    consentFormFragment.setArguments(new Bundle());
                    consentFormFragment.setDialogTitle("Terms and Conditions");
                    // The dialog cannot be dismissed by back or an outside tap, so the user must
                    // use its buttons.
                    consentFormFragment.setCancelable(false);
                    consentFormFragment.show(getBaseActivity().getSupportFragmentManager(), null);
                }
                break;
        }
    }

    /**
     * Starts one upload for each attachment that has a file, then stores the follow-up request in
     * sendRequest.
     */
    public final void uploadAttachments(){

        for (int i = 0; i < attachments.size(); i++) {
            if (attachments.get(i).getFile() != null) {
                String path = attachments.get(i).getFile().getPath();
                String yourtypeDescription = attachments.get(i).getAttachmentTypeID();
                // The count rises before each upload starts, so it is already correct when any
                // reply arrives.
                pendingUploads++;
                // The index i is passed so the reply can be matched to its attachment; attachments
                // without a file get no upload and are not counted.
                new ApiRequest(getBaseActivity(), getStoredValue(), BaseUrlType.AHFA_BASE_URL).uploadFile(getBaseActivity().decrypt("wXz2xwA6u+mkIiv774ZG/dF9eBIm/tiWYANYyf7VPI8HcBa4goeZKzp2MVHSXB/z\n"), path, AttachmentType.IMAGE, "", new FileUploadCallback(FamilyMemberAttachmentsRequestFragment.this, yourtypeDescription, i));
            }
        }

        // Sends the request once the uploads have all answered. The replies come on the main
        // thread after this method returns, so this is set before the first of them.
        sendRequest = new Runnable() {
            @Override
            public void run() {
                // allUploadsSucceeded is checked once, when the last upload answers. If it is
                // false at that moment, the request is not sent.
                if (allUploadsSucceeded) {
                    // The list handed to the model is uploadedAttachments, not attachments.
                    registerSendingModel.getAddNewFamilyMemberModel().setAttachmentList(
                            uploadedAttachments
                    );
                    // The model is sent as the string from its toString, and the reply goes to
                    // AttachmentUploadCallback.
                    new ApiRequest(getBaseActivity(), getStoredValue(), BaseUrlType.AHFA_BASE_URL, true).callServiceForObject(getBaseActivity().decrypt("3bZ6NC8QuIM4zRKYXq5icJdNOCrBuVwFIJGUs45dey0=\n"), registerSendingModel.toString(), new AttachmentUploadCallback(FamilyMemberAttachmentsRequestFragment.this));
                }
            }
        };

    }

}
