/*
 * Shows the account-verification screen and lets the user go back to login. It binds the layout,
 * gets an activity-scoped AuthViewModel and registers itself as that view model's AuthView, but
 * every callback method here has an empty body, so the login link is the one action on this
 * screen.
 */
package com.driver.ui.auth.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.driver.R;
import com.driver.databinding.ActivityAccountVerifyBinding;
import com.driver.model.AuthViewModel;
import com.driver.model.LoginRes;
import com.driver.ui.auth.Interface.AuthContract;
import com.driver.ui.base.Base;

public class AccountVerifyActivity extends Base implements AuthContract.AuthView {
    ActivityAccountVerifyBinding binding;
    AuthViewModel viewModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_verify);
        // Must follow setContentView, because init reads binding.tvLogin and would fail on a null
        // binding.
        init();
    }

    private void init() {
        // Scoping the view model to this activity means any fragment that asks with the same
        // activity as owner gets this same instance.
        viewModel = new ViewModelProvider(this).get(AuthViewModel.class);
        viewModel.setAuthView(this);
        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(LoginActivity.class,null ,true);
            }
        });
    }

    @Override
    public void approvedAccount(String status) {
    }

    @Override
    public void OnSuccess() {

    }

    @Override
    public void submitReport(String string) {

    }

    @Override
    public void unAuthorized() {

    }

    @Override
    public void onFailure(String string) {

    }

    @Override
    public void responseNull() {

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
}
