/*
 * Shows one order's details by hosting OrderDetailFragment, with the order id in the toolbar
 * title, and runs Base's location check unless the screen was opened from a list.
 * showFloatingButton is called from outside this class with the loaded order and stores it. It
 * then makes sure the app may draw overlays, starts OverlayShowingService and opens a maps intent
 * toward the active stop. On API 23 and up the overlay grant may pass through the system settings
 * screen, so the same start-and-open step is repeated in onActivityResult. The overlay service is
 * stopped again when the activity restarts or is destroyed.
 */
package com.driver.ui.home.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.driver.R;
import com.driver.databinding.ActivityOrderDetailBinding;
import com.driver.model.OrderDetailResponse;
import com.driver.services.FirebaseLocationService;
import com.driver.services.OverlayShowingService;
import com.driver.ui.base.Base;
import com.driver.ui.home.fragment.OrderDetailFragment;
import com.driver.util.AppLog;

import java.util.ArrayList;

public class OrderDetailActivity extends Base {
    private static final String TAG = "OrderDetailActivity";
    ActivityOrderDetailBinding binding;
    /**
     * Request code for the overlay settings screen; onActivityResult acts only on results carrying
     * this value.
     */
    public static final int REQUEST_CODE = 52;
    /**
     * Kept in a field so openGoogleMap can still read the order when it runs later from
     * onActivityResult, after the settings screen.
     */
    private OrderDetailResponse.OrderDetailModel orderDetail;


    /**
     * Set to the newest instance in onCreate and never cleared.
     */
    public static OrderDetailActivity orderDetailActivity;
    /**
     * True when the fromList extra is set; it skips the location check and makes back close this
     * screen instead of going to HomeActivity.
     */
    boolean fromList;
    /**
     * Built in onCreate so onRestart and onDestroy can stop the service with the same intent.
     */
    Intent svc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderDetailActivity=this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail);
        setToolbar();
        enableBack(true,"no");
        setToolbarTitle(getString(R.string.order_details) + " : #" +getIntent().getStringExtra("order_id"));
        changeFrag(OrderDetailFragment.newInstance(getIntent().getExtras()), false, false);
        fromList = getIntent().getBooleanExtra("fromList", false);
        if (!fromList) checkLocationRequirement();

        svc = new Intent(this, OverlayShowingService.class);
    }

    @Override
    public void onLocationSatisfy() {
        super.onLocationSatisfy();
        // Reached through Base rather than from this class; the location service is started with
        // this activity as its context.
        FirebaseLocationService.start(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        AppLog.e(TAG, "onNewIntent()");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen after it was stopped, for example from the maps app, removes
        // the overlay started before leaving.
        stopService(svc);
    }


    @Override
    public void onBackPressed() {
        // A fragment back-stack entry is popped first; otherwise a list-opened screen simply
        // closes, and any other entry point is replaced by HomeActivity.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0)
            super.onBackPressed();
        else if (fromList)
            super.onBackPressed();
        else {
            gotoActivity(HomeActivity.class, null, true);
            finish();
        }
    }

    public void showFloatingButton(OrderDetailResponse.OrderDetailModel orderDetails) {
        this.orderDetail = orderDetails;
        // Below API 23 the overlay permission comes with installation, so the service and map
        // start at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AppLog.e("App", "Build Version Greater than or equal to M: 23");
            checkDrawOverlayPermission();
        } else {
            AppLog.e("App", "OS Version Less than M");
            startService(svc);
            openGoogleMap();
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void checkDrawOverlayPermission() {
        /** check if we already  have permission to draw over other apps */
        AppLog.e("App", "Package Name: " + getPackageName());
        // Without the grant, the settings page for this package opens and the flow resumes in
        // onActivityResult with REQUEST_CODE; if the user leaves it off, nothing further starts.
        if (!Settings.canDrawOverlays(this)) {
            AppLog.e("App", "Requesting Permission" + Settings.canDrawOverlays(this));
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, REQUEST_CODE);
        } else {
            AppLog.e("App", "We already have permission for it.");
            startService(svc);
            openGoogleMap();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.v("App", "OnActivity Result.");
        if (requestCode == REQUEST_CODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Reads the grant itself rather than resultCode; if it is still off, neither the
                // service nor the map starts.
                if (Settings.canDrawOverlays(this)) {
                    startService(svc);
                    openGoogleMap();
                }
            }
        }
    }

    private void openGoogleMap() {
        String lat = "";
        String lng = "";
        // Looks for the pickup or receiver whose location id matches change_status_location_id,
        // compared case-insensitively, and takes its coordinates. A null order opens nothing. With
        // no match, lat and lng stay empty and the URI ends in daddr=, with only the comma.
        if (orderDetail != null) {
            try {
                for (int i = 0; i < orderDetail.getLocations().size(); i++) {
                    ArrayList<OrderDetailResponse.PickupDetails> receiver = orderDetail.getLocations().get(i).getReceiver_details();
                    if (orderDetail.getLocations().get(i).getPickup_details().getLocation_id().equalsIgnoreCase(orderDetail.getChange_status_location_id())) {
                        lat = orderDetail.getLocations().get(i).getPickup_details().getUser_lat();
                        lng = orderDetail.getLocations().get(i).getPickup_details().getUser_lng();
                        break;
                    }
                    for (int j = 0; j < receiver.size(); j++) {
                        if (receiver.get(j).getLocation_id().equalsIgnoreCase(orderDetail.getChange_status_location_id())) {
                            lat = receiver.get(j).getUser_lat();
                            lng = receiver.get(j).getUser_lng();
                            break;
                        }
                    }
                }
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://maps.google.com/maps?daddr=" + lat + "," + lng));
                startActivity(intent);
            }catch (Exception e){
                Toast.makeText(OrderDetailActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Also stops the overlay when the activity is finished without ever restarting.
        stopService(svc);

    }


}
