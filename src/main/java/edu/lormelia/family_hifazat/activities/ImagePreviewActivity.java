package edu.lormelia.family_hifazat.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.device.ConfigCache;
import app.prefs.PrefStore;

import butterknife.ButterKnife;

import c.i.a.b.c_2;
import c.i.a.b.d_2;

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
        ButterKnife.bind(this);
        imageUrl = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");

        contProfilePicOptions.setVisibility(View.VISIBLE);
        txtTitle.setText(title);

        loadImage(imageUrl, image);
    }

    private void loadImage(String imageName, ImageView img) {
        String imagePath = AppHelper.buildRequestUrl(imageName);
        d_2 imageLoader = d_2.a();
        PrefStore prefStore = PrefStore.getInstance(this);

        // Resolve the preference key that holds the auth token
        CipherConfig cipher = new CipherConfig();
        cipher.setMode(CipherMode.AES_CBC_PKCS5PADDING);
        cipher.setKey("bSm32Nc/w7yCa+FQPI9okA==\n");
        cipher.setIv("YOUR_CIPHER_KEY");
        cipher.keySize = KeySize.SIZE_128;
        String token = prefStore.getString(cipher.decrypt());

        // The token is cached once as a header for image downloads
        if (ConfigCache.headers == null) {
            ConfigCache.headers = new HashMap<>();
            ConfigCache.headers.put("_token", token);
        }
        Map<String, String> headers = ConfigCache.headers;

        c_2.b_2 options = new c_2.b_2();
        options.h = true;
        options.i = true;
        options.b = R.color.base_dark_gray;
        options.c_4 = R.drawable.profile_placeholder;
        options.a = R.drawable.profile_placeholder;
        options.n = headers;
        options.j = c.i.a.b.k.d_2.EXACTLY;
        options.o = new c.i.a.b.m.b_2(500);
        imageLoader.a(imagePath, img, options.a());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
        }
    }
}
