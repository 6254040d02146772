// Stand-in for android-image-cropper's com.theartofdev.edmodo.cropper.CropImageActivity (not
// served): lets the user pick an image, scales it to the requested size and hands back the saved
// file; there is no interactive crop window.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {
    private static final int PICK_IMAGE_REQUEST_CODE = 200;

    private CropImageOptions mOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mOptions = (CropImageOptions) getIntent().getSerializableExtra(CropImage.CROP_IMAGE_EXTRA_OPTIONS);
        if (mOptions == null) mOptions = new CropImageOptions();
        if (savedInstanceState == null) {
            // Only a content picker is offered here, while the library's own chooser also lists
            // the camera apps.
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            startActivityForResult(Intent.createChooser(pick, "Select source"), PICK_IMAGE_REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE_REQUEST_CODE) return;
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Intent result = new Intent();
        try {
            result.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT_URI, saveScaled(data.getData()));
            setResult(RESULT_OK, result);
        } catch (IOException e) {
            result.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT_ERROR, e);
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, result);
        }
        finish();
    }

    private Uri saveScaled(Uri source) throws IOException {
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) throw new IOException("Not an image: " + source);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Every size option but NONE shrinks the image to fit inside the request, keeping its
        // shape and never enlarging it; in the library only RESIZE_INSIDE does that, while
        // RESIZE_FIT may also enlarge, RESIZE_EXACT ignores the shape and SAMPLING only
        // subsamples.
        if (mOptions.outputRequestSizeOptions != CropImageView.RequestSizeOptions.NONE
                && mOptions.outputRequestWidth > 0 && mOptions.outputRequestHeight > 0
                && (width > mOptions.outputRequestWidth || height > mOptions.outputRequestHeight)) {
            float scale = Math.min(mOptions.outputRequestWidth / (float) width, mOptions.outputRequestHeight / (float) height);
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
        }
        String extension = mOptions.outputCompressFormat == Bitmap.CompressFormat.PNG ? ".png" : ".jpg";
        File file = File.createTempFile("cropped", extension, getCacheDir());
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(mOptions.outputCompressFormat, mOptions.outputCompressQuality, out);
        }
        return Uri.fromFile(file);
    }
}
