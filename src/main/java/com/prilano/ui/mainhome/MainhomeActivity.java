/*
 * Builds the web page address from the extras and shows it in a full-screen WebView.
 */
package com.prilano.ui.mainhome;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.prilano.utils.Constant;
import com.prilano.utils.Utils;

/**
 * The library's web page at KEY_BUNDLE_URL; KEY_BUNDLE_LOGIN adds the signed-in uid to it.
 */
public class MainhomeActivity extends AppCompatActivity implements Constant {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With KEY_BUNDLE_URL "mobile/" and login true, the address becomes URL_WEB followed by
        // mobile/?uid=42 for uid 42; a missing URL extra is concatenated as the text null.
        String url = URL_WEB + getIntent().getStringExtra(KEY_BUNDLE_URL);
        if (getIntent().getBooleanExtra(KEY_BUNDLE_LOGIN, false)) {
            url += "?uid=" + Utils.getUid();
        }
        Utils.showWebPage(this, url);
    }
}
