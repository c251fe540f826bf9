/*
 * Lists the drivers returned by AuthViewModel and opens AddDriverActivity either to add a new
 * driver or to edit the one tapped. The list is requested on each start and shown through a
 * LiveData observer. The AuthView callbacks are left empty, so results reach the screen only
 * through that observer.
 */
package com.driver.ui.home.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.driver.R;
import com.driver.databinding.ActivityMyDriverBinding;
import com.driver.model.AuthViewModel;
import com.driver.model.DriverListModel;
import com.driver.model.LoginRes;
import com.driver.ui.auth.Interface.AuthContract;
import com.driver.ui.base.Base;
import com.driver.ui.home.adapter.MyDriverAdapter;
import com.driver.util.AppLog;

public class MyDriverActivity extends Base implements AuthContract.AuthView, MyDriverAdapter.OnClickListener {
    ActivityMyDriverBinding binding;
    AuthViewModel viewModel;
    MyDriverAdapter adapter;
    /**
     * One bundle is reused for both launches, and the screen key is rewritten each time to new or
     * edit.
     */
    Bundle bundle = new Bundle();
    String logTag = "MyDriverActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(MyDriverActivity.this, R.layout.activity_my_driver);
        init();
    }

    private void init() {

        binding.top.setNavigationOnClickListener(view -> onBackPressed());
        binding.imgAdd.setOnClickListener(view -> {
            bundle.putString("screen", "new");
            gotoActivity(AddDriverActivity.class, bundle, false);
        });

        // The view model takes this activity as its AuthView before onStart sends any request.
        viewModel = new ViewModelProvider(this).get(AuthViewModel.class);
        viewModel.setAuthView(this);
    }

    @Override
    protected void onStart() {
        try {
            // Runs on every start, so the list is requested again whenever the user returns from
            // AddDriverActivity. A thrown exception is only printed, and the observer is still
            // attached.
            viewModel.driverList();
        } catch (Exception e) {
            e.printStackTrace();
        }

        subscribe();
        super.onStart();
    }

    private void subscribe() {
        viewModel.driverList.observe(this, res -> {
            // A null response or an empty list shows the empty message; otherwise a new adapter
            // replaces the old one and the message is hidden.
            if (res != null && res.getDriverList().size() > 0) {
                adapter = new MyDriverAdapter(res.getDriverList(), this);
                binding.rvList.setAdapter(adapter);
                binding.tvEmpty.setVisibility(View.GONE);
            } else
                binding.tvEmpty.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void OnSuccess() {

    }

    @Override
    public void approvedAccount(String message) {

    }

    @Override
    public void profileRes(LoginRes res) {

    }

    @Override
    public void responseNull() {

    }

    @Override
    public void onFailure(String message) {

    }

    @Override
    public void otpSent(String message) {

    }

    @Override
    public void otpVerified() {

    }

    @Override
    public void unAuthorized() {

    }

    @Override
    public void submitReport(String message) {

    }

    @Override
    public void OnEditClick(DriverListModel.driverList data) {
        AppLog.e(logTag, String.valueOf(data));
        // The selected driver travels as a Serializable extra under driver_data, with screen set
        // to edit.
        bundle.putSerializable("driver_data", data);
        bundle.putString("screen", "edit");
        gotoActivity(AddDriverActivity.class, bundle, false);
    }
}
