/*
 * Keeps the app-wide user preferences and two helpers: one shows a web page inside an activity,
 * the other builds the Retrofit client. init must run before any getter, which MyApplication
 * ensures; each getter returns its empty default when the key is missing.
 */
package com.prilano.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prilano.services.MyServices;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Utils {
    /** The signed-in user's "uid", "username" and "email"; sign-in, not part of this code, writes them. */
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    public static String getUid() {
        return preferences.getString("uid", "");
    }

    public static String getUserName() {
        return preferences.getString("username", "");
    }

    public static String getUserEmail() {
        return preferences.getString("email", "");
    }

    /** Fills the activity with a WebView showing url; the links followed stay in it. */
    public static void showWebPage(Activity activity, String url) {
        WebView webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        activity.setContentView(webView);
        webView.loadUrl(url);
    }

    /**
     * Builds a new Retrofit and service on every call; Gson parses bodies into the model classes,
     * and baseUrl is only used for relative addresses, since callers pass absolute ones.
     */
    public static MyServices createService() {
        return new Retrofit.Builder()
                .baseUrl(Constant.URL_SERVICE)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(MyServices.class);
    }
}
