/*
 * Holds the app bar's hamburger and notification views, found by id inside whatever view bind
 * receives, which is the app bar included in the home layout.
 */
package com.ilovelibrary.v3.patch1.acl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ilovelibrary.v3.patch1.acl.R;

/**
 * View binding of res/layout/layout_appbar.xml, written as Android's view binding generates it.
 */
public final class LayoutAppbarBinding {
    public final TextView layoutHamburgerMenu;
    public final TextView layoutNotificationMenu;

    private LayoutAppbarBinding(@NonNull View rootView) {
        layoutHamburgerMenu = rootView.findViewById(R.id.layout_hamburger_menu);
        layoutNotificationMenu = rootView.findViewById(R.id.layout_notification_menu);
    }

    @NonNull
    public static LayoutAppbarBinding bind(@NonNull View rootView) {
        return new LayoutAppbarBinding(rootView);
    }
}
