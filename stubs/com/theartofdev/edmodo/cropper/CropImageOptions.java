// Stand-in for android-image-cropper's com.theartofdev.edmodo.cropper.CropImageOptions (not
// served): the options CropImageActivity applies to the picked image.
package com.theartofdev.edmodo.cropper;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * Serializable here, whereas the library's CropImageOptions is Parcelable.
 */
public class CropImageOptions implements Serializable {
    public CropImageView.CropShape cropShape = CropImageView.CropShape.RECTANGLE;
    public CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;
    public boolean multiTouchEnabled;
    public int minCropWindowWidth;
    public int minCropWindowHeight;
    public int minCropResultWidth;
    public int minCropResultHeight;
    public int outputRequestWidth;
    public int outputRequestHeight;
    public CropImageView.RequestSizeOptions outputRequestSizeOptions = CropImageView.RequestSizeOptions.NONE;
    public Bitmap.CompressFormat outputCompressFormat = Bitmap.CompressFormat.JPEG;
    public int outputCompressQuality = 90;
}
