/*
 * Loads banner and native ads for one activity and provides small UI helpers around it. The
 * constructor runs the ad setup calls once. loadBannerAd and loadNativeAd then each build and send
 * a request, and loadNativeAd logs any RemoteException instead of throwing. The other methods
 * check connectivity, build the daily signing string, toggle R.id.error_layout and manage one
 * progress dialog. This class reads or writes that dialog's field only inside runnables posted to
 * the activity's UI thread.
 */
package app.columns;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.RemoteException;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.galdetro.urducolumns.R;

import d.c.b.c.f.a.eu2;
import d.c.b.c.f.a.hd;
import d.c.b.c.f.a.hu2;
import d.c.b.c.f.a.j1;
import d.c.b.c.f.a.ju2;
import d.c.b.c.f.a.k1;
import d.c.b.c.f.a.kt2;
import d.c.b.c.f.a.lg;
import d.c.b.c.f.a.y1;
import d.c.b.c.f.a.z1;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class AdController {
    public Context context;
    public Activity activity;
    public AdView adView;
    /**
     * Null whenever no dialog is showing. showProgress sets it and dismissProgress clears it, both
     * on the UI thread, so their writes happen in the order they were posted.
     */
    public ProgressDialog progressDialog;


    /**
     * Passes the context and NoopAdListener.INSTANCE to n.l first. It then hands n.m a q whose
     * list holds only the device_id string resource, with -1, -1 and null as the other q
     * arguments, as in configureTestDevices.
     */
    public AdController(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        d.c.b.c.a.n.l(context, NoopAdListener.INSTANCE);
        // Registers the configured test device with the ads SDK
        List<String> testDeviceIds = Collections.singletonList(this.activity.getResources().getString(R.string.device_id));
        ArrayList<String> deviceIdList = new ArrayList<>();
        deviceIdList.clear();
        if (testDeviceIds != null) {
            deviceIdList.addAll(testDeviceIds);
        }
        d.c.b.c.a.n.m(new d.c.b.c.a.q(-1, -1, null, deviceIdList));
    }

    /**
     * Makes the same n.m call as the end of the constructor, but with a fixed one-element list
     * instead of the resource string; loadBannerAd calls it right before each banner request.
     */
    public static void configureTestDevices() {
        List<String> testDeviceIds = Arrays.asList(new String[]{"13931B01044A6612C26190ED4E023DCB"});
        ArrayList<String> deviceIdList = new ArrayList<>();
        deviceIdList.clear();
        if (testDeviceIds != null) {
            deviceIdList.addAll(testDeviceIds);
        }
        d.c.b.c.a.n.m(new d.c.b.c.a.q(-1, -1, null, deviceIdList));
    }

    /**
     * Builds a loader through eu2.d for the native_banner_ad_unit_id resource and attaches a
     * NativeAdLoadedListener holding this controller. It then wraps the loader in e_2 and sends
     * one k1 request. Each remote step catches and logs its own RemoteException. A failed listener
     * step still lets loading go ahead, and a failed build swaps in the y1/z1 loader.
     */
    public void loadNativeAd() {
        Context context = this.context;
        String adUnitId = activity.getResources().getString(R.string.native_banner_ad_unit_id);
        d.c.b.c.a.n.h(context, "context cannot be null");
        hu2 client = ju2.a.c;
        hd adapterFactory = new hd();
        d.c.b.c.f.a.q loaderBuilder = (d.c.b.c.f.a.q) new eu2(client, context, adUnitId, adapterFactory).d(context, false);
        NativeAdLoadedListener listener = new NativeAdLoadedListener(this);
        try {
            loaderBuilder.X1(new lg(listener));
        } catch (RemoteException e) {
            d.c.b.c.c.l.e_2.G2("Failed to add google native ad listener", e);
        }
        d.c.b.c.a.e_2 adLoader;
        try {
            adLoader = new d.c.b.c.a.e_2(context, loaderBuilder.b(), kt2.a);
        } catch (RemoteException e) {
            d.c.b.c.c.l.e_2.r2("Failed to build AdLoader.", e);
            // Falls back to a loader that does nothing
            z1 emptyLoader = new z1();
            adLoader = new d.c.b.c.a.e_2(context, new y1(emptyLoader), kt2.a);
        }

        j1 requestBuilder = new j1();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        k1 adRequest = new k1(requestBuilder);
        try {
            // a.a converts the request together with b before it goes through c; a failure here is
            // only logged, and the caller gets no signal.
            adLoader.c.V(adLoader.a.a(adLoader.b, adRequest));
        } catch (RemoteException e) {
            d.c.b.c.c.l.e_2.r2("Failed to load ad.", e);
        }
    }

    /**
     * Does nothing if the current layout has no R.id.adView. Otherwise the view is made visible
     * only from the listener's f(), so until then it keeps the visibility the layout gives it.
     */
    public void loadBannerAd() {
        adView = activity.findViewById(R.id.adView);
        if (adView != null) {
            adView.setAdListener(new d.c.b.c.a.c_2() {
                @Override
                public void f() {
                    adView.setVisibility(View.VISIBLE);
                }
            });

            configureTestDevices();
            d.c.b.c.a.f_2.a requestBuilder = new d.c.b.c.a.f_2.a();
            d.c.b.c.a.f_2 adRequest = new d.c.b.c.a.f_2(requestBuilder);
            adView.a(adRequest);
        }
    }

    /**
     * Returns the fixed prefix followed by the local date as day-month-year with hyphens and no
     * zero padding, so day 5 of month 3 renders as 5-3- before the four-digit year. ColumnsLoader
     * uses the UTF-8 bytes of this string as its HMAC key, so the key changes whenever the local
     * date does.
     */
    public String getTodayTitle() {
        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("d-M-yyyy");
        String strDate = dateFormat.format(date);
        return new StringBuilder("6Uljnjh0DzSFDCD/jo/KtHn1LOFDoA7/BwLaKsFlVUI=").append(strDate).toString();
    }

    /**
     * A network that is still connecting counts as available; with no active network,
     * getActiveNetworkInfo returns null and the result is false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting())
            return true;
        else
            return false;
    }

    /**
     * Requires R.id.error_layout in the current layout, since a null from findViewById would make
     * setVisibility throw. Unlike the progress methods it does not post to the UI thread, so
     * callers must already be on it.
     */
    public void showErrorLayout() {
        LinearLayout errorLayout = activity.findViewById(R.id.error_layout);
        errorLayout.setVisibility(View.VISIBLE);
    }

    public void hideErrorLayout() {
        LinearLayout errorLayout = activity.findViewById(R.id.error_layout);
        errorLayout.setVisibility(View.GONE);
    }

    /**
     * The null check makes repeated or early calls harmless, and clearing the field lets the next
     * showProgress start from nothing.
     */
    public void dismissProgress() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null) {
                    progressDialog.hide();
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
        });
    }

    /**
     * Each call builds a new dialog and stores it in the field. Cancelling it, for example with
     * the back button, finishes the whole activity, while touches outside it are ignored.
     */
    public void showProgress(final String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog = new ProgressDialog(context, R.style.dialog);
                progressDialog.setMessage(message);
                progressDialog.show();
                progressDialog.setCancelable(true);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        activity.finish();
                    }
                });
            }
        });
    }

    /**
     * Posting a ToastRunnable lets any thread call this; the toast uses the controller's context
     * and the long duration.
     */
    public void showToast(final CharSequence message) {
        activity.runOnUiThread(new ToastRunnable(this, message));
    }

    public static class ToastRunnable implements Runnable {
        public final AdController adController;
        public final CharSequence message;

        public ToastRunnable(AdController adController, CharSequence message) {
            this.adController = adController;
            this.message = message;
        }

        @Override
        public void run() {
            Toast.makeText(adController.context, message, Toast.LENGTH_LONG).show();
        }
    }
}
