/*
 * Shows the driver's total order count and total earnings: it requests them from AuthViewModel on
 * creation and fills two text views when the view model reports success.
 */
package com.driver.ui.home.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.driver.R;
import com.driver.databinding.ActivityMyEarningBinding;
import com.driver.model.AuthViewModel;
import com.driver.model.LoginRes;
import com.driver.ui.auth.Interface.AuthContract;
import com.driver.ui.base.Base;

public class MyEarningActivity extends Base implements AuthContract.AuthView {

    ActivityMyEarningBinding binding;
    AuthViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(MyEarningActivity.this, R.layout.activity_my_earning);
        // The request goes out before the toolbar is set up; the totals arrive later through
        // OnSuccess.
        init();

        setToolbar();
        enableBack(true, "no");
        setToolbarTitle(getString(R.string.lbl_my_earning));
    }

    private void init() {
        viewModel = new ViewModelProvider(this).get(AuthViewModel.class);
        viewModel.setAuthView(this);

        // An exception from the request is printed and swallowed, leaving both text views as the
        // layout set them.
        try {
            viewModel.myEarnings();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void OnSuccess() {
        // The totals are read from appPref, not from a response object, so they must be saved
        // under TOTAL_ORDER and TOTAL_EARNING before this callback runs.
        binding.tvTotalOrder.setText(appPref.getString("TOTAL_ORDER"));
        binding.tvTotalEarning.setText(appPref.getString("TOTAL_EARNING"));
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
}
