/*
 * An Android home screen that, once created, wires its app bar, side drawer, pull-to-refresh and
 * "view more" links, then hands off to MainhomeActivity and closes itself. Its feed sections
 * (banners, news, three ebook rows and two video rows) are filled only by requestDataFromApi,
 * which the swipe-to-refresh listener triggers. Each request method builds its own Retrofit client
 * and enqueues an asynchronous call. In the callback it either hides its section or shows it and
 * passes the parsed list to the matching setup method. Each setup method attaches a horizontal
 * RecyclerView adapter and a click handler that opens a detail screen keyed by the item's nid.
 */
package com.prilano.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.ilovelibrary.v3.patch1.acl.R;
import com.ilovelibrary.v3.patch1.acl.databinding.ActivityHomeBinding;
import com.prilano.adapter.BannerIndicatorAdapter;
import com.prilano.adapter.EbookAdapter;
import com.prilano.adapter.NewsAdapter;
import com.prilano.adapter.PagerBannerAdapter;
import com.prilano.adapter.VideoAdapter;
import com.prilano.services.MyServices;
import com.prilano.services.model.ArrayNews;
import com.prilano.services.model.Banner;
import com.prilano.services.model.Banners;
import com.prilano.services.model.Content;
import com.prilano.services.model.Contents;
import com.prilano.services.model.News;
import com.prilano.ui.mainhome.MainhomeActivity;
import com.prilano.ui.reuse.activity.BookDetailActivity;
import com.prilano.ui.reuse.activity.ListEbookActivity;
import com.prilano.ui.reuse.activity.ListNewsActivity;
import com.prilano.ui.reuse.activity.ListVideoActivity;
import com.prilano.ui.reuse.activity.SettingActivity;
import com.prilano.ui.reuse.activity.VideoDetailActivity;
import com.prilano.utils.Constant;
import com.prilano.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements both the NavigationView and the BottomNavigationView item-selected interfaces; both
 * declare the same onNavigationItemSelected signature, so the single override below answers either
 * one.
 */
public class HomeActivity extends AppCompatActivity implements
        NavigationView.OnNavigationItemSelectedListener, BottomNavigationView.OnNavigationItemSelectedListener, Constant {
    /**
     * View binding for the activity layout; every section, drawer and navigation view below is
     * reached through it, so it must be assigned in onCreate before any setup method runs.
     */
    private ActivityHomeBinding binding;
    private View rootView;
    private Menu menu;
    /**
     * getName returns the fully qualified class name, so log lines are tagged with the package
     * path as well as the class name.
     */
    private final String TAG = HomeActivity.class.getName();
    /**
     * Sort key sent as the orderby query value for both the popular ebook row and the popular
     * video row.
     */
    private String orderbyPopular = "ib.field_bestsellers_value";
    /**
     * Sort key sent as the orderby value for the recommended ebook row only.
     */
    private String orderbyRecommend = "recommend";

    /**
     * The three setup calls only attach listeners and fill the drawer header, so their order among
     * themselves does not matter; setupHome must come last because it finishes the activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating through the binding gives typed references to every view, and handing its root
        // to setContentView makes those references point at the on-screen hierarchy.
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
        setContentView(rootView);
        setupAppbar();
        setupOnRefresh();
        setupViewMore();
        setupHome();
    }

    /**
     * Forwards to MainhomeActivity with a relative "mobile/" path and a login flag of true, then
     * finishes this activity so it is not left on the back stack behind the new screen.
     */
    public void setupHome(){
        Intent i = new Intent(getApplicationContext(), MainhomeActivity.class)
                .putExtra("KEY_BUNDLE_URL", "mobile/")
                .putExtra("KEY_BUNDLE_LOGIN", true);
        startActivity(i);
        finish();
        // Passing 0 for both the enter and exit animation makes the hand-off appear instant
        // instead of playing a screen transition.
        overridePendingTransition(0,0);

    }

    /**
     * Only the display-settings item has its own action; any other item just closes the drawer.
     * Returning true marks the tapped item as the selected one.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        if(menuItem.getItemId() == R.id.menu_setting_display){
            startActivity(new Intent(HomeActivity.this, SettingActivity.class));
        }

        // Runs in every case, including after launching SettingActivity, so the drawer is already
        // shut when the user comes back.
        binding.drawerLayout.closeDrawer(binding.sideNavView);
        return true;
    }

    private void setupOnRefresh() {
        // A pull-to-refresh gesture reissues all seven feed requests at once.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            /*Refresh and reSetup data*/
            requestDataFromApi();

            /*Set animation stop*/
            if (binding.swipeRefreshLayout.isRefreshing()) {
                // The calls above only enqueue network work, so the spinner is cleared straight
                // away, before any response arrives, not when the sections finish loading.
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * The seven requests are independent and may complete in any order; each callback shows or
     * hides only its own section, so one failed feed leaves the others as they were.
     */
    private void requestDataFromApi() {
        /*Redirect Banner Service*/
        requestBanner();

        /*Redirect News Service*/
        requestNews();

        /*Redirect PopularEbook Service*/
        requestPopularEbook();

        /*Redirect NewEbook Service*/
        requestNewEbook();

        /*Redirect RecEbook Service*/
        requestRecEbook();

        /*Redirect PopularVideo Service*/
        requestPopularVideo();

        /*Redirect NewVideo Service*/
        requestNewVideo();
    }

    /**
     * Loads the banner carousel. A fresh Retrofit instance is built on every call; the builder
     * requires a base URL, and getBanners is then handed the complete URL string assembled below.
     */
    private void requestBanner() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://library-host.example/silovelibrarydotnet/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MyServices requestBanner = retrofit.create(MyServices.class);
        // The uid query value is read from Utils.getUid at request time, each time this method
        // runs.
        String url = "http://library-host.example/silovelibrarydotnet/" + "/get_banners.json?uid=" + Utils.getUid();
        Call<Banners> call = requestBanner.getBanners(url);
        // On Android, enqueue runs the request off the main thread and delivers onResponse or
        // onFailure back on the main thread, which is why the callbacks can change view visibility
        // directly.
        call.enqueue(new Callback<Banners>() {
            @Override
            public void onResponse(@NonNull Call<Banners> call, @NonNull Response<Banners> response) {
                // A non-2xx HTTP status hides the section and returns before the body is read.
                if (!response.isSuccessful()) {
                    binding.layoutBanner.setVisibility(View.GONE);
                    return;
                }

                // A 2xx reply can still carry a false result flag from the service; that also
                // hides the section, so banners show only with both a successful status and a true
                // flag.
                if (!response.body().isResult()) {
                    binding.layoutBanner.setVisibility(View.GONE);
                } else {
                    binding.layoutBanner.setVisibility(View.VISIBLE);
                    setupBanner(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(@NonNull Call<Banners> call, @NonNull Throwable t) {
                // Network errors, timeouts and response-conversion errors arrive here instead of
                // in onResponse.
                Log.d(TAG, "Request banner data fail : " + t);
                // Any exception thrown while hiding the section inside this callback is swallowed,
                // so a failure here never propagates out of the callback.
                try {
                    binding.layoutBanner.setVisibility(View.GONE);
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * News follows the same two-step check as the banner: HTTP status first, then the result flag,
     * with the output list passed to setupNews.
     */
    private void requestNews() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://library-host.example/silovelibrarydotnet/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MyServices requestNews = retrofit.create(MyServices.class);
        String url = "http://library-host.example/silovelibrarydotnet/" + "/get_news.json?uid=" + Utils.getUid();
        Call<ArrayNews> call = requestNews.getArrayNews(url);
        call.enqueue(new Callback<ArrayNews>() {
            @Override
            public void onResponse(@NonNull Call<ArrayNews> call, @NonNull Response<ArrayNews> response) {
                // Unsuccessful status hides the news row and skips the body.
                if (!response.isSuccessful()) {
                    binding.layoutNews.setVisibility(View.GONE);
                    return;
                }

                if (!response.body().isResult()) {
                    binding.layoutNews.setVisibility(View.GONE);
                } else {
                    binding.layoutNews.setVisibility(View.VISIBLE);
                    setupNews(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(@NonNull Call<ArrayNews> call, @NonNull Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutNews.setVisibility(View.GONE);
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Popular ebooks use the ebook endpoint with orderby set to orderbyPopular, so the query ends
     * in uid=<id>&orderby=ib.field_bestsellers_value.
     */
    private void requestPopularEbook() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://library-host.example/silovelibrarydotnet/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MyServices requestPopularEbook = retrofit.create(MyServices.class);
        String url = "http://library-host.example/silovelibrarydotnet/" + "/get_ebooks.json?uid=" + Utils.getUid() + "&orderby=" + orderbyPopular;
        Call<Contents> call = requestPopularEbook.getContents(url);
        call.enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(@NonNull Call<Contents> call, @NonNull Response<Contents> response) {
                // Same status-then-flag check as the banner, applied to the popular ebook section.
                if (!response.isSuccessful()) {
                    binding.layoutPopularEbook.setVisibility(View.GONE);
                    return;
                }

                if (!response.body().isResult()) {
                    binding.layoutPopularEbook.setVisibility(View.GONE);
                } else {
                    binding.layoutPopularEbook.setVisibility(View.VISIBLE);
                    setupPopularEbook(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(@NonNull Call<Contents> call, @NonNull Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutPopularEbook.setVisibility(View.GONE);
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * New ebooks hit the same ebook endpoint but send no orderby parameter, so the row shows
     * whatever order the endpoint returns without one.
     */
    private void requestNewEbook() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://library-host.example/silovelibrarydotnet/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MyServices requestNewEbook = retrofit.create(MyServices.class);
        String url = "http://library-host.example/silovelibrarydotnet/" + "/get_ebooks.json?uid=" + Utils.getUid();
        Call<Contents> call = requestNewEbook.getContents(url);
        call.enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(@NonNull Call<Contents> call, @NonNull Response<Contents> response) {
                // Same status-then-flag check, applied to the new ebook section.
                if (!response.isSuccessful()) {
                    binding.layoutNewEbook.setVisibility(View.GONE);
                    return;
                }

                if (!response.body().isResult()) {
                    binding.layoutNewEbook.setVisibility(View.GONE);
                } else {
                    binding.layoutNewEbook.setVisibility(View.VISIBLE);
                    setupNewEbook(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(@NonNull Call<Contents> call, @NonNull Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutNewEbook.setVisibility(View.GONE);
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Recommended ebooks; response handling mirrors the other ebook rows but drives layoutRecEbook
     * and setupRecEbook.
     */
    private void requestRecEbook() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://library-host.example/silovelibrarydotnet/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MyServices requestRecEbook = retrofit.create(MyServices.class);
        // Recommended row: same endpoint as the other ebook rows, ordered by orderbyRecommend.
        String url = "http://library-host.example/silovelibrarydotnet/" + "/get_ebooks.json?uid=" + Utils.getUid() + "&orderby=" + orderbyRecommend;
        Call<Contents> call = requestRecEbook.getContents(url);
        call.enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(@NonNull Call<Contents> call, @NonNull Response<Contents> response) {
                // Same status-then-flag check, applied to the recommended ebook section.
                if (!response.isSuccessful()) {
                    binding.layoutRecEbook.setVisibility(View.GONE);
                    return;
                }

                if (!response.body().isResult()) {
                    binding.layoutRecEbook.setVisibility(View.GONE);
                } else {
                    binding.layoutRecEbook.setVisibility(View.VISIBLE);
                    setupRecEbook(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(@NonNull Call<Contents> call, @NonNull Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutRecEbook.setVisibility(View.GONE);
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Popular videos reuse the popular sort key against the video endpoint, and their list is
     * rendered by setupPopularVideo.
     */
    private void requestPopularVideo() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://library-host.example/silovelibrarydotnet/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MyServices requestPopularVideo = retrofit.create(MyServices.class);
        String url = "http://library-host.example/silovelibrarydotnet/" + "/get_videos.json?uid=" + Utils.getUid() + "&orderby=" + orderbyPopular;
        Call<Contents> call = requestPopularVideo.getContents(url);
        call.enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(@NonNull Call<Contents> call, @NonNull Response<Contents> response) {
                // Same status-then-flag check, applied to the popular video section.
                if (!response.isSuccessful()) {
                    binding.layoutPopularVideo.setVisibility(View.GONE);
                    return;
                }

                if (!response.body().isResult()) {
                    binding.layoutPopularVideo.setVisibility(View.GONE);
                } else {
                    binding.layoutPopularVideo.setVisibility(View.VISIBLE);
                    setupPopularVideo(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(@NonNull Call<Contents> call, @NonNull Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutPopularVideo.setVisibility(View.GONE);
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * New videos query the video endpoint without an orderby parameter, just as the new ebook row
     * does for books.
     */
    private void requestNewVideo() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://library-host.example/silovelibrarydotnet/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MyServices requestNewVideo = retrofit.create(MyServices.class);
        String url = "http://library-host.example/silovelibrarydotnet/" + "/get_videos.json?uid=" + Utils.getUid();
        Call<Contents> call = requestNewVideo.getContents(url);
        call.enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(@NonNull Call<Contents> call, @NonNull Response<Contents> response) {
                // Same status-then-flag check, applied to the new video section.
                if (!response.isSuccessful()) {
                    binding.layoutNewVideo.setVisibility(View.GONE);
                    return;
                }

                if (!response.body().isResult()) {
                    binding.layoutNewVideo.setVisibility(View.GONE);
                } else {
                    binding.layoutNewVideo.setVisibility(View.VISIBLE);
                    setupNewVideo(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(@NonNull Call<Contents> call, @NonNull Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutNewVideo.setVisibility(View.GONE);
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Prepares the top bar: the drawer and its header through setupSideNav, and a click listener
     * on the notification area.
     */
    private void setupAppbar() {
        setupSideNav();
        /*SetClickLister for the notification menu layout*/
        binding.appbar.layoutNotificationMenu.setOnClickListener(view -> {
        });
    }

    /**
     * The hamburger opens the drawer from the start edge, which is the left side in left-to-right
     * layouts and the right side in right-to-left ones.
     */
    private void setupSideNav() {
        /*SetClickLister for the nav menu layout*/
        binding.appbar.layoutHamburgerMenu.setOnClickListener(view -> binding.drawerLayout.openDrawer(Gravity.START));

        /*SetNavigationItemSelectedListener then set brig to front for the drawerLayout*/
        binding.sideNavView.setNavigationItemSelectedListener(this);
        // bringToFront raises the navigation view to the top of the drawer layout's child order,
        // so it draws above the content and receives touches first.
        binding.sideNavView.bringToFront();

        /*Set value to the textView inside header show side nav*/
        View headerView = binding.sideNavView.getHeaderView(0);
        // Both TextViews are looked up in the first header (index 0) of the NavigationView; if
        // that header layout lacks either id, findViewById returns null and the setText call below
        // throws.
        TextView textViewUsername = headerView.findViewById(R.id.txt_username_from_side_nav);
        TextView textViewEmail = headerView.findViewById(R.id.txt_email_from_side_nav);
        textViewUsername.setText(Utils.getUserName());
        textViewEmail.setText(Utils.getUserEmail());
    }

    /**
     * Builds the carousel and its page indicator from the same banners list, then sizes the banner
     * container from the screen width.
     */
    private void setupBanner(ArrayList<Banner> banners) {
        /*Setup Banner to the pager view, adapter*/
        PagerBannerAdapter pagerBannerAdapter = new PagerBannerAdapter(getSupportFragmentManager(), 0, banners);
        binding.viewPagerBanner.setAdapter(pagerBannerAdapter);

        /*SetOnPageChangeListener for the changing banner  page indicator banner*/
        binding.viewPagerBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.d(TAG, "onPageScrolled position : " + position);
            }

            @Override
            public void onPageSelected(int index) {
                // On every page change the indicator gets a new layout manager and a new
                // BannerIndicatorAdapter built with the selected index, so the highlighted
                // position is fixed at construction instead of being updated in place.
                Log.d(TAG, "onPageSelected position : " + index);
                LinearLayoutManager layoutManager = new LinearLayoutManager(HomeActivity.this, LinearLayoutManager.HORIZONTAL, false);
                binding.recyclerViewIndicatorBanner.setLayoutManager(layoutManager);
                BannerIndicatorAdapter bannerIndicatorAdapter = new BannerIndicatorAdapter(HomeActivity.this, banners, index);
                binding.recyclerViewIndicatorBanner.setAdapter(bannerIndicatorAdapter);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.d(TAG, "onPageScrollStateChanged state : " + state);
            }
        });

        /*Setup indicator of banner to the recycler view, adapter*/
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        // Initial indicator state before any swipe uses index 0, matching the pager's first page.
        binding.recyclerViewIndicatorBanner.setLayoutManager(layoutManager);
        BannerIndicatorAdapter bannerIndicatorAdapter = new BannerIndicatorAdapter(this, banners, 0);
        binding.recyclerViewIndicatorBanner.setAdapter(bannerIndicatorAdapter);

        /*SetHeight for banner layout*/
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Fills displayMetrics with the default display's size in pixels; only widthPixels is used
        // below.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        ViewGroup.LayoutParams layoutParams = binding.layoutBanner.getLayoutParams();
        // Height is 1.5/5, i.e. 0.3, of the screen width: 1080 px gives 1080 * 1.5 = 1620, / 5 =
        // 324 px; 721 px gives 1081.5 / 5 = 216.3, truncated by the cast to 216.
        layoutParams.height = (int) ((width * 1.5) / 5);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The params object was changed in place, so requestLayout is needed for the new height to
        // be measured and applied.
        binding.layoutBanner.requestLayout();
    }

    private void setupNews(ArrayList<News> news) {
        RecyclerView recyclerViewNews = binding.recyclerViewNews;
        recyclerViewNews.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // News cards scroll horizontally in their own RecyclerView.
        NewsAdapter newsAdapter = new NewsAdapter(this, news, 0);
        recyclerViewNews.setAdapter(newsAdapter);
        newsAdapter.setItemClickListener((position, newsResponse) -> {
            /*Open the news detail page in a custom tab*/
            String urlNewsDetail = "http://library-host.example/tm/news/" + newsResponse.getNid();
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            // Colors the Custom Tab toolbar with the app's colorMain resource;
            // Context.getColor(int) is available from API level 23.
            builder.setToolbarColor(getColor(R.color.colorMain));
            CustomTabsIntent customTabsIntent = builder.build();
            // Launching with this activity as the context opens the tab above the home screen.
            customTabsIntent.launchUrl(this, Uri.parse(urlNewsDetail));
        });
    }

    private void setupPopularEbook(ArrayList<Content> contents) {
        RecyclerView recyclerViewPopularEbook = binding.recyclerViewPopularEbook;
        recyclerViewPopularEbook.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        EbookAdapter ebookAdapter = new EbookAdapter(this, contents, 0);
        recyclerViewPopularEbook.setAdapter(ebookAdapter);
        // Tapping a popular book opens BookDetailActivity with its nid under KEY_BUNDLE_NID.
        ebookAdapter.setItemClickListener((position, content) -> startActivity(new Intent(HomeActivity.this, BookDetailActivity.class).putExtra("KEY_BUNDLE_NID", content.getNid())));
    }

    private void setupNewEbook(ArrayList<Content> contents) {
        RecyclerView recyclerViewNewEbook = binding.recyclerViewNewEbook;
        recyclerViewNewEbook.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        EbookAdapter ebookAdapter = new EbookAdapter(this, contents, 0);
        recyclerViewNewEbook.setAdapter(ebookAdapter);
        // New ebook clicks open the same BookDetailActivity with the same nid extra.
        ebookAdapter.setItemClickListener((position, content) -> startActivity(new Intent(HomeActivity.this, BookDetailActivity.class).putExtra("KEY_BUNDLE_NID", content.getNid())));
    }

    private void setupRecEbook(ArrayList<Content> contents) {
        RecyclerView recyclerViewRecEbook = binding.recyclerViewRecEbook;
        recyclerViewRecEbook.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        EbookAdapter ebookAdapter = new EbookAdapter(this, contents, 0);
        recyclerViewRecEbook.setAdapter(ebookAdapter);
        // Recommended ebook clicks open the same BookDetailActivity with the same nid extra.
        ebookAdapter.setItemClickListener((position, content) -> startActivity(new Intent(HomeActivity.this, BookDetailActivity.class).putExtra("KEY_BUNDLE_NID", content.getNid())));
    }

    private void setupPopularVideo(ArrayList<Content> contents) {
        RecyclerView recyclerViewPopularVideo = binding.recyclerViewPopularVideo;
        recyclerViewPopularVideo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        VideoAdapter videoAdapter = new VideoAdapter(this, contents, 0);
        recyclerViewPopularVideo.setAdapter(videoAdapter);
        // Video rows use VideoAdapter, and a tap opens VideoDetailActivity with the item's nid
        // under KEY_BUNDLE_NID.
        videoAdapter.setItemClickListener((position, content) -> startActivity(new Intent(HomeActivity.this, VideoDetailActivity.class).putExtra("KEY_BUNDLE_NID", content.getNid())));
    }

    private void setupNewVideo(ArrayList<Content> contents) {
        RecyclerView recyclerViewNewVideo = binding.recyclerViewNewVideo;
        recyclerViewNewVideo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        VideoAdapter videoAdapter = new VideoAdapter(this, contents, 0);
        recyclerViewNewVideo.setAdapter(videoAdapter);
        // Same video click handling as the popular video row, for the new video list.
        videoAdapter.setItemClickListener((position, content) -> startActivity(new Intent(HomeActivity.this, VideoDetailActivity.class).putExtra("KEY_BUNDLE_NID", content.getNid())));
    }

    /**
     * Each "view more" link opens a full list screen with a fixed Thai title under
     * KEY_BUNDLE_TITLE; the ebook and video links also pass KEY_BUNDLE_TYPE_ACTION.
     */
    private void setupViewMore() {
        /*SetOnClick listener for layoutViewMoreNews*/
        binding.layoutViewMoreNews.setOnClickListener(view -> {
            /*Call start a new activity list news, show the list of the news*/
            String name = "ข่าวประชาสัมพันธ์";
            // The news list receives only a title, since this screen has a single news row and
            // ListNewsActivity serves only news.
            Intent i = new Intent(HomeActivity.this,
                    ListNewsActivity.class)
                    .putExtra("KEY_BUNDLE_TITLE", name);
            startActivity(i);
        });
        binding.layoutViewMorePopularEbook.setOnClickListener(view -> {
            String name = "หนังสือยอดนิยม";
            // "popularEbook", "newEbook" and "recEbook" all target ListEbookActivity, so this
            // extra is the only thing that tells the three ebook lists apart.
            Intent i = new Intent(HomeActivity.this,
                    ListEbookActivity.class)
                    .putExtra("KEY_BUNDLE_TITLE", name)
                    .putExtra("KEY_BUNDLE_TYPE_ACTION","popularEbook");
            startActivity(i);
        });
        binding.layoutViewMoreNewEbook.setOnClickListener(view -> {
            String name = "หนังสือมาใหม่";
            // Same ListEbookActivity launch, distinguished by the "newEbook" action string.
            Intent i = new Intent(HomeActivity.this,
                    ListEbookActivity.class)
                    .putExtra("KEY_BUNDLE_TITLE", name)
                    .putExtra("KEY_BUNDLE_TYPE_ACTION","newEbook");
            startActivity(i);
        });
        binding.layoutViewMoreRecEbook.setOnClickListener(view -> {
            String name = "หนังสือแนะนำ";
            // Same ListEbookActivity launch, distinguished by the "recEbook" action string.
            Intent i = new Intent(HomeActivity.this,
                    ListEbookActivity.class)
                    .putExtra("KEY_BUNDLE_TITLE", name)
                    .putExtra("KEY_BUNDLE_TYPE_ACTION","recEbook");
            startActivity(i);
        });
        binding.layoutViewMorePopularVideo.setOnClickListener(view -> {
            String name = "วีดิโอยอดนิยม";
            // "popularVideo" and "newVideo" both target ListVideoActivity, so the action extra
            // alone separates the two video lists.
            Intent i = new Intent(HomeActivity.this,
                    ListVideoActivity.class)
                    .putExtra("KEY_BUNDLE_TITLE", name)
                    .putExtra("KEY_BUNDLE_TYPE_ACTION","popularVideo");
            startActivity(i);
        });
        binding.layoutViewMoreNewVideo.setOnClickListener(view -> {
            String name = "วีดิโอมาใหม่";
            // Same ListVideoActivity launch, distinguished by the "newVideo" action string.
            Intent i = new Intent(HomeActivity.this,
                    ListVideoActivity.class)
                    .putExtra("KEY_BUNDLE_TITLE", name)
                    .putExtra("KEY_BUNDLE_TYPE_ACTION","newVideo");
            startActivity(i);
        });
    }
}
