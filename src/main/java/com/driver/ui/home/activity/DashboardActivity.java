/*
 * Lists orders filtered by the status and vehicle type passed in the intent and loads more pages
 * as the user scrolls. For "individual" registrations, orders for driver "All" load at once and
 * the driver filter is hidden. Otherwise the driver list loads first, and each spinner selection
 * resets paging and loads that driver's orders. Every observed page is appended to one adapter.
 * The scroll listener, the spinner and the observer share currentPage, totalPages and mIsLoading,
 * which keep requests from overlapping and stop loading after the last page.
 */
package com.driver.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.driver.R;
import com.driver.databinding.ActivityDashboardBinding;
import com.driver.model.AuthViewModel;
import com.driver.model.DriverListModel;
import com.driver.model.DriverWiseOrderListModel;
import com.driver.model.LoginRes;
import com.driver.ui.auth.Interface.AuthContract;
import com.driver.ui.base.Base;
import com.driver.ui.home.adapter.DriverWiseOrderAdapter;
import com.driver.util.AppLog;

import java.util.ArrayList;

public class DashboardActivity extends Base implements
        AuthContract.AuthView,
        DriverWiseOrderAdapter.OnClickListener{
    ActivityDashboardBinding binding;
    AuthViewModel viewModel;
    String TAG = "DashboardActivity";
    String status;
    String vehicle_type;
    /**
     * Stays "All" until a named driver is chosen; after that it holds the chosen driver's id as
     * text.
     */
    String driver_id = "All";
    ArrayList<String> driverNames = new ArrayList<>();
    ArrayList<DriverListModel.driverList> drivers = new ArrayList<>();
    String registration_type;
    DriverWiseOrderAdapter adapter;
    LinearLayoutManager layoutManager;
    /**
     * True from a page request until a non-empty page arrives; while it is set, scrolling asks for
     * nothing more.
     */
    public boolean mIsLoading = false;
    public int totalPages = 1;
    /**
     * Zero-based page index sent with each request; totalPages comes from the last non-empty
     * response.
     */
    public int currentPage = 0;
    ArrayList<DriverWiseOrderListModel.OrderDetail> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard);
        init();
    }

    private void init() {

        layoutManager = new LinearLayoutManager(DashboardActivity.this, RecyclerView.VERTICAL, false);
        binding.rvList.setLayoutManager(layoutManager);
        adapter = new DriverWiseOrderAdapter(this);
        binding.rvList.setAdapter(adapter);
        if (getIntent() != null) {
            status = getIntent().getStringExtra("status");
            vehicle_type = getIntent().getStringExtra("vehicle_type");
            registration_type = getIntent().getStringExtra("registration_type");
            AppLog.e(TAG, "Registration_type : " + registration_type);
        }
        AppLog.e(TAG, "Status " + status + " vehicle_type " + vehicle_type + " registration_type " + registration_type);
        binding.top.setNavigationOnClickListener(v -> {
            onBackPressed();
        });
        viewModel = new ViewModelProvider(this).get(AuthViewModel.class);
        viewModel.setAuthView(this);
        // The driver spinner is used only for non-individual registrations, so here the first page
        // is requested directly.
        if (registration_type.equals("individual")) {
            binding.txtLabel.setVisibility(View.GONE);
            binding.frameLayout.setVisibility(View.GONE);
            viewModel.driver_wise_order_List(driver_id, status, vehicle_type, currentPage + "");
        } else {
            try {
                viewModel.driverList();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        subscribe();
        binding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // These three values decide when the bottom of the list is visible.
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                // Load the next page once the end of the list is reached
                if (!mIsLoading) {
                    // Example: with totalPages 3 and currentPage 0, 6 rows visible from position 4
                    // of 10 gives 6 + 4 >= 10, so page 1 is requested. When currentPage reaches 2,
                    // 3 > 3 is false and loading stops.
                    if (totalPages > currentPage + 1) {
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            // findFirstVisibleItemPosition returns -1 when no row is laid out, and
                            // this check skips that case.
                            if (pastVisibleItems >= 0) {
                                currentPage++;
                                viewModel.driver_wise_order_List(driver_id, status, vehicle_type, currentPage + "");
                                // The flag is raised after the request so that later scroll events
                                // wait for this page.
                                mIsLoading = true;
                            }
                        }
                    }
                }
            }
        });
    }

    private void subscribe() {

        viewModel.driverList.observe(this, driverModel -> {
            if (driverModel != null) {
                setUpSpinner(driverModel);
            }
        });
        viewModel.driver_order_List.observe(this, ord_Res -> {
            if (ord_Res != null) {
                if (ord_Res.getData() != null && ord_Res.getData().size() > 0) {
                    // totalPages is refreshed only from pages that contain orders.
                    totalPages = Integer.parseInt(ord_Res.getTotal_page());
                    adapter.addData(ord_Res.getData());
                    mIsLoading = false;
                    binding.tvEmpty.setVisibility(View.GONE);
                }else{
                    // An empty result clears every loaded row, not just the latest page.
                    adapter.clear();
                    binding.tvEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Fills the driver spinner with "All" at position 0, followed by the driver names in list
     * order.
     */
    private void setUpSpinner(DriverListModel.DriverListRes data) {
        drivers = data.getDriverList();
        driverNames.clear();
        driverNames.add("All");
        for (int i = 0; i < data.getDriverList().size(); i++) {
            driverNames.add(data.getDriverList().get(i).getName());
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, driverNames);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spDriverList.setAdapter(dataAdapter);
        binding.spDriverList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The selected name is the default id, so "All" passes through unchanged;
                // otherwise the first driver with a matching name supplies the id.
                driver_id = binding.spDriverList.getSelectedItem().toString();
                for (int j = 0; j < drivers.size(); j++) {
                    if (binding.spDriverList.getSelectedItem().toString().equals(drivers.get(j).getName())) {
                        driver_id = String.valueOf(drivers.get(j).getId());
                        AppLog.e(TAG,"driver id " + driver_id);
                        break;
                    }
                }
                // Clearing and resetting to page 0 before the request makes the list start over
                // for the newly chosen driver.
                adapter.clear();
                currentPage = 0;
                viewModel.driver_wise_order_List(driver_id, status, vehicle_type, currentPage + "");
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    @Override
    public void onViewDetail(DriverWiseOrderListModel.OrderDetail data) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromList", true);
        bundle.putString("order_id", data.getOrder_id());
        gotoActivity(OrderDetailActivity.class, bundle, false);
    }

    @Override
    public void responseNull() {

    }

    @Override
    public void onFailure(String msg) {

    }

    @Override
    public void unAuthorized() {

    }

    @Override
    public void OnSuccess() {

    }

    @Override
    public void otpSent(String otp) {

    }

    @Override
    public void otpVerified() {

    }

    @Override
    public void profileRes(LoginRes response) {

    }

    @Override
    public void submitReport(String msg) {

    }

    @Override
    public void approvedAccount(String Approved) {

    }
}
