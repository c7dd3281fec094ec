/*
 * Shows the web page of the node whose id arrives in KEY_BUNDLE_NID; for nid 5 the page is URL_WEB
 * followed by node/5.
 */
package com.prilano.ui.reuse.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.prilano.utils.Constant;
import com.prilano.utils.Utils;

/**
 * The library's page of the node KEY_BUNDLE_NID.
 */
public class BookDetailActivity extends AppCompatActivity implements Constant {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.showWebPage(this, URL_WEB + "node/" + getIntent().getStringExtra(KEY_BUNDLE_NID));
    }
}
