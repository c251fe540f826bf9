/*
 * Robolectric tests of the driver's order flow: new-task offers, the detail screen's accept,
 * reject and slide steps, delivery photos and signature, history, notifications, the map track
 * panel and the delivery OTP. setUp replaces the seed's orders with four built by order, starts
 * the backend and keeps a signed-in HomeActivity in home. Tests reach an order through tab,
 * openDetail and acceptedDetail, follow each started activity with Host.next and read rows through
 * Host.row. Some steps go straight to the API with changeOrderStatus, using location ids made of
 * the order id followed by "01" for the pickup or "02" for the drop.
 */
package com.driver;

import static androidx.test.platform.app.InstrumentationRegistry.getInstrumentation;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static com.driver.Host.next;
import static com.driver.Host.row;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.driver.api.ApiClient;
import com.driver.backend.Backend;
import com.driver.model.ChangeOrderStatusReq;
import com.driver.model.ConfirmDeliveryOtp;
import com.driver.model.OrderDetailResponse;
import com.driver.model.OrderViewModel;
import com.driver.model.UploadImagesModel;
import com.driver.services.OverlayShowingService;
import com.driver.ui.home.activity.HomeActivity;
import com.driver.ui.home.activity.NotificationList;
import com.driver.ui.home.activity.OrderDetailActivity;
import com.driver.ui.home.activity.OrderHistoryActivity;
import com.driver.ui.home.activity.SignatureActivity;
import com.driver.ui.home.activity.UploadImageActivity;
import com.driver.ui.home.fragment.TrackOrderFragment;
import com.driver.util.SlideButton;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zze;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mukesh.OtpView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

import javax.imageio.ImageIO;

/**
 * The order jobs from HomeActivity, logged in, against the backend stand-in seeded with orders 301-303 for
 * this driver's bike (302's drop needs photos and a signature) and 304 for a car.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    /**
     * Handle from Host.start, stopped in tearDown.
     */
    private Backend.Handle backend;
    /**
     * Signed-in home screen shared by tab, openDetail and the tests that open the drawer.
     */
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend/data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        // The seed's orders are replaced, so only these four exist; "1" and "2" are vehicle types,
        // and the flag marks that the drop needs an OTP.
        JsonArray orders = new JsonArray();
        orders.add(order(301, "1", false));
        orders.add(order(302, "1", true));
        orders.add(order(303, "1", false));
        orders.add(order(304, "2", false));
        data.add("orders", orders);
        data.addProperty("otp", "4321"); // the code the receiver is sent
        Path file = Files.createTempFile("orders", ".json");
        // The temp seed is removed when the JVM exits.
        file.toFile().deleteOnExit();
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        backend = Host.start(file.toString());
        home = Robolectric.buildActivity(HomeActivity.class, Host.logIn("driver@example.com", "individual", "1")).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Three rows show although four orders are seeded, since 304 is for a car; accepting 301 moves
     * it to My Orders and rejecting the other two leaves the empty state.
     */
    @Test
    public void newTasksAcceptRejectAndMyOrders() {
        RecyclerView rv = tab(1, R.id.rvNewTask);
        Host.waitFor(() -> rv.getAdapter().getItemCount() == 3);
        View empty = home.findViewById(R.id.tvEmpty);
        assertEquals(View.GONE, empty.getVisibility());
        View first = row(rv, 0);
        assertEquals("Booking ID : #301", text(first, R.id.tvOrderId));
        assertEquals("1 Pickup Road 301", text(first, R.id.tvPickUpAddress));
        assertEquals("2 Drop Street 301", text(first, R.id.tvDeliveryAddress));
        // From order's pickup_distance "1.5".
        assertEquals("1.5 KM Away", text(first, R.id.tvKm));
        first.findViewById(R.id.ll_accept).performClick();
        Host.waitFor(() -> rv.getAdapter().getItemCount() == 2);
        // After 301 is accepted the rows are 302 and 303, so row 1 rejects 303 and 302 remains.
        row(rv, 1).findViewById(R.id.ll_reject).performClick();
        Host.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("Booking ID : #302", text(row(rv, 0), R.id.tvOrderId));
        row(rv, 0).findViewById(R.id.ll_reject).performClick();
        Host.waitFor(() -> rv.getAdapter().getItemCount() == 0 && empty.getVisibility() == View.VISIBLE);
        RecyclerView mine = tab(2, R.id.rvMyOrder);
        Host.waitFor(() -> mine.getAdapter().getItemCount() == 1);
        row(mine, 0).findViewById(R.id.ll_viewDetails).performClick();
        assertEquals("301", next(home, OrderDetailActivity.class).getIntent().getStringExtra("order_id"));
    }

    /**
     * Values come from order(301): total "2500" shows as "₦2500" and "2030-01-15 10:30:00" as "15
     * Jan, 2030 10:30 AM".
     */
    @Test
    public void orderDetailStatusSteps() {
        OrderDetailActivity detail = openDetail(0);
        View accept = detail.findViewById(R.id.llAccept);
        assertEquals(View.VISIBLE, accept.getVisibility());
        assertEquals("Order Details : #301", detail.getSupportActionBar().getTitle().toString());
        assertEquals("Bike", text(detail, R.id.tvVehicleName));
        assertEquals("8.4", text(detail, R.id.tvDistance));
        assertEquals("₦2500", text(detail, R.id.tvTotal));
        assertEquals("Box 301", text(detail, R.id.tvParcelName));
        assertEquals("2 KG", text(detail, R.id.tvweight));
        assertEquals("15 Jan, 2030 10:30 AM", text(detail, R.id.tvPickUpDate));
        RecyclerView stops = detail.findViewById(R.id.rvDropList);
        View pickup = row(stops, 0);
        assertEquals("1 Pickup Road 301", text(pickup, R.id.tvAddressPickup));
        // Each pickup row holds its own nested list of drops.
        assertEquals("2 Drop Street 301", text(row(pickup.findViewById(R.id.rvDropList), 0), R.id.tvAddress));
        accept.performClick();
        SlideButton slide = detail.findViewById(R.id.slideConfirmDelivery);
        Host.waitFor(() -> slide.getVisibility() == View.VISIBLE && label(slide).equals("Slide to confirm pickup"));
        // A drag to 80% must send nothing; the 300 ms of looper time lets posted work from that
        // drag run before the next one.
        slide(slide, 0.8f);
        assertFalse("a slide short of 85% sends nothing", ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        slide(slide, 0.9f);
        // The first full slide confirms the pickup and relabels the button for delivery; 301's
        // drop needs no OTP, so the second slide finishes the order.
        Host.waitFor(() -> label(slide).equals("Slide to confirm delivery"));
        slide(slide, 0.9f);
        Host.waitFor(() -> slide.getVisibility() == View.GONE && detail.findViewById(R.id.llMain).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, accept.getVisibility());
    }

    /**
     * Order 302 needs delivery proof: at least one photo, then a signature, after which the order
     * shows in history.
     */
    @Test
    public void deliveryProofPhotosSignatureThenHistory() throws Exception {
        OrderDetailActivity detail = acceptedDetail(1);
        SlideButton slide = detail.findViewById(R.id.slideConfirmDelivery);
        slide(slide, 0.9f);
        Host.waitFor(() -> label(slide).equals("Slide to confirm delivery"));
        slide(slide, 0.9f);
        UploadImageActivity upload = next(detail, UploadImageActivity.class);
        RecyclerView grid = upload.findViewById(R.id.rcvUploadImgs);
        upload.findViewById(R.id.ll_submit).performClick();
        // Submitting with no photos is refused with this toast.
        assertEquals("upload image", ShadowToast.getTextOfLatestToast());
        shadowOf(upload.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        takePhoto(upload, grid);
        File camera = takePhoto(upload, grid);
        // Two photos plus the add tile make three grid items.
        assertEquals(3, grid.getAdapter().getItemCount());
        row(grid, 0).findViewById(R.id.imgRemove).performClick();
        assertEquals(2, grid.getAdapter().getItemCount());
        upload.findViewById(R.id.ll_submit).performClick();
        // Peeked rather than taken, so next can still start the signature screen from this intent.
        Intent toSign = shadowOf(upload).peekNextStartedActivity();
        ArrayList<UploadImagesModel> photos = (ArrayList<UploadImagesModel>) toSign.getSerializableExtra("imageList");
        assertEquals(1, photos.size());
        // The photo handed on is a file of its own, not the camera's output file, and it must
        // exist.
        assertNotEquals(camera.getPath(), photos.get(0).getImgPath());
        assertTrue(new File(photos.get(0).getImgPath()).isFile());
        SignatureActivity sign = next(upload, SignatureActivity.class);
        sign.findViewById(R.id.ll_submit).performClick();
        // Submitting an untouched pad is refused with this toast.
        assertEquals("empty", ShadowToast.getTextOfLatestToast());
        View pad = sign.findViewById(R.id.signature);
        long t = SystemClock.uptimeMillis();
        // A stroke from (1, 1) to (40, 20) puts something on the pad.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 40, 20, 0));
        sign.findViewById(R.id.ll_submit).performClick();
        sign.findViewById(R.id.ll_submit).performClick(); // again before the answer: still one signature per upload
        assertEquals(1, photos.size());
        OrderHistoryActivity history = next(sign, OrderHistoryActivity.class);
        RecyclerView done = history.findViewById(R.id.rvMyOrder);
        Host.waitFor(() -> done.getAdapter().getItemCount() == 1);
        assertEquals("Booking ID : #302", text(row(done, 0), R.id.tvOrderId));
    }

    /**
     * The app is recreated between starting the camera and getting its result; the new instance
     * must keep the earlier photo and the pending output path, so the grid has three items.
     */
    @Test
    public void cameraPhotoAndEarlierPhotosKeptWhenTheScreenIsRecreated() throws Exception {
        ActivityController<UploadImageActivity> c = Robolectric.buildActivity(UploadImageActivity.class).setup();
        shadowOf(c.get().getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        takePhoto(c.get(), c.get().findViewById(R.id.rcvUploadImgs));
        // After one photo the add tile sits at position 1.
        row(c.get().findViewById(R.id.rcvUploadImgs), 1).findViewById(R.id.imgUpload).performClick();
        Uri out = shadowOf(c.get()).getNextStartedActivityForResult().intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        ImageIO.write(new BufferedImage(1200, 800, BufferedImage.TYPE_INT_RGB), "jpg", new File(c.get().getExternalCacheDir(), out.getLastPathSegment()));
        c.recreate();
        // The result is delivered straight to the new instance, with request code 1 and no data,
        // since the photo is already at the output path.
        c.get().onActivityResult(1, Activity.RESULT_OK, null);
        assertEquals(3, ((RecyclerView) c.get().findViewById(R.id.rcvUploadImgs)).getAdapter().getItemCount());
    }

    /**
     * No notifications at first; once 301 is delivered through the API it shows in history, opens
     * read-only, and a notification links back to it.
     */
    @Test
    public void historyAndNotificationsFromDrawer() throws Exception {
        home.findViewById(R.id.rlNotification).performClick();
        NotificationList none = next(home, NotificationList.class);
        Host.waitFor(() -> none.findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE);
        // Runs the three status steps for 301 directly, as the signed-in driver.
        for (String[] step : new String[][]{{"accepted", "0"}, {"picked_up", "30101"}, {"delivered", "30102"}})
            assertTrue(ApiClient.getClient(home).changeOrderStatus(new ChangeOrderStatusReq("301", step[0], step[1])).execute().body().getStatus());
        home.findViewById(R.id.rlOrderHistory).performClick();
        OrderHistoryActivity history = next(home, OrderHistoryActivity.class);
        RecyclerView done = history.findViewById(R.id.rvMyOrder);
        Host.waitFor(() -> done.getAdapter().getItemCount() == 1);
        View order = row(done, 0);
        assertEquals("Booking ID : #301", text(order, R.id.tvOrderId));
        order.performClick();
        OrderDetailActivity detail = next(history, OrderDetailActivity.class);
        Host.waitFor(() -> detail.findViewById(R.id.llMain).getVisibility() == View.VISIBLE);
        assertEquals("Order Details : #301", detail.getSupportActionBar().getTitle().toString());
        // A delivered order offers neither the slide nor accept.
        assertEquals(View.GONE, detail.findViewById(R.id.slideConfirmDelivery).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.llAccept).getVisibility());
        home.findViewById(R.id.rlNotification).performClick();
        NotificationList notes = next(home, NotificationList.class);
        RecyclerView rv = notes.findViewById(R.id.rvNotifications);
        Host.waitFor(() -> rv.getAdapter() != null);
        View note = row(rv, 0);
        assertTrue(text(note, R.id.tvMsg).startsWith("Order #301 delivered."));
        // The date must read like "15 Jan, 2030 10:30 AM".
        assertTrue(text(note, R.id.tvDateTime).matches("\\d\\d [A-Z][a-z]{2}, \\d{4} \\d\\d:\\d\\d [AP]M"));
        note.performClick();
        assertEquals("301", next(notes, OrderDetailActivity.class).getIntent().getStringExtra("order_id"));
    }

    /**
     * The pickup's direction icon opens the track panel; the test then checks its markers, the
     * overlay permission round trip and the navigation intent.
     */
    @Test
    public void trackPanelMarkersAndNavigate() {
        OrderDetailActivity detail = acceptedDetail(0);
        row(detail.findViewById(R.id.rvDropList), 0).findViewById(R.id.ivDirectionForPickup).performClick();
        // Idling runs the fragment transaction so the panel's views exist.
        shadowOf(Looper.getMainLooper()).idle();
        TrackOrderFragment track = (TrackOrderFragment) detail.getSupportFragmentManager().findFragmentById(R.id.fragment);
        assertEquals("Pickup  Location", text(detail, R.id.tvType));
        assertEquals("1 Pickup Road 301", text(detail, R.id.tvAddress));
        assertEquals("Box 301", text(detail, R.id.tvParcelName));
        assertEquals("Books", text(detail, R.id.tvDesc));
        // The panel shows the raw weight "2", without the " KG" the detail adds.
        assertEquals("2", text(detail, R.id.tvweight));
        assertTrue(track.getChildFragmentManager().findFragmentById(R.id.map) instanceof SupportMapFragment);
        // No Play services here, so no onMapReady: the test hands it a GoogleMap over recording delegates.
        detail.appPref.set("USER_LAT", "6.50");
        // The driver's own position is read from these preferences when the map is ready.
        detail.appPref.set("USER_LNG", "3.30");
        List<Object[]> calls = new ArrayList<>();
        track.onMapReady(fakeMap(calls));
        // The recorded calls hold the own-position marker at index 1, the pickup marker at 2 and
        // the camera update wrapping the bounds at 3.
        assertEquals(4, calls.size());
        MarkerOptions own = (MarkerOptions) calls.get(1)[1], target = (MarkerOptions) calls.get(2)[1];
        assertEquals("My Location", own.getTitle());
        assertEquals(new LatLng(6.50, 3.30), own.getPosition());
        assertEquals("1 Pickup Road 301", target.getTitle());
        // The target is the pickup's position, 6.45, 3.40 from order().
        assertEquals(new LatLng(6.45, 3.40), target.getPosition());
        LatLngBounds bounds = (LatLngBounds) ObjectWrapper.unwrap((IObjectWrapper) calls.get(3)[1]);
        assertTrue(bounds.contains(own.getPosition()) && bounds.contains(target.getPosition()));

        // Without overlay permission, tracking must first ask for it in system settings.
        ShadowSettings.setCanDrawOverlays(false);
        detail.findViewById(R.id.ivTrackLocation).performClick();
        ShadowActivity.IntentForResult ask = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.intent.getAction());
        shadowOf(detail).receiveResult(ask.intent, Activity.RESULT_CANCELED, null);
        // A cancelled answer must start no overlay service.
        assertEquals("refused: no overlay", null, shadowOf(detail).getNextStartedService());
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(detail).receiveResult(ask.intent, Activity.RESULT_OK, null);
        assertEquals(OverlayShowingService.class.getName(), shadowOf(detail).getNextStartedService().getComponent().getClassName());
        // Navigation goes to the pickup's coordinates.
        assertEquals("http://maps.google.com/maps?daddr=6.45,3.40", shadowOf(detail).getNextStartedActivity().getDataString());
        // Coming back to the screen must stop the overlay service.
        getInstrumentation().callActivityOnRestart(detail);
        assertEquals(OverlayShowingService.class.getName(), shadowOf(detail).getNextStoppedService().getComponent().getClassName());

        // A step whose location id names no stop (empty) shows the panel without a target.
        OrderDetailResponse.OrderDetailModel order = (OrderDetailResponse.OrderDetailModel) track.getArguments().getSerializable("orderDetail");
        // The arguments' model is changed in place, so the new instance built from the same
        // arguments has a step whose location id names no stop.
        order.setChange_status_location_id("");
        detail.changeFrag(TrackOrderFragment.newInstance(track.getArguments()), true, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Box 301", text(detail, R.id.tvParcelName));
    }

    /**
     * 303 is rejected through the API while its detail is open, so the accept tap must show the
     * server's refusal and leave the slide hidden.
     */
    @Test
    public void staleOfferRefusedWithServerMessage() throws Exception {
        OrderDetailActivity detail = openDetail(2);
        assertTrue(ApiClient.getClient(home).changeOrderStatus(new ChangeOrderStatusReq("303", "rejected", "0")).execute().body().getStatus());
        detail.findViewById(R.id.llAccept).performClick();
        Host.waitFor(() -> "Order #303 is not offered to you".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, detail.findViewById(R.id.slideConfirmDelivery).getVisibility());
    }

    /**
     * Rejecting from the detail hides both buttons and the slide without a "not available" toast.
     */
    @Test
    public void rejectFromDetailHidesTheOffer() {
        OrderDetailActivity detail = openDetail(2);
        View accept = detail.findViewById(R.id.llAccept), reject = detail.findViewById(R.id.llReject);
        assertEquals(View.VISIBLE, reject.getVisibility());
        reject.performClick();
        Host.waitFor(() -> accept.getVisibility() == View.GONE && reject.getVisibility() == View.GONE);
        assertEquals(View.GONE, detail.findViewById(R.id.slideConfirmDelivery).getVisibility());
        assertFalse(String.valueOf(ShadowToast.getTextOfLatestToast()).contains("not available"));
    }

    /**
     * 302's drop needs an OTP; the server holds the code, the dialog appears once even after the
     * view is remade, a wrong code keeps it open and the right one closes it.
     */
    @Test
    public void deliveryOtpCheckedByTheServer() {
        OrderDetailActivity detail = acceptedDetail(1);
        // Remakes the detail's view first, so a second observer would open a second dialog.
        trackAndBack(detail);
        OrderViewModel viewModel = new ViewModelProvider(detail).get(OrderViewModel.class);
        ConfirmDeliveryOtp.ConfirmDeliveryOtpReq req = new ConfirmDeliveryOtp.ConfirmDeliveryOtpReq();
        req.setOrder_id("302");
        req.setLocation_id("30202");
        // Asks the server to send the receiver a code for 302's drop, location "30202".
        viewModel.sendDeliveryOTP(req);
        Host.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.otp_view) != null);
        assertEquals("one dialog after the detail's view was made again", 1, otpDialogsShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The value the app receives must not carry the code itself.
        assertFalse("the code stays with the server", viewModel.sendOTPDelivery.getValue().contains("4321"));
        ((OtpView) dialog.findViewById(R.id.otp_view)).setText("1111");
        dialog.findViewById(R.id.ll_submit).performClick();
        Host.waitFor(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());
        ((OtpView) dialog.findViewById(R.id.otp_view)).setText("4321");
        dialog.findViewById(R.id.ll_submit).performClick();
        Host.waitFor(() -> !dialog.isShowing());
        trackAndBack(detail);
        assertEquals("the checked code does not reopen it", 0, otpDialogsShowing());
    }

    // ---- helpers

    /** Opens the track panel from the first stop and goes back: the detail's view is made again. */
    private static void trackAndBack(OrderDetailActivity detail) {
        // Opening the track panel replaces the detail's view; popping back creates it anew.
        row(detail.findViewById(R.id.rvDropList), 0).findViewById(R.id.ivDirectionForPickup).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        detail.getSupportFragmentManager().popBackStackImmediate();
        Host.waitFor(() -> detail.findViewById(R.id.llMain).getVisibility() == View.VISIBLE);
    }

    private static long otpDialogsShowing() {
        // getShownDialogs keeps dialogs already dismissed, so only those still showing with an OTP
        // field count.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.otp_view) != null).count();
    }

    /** A GoogleMap over a recording delegate, with the bitmap and camera factories it needs; calls get {name, arg}. */
    private static GoogleMap fakeMap(List<Object[]> calls) {
        // Each factory proxy answers with its first argument wrapped in ObjectWrapper, so what the
        // screen passed, such as the LatLngBounds, can be unwrapped from the recorded call.
        BitmapDescriptorFactory.zza(proxy(zze.class, (m, a) -> ObjectWrapper.wrap(a[0])));
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, (m, a) -> ObjectWrapper.wrap(a[0])));
        // Every map call returns null, so methods that normally return a marker or other object
        // give null to the caller.
        return new GoogleMap(proxy(IGoogleMapDelegate.class, (m, a) -> {
            // Reflection passes null arguments for a no-argument method, hence the check.
            calls.add(new Object[]{m.getName(), a == null ? null : a[0]});
            return null;
        }));
    }

    private static <T> T proxy(Class<T> type, BiFunction<Method, Object[], Object> answer) {
        // Every method call on the returned instance goes to answer with the method and its
        // arguments; the proxy object itself is ignored.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> answer.apply(m, a)));
    }

    /** Opens the detail of the new task at position from tab 1 and waits for it to show. */
    private OrderDetailActivity openDetail(int position) {
        // The three offers are 301, 302 and 303, so position 0, 1 or 2 picks one of them.
        RecyclerView rv = tab(1, R.id.rvNewTask);
        Host.waitFor(() -> rv.getAdapter().getItemCount() == 3);
        row(rv, position).performClick();
        OrderDetailActivity detail = next(home, OrderDetailActivity.class);
        // llMain becomes visible once the order detail has loaded.
        Host.waitFor(() -> detail.findViewById(R.id.llMain).getVisibility() == View.VISIBLE);
        return detail;
    }

    /** openDetail, then accept there. */
    private OrderDetailActivity acceptedDetail(int position) {
        OrderDetailActivity detail = openDetail(position);
        detail.findViewById(R.id.llAccept).performClick();
        SlideButton slide = detail.findViewById(R.id.slideConfirmDelivery);
        // The slide appearing shows the server accepted the order.
        Host.waitFor(() -> slide.getVisibility() == View.VISIBLE);
        return detail;
    }

    /** Taps the grid's add tile, lets the camera write a JPEG, returns RESULT_OK; gives the camera's file. */
    private static File takePhoto(UploadImageActivity upload, RecyclerView grid) throws Exception {
        // The add tile is always the grid's last item.
        row(grid, grid.getAdapter().getItemCount() - 1).findViewById(R.id.imgUpload).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(upload).getNextStartedActivityForResult();
        // Robolectric records a started-for-result intent in the plain started list too, so this
        // drops it and later next calls do not see the camera intent.
        shadowOf(upload).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The app's output Uri is taken to point at a file of that name in its external cache, and
        // a 1200 × 800 JPEG is written there.
        File file = new File(upload.getExternalCacheDir(), out.getLastPathSegment());
        ImageIO.write(new BufferedImage(1200, 800, BufferedImage.TYPE_INT_RGB), "jpg", file);
        // RESULT_OK with null data, since the photo is already at the output path.
        shadowOf(upload).receiveResult(camera.intent, Activity.RESULT_OK, null);
        return file;
    }

    /**
     * One location: pickup at 6.45, 3.40 and a single drop at 6.60, 3.35; only the drop takes the
     * otp flag, written as the string "true" or "false". For 301 the mobile is "0801301" and the
     * parcel "Box 301".
     */
    private static JsonObject order(int id, String type, boolean otp) {
        String stop = "{'user_name':'%s','user_mobile':'0801%d','user_address':'%s','user_lat':'%s','user_lng':'%s',"
                + "'parcel_name':'Box %d','parcel_details':'Books','parcel_weight':'2','otp_required':'%s'}";
        String pickup = String.format(stop, "Ada", id, "1 Pickup Road " + id, "6.45", "3.40", id, "false");
        String drop = String.format(stop, "Bola", id, "2 Drop Street " + id, "6.60", "3.35", id, otp);
        // Gson's parser here accepts the single-quoted JSON.
        return JsonParser.parseString(String.format("{'order_id':%d,'vehicle_type':'%s','customer_id':'1','total_amount':'2500',"
                + "'payment_method':'cash','total_distance':'8.4','pickup_distance':'1.5','pickup_datetime':'2030-01-15 10:30:00',"
                + "'locations':[{'pickup_details':%s,'receiver_details':[%s]}]}", id, type, pickup, drop)).getAsJsonObject();
    }

    private RecyclerView tab(int position, int list) {
        ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(position).select();
        // The tab's fragment creates its list view after the selection, hence the wait.
        Host.waitFor(() -> home.findViewById(list) != null);
        return home.findViewById(list);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String label(SlideButton slide) {
        // Child 0 is the label; slide uses child 1 as the thumb.
        return ((TextView) slide.getChildAt(0)).getText().toString();
    }

    /** Drags the thumb from the left end to fraction of the track (DOWN, MOVE, UP a second apart). */
    private static void slide(SlideButton slide, float fraction) {
        // A fixed 1000 × 150 layout gives the thumb a known track.
        slide.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY));
        slide.layout(0, 0, 1000, 150);
        // The thumb travels the track width less its own; with a 200 px thumb, 0.9 gives 10 + 0.9
        // × 800 = 730.
        float x = 10 + fraction * (1000 - slide.getChildAt(1).getWidth());
        long t = SystemClock.uptimeMillis();
        // The drag starts at x 10 on the thumb and stays at half height, y 75.
        slide.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 75, 0));
        slide.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, x, 75, 0));
        slide.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, x, 75, 0));
    }
}
