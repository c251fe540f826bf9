/*
 * Shows one order's details to the driver and drives its status changes: accept, reject, or the
 * next step through a slide button. The order id comes from the fragment arguments. onStart hides
 * the main layout and requests the detail from the activity-scoped OrderViewModel, and the
 * observer stores the result in orderDetail before showDetail fills the screen and decides which
 * controls the driver sees. orderStatusChanged reloads the detail. A non-null value on
 * sendOTPDelivery opens a four-character OTP dialog whose code is sent back through the view
 * model.
 */
package com.driver.ui.home.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.driver.R;
import com.driver.databinding.FragmentOrderDetailsBinding;
import com.driver.model.ConfirmDeliveryOtp;
import com.driver.model.OrderDetailResponse;
import com.driver.model.OrderViewModel;
import com.driver.ui.base.BaseFragment;
import com.driver.ui.home.Interface.OrderContract;
import com.driver.ui.home.activity.UploadImageActivity;
import com.driver.ui.home.adapter.LocationAdapter;
import com.driver.util.AppLog;
import com.driver.util.AppPref;
import com.driver.util.DateTimeHelper;
import com.google.gson.Gson;
import com.mukesh.OtpView;

import java.util.ArrayList;

public class OrderDetailFragment extends BaseFragment implements View.OnClickListener, OrderContract.OrderView, LocationAdapter.DropLocationListener {

    private static final String TAG = "OrderDetailFragment";
    FragmentOrderDetailsBinding binding;
    OrderViewModel viewModel;
    LocationAdapter locationAdapter;
    String order_id;
    /**
     * Set by showDetail from the matching location's otp_required value; only "true", in any
     * letter case, sends the slide button to the image upload screen. It keeps its previous value
     * when no location matches.
     */
    String otpRequire = "";
    /**
     * Last detail received; stays null until the first response arrives, which is why the accept
     * button and the OTP submit check it.
     */
    private OrderDetailResponse.OrderDetailModel orderDetail;

    public static OrderDetailFragment newInstance(Bundle bundle) {
        OrderDetailFragment fragment = new OrderDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments order_id stays null, and onStart then skips the request.
        if (getArguments() != null) {
            order_id = getArguments().getString("order_id");
        }
        AppLog.e(TAG, "order_id : " + order_id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_details, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        // init must run first, because subscribe uses the viewModel that init obtains.
        subscribe();
    }

    private void subscribe() {
        // Bound to the view lifecycle, so observers from a destroyed view are removed and a
        // recreated view does not stack duplicates.
        viewModel.orderDetailLive.observe(getViewLifecycleOwner(), orderDetailModel -> {
            if (orderDetailModel != null) {
                // The field is set before showDetail because the OTP lookup in showDetail reads
                // orderDetail rather than its parameter.
                orderDetail = orderDetailModel;
                showDetail(orderDetailModel);
            }
        });

        viewModel.sendOTPDelivery.observe(getViewLifecycleOwner(), s -> {
            if (s != null)
                openOtpDialog();
        });
    }

    private void init() {
        viewModel = new ViewModelProvider(requireActivity()).get(OrderViewModel.class);
        viewModel.setView(this);
        locationAdapter = new LocationAdapter(this);
        binding.rvDropList.setAdapter(locationAdapter);
        // Accept waits until a detail has loaded, while reject sends its request even before that.
        // Both pass the fixed "0" as third argument, where the slide button passes the
        // change-status location id.
        binding.llAccept.setOnClickListener(view -> {
            if (orderDetail != null) {
                viewModel.changeStatus("accepted", order_id, "0");
            }

        });
        binding.llReject.setOnClickListener(view -> {
            viewModel.changeStatus("rejected", order_id, "0");
        });
        // The slide button becomes visible only in showDetail, after orderDetail is set. Example:
        // otpRequire "TRUE" with change status "Delivered" opens UploadImageActivity with status,
        // order id and location id; any other pair, such as "false" with "delivered", changes the
        // status directly.
        binding.slideConfirmDelivery.setSlideButtonListener(() -> {

            if ("true".equalsIgnoreCase(otpRequire) && "delivered".equalsIgnoreCase(orderDetail.getChange_status_text())){

                    Bundle bundle = new Bundle();
                    bundle.putString("status", orderDetail.getChange_status_text());
                    bundle.putString("order_id", orderDetail.getOrder_id());
                    bundle.putString("location_id", orderDetail.getChange_status_location_id());
                    gotoActivity(UploadImageActivity.class, bundle, false);
            } else
                    viewModel.changeStatus(orderDetail.getChange_status_text(), orderDetail.getOrder_id(), orderDetail.getChange_status_location_id());

        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // llMain stays hidden until showDetail makes it visible again, so the previous content is
        // not shown while the request runs.
        if (order_id != null) {
            binding.llMain.setVisibility(View.GONE);
            viewModel.getOrderDetail(order_id);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void driverStatusChanged() {

    }

    @Override
    public void orderStatusChanged() {
        // Reloads the detail, so showDetail recomputes the buttons and the OTP flag for the new
        // status.
        viewModel.getOrderDetail(order_id);
    }

    private void showDetail(OrderDetailResponse.OrderDetailModel orderDetailModel) {
        AppLog.e(TAG, "orderDetailModel: " + new Gson().toJson(orderDetailModel));

        // Look up whether the location of the next status change requires an OTP
        for (int i = 0; i < orderDetail.getLocations().size(); i++) {
            ArrayList<OrderDetailResponse.PickupDetails> receiver_details = orderDetail.getLocations().get(i).getReceiver_details();
            // A match on a location's pickup id ends the whole search, while a match among its
            // receivers only leaves the inner loop, so later locations are still compared and can
            // overwrite otpRequire.
            if (orderDetail.getLocations().get(i).getPickup_details().getLocation_id().equalsIgnoreCase(orderDetail.getChange_status_location_id())) {
                otpRequire = orderDetail.getLocations().get(i).getPickup_details().getOtp_required();
                break;
            }

            for (int j = 0; j < receiver_details.size(); j++) {
                if (receiver_details.get(j).getLocation_id().equalsIgnoreCase(orderDetail.getChange_status_location_id())) {
                    otpRequire = receiver_details.get(j).getOtp_required();
                    break;
                }
            }
        }

        binding.llMain.setVisibility(View.VISIBLE);
        locationAdapter.addAll(orderDetailModel.getLocations());

        binding.tvVehicleName.setText(orderDetailModel.getVehicle_type());

        binding.tvDistance.setText(orderDetailModel.getTotal_distance());
        binding.tvTotal.setText(getResources().getString(R.string.rs_symbol) + orderDetailModel.getTotal_amount());

        // Parcel name, description and weight come from the first location's pickup details, so
        // the order must contain at least one location; weight gets " KG" appended, e.g. "5" shows
        // as "5 KG".
        binding.tvParcelName.setText(orderDetailModel.getLocations().get(0).getPickup_details().getParcel_name());
        binding.tvmainDescription.setText(orderDetailModel.getLocations().get(0).getPickup_details().getParcel_details());
        binding.tvweight.setText(orderDetailModel.getLocations().get(0).getPickup_details().getParcel_weight() + " KG");

        // Converts a 24-hour timestamp into day, short month name, year and 12-hour time with
        // AM/PM.
        binding.tvPickUpDate.setText(DateTimeHelper.convertFormat(orderDetailModel.getPickup_datetime(),
                "yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy hh:mm a"));

        // Controls appear only when the order's driver id equals the USER_ID stored in
        // preferences; for any other order all three stay hidden.
        if (orderDetailModel.getDriver_id().toString().equals(AppPref.getInstance(context).getString("USER_ID"))) {
            // With no change-status text, accept and reject are shown; otherwise the slide button
            // is shown, labelled with button_text.
            if (TextUtils.isEmpty(orderDetailModel.getChange_status_text())) {
                binding.llAccept.setVisibility(View.VISIBLE);
                binding.llReject.setVisibility(View.VISIBLE);
                binding.slideConfirmDelivery.setVisibility(View.GONE);
            } else {
                binding.llAccept.setVisibility(View.GONE);
                binding.llReject.setVisibility(View.GONE);
                binding.slideConfirmDelivery.setVisibility(View.VISIBLE);
                binding.slideConfirmDelivery.setText(orderDetailModel.getButton_text());
            }
            // A completed order hides every control, overriding either branch above.
            if ("completed".equalsIgnoreCase(orderDetail.getOrder_status())) {
                binding.llAccept.setVisibility(View.GONE);
                binding.llReject.setVisibility(View.GONE);
                binding.slideConfirmDelivery.setVisibility(View.GONE);
            }
        } else {
            binding.llAccept.setVisibility(View.GONE);
            binding.llReject.setVisibility(View.GONE);
            binding.slideConfirmDelivery.setVisibility(View.GONE);
        }
    }

    private void openOtpDialog() {
        // Neither the back key nor a touch outside closes it, so it closes only through the
        // dismiss callback passed with the verify request.
        final Dialog dialog = new Dialog(getActivity(), R.style.AppDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_layout_otp);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        OtpView otpView = dialog.findViewById(R.id.otp_view);

        View ll_submit = dialog.findViewById(R.id.ll_submit);
        ll_submit.setOnClickListener(view -> {
            if (orderDetail != null) {
                // Any input not exactly four characters long, including an empty one, gets the
                // error toast and sends no request.
                if (otpView.getText().toString().isEmpty() || otpView.getText().length() != 4)
                    showToast(getResources().getString(R.string.errorOtp));
                else {
                    // The server checks the code; it shows its own message when it refuses it.
                    ConfirmDeliveryOtp.ConfirmDeliveryOtpReq req = new ConfirmDeliveryOtp.ConfirmDeliveryOtpReq();
                    req.setOrder_id(orderDetail.getOrder_id());
                    req.setLocation_id(orderDetail.getChange_status_location_id());
                    req.setOtp(otpView.getText().toString());
                    // dialog::dismiss is handed to the view model, so the dialog closes only when
                    // the view model calls it.
                    viewModel.verifyDeliveryOTP(req, dialog::dismiss);
                }
            }
        });
        dialog.show();
    }

    @Override
    public void onDropNavClick(OrderDetailResponse.PickupDetails pickupDetails, int position) {

        // The map screen opens only after a detail has loaded and only for orders that are not
        // completed; the whole order travels serialized under the key TrackOrderFragment reads.
        if (orderDetail != null && !"completed".equalsIgnoreCase(orderDetail.getOrder_status())) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("orderDetail", orderDetail);
            getBase().changeFrag(TrackOrderFragment.newInstance(bundle), true, false);
        }
    }

    @Override
    public void onClick(View view) {

    }
}
