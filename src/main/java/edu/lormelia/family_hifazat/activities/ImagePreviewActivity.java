/*
 * Shows a single image full screen with zoom and a title. The image address and title come from
 * the "url" and "title" intent extras. ButterKnife binding, set up in onCreate, fills the view
 * fields before they are used. loadImage builds the full URL and puts the stored auth token into
 * the shared ConfigCache header map. That map is passed to the image loader's downloader, so the
 * image is fetched with the token.
 */
package edu.lormelia.family_hifazat.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.device.ConfigCache;
import app.prefs.PrefStore;

import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import com.jsibbold.zoomage.ZoomageView;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

import app.util.AppHelper;

import java.util.HashMap;
import java.util.Map;

import crypto.builder.CipherConfig;
import crypto.types.KeySize;
import crypto.types.CipherMode;

public class ImagePreviewActivity extends AppCompatActivity {
    public ZoomageView image;
    public AnyTextView txtTitle;
    public LinearLayout contProfilePicOptions;

    public String imageUrl;
    public String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        // Binding must run before the views are touched, since image, txtTitle and
        // contProfilePicOptions are filled only by the generated binding.
        ButterKnife.bind(this);
        imageUrl = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");

        contProfilePicOptions.setVisibility(View.VISIBLE);
        txtTitle.setText(title);

        loadImage(imageUrl, image);
    }

    private void loadImage(String imageName, ImageView img) {
        // Turns the image name from the "url" extra into the full address to load.
        String imagePath = AppHelper.buildImageUrl(imageName);
        ImageLoader imageLoader = ImageLoader.getInstance();
        PrefStore prefStore = PrefStore.getInstance(this);

        // Resolve the preference key that holds the auth token
        CipherConfig cipher = new CipherConfig();
        cipher.setMode(CipherMode.AES_CBC_PKCS5PADDING);
        cipher.setKey("bSm32Nc/w7yCa+FQPI9okA==\n");
        cipher.setIv("YOUR_CIPHER_KEY");
        cipher.keySize = KeySize.SIZE_128;
        // The token is whatever the preference store holds under the decrypted key.
        String token = prefStore.getString(cipher.decrypt());

        // The shared header map for image downloads carries the current token
        if (ConfigCache.headers == null) {
            ConfigCache.headers = new HashMap<>();
        }
        // Overwrites any earlier token, so this load, and any later download that uses the same
        // static map, sends the current one.
        ConfigCache.headers.put("_token", token);
        Map<String, String> headers = ConfigCache.headers;

        DisplayImageOptions.Builder options = new DisplayImageOptions.Builder();
        options.cacheInMemory(true);
        options.cacheOnDisk(true);
        // An empty URI shows a dark gray color; loading and failed loads both show the profile
        // placeholder.
        options.showImageForEmptyUri(R.color.base_dark_gray);
        options.showImageOnFail(R.drawable.profile_placeholder);
        options.showImageOnLoading(R.drawable.profile_placeholder);
        // The header map reaches the downloader as its extra, which is how the token gets onto the
        // image request.
        options.extraForDownloader(headers);
        options.imageScaleType(ImageScaleType.EXACTLY);
        options.displayer(new FadeInBitmapDisplayer(500));
        imageLoader.displayImage(imagePath, img, options.build());
    }

    /**
     * Wired to btnBack by the generated binding; any other view id is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
        }
    }
}
