package ae.branevia.taxidriverapp.APITask;

import ae.branevia.taxidriverapp.Constants.Constants_api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit services over DOMAIN: String bodies as plain text, the rest as JSON, with the
 * callbacks delivered on the main thread; and the Volley queue that each Volley request is sent on.
 */
public class ApiClient {
    private static Retrofit retrofit;

    public static synchronized <S> S createService(Class<S> serviceClass) {
        if (retrofit == null || !retrofit.baseUrl().toString().equals(Constants_api.DOMAIN)) {
            Handler mainThread = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(Constants_api.DOMAIN)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(mainThread::post)
                    .build();
        }
        return retrofit.create(serviceClass);
    }

    /** A new Volley queue for one request: it stops, ending its threads, once that request is done. */
    public static RequestQueue newRequestQueue(Context context) {
        RequestQueue queue = Volley.newRequestQueue(context);
        queue.addRequestFinishedListener(request -> queue.stop());
        return queue;
    }
}
