/*
 * Runs Utils.init before any activity is created, so every screen can read the stored user.
 */
package com.prilano;

import android.app.Application;

import com.prilano.utils.Utils;

/**
 * Gives Utils the app's context, so that the signed-in user can be read from any screen.
 */
public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
