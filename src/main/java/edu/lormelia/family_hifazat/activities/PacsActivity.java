/*
 * Shows an imaging study one image at a time. The study comes as JSON in an intent extra, and its
 * series are read from that JSON. The images of every series go into one flat list, and each
 * series records its own index range in that list. Each control gets a listener built with this
 * activity, and the public fields hold the views and the current series and image that such code
 * can read. Images are fetched with Glide from the authenticated API client's base URL, with the
 * token sent as a header.
 */
package edu.lormelia.family_hifazat.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.warkiz.widget.IndicatorSeekBar;

import app.listeners.FullScreenToggleClickListener;
import app.listeners.NextPageClickListener;
import app.listeners.NextRecordClickListener;
import app.listeners.PacsHomeClickListener;
import app.listeners.PacsSeekBarListener;
import app.listeners.PreviousPageClickListener;
import app.listeners.PreviousRecordClickListener;
import app.net.ApiClients;
import app.net.ApiRequest;
import app.util.AppHelper;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.PacsDescriptionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The image viewer of one imaging study: its images series by series, one at a time, with
 * next/previous image and series, a full-screen switch and a way home.
 */
public class PacsActivity extends BaseActivity {

    /**
     * Intent extra key whose value is the study as JSON, parsed into PacsDescriptionModel in
     * onCreate.
     */
    public static final String STUDY = "study";

    /**
     * One series of the study: its title and the range of its images in the study's image list.
     */
    public static class Series {
        public String title;
        public ArrayList<String> images = new ArrayList<>();
        /**
         * Inclusive indices into imageUrls, set in onCreate. A series with no images ends up with
         * max one less than min.
         */
        public int min;
        public int max;

        public int getMin() {
            return min;
        }

        public int getMax() {
            return max;
        }
    }

    public boolean isFullScreen;
    public ImageView btnFullScreen;
    public View slidingPanel;
    /**
     * Indexes the whole study's imageUrls, not the current series's own image list.
     */
    public int currentImageIndex;
    public int currentSeriesIndex;
    public Series currentSeries;
    public List<Series> seriesList;
    public List<String> imageUrls = new ArrayList<>();
    public ImageView imageView;
    public TextView tvImageCount;
    public TextView tvSeriesTitle;
    public ProgressBar imageProgressBar;
    public View btnNextImage;
    public View btnPreviousImage;
    public View btnNextSeries;
    public View btnPreviousSeries;

    /**
     * The study's series as the server sends them: a JSON list of {"Title", "Images": [paths]}.
     */
    public static ArrayList<Series> readSeries(String studyData) {
        ArrayList<Series> series = new ArrayList<>();
        // A top level that is not an array, or an item without Title or Images, throws here, so
        // onCreate fails.
        for (JsonElement element : JsonParser.parseString(studyData).getAsJsonArray()) {
            JsonObject item = element.getAsJsonObject();
            Series one = new Series();
            one.title = item.get("Title").getAsString();
            for (JsonElement image : item.getAsJsonArray("Images")) {
                one.images.add(image.getAsString());
            }
            series.add(one);
        }
        return series;
    }

    /**
     * An image of the image server, asked for with the viewer's token.
     */
    public static GlideUrl imageUrl(String path) {
        // The path is encoded as a single segment and appended to the base URL. The token travels
        // in the "_token" header instead of the URL.
        return new GlideUrl(ApiClients.authClient.baseUrl() + ApiRequest.encodeSegment(path),
                new LazyHeaders.Builder().addHeader("_token", String.valueOf(ApiRequest.authToken)).build());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pacs;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view lookup below comes after super.onCreate, which is expected to set the layout
        // from getLayoutId.
        PacsDescriptionModel study = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(getIntent().getStringExtra(STUDY), PacsDescriptionModel.class);
        getTitleBar().resetViews();
        getTitleBar().setTitle(study.getStudyTitle());
        getTitleBar().showBackButton(this);
        btnFullScreen = findViewById(R.id.btnFullScreen);
        slidingPanel = findViewById(R.id.slidingPanel);
        imageView = findViewById(R.id.imageView);
        tvImageCount = findViewById(R.id.tvImageCount);
        tvSeriesTitle = findViewById(R.id.tvSeriesTitle);
        imageProgressBar = findViewById(R.id.imageProgressBar);
        btnNextImage = findViewById(R.id.btnNextImage);
        btnPreviousImage = findViewById(R.id.btnPreviousImage);
        btnNextSeries = findViewById(R.id.btnNextSeries);
        btnPreviousSeries = findViewById(R.id.btnPreviousSeries);
        // Each listener is built with this activity, so it can use the public fields and methods
        // such as showSeries.
        btnFullScreen.setOnClickListener(new FullScreenToggleClickListener(this));
        findViewById(R.id.btnHome).setOnClickListener(new PacsHomeClickListener(this));
        btnNextImage.setOnClickListener(new NextPageClickListener(this));
        btnPreviousImage.setOnClickListener(new PreviousPageClickListener(this));
        btnNextSeries.setOnClickListener(new NextRecordClickListener(this));
        btnPreviousSeries.setOnClickListener(new PreviousRecordClickListener(this));
        ((IndicatorSeekBar) findViewById(R.id.seekBar)).setOnSeekChangeListener(new PacsSeekBarListener(this));

        // All images of the study in one list; each series holds the range of its own.
        seriesList = readSeries(study.getStudyDataString());
        for (Series series : seriesList) {
            // Series of 3 then 2 images get ranges 0..2 and 3..4, and imageUrls holds 5 entries.
            series.min = imageUrls.size();
            imageUrls.addAll(series.images);
            series.max = imageUrls.size() - 1;
        }
        // The bar's maximum is the total image count, so progress currentImageIndex + 1 reaches it
        // only on the study's last image.
        imageProgressBar.setMax(imageUrls.size());
        currentSeriesIndex = 0;
        // An empty series list throws here, since there is no first series to show.
        currentSeries = seriesList.get(0);
        showSeries(currentSeries);
    }

    /**
     * Shows the series from its first image.
     */
    public void showSeries(Series series) {
        tvSeriesTitle.setText(series.title);
        // The position and count cover the whole study. The second series of the 3+2 example opens
        // at index 3 and shows "4 of 5".
        currentImageIndex = series.getMin();
        loadImage(imageView, imageUrls.get(currentImageIndex), true);
        tvImageCount.setText(currentImageIndex + 1 + " of " + imageUrls.size());
        imageProgressBar.setProgress(currentImageIndex + 1);
        // Both image buttons are switched on and made opaque again, whatever the position.
        btnNextImage.setEnabled(true);
        btnNextImage.setAlpha(1f);
        btnPreviousImage.setEnabled(true);
        btnPreviousImage.setAlpha(1f);
    }

    /**
     * Loads the image server's image into the view, faded in when asked.
     */
    public void loadImage(ImageView view, String path, boolean fade) {
        if (fade) {
            Glide.with(this).load(imageUrl(path)).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).into(view);
        } else {
            Glide.with(this).load(imageUrl(path)).into(view);
        }
        // The tag holds the path of the most recently requested image, set whether or not the load
        // has finished.
        view.setTag(path);
    }
}
