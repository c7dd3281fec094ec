/*
 * Holds typed references to the home layout's views, looked up once when the layout is inflated.
 * inflate builds the view tree with no parent and hands its DrawerLayout root to the private
 * constructor, which resolves every id against that root and wraps the included app bar in its own
 * LayoutAppbarBinding. getRoot then returns that root for setContentView. Each home section has
 * three fields in parallel groups: a LinearLayout container, a RecyclerView row and a TextView
 * "view more" link, listed in the same section order in each group.
 */
package com.ilovelibrary.v3.patch1.acl.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.ilovelibrary.v3.patch1.acl.R;

/**
 * View binding of res/layout/activity_home.xml, written as Android's view binding generates it:
 * one field a view id, in camelCase.
 */
public final class ActivityHomeBinding {
    /**
     * The layout's root itself, the view passed to the constructor rather than a child found by
     * id; getRoot returns it.
     */
    public final DrawerLayout drawerLayout;
    /**
     * Built from the view with id appbar, so its two menu views are looked up only inside that
     * subtree.
     */
    public final LayoutAppbarBinding appbar;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final NavigationView sideNavView;
    public final RelativeLayout layoutBanner;
    public final ViewPager viewPagerBanner;
    public final RecyclerView recyclerViewIndicatorBanner;
    /**
     * Section containers, in the same order as the row and link groups below, so the nth field of
     * each group belongs to one section.
     */
    public final LinearLayout layoutNews, layoutPopularEbook, layoutNewEbook, layoutRecEbook, layoutPopularVideo, layoutNewVideo;
    public final RecyclerView recyclerViewNews, recyclerViewPopularEbook, recyclerViewNewEbook, recyclerViewRecEbook,
            recyclerViewPopularVideo, recyclerViewNewVideo;
    public final TextView layoutViewMoreNews, layoutViewMorePopularEbook, layoutViewMoreNewEbook, layoutViewMoreRecEbook,
            layoutViewMorePopularVideo, layoutViewMoreNewVideo;

    private ActivityHomeBinding(@NonNull DrawerLayout rootView) {
        drawerLayout = rootView;
        // findViewById returns null when the id is absent, and bind would then call findViewById
        // on null, so the appbar id must stay in activity_home.xml.
        appbar = LayoutAppbarBinding.bind(rootView.findViewById(R.id.appbar));
        // The generic findViewById infers each field's type, so a view whose class differs from
        // its field throws ClassCastException here, at inflation, rather than later.
        swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
        sideNavView = rootView.findViewById(R.id.side_nav_view);
        layoutBanner = rootView.findViewById(R.id.layout_banner);
        viewPagerBanner = rootView.findViewById(R.id.view_pager_banner);
        recyclerViewIndicatorBanner = rootView.findViewById(R.id.recycler_view_indicator_banner);
        layoutNews = rootView.findViewById(R.id.layout_news);
        layoutPopularEbook = rootView.findViewById(R.id.layout_popular_ebook);
        layoutNewEbook = rootView.findViewById(R.id.layout_new_ebook);
        layoutRecEbook = rootView.findViewById(R.id.layout_rec_ebook);
        layoutPopularVideo = rootView.findViewById(R.id.layout_popular_video);
        layoutNewVideo = rootView.findViewById(R.id.layout_new_video);
        recyclerViewNews = rootView.findViewById(R.id.recycler_view_news);
        recyclerViewPopularEbook = rootView.findViewById(R.id.recycler_view_popular_ebook);
        recyclerViewNewEbook = rootView.findViewById(R.id.recycler_view_new_ebook);
        recyclerViewRecEbook = rootView.findViewById(R.id.recycler_view_rec_ebook);
        recyclerViewPopularVideo = rootView.findViewById(R.id.recycler_view_popular_video);
        recyclerViewNewVideo = rootView.findViewById(R.id.recycler_view_new_video);
        layoutViewMoreNews = rootView.findViewById(R.id.layout_view_more_news);
        layoutViewMorePopularEbook = rootView.findViewById(R.id.layout_view_more_popular_ebook);
        layoutViewMoreNewEbook = rootView.findViewById(R.id.layout_view_more_new_ebook);
        layoutViewMoreRecEbook = rootView.findViewById(R.id.layout_view_more_rec_ebook);
        layoutViewMorePopularVideo = rootView.findViewById(R.id.layout_view_more_popular_video);
        layoutViewMoreNewVideo = rootView.findViewById(R.id.layout_view_more_new_video);
    }

    @NonNull
    public DrawerLayout getRoot() {
        return drawerLayout;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the tree unattached until setContentView,
        // and the cast requires the layout's root element to be a DrawerLayout.
        return new ActivityHomeBinding((DrawerLayout) inflater.inflate(R.layout.activity_home, null, false));
    }
}
