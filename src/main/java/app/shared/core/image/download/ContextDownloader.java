/*
 * Extends Universal Image Loader's downloader so that a Map passed as a load's extra becomes
 * request headers on each connection it opens.
 */
package app.shared.core.image.download;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Map;

/**
 * Image downloader that sends the display options' extra map (the `_token` header map) as
 * HTTP headers with each image request.
 */
public class ContextDownloader extends BaseImageDownloader {

    public ContextDownloader(Context context) {
        super(context);
    }

    @Override
    protected HttpURLConnection createConnection(String url, Object extra) throws IOException {
        HttpURLConnection connection = super.createConnection(url, extra);
        // Any other extra, null included, leaves the connection as the base class made it.
        if (extra instanceof Map) {
            for (Map.Entry<?, ?> header : ((Map<?, ?>) extra).entrySet()) {
                // Values pass through String.valueOf, so a null value is sent as the text null. A
                // repeated name replaces the earlier header, and this works only because the
                // connection is not yet open.
                connection.setRequestProperty(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
            }
        }
        return connection;
    }
}
