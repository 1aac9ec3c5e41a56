// Stand-in for Volley's RequestQueue (shortened name d.a.b.o): its own worker thread sends each
// added request with HttpURLConnection and posts the answer or the error to the main thread.
package d.a.b;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class o {
    private final ThreadPoolExecutor worker = new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(), runnable -> {
                Thread thread = new Thread(runnable, "request-queue");
                thread.setDaemon(true);
                return thread;
            });
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final Set<n> pending = ConcurrentHashMap.newKeySet();

    /** Creates the queue; its worker thread stops when idle and starts again on the next add. */
    public o(Context context) {
        worker.allowCoreThreadTimeOut(true);
    }

    /** Adds a request: it is sent on the worker and answered on the main thread. */
    public void a(n request) {
        pending.add(request);
        worker.execute(() -> {
            if (request.cancelled) {
                pending.remove(request);
                return;
            }
            Runnable delivery;
            try {
                String body = fetch(request.url);
                delivery = () -> request.deliver(body);
            } catch (IOException e) {
                delivery = () -> request.errorListener.a(new t(e));
            }
            Runnable result = delivery;
            mainThread.post(() -> {
                pending.remove(request);
                if (!request.cancelled) {
                    result.run();
                }
            });
        });
    }

    /** Cancels every request of this queue tagged with tag: none of them delivers anything. */
    public void b(Object tag) {
        for (n request : pending) {
            if (tag.equals(request.y)) {
                request.cancelled = true;
            }
        }
    }

    /** GETs url and returns the body read as UTF-8; a non-2xx answer is an IOException. */
    private static String fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int code = connection.getResponseCode();
            if (code < 200 || code > 299) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
