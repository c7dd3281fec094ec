/*
 * Drives the app end to end in Robolectric. A stub server runs as a separate Java process for the
 * whole class, and before each test the proxy points at it and a signed-in user is written into
 * the user preferences. Helpers launch the home screen, pull to refresh, wait on the main looper
 * until responses land, and bind RecyclerView items directly so their text and clicks can be
 * checked. The tests follow the screens HomeActivity starts, checking the addresses they load,
 * each row's order and which sections hide on errors.
 */
package com.prilano.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.ilovelibrary.v3.patch1.acl.R;
import com.prilano.ui.mainhome.MainhomeActivity;
import com.prilano.ui.reuse.activity.BookDetailActivity;
import com.prilano.ui.reuse.activity.ListEbookActivity;
import com.prilano.ui.reuse.activity.ListNewsActivity;
import com.prilano.ui.reuse.activity.ListVideoActivity;
import com.prilano.ui.reuse.activity.SettingActivity;
import com.prilano.ui.reuse.activity.VideoDetailActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The app as Robolectric launches it, against stubs/LibraryServer.java through the JVM's proxy settings. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * The stub process and the port it reported, shared by every test and set once in startStub.
     */
    private static Process stub;
    private static String stubPort;

    @BeforeClass
    public static void startStub() throws Exception {
        // Runs the stub with this JVM's own java binary as a single-file source program.
        stub = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/LibraryServer.java", "0").start();
        BufferedReader out = new BufferedReader(new InputStreamReader(stub.getInputStream()));
        String listening = out.readLine();
        // The first line the stub prints must end with its port after a space; a line ending in "
        // 54321" gives "54321".
        stubPort = listening.substring(listening.lastIndexOf(' ') + 1);
        // Reading to the end keeps the child process from stalling on a full output pipe.
        new Thread(out.lines()::count).start(); // drains what the stub prints
    }

    @AfterClass
    public static void stopStub() {
        stub.destroy();
    }

    @Before
    public void signInAndPointAtStub() {
        // Every test resets the proxy to the stub, undoing the port that a previous test switched
        // to.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", stubPort);
        // commit writes synchronously, so the uid, name and email are stored before the activity
        // reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("user", 0).edit()
                .putString("uid", "42").putString("username", "Somchai").putString("email", "somchai@example.com").commit();
    }

    /** Starts the manifest's launcher activity, as Android does. */
    static HomeActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails if the manifest's launcher activity stops being HomeActivity.
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        // setup takes the activity through create, start, resume and becoming visible.
        return Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
    }

    static Intent nextStarted(Activity activity, Class<?> expected) {
        // Each call takes the next queued start, so calls must follow the order in which the
        // activity started screens; with none queued, next is null and the lookup throws.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    static String shownPage(Activity activity) {
        // The WebView is the content view's first child because showWebPage passes it to
        // setContentView.
        return shadowOf((WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getLastLoadedUrl();
    }

    /** Robolectric draws no frames, so the drawer's slide is stepped here frame by frame. */
    private static void settle(DrawerLayout drawer) {
        // 40 frames of 16 ms advance the looper by 640 ms, and computeScroll moves the drawer one
        // step per frame.
        for (int frame = 0; frame < 40; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    static void until(BooleanSupplier done) throws InterruptedException {
        // Polls up to 1000 times at 10 ms, about ten seconds, idling the main looper each time so
        // Retrofit callbacks posted there run; the final assert fails the test on timeout.
        for (int wait = 0; wait < 1000 && !done.getAsBoolean(); wait++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The item at position as the row binds it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static View item(RecyclerView row, int position) {
        RecyclerView.Adapter adapter = row.getAdapter();
        // A fresh holder is built and bound directly, so the item can be read and clicked without
        // the row being laid out; it is never attached to the row.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(row, 0);
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static String titles(RecyclerView row) {
        List<String> titles = new ArrayList<>();
        for (int position = 0; position < row.getAdapter().getItemCount(); position++) {
            titles.add(((TextView) item(row, position)).getText().toString());
        }
        // Joined with commas, e.g. Fair,Hours, to compare with an ORDERS entry.
        return String.join(",", titles);
    }

    /** The launched home screen after a pull; SwipeRefreshLayout has no call that runs its listener as a drag does. */
    static HomeActivity pull() throws Exception {
        HomeActivity home = launch();
        // Launching starts MainhomeActivity first; consuming that start here leaves later starts
        // for the test to read.
        nextStarted(home, MainhomeActivity.class);
        // Reading the private mListener ties this to SwipeRefreshLayout's internals; a renamed
        // field throws NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(home.findViewById(R.id.swipe_refresh_layout))).onRefresh();
        return home;
    }

    /**
     * ROWS, ORDERS and the view-more links share indices: news, popular ebook, new ebook, rec
     * ebook, popular video, new video.
     */
    private static final int[] ROWS = {R.id.recycler_view_news, R.id.recycler_view_popular_ebook, R.id.recycler_view_new_ebook,
            R.id.recycler_view_rec_ebook, R.id.recycler_view_popular_video, R.id.recycler_view_new_video};
    /** Each row's titles in the order that the catalogue gives for the row's request. */
    private static final String[] ORDERS = {"Fair,Hours", "Poems,Cooking,History", "Cooking,Poems,History", "History,Cooking,Poems",
            "Tour,Borrowing", "Borrowing,Tour"};

    private static HomeActivity pulledAndFilled() throws Exception {
        HomeActivity home = pull();
        // Waits for the banner pager and all six rows to get adapters, that is, for every response
        // to be shown.
        until(() -> ((ViewPager) home.findViewById(R.id.view_pager_banner)).getAdapter() != null
                && Arrays.stream(ROWS).allMatch(row -> ((RecyclerView) home.findViewById(row)).getAdapter() != null));
        return home;
    }

    @Test
    public void launchHandsOffToMainHomeWithTheUserInTheDrawer() {
        HomeActivity home = launch();
        Intent next = nextStarted(home, MainhomeActivity.class);
        // Home hands off to the mobile page with login, finishes itself, and has still filled the
        // drawer header from the stored user.
        assertEquals("mobile/", next.getStringExtra("KEY_BUNDLE_URL"));
        assertTrue(next.getBooleanExtra("KEY_BUNDLE_LOGIN", false));
        assertTrue(home.isFinishing());
        NavigationView nav = home.findViewById(R.id.side_nav_view);
        assertEquals("Somchai", ((TextView) nav.getHeaderView(0).findViewById(R.id.txt_username_from_side_nav)).getText().toString());
        assertEquals("somchai@example.com", ((TextView) nav.getHeaderView(0).findViewById(R.id.txt_email_from_side_nav)).getText().toString());
    }

    @Test
    public void mainHomeShowsTheMobilePageWithTheUid() {
        Intent next = nextStarted(launch(), MainhomeActivity.class);
        // MainhomeActivity appends ?uid=42 because the intent carries login true and the stored
        // uid is 42.
        assertEquals("http://library-host.example/tm/mobile/?uid=42", shownPage(Robolectric.buildActivity(MainhomeActivity.class, next).setup().get()));
    }

    @Test
    public void hamburgerOpensTheDrawerAndEveryItemClosesIt() {
        HomeActivity home = launch();
        nextStarted(home, MainhomeActivity.class);
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // The hamburger click must open the start drawer; settle lets its slide finish before the
        // check.
        home.findViewById(R.id.layout_hamburger_menu).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        ((NavigationView) home.findViewById(R.id.side_nav_view)).getMenu().performIdentifierAction(R.id.menu_setting_display, 0);
        // Choosing the setting item must start SettingActivity and, once settled, close the
        // drawer.
        nextStarted(home, SettingActivity.class);
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void pullFillsEverySectionInTheCatalogueOrder() throws Exception {
        HomeActivity home = pulledAndFilled();
        for (int row = 0; row < ROWS.length; row++) {
            assertEquals(ORDERS[row], titles(home.findViewById(ROWS[row])));
        }
    }

    @Test
    public void bannerHasAPageABannerAndItsDotFollowsThePage() throws Exception {
        HomeActivity home = pulledAndFilled();
        ViewPager pager = home.findViewById(R.id.view_pager_banner);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Open", ((TextView) pager.getChildAt(0)).getText().toString());
        // The banner's height must be 3/10 of the screen width in integer pixels; a 1080-pixel
        // width gives 324.
        assertEquals(home.getResources().getDisplayMetrics().widthPixels * 3 / 10, home.findViewById(R.id.layout_banner).getLayoutParams().height);
        RecyclerView dots = home.findViewById(R.id.recycler_view_indicator_banner);
        assertTrue(item(dots, 0).isSelected());
        // Turning the page must move the selection; item() rebuilds the dots from the row's
        // current adapter each time.
        pager.setCurrentItem(1);
        assertFalse(item(dots, 0).isSelected());
        assertTrue(item(dots, 1).isSelected());
    }

    @Test
    public void itemTapsOpenTheirPages() throws Exception {
        HomeActivity home = pulledAndFilled();
        // A news tap starts a Custom Tab, seen here as an intent carrying the page address and the
        // colorMain toolbar extra.
        item(home.findViewById(R.id.recycler_view_news), 0).performClick();
        Intent tab = shadowOf(home).getNextStartedActivity();
        assertEquals("http://library-host.example/tm/news/4", tab.getDataString());
        assertEquals(home.getColor(R.color.colorMain), tab.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0));

        // Ebook and video taps start their detail screens with the nid; each detail screen is then
        // launched to check the page it loads.
        item(home.findViewById(R.id.recycler_view_rec_ebook), 0).performClick();
        Intent book = nextStarted(home, BookDetailActivity.class);
        assertEquals("http://library-host.example/tm/node/5", shownPage(Robolectric.buildActivity(BookDetailActivity.class, book).setup().get()));

        item(home.findViewById(R.id.recycler_view_popular_video), 0).performClick();
        Intent video = nextStarted(home, VideoDetailActivity.class);
        assertEquals("http://library-host.example/tm/node/8", shownPage(Robolectric.buildActivity(VideoDetailActivity.class, video).setup().get()));
    }

    @Test
    public void aFalseResultAnErrorStatusOrAFailedRequestHidesOnlyItsSection() throws Exception {
        // Port 0 lets the system pick a free port; this server replaces the stub for this test
        // only.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Banner bodies carry result false and the others true, all with an empty output list.
            byte[] body = ("{\"result\":" + !path.endsWith("banners.json") + ",\"output\":[]}").getBytes();
            if (path.endsWith("news.json")) {
                // A length of -1 sends the status with no body.
                exchange.sendResponseHeaders(500, -1);
            } else if (!path.endsWith("ebooks.json")) { // the ebook requests fail: the connection closes unanswered
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        // Redirects the proxy to this server; the @Before method sets it back for the next test.
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        HomeActivity home = pull();
        int[] hidden = {R.id.layout_banner, R.id.layout_news, R.id.layout_popular_ebook, R.id.layout_new_ebook, R.id.layout_rec_ebook};
        // The banner, news and three ebook sections must each hide for their own failure, while
        // the video rows still get adapters.
        until(() -> Arrays.stream(hidden).allMatch(section -> home.findViewById(section).getVisibility() == View.GONE)
                && ((RecyclerView) home.findViewById(R.id.recycler_view_new_video)).getAdapter() != null
                && ((RecyclerView) home.findViewById(R.id.recycler_view_popular_video)).getAdapter() != null);
        // An empty but successful list keeps its section visible.
        assertEquals(View.VISIBLE, home.findViewById(R.id.layout_new_video).getVisibility());
        server.stop(0);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void viewMoreLinksListTheirSectionAndOpenItsItems() throws Exception {
        HomeActivity home = launch();
        nextStarted(home, MainhomeActivity.class);
        int[] links = {R.id.layout_view_more_news, R.id.layout_view_more_popular_ebook, R.id.layout_view_more_new_ebook,
                R.id.layout_view_more_rec_ebook, R.id.layout_view_more_popular_video, R.id.layout_view_more_new_video};
        // The news link sends no type; the others name their row's type, which picks the list's
        // order.
        String[] types = {null, "popularEbook", "newEbook", "recEbook", "popularVideo", "newVideo"};
        // News is checked by the opened page address, the others by the nid passed to the detail
        // screen.
        String[] opened = {"http://library-host.example/tm/news/4", "6", "7", "5", "8", "9"};
        for (int row = 0; row < links.length; row++) {
            TextView viewMore = home.findViewById(links[row]);
            viewMore.performClick();
            // Row 0 lists news, rows 1 to 3 ebooks and rows 4 and 5 videos.
            Class<?> screen = row == 0 ? ListNewsActivity.class : row < 4 ? ListEbookActivity.class : ListVideoActivity.class;
            Intent open = nextStarted(home, screen);
            assertEquals(types[row], open.getStringExtra("KEY_BUNDLE_TYPE_ACTION"));
            Activity list = Robolectric.buildActivity((Class<Activity>) screen, open).setup().get();
            // The list screen's title must be the link's own text.
            assertEquals(viewMore.getText().toString(), ((TextView) list.findViewById(R.id.txt_title)).getText().toString());
            RecyclerView items = list.findViewById(R.id.recycler_view_list);
            until(() -> items.getAdapter() != null);
            // Each full list keeps the same order as its home row.
            assertEquals(ORDERS[row], titles(items));
            item(items, 0).performClick();
            assertEquals(opened[row], row == 0 ? shadowOf(list).getNextStartedActivity().getDataString()
                    : nextStarted(list, row < 4 ? BookDetailActivity.class : VideoDetailActivity.class).getStringExtra("KEY_BUNDLE_NID"));
        }
    }
}
