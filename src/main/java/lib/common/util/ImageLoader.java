/*
 * Opens an HTTP connection to the URL and decodes the response body into a Bitmap. The connection
 * is disconnected in finally, whether decoding succeeded or not.
 */
package lib.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Blocking image download, for callers already off the main thread (notification pictures).
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    /**
     * Returns the decoded image, or null when the download or the decoding fails.
     */
    public static Bitmap load(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Each timeout is 15000 ms, so a stalled server ends the call with an exception, and
            // so null, rather than blocking without limit.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setDoInput(true);
            try (InputStream input = connection.getInputStream()) {
                // decodeStream returns null for data it cannot decode, so bad image data also
                // gives null, without an exception.
                return BitmapFactory.decodeStream(input);
            }
        } catch (Exception e) {
            Logs.info("ImageLoader", "image download failed: " + url + " " + e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
