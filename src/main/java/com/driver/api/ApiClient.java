package com.driver.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.driver.util.AppConstants;
import com.driver.util.AppPref;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the ApiService against AppConstants.BASE_URL as it is at call time. Every request
 * carries the saved USER_TOKEN as a bearer token once there is one, and callbacks run on the main
 * thread, as on a device.
 */
public class ApiClient {

    private static final OkHttpClient BASE = new OkHttpClient();

    /**
     * A new service per call (sharing one connection pool), so a changed base URL or context is
     * always honoured.
     */
    public static ApiService getClient(Context context) {
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        final Handler main = new Handler(Looper.getMainLooper());
        OkHttpClient client = BASE.newBuilder().addInterceptor(chain -> {
            Request request = chain.request();
            String token = AppPref.getInstance(appContext).getString("USER_TOKEN");
            if (token != null && !token.isEmpty()) {
                request = request.newBuilder().header("Authorization", "Bearer " + token).build();
            }
            return chain.proceed(request);
        }).build();
        String url = AppConstants.BASE_URL;
        return new Retrofit.Builder()
                .baseUrl(url.endsWith("/") ? url : url + "/")
                .client(client)
                .callbackExecutor(main::post)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build()
                .create(ApiService.class);
    }
}
