/*
 * Shows an order's next location on a map together with a parcel summary; it is opened from the
 * order detail screen with the order serialized in its arguments. init finds the location whose id
 * matches the order's change-status location id, fills the labels from it and from the first
 * location, then asks the map fragment for its map asynchronously. onMapReady draws markers for
 * that location and for the position stored under USER_LAT and USER_LNG, when present. It turns on
 * the my-location layer only when a location permission is granted.
 */
package com.driver.ui.home.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.driver.R;
import com.driver.databinding.FragmentOrderTrackBinding;
import com.driver.model.OrderDetailResponse;
import com.driver.ui.base.BaseFragment;
import com.driver.ui.home.activity.OrderDetailActivity;
import com.driver.util.AppConstants;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;

public class TrackOrderFragment extends BaseFragment implements View.OnClickListener, OnMapReadyCallback {

    private static final String TAG = "TrackOrderFragment";
    FragmentOrderTrackBinding binding;
    private OrderDetailResponse.OrderDetailModel orderDetail;
    /**
     * The pickup or receiver entry whose id matches the change-status location id; stays null when
     * nothing matches.
     */
    private OrderDetailResponse.PickupDetails targetDetails;
    /**
     * Null until onMapReady runs; showMarker does nothing before then.
     */
    private GoogleMap mMap;
    public static TrackOrderFragment newInstance(Bundle bundle) {

        TrackOrderFragment fragment = new TrackOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is used without a null check; onDropNavClick always supplies a bundle. A
        // missing key leaves orderDetail null, and init then skips the labels.
        orderDetail = (OrderDetailResponse.OrderDetailModel) getArguments().getSerializable("orderDetail");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_track, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        // Routes taps to this fragment's own onClick, which reacts only to ivTrackLocation.
        binding.ivTrackLocation.setOnClickListener(this::onClick);

        if (orderDetail != null) {

            // Find the location that the next status change refers to
            for (int i = 0; i < orderDetail.getLocations().size(); i++) {
                ArrayList<OrderDetailResponse.PickupDetails> receiver_details = orderDetail.getLocations().get(i).getReceiver_details();
                // Same search as the OTP lookup on the detail screen: a pickup match ends it,
                // while a receiver match ends only the inner loop, so a later location can still
                // replace the result.
                if (orderDetail.getLocations().get(i).getPickup_details().getLocation_id().equalsIgnoreCase(orderDetail.getChange_status_location_id())) {
                    targetDetails = orderDetail.getLocations().get(i).getPickup_details();
                    break;
                }

                for (int j = 0; j < receiver_details.size(); j++) {
                    if (receiver_details.get(j).getLocation_id().equalsIgnoreCase(orderDetail.getChange_status_location_id())) {
                        targetDetails = receiver_details.get(j);
                        break;
                    }
                }
            }

            // targetDetails stays null when no location has that id; the map then shows no marker.
            if (targetDetails != null)
                binding.tvType.setText(AppConstants.ORDER_TYPE_PICKUP.equals(targetDetails.getType()) ? "Pickup  Location" : "Delivery Location");
            // Parcel fields always come from the first location, so the order must contain at
            // least one; the weight is shown here without a unit.
            binding.tvParcelName.setText(orderDetail.getLocations().get(0).getPickup_details().getParcel_name());
            binding.tvDesc.setText(orderDetail.getLocations().get(0).getPickup_details().getParcel_details());
            binding.tvweight.setText(orderDetail.getLocations().get(0).getPickup_details().getParcel_weight());
            if (targetDetails != null)
                binding.tvAddress.setText(targetDetails.getUser_address());
        }
        // The map is a child fragment of this layout; getMapAsync calls onMapReady later, by which
        // time init has already set targetDetails.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    public void onClick(View view) {

        // The host must be an OrderDetailActivity for this cast; it receives the whole order.
        if (view.getId() == R.id.ivTrackLocation) {
            ((OrderDetailActivity)getActivity()).showFloatingButton(orderDetail);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Markers are drawn before the permission check, so they appear even when location access
        // is denied.
        showMarker();
        // The my-location layer needs fine or coarse permission; with neither, the method returns
        // here.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mMap.setMyLocationEnabled(true);
        mMap.getUiSettings().setMyLocationButtonEnabled(true);

    }

    private void showMarker() {
        if (mMap == null || targetDetails == null)
            return;

        // Clears earlier markers so repeated calls do not stack them.
        mMap.clear();
        try {
            LatLngBounds.Builder builder = LatLngBounds.builder();
            LatLng latLng = new LatLng(Double.parseDouble(targetDetails.getUser_lat()), Double.parseDouble(targetDetails.getUser_lng()));
            builder.include(latLng);

            // Only the presence of USER_LAT is checked; the fallback strings apply only when a key
            // is absent.
            if (appPref.contains("USER_LAT")) {

                LatLng ownLatLng = new LatLng(Double.parseDouble(appPref.getString("USER_LAT", "23.722")), Double.parseDouble(appPref.getString("USER_LNG", "72.522")));
                builder.include(ownLatLng);
                mMap.addMarker(new MarkerOptions().position(ownLatLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.map_icon)).title("My Location"));
            }
            mMap.addMarker(new MarkerOptions().position(new LatLng(Double.parseDouble(targetDetails.getUser_lat()),
                    Double.parseDouble(targetDetails.getUser_lng()))).icon(BitmapDescriptorFactory.fromResource(R.drawable.map_icon))
                    .title(targetDetails.getUser_address()));

            // The bounds cover the target and, when added, the stored position, with 100 pixels of
            // padding; with only the target they shrink to that single point.
            mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
