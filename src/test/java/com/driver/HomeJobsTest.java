/*
 * Robolectric tests drive the signed-in driver's home screen: its drawer rows, tabs and logout,
 * the contact and help screens, and the location service with its permission, settings and sharing
 * branches. setUp starts a backend through Host with its default data, registers and logs in one
 * driver to capture the home intent, and empties the Firebase database root. Each test then builds
 * a fresh HomeActivity from that intent through home(), and tearDown stops the backend. Server
 * answers arrive on the main looper, so any step that waits for the server goes through
 * Host.waitFor, while settle steps the drawer's slide animation.
 */
package com.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.driver.backend.Backend;
import com.driver.firebase.myProfile.MyProfileActivity;
import com.driver.model.LoginRes;
import com.driver.services.FirebaseLocationService;
import com.driver.ui.auth.activity.ContactActivity;
import com.driver.ui.auth.activity.HelpActivity;
import com.driver.ui.auth.activity.LoginActivity;
import com.driver.ui.base.Base;
import com.driver.ui.home.activity.HomeActivity;
import com.driver.ui.home.activity.MyDriverActivity;
import com.driver.ui.home.activity.MyEarningActivity;
import com.driver.ui.home.activity.MyWalletActivity;
import com.driver.ui.home.activity.NotificationList;
import com.driver.ui.home.activity.OrderDetailActivity;
import com.driver.ui.home.activity.OrderHistoryActivity;
import com.driver.ui.home.fragment.DashboardFragment;
import com.driver.ui.home.fragment.HomeFragment;
import com.driver.ui.home.fragment.MyOrderFragment;
import com.driver.util.AppPref;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

/** Home drawer and tabs, contact us, help and support, location sharing. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * Handle to the backend started for each test; its url() also prefixes the profile picture
     * path, and tearDown stops it.
     */
    private Backend.Handle backend;
    /**
     * Intent that the login screen started, reused so every home() call builds a new HomeActivity
     * for the same saved session.
     */
    private Intent homeIntent;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Must run before logIn, because it points the app's base URL at this server, and
        // registration and login both call it.
        backend = Host.start(null);
        homeIntent = Host.logIn("home@example.com", "individual", "1");
        // Emptying the whole database keeps a location shared by an earlier test from satisfying,
        // or breaking, the checks under "drivers".
        FirebaseDatabase.getInstance().getReference().setValue(null);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void drawerRowsOpenTheirScreensAndCloseTheDrawer() {
        AppPref pref = AppPref.getInstance(app);
        // The saved session is round-tripped through a Gson JSON tree so that only profile_picture
        // changes; it has to be saved before home() builds the activity whose drawer header shows
        // it.
        JsonObject session = new Gson().toJsonTree(pref.getSession()).getAsJsonObject();
        session.addProperty("profile_picture", backend.url() + "files/me.png");
        pref.setSession(new Gson().fromJson(session, LoginRes.AppSession.class));
        HomeActivity home = home();
        DrawerLayout drawer = home.findViewById(R.id.drawer);
        // The name comes from Host.logIn's registration data.
        assertEquals("Test Driver", text(home, R.id.tvUserName));
        // Glide keeps the request it starts for a view as the view's tag (the image itself loads off the main thread).
        Object load = home.findViewById(R.id.ivImage).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        // The request's text names its model, so the check proves the header asked for the server
        // URL without waiting for the image bytes.
        assertTrue(String.valueOf(load).contains("model=" + backend.url() + "files/me.png"));
        // rows and screens are parallel arrays: tapping rows[i] must start screens[i], and both
        // the avatar and the arrow lead to the profile.
        int[] rows = {R.id.ivImage, R.id.arrow_right, R.id.rl_wallet, R.id.rl_mydriver, R.id.rlOrderHistory,
                R.id.rlNotification, R.id.rlMyEarning, R.id.rlContactUs, R.id.rlChat};
        Class<?>[] screens = {MyProfileActivity.class, MyProfileActivity.class, MyWalletActivity.class, MyDriverActivity.class,
                OrderHistoryActivity.class, NotificationList.class, MyEarningActivity.class, ContactActivity.class, HelpActivity.class};
        for (int i = 0; i < rows.length; i++) {
            // The drawer is reopened on every pass because each row tap is expected to close it.
            openDrawer(home);
            assertTrue(drawer.isDrawerOpen(GravityCompat.START));
            home.findViewById(rows[i]).performClick();
            // Runs the closing slide to its end before the drawer state is read.
            settle(drawer);
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // start caused by its own tap.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            assertFalse("row " + i + " leaves the drawer open", drawer.isDrawerOpen(GravityCompat.START));
        }
    }

    @Test
    public void tabsSwapFragmentsAndTitleAndLogoutAsksFirst() {
        HomeActivity home = home();
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        // titles and fragments are indexed by tab position.
        String[] titles = {"Dashboard", "New Tasks", "My Orders"};
        Class<?>[] fragments = {DashboardFragment.class, HomeFragment.class, MyOrderFragment.class};
        assertTrue(fragment(home) instanceof DashboardFragment);
        // Visiting 1, 2 and then 0 makes the last selection a real change back to the first tab
        // rather than a reselect of the default.
        for (int i : new int[]{1, 2, 0}) {
            tabs.getTabAt(i).select();
            // A condition that is always true idles the main looper once, letting the fragment
            // swap commit.
            Host.waitFor(() -> true);
            assertEquals(titles[i], home.getSupportActionBar().getTitle());
            assertTrue(fragments[i].isInstance(fragment(home)));
            // Tab labels are custom views, checked after every switch to show that selecting a tab
            // leaves all three labels unchanged.
            for (int t = 0; t < 3; t++)
                assertEquals(titles[t], ((TextView) tabs.getTabAt(t).getCustomView().findViewById(R.id.tabText)).getText().toString());
        }
        // My Orders is left selected so that the drawer's Home row has something to reset to
        // Dashboard.
        tabs.getTabAt(2).select();
        openDrawer(home);
        home.findViewById(R.id.rlHome).performClick();
        settle(home.findViewById(R.id.drawer));
        assertFalse(((DrawerLayout) home.findViewById(R.id.drawer)).isDrawerOpen(GravityCompat.START));
        assertEquals("Dashboard", home.getSupportActionBar().getTitle());
        assertTrue(fragment(home) instanceof DashboardFragment);

        // Logout asks for confirmation first: the negative button must leave IS_LOGIN true.
        home.findViewById(R.id.rlLogout).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Host.waitFor(() -> !dialog.isShowing());
        assertTrue(AppPref.getInstance(app).getBoolean("IS_LOGIN"));
        // Confirming clears the flag and the session, starts LoginActivity and finishes the home
        // screen.
        home.findViewById(R.id.rlLogout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.waitFor(() -> true);
        assertFalse(AppPref.getInstance(app).getBoolean("IS_LOGIN"));
        assertNull(AppPref.getInstance(app).getSession());
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void contactUsShowsServerDetailsAndOpensCallMailAndLinks() {
        HomeActivity home = home();
        home.findViewById(R.id.rlContactUs).performClick();
        // Robolectric only records started activities, so the contact screen is built from the
        // captured intent.
        ContactActivity contact = Robolectric.buildActivity(ContactActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The fields stay empty until the server's contact details arrive.
        Host.waitFor(() -> text(contact, R.id.tvPhone).length() > 0);
        assertEquals("+234 800 000 0000", text(contact, R.id.tvPhone));
        assertEquals("support@example.com", text(contact, R.id.tvEmail));
        assertTrue(text(contact, R.id.tvAccountDetails).contains("Account number: 0123456789"));

        // The first tap, without CALL_PHONE, shows up as a started permission-request activity
        // whose extra lists the permissions; after the grant, the second tap dials the number as
        // shown.
        contact.findViewById(R.id.tvPhone).performClick();
        Intent ask = shadowOf(contact).getNextStartedActivity();
        assertEquals(Manifest.permission.CALL_PHONE, ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")[0]);
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        contact.findViewById(R.id.tvPhone).performClick();
        Intent call = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+234 800 000 0000", call.getData().toString());

        contact.findViewById(R.id.tvEmail).performClick();
        // The mail intent is wrapped in a chooser, so the real SENDTO intent is read from
        // EXTRA_INTENT.
        Intent mail = shadowOf(contact).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@example.com", mail.getData().toString());

        // Each social card opens a VIEW link; only its https scheme is checked.
        for (int card : new int[]{R.id.cardFacebook, R.id.cardInsta, R.id.cardTwitter}) {
            contact.findViewById(card).performClick();
            Intent link = shadowOf(contact).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            assertTrue(link.getData().toString().startsWith("https://"));
        }
    }

    @Test
    public void helpReportIsStoredAndEmptyFieldsAreRefused() {
        HomeActivity home = home();
        home.findViewById(R.id.rlChat).performClick();
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        Spinner spinner = help.findViewById(R.id.spQuestion);
        // The question list is loaded from the server; four entries show the answer has been
        // applied.
        Host.waitFor(() -> spinner.getAdapter().getCount() == 4);
        assertEquals("Customer not reachable", spinner.getAdapter().getItem(0).toString());
        EditText orderId = help.findViewById(R.id.etOrderId), issue = help.findViewById(R.id.etIssue);

        // Validation runs in order: Booking ID first, then the issue text, each refusal shown as a
        // toast.
        help.findViewById(R.id.tvSave).performClick();
        assertEquals("Enter Booking ID", ShadowToast.getTextOfLatestToast());
        orderId.setText("101");
        help.findViewById(R.id.tvSave).performClick();
        assertEquals("Enter report issue", ShadowToast.getTextOfLatestToast());

        spinner.setSelection(2);
        issue.setText("The parcel was torn");
        help.findViewById(R.id.tvSave).performClick();
        // Number 1 holds because each test starts a new backend, so this is its first report; a
        // success also clears both fields.
        Host.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Thank you"));
        assertEquals("Thank you, your report #1 has been received", ShadowToast.getTextOfLatestToast());
        assertEquals("", orderId.getText().toString());
        assertEquals("", issue.getText().toString());

        // The server refuses an order id it does not know, and its message is shown as a toast.
        orderId.setText("999");
        issue.setText("Nobody answered");
        help.findViewById(R.id.tvSave).performClick();
        Host.waitFor(() -> "Order #999 not found".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void locationIsSavedAndShared() throws Exception {
        // Both permissions and an enabled GPS provider have to be in place before home() for
        // HomeActivity to start the location service.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        HomeActivity home = home();
        Intent start = shadowOf(home).getNextStartedService();
        assertEquals(FirebaseLocationService.class.getName(), start.getComponent().getClassName());
        // The recorded start intent is replayed into a real service instance, since Robolectric
        // does not run started services itself.
        Robolectric.buildService(FirebaseLocationService.class, start).create().startCommand(0, 1);
        shadowOf(manager).simulateLocation(location(6.5244, 3.3792, 1000));
        Host.waitFor(() -> true);
        AppPref pref = AppPref.getInstance(app);
        // The fix is saved in preferences as strings and shared as doubles under
        // drivers/<USER_ID>.
        assertEquals("6.5244", pref.getString("USER_LAT"));
        assertEquals("3.3792", pref.getString("USER_LNG"));
        Map<?, ?> shared = (Map<?, ?>) FirebaseDatabase.getInstance().getReference("drivers").child(pref.getString("USER_ID")).getValue();
        assertEquals(6.5244, shared.get("lat"));
        assertEquals(3.3792, shared.get("lng"));

        // The track map's own marker from these saved values: OrderJobsTest.trackPanelMarkersAndNavigate.
    }

    @Test
    public void locationRequirementBranches() throws Exception {
        // Without the permission: asked for, nothing starts; the service started anyway stops itself.
        HomeActivity home = home();
        // Without the permission, HomeActivity requests fine location and starts no service.
        assertNull(shadowOf(home).getNextStartedService());
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        // Built without an intent or the permission, the service calls stopSelf.
        FirebaseLocationService service = Robolectric.buildService(FirebaseLocationService.class).create().startCommand(0, 1).get();
        assertTrue(shadowOf(service).isStoppedBySelf());

        // Permission but location off: the settings screen opens, nothing starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // With both providers off, a fresh home screen opens the location settings instead of
        // starting the service.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        home = home();
        assertNull(shadowOf(home).getNextStartedService());
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());

        // Order detail opened outside the list checks it too; from the list it does not.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Intent detail = new Intent(app, OrderDetailActivity.class).putExtra("order_id", "101");
        // Opened directly, OrderDetailActivity runs the same check and starts the service.
        OrderDetailActivity outside = Robolectric.buildActivity(OrderDetailActivity.class, detail).setup().get();
        assertEquals(FirebaseLocationService.class.getName(), shadowOf(outside).getNextStartedService().getComponent().getClassName());
        // The same intent, now carrying fromList=true, skips the check, so no service is started.
        OrderDetailActivity fromList = Robolectric.buildActivity(OrderDetailActivity.class, detail.putExtra("fromList", true)).setup().get();
        assertNull(shadowOf(fromList).getNextStartedService());

        // With DRIVER_LOCATION_UPDATE off a fix is saved but not shared.
        AppPref pref = AppPref.getInstance(app);
        pref.set("DRIVER_LOCATION_UPDATE", false);
        Robolectric.buildService(FirebaseLocationService.class).create().startCommand(0, 1);
        // A later fix time (2000 against 1000) with a new latitude makes the save observable.
        shadowOf(manager).simulateLocation(location(6.6, 3.3, 2000));
        // Waiting for the saved 6.6 proves the fix was handled before checking that nothing was
        // shared.
        Host.waitFor(() -> "6.6".equals(pref.getString("USER_LAT")));
        // Null relies on setUp having emptied the database.
        assertNull(FirebaseDatabase.getInstance().getReference("drivers").child(pref.getString("USER_ID")).getValue());
    }

    private HomeActivity home() {
        // The one idle after setup delivers the server answers that the activity requests when it
        // is created.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, homeIntent).setup().get();
        Host.waitFor(() -> true);
        return home;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Fragment fragment(Base activity) {
        // The visible tab's fragment sits in the R.id.fragment container.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    private static Location location(double lat, double lng, long time) {
        // Fixes are tagged with the GPS provider, the one these tests enable.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(time);
        return location;
    }

    /** Taps the toolbar's hamburger and runs the drawer's animation frames (the host draws none). */
    private static void openDrawer(HomeActivity home) {
        // The hamburger is found as the toolbar's only ImageButton child, since it has no id of
        // its own.
        for (int i = 0; i < home.toolbar.getChildCount(); i++)
            if (home.toolbar.getChildAt(i) instanceof ImageButton) home.toolbar.getChildAt(i).performClick();
        settle(home.findViewById(R.id.drawer));
    }

    /**
     * 50 steps of 16 ms give 800 ms of looper time; computeScroll is called each step because that
     * is where the drawer's scroller advances the slide.
     */
    private static void settle(DrawerLayout drawer) {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }
}
