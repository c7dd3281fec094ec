package com.prilano.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.ilovelibrary.v3.patch1.acl.R;
import com.prilano.ui.mainhome.MainhomeActivity;
import com.prilano.ui.reuse.activity.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Before
    public void signIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("user", 0).edit()
                .putString("uid", "42").putString("username", "Somchai").putString("email", "somchai@example.com").commit();
    }

    /** Starts the manifest's launcher activity, as Android does. */
    static HomeActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
    }

    static Intent nextStarted(Activity activity, Class<?> expected) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    static String shownPage(Activity activity) {
        return shadowOf((WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getLastLoadedUrl();
    }

    @Test
    public void launchHandsOffToMainHomeWithTheUserInTheDrawer() {
        HomeActivity home = launch();
        Intent next = nextStarted(home, MainhomeActivity.class);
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
        assertEquals("http://library-host.example/tm/mobile/?uid=42", shownPage(Robolectric.buildActivity(MainhomeActivity.class, next).setup().get()));
    }

    @Test
    public void hamburgerOpensTheDrawerAndEveryItemClosesIt() {
        HomeActivity home = launch();
        nextStarted(home, MainhomeActivity.class);
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        home.findViewById(R.id.layout_hamburger_menu).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        ((NavigationView) home.findViewById(R.id.side_nav_view)).getMenu().performIdentifierAction(R.id.menu_setting_display, 0);
        nextStarted(home, SettingActivity.class);
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    /** Robolectric draws no frames, so the drawer's slide is stepped here frame by frame. */
    private static void settle(DrawerLayout drawer) {
        for (int frame = 0; frame < 40; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }
}
