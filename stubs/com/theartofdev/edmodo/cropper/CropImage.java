// Stand-in for android-image-cropper's com.theartofdev.edmodo.cropper.CropImage (not served): the
// builder that starts CropImageActivity and the reader of its result.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.fragment.app.Fragment;

public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;
    public static final String CROP_IMAGE_EXTRA_OPTIONS = "CROP_IMAGE_EXTRA_OPTIONS";
    public static final String CROP_IMAGE_EXTRA_RESULT_URI = "CROP_IMAGE_EXTRA_RESULT_URI";
    public static final String CROP_IMAGE_EXTRA_RESULT_ERROR = "CROP_IMAGE_EXTRA_RESULT_ERROR";

    private CropImage() {
    }

    public static ActivityBuilder activity() {
        return new ActivityBuilder();
    }

    /**
     * The result CropImageActivity handed back, or null when there is no data.
     */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) return null;
        // Reads separate URI and error extras, while the library returns the one parcelable
        // ActivityResult stored under its own extra.
        return new ActivityResult((Uri) data.getParcelableExtra(CROP_IMAGE_EXTRA_RESULT_URI),
                (Exception) data.getSerializableExtra(CROP_IMAGE_EXTRA_RESULT_ERROR));
    }

    public static final class ActivityBuilder {
        private final CropImageOptions mOptions = new CropImageOptions();

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            mOptions.guidelines = guidelines;
            return this;
        }

        public ActivityBuilder setCropShape(CropImageView.CropShape cropShape) {
            mOptions.cropShape = cropShape;
            return this;
        }

        public ActivityBuilder setMinCropWindowSize(int width, int height) {
            mOptions.minCropWindowWidth = width;
            mOptions.minCropWindowHeight = height;
            return this;
        }

        public ActivityBuilder setMinCropResultSize(int width, int height) {
            mOptions.minCropResultWidth = width;
            mOptions.minCropResultHeight = height;
            return this;
        }

        public ActivityBuilder setMultiTouchEnabled(boolean multiTouchEnabled) {
            mOptions.multiTouchEnabled = multiTouchEnabled;
            return this;
        }

        public ActivityBuilder setOutputCompressFormat(Bitmap.CompressFormat format) {
            mOptions.outputCompressFormat = format;
            return this;
        }

        public ActivityBuilder setOutputCompressQuality(int quality) {
            mOptions.outputCompressQuality = quality;
            return this;
        }

        public ActivityBuilder setRequestedSize(int width, int height, CropImageView.RequestSizeOptions options) {
            mOptions.outputRequestWidth = width;
            mOptions.outputRequestHeight = height;
            mOptions.outputRequestSizeOptions = options;
            return this;
        }

        public Intent getIntent(Context context) {
            // Skips validation and carries no source image; the library validates the options,
            // throwing on bad ones, and bundles them with the source URI.
            return new Intent(context, CropImageActivity.class).putExtra(CROP_IMAGE_EXTRA_OPTIONS, mOptions);
        }

        public void start(Activity activity) {
            activity.startActivityForResult(getIntent(activity), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }

        public void start(Context context, Fragment fragment) {
            fragment.startActivityForResult(getIntent(context), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    /**
     * Holds only the URI and the error, while the library's result also has the original URI, the
     * bitmap, the crop points and the crop rectangle.
     */
    public static final class ActivityResult {
        private final Uri mUri;
        private final Exception mError;

        public ActivityResult(Uri uri, Exception error) {
            mUri = uri;
            mError = error;
        }

        public Uri getUri() {
            return mUri;
        }

        public Exception getError() {
            return mError;
        }

        public boolean isSuccessful() {
            return mError == null;
        }
    }
}
