// Stand-in for Glide's RequestBuilder (shortened name d.b.a.h): loads an image address into an
// ImageView. The image is fetched with HttpURLConnection and decoded off the main thread,
// circle-cropped when asked, and set on the main thread; a failed load leaves the view as it is.
package d.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

public class h<T> extends d.b.a.q.a {
    /** The latest request for each view, so that a recycled row shows only its own image. */
    private static final Map<ImageView, h<?>> TARGETS = new WeakHashMap<>();
    private final b_2 glide;
    private String url;

    public h(b_2 glide, i manager, Class<T> resourceClass, Context context) {
        this.glide = glide;
    }

    /** Sets the address to load. */
    public h<T> x(String url) {
        this.url = url;
        return this;
    }

    /** Starts the load into view; call on the main thread. */
    public void w(ImageView view) {
        TARGETS.put(view, this);
        String address = url;
        d.b.a.m.u.c.i crop = transformation;
        // No cache here: the image is fetched again on every call, unlike Glide, which caches in
        // memory and on disk.
        glide.loader.execute(() -> {
            Bitmap bitmap;
            try {
                bitmap = fetch(address);
            } catch (IOException e) {
                return;
            }
            if (bitmap == null) {
                return;
            }
            Bitmap shown = crop == null ? bitmap : crop.crop(bitmap);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (TARGETS.get(view) == this) {
                    TARGETS.remove(view);
                    view.setImageBitmap(shown);
                }
            });
        });
    }

    /** GETs the address and decodes the body; null when it is not an image. */
    private static Bitmap fetch(String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return BitmapFactory.decodeStream(in);
        } finally {
            connection.disconnect();
        }
    }
}
