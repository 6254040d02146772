// Stand-in for android-image-cropper's com.theartofdev.edmodo.cropper.CropImageView (not served):
// only the option enums the app passes to CropImage.ActivityBuilder.
package com.theartofdev.edmodo.cropper;

/**
 * A plain holder here; the library's CropImageView is a FrameLayout.
 */
public class CropImageView {

    public enum CropShape {RECTANGLE, OVAL}

    public enum Guidelines {OFF, ON_TOUCH, ON}

    public enum RequestSizeOptions {NONE, SAMPLING, RESIZE_INSIDE, RESIZE_FIT, RESIZE_EXACT}
}
