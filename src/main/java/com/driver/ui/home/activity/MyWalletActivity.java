/*
 * Shows the wallet balance and its transaction list from AuthViewModel. init sends the request and
 * subscribes to walletList. The observer colours the balance by its sign and hands the
 * transactions to setAdapter, which shows or hides the list and its heading. The AuthView
 * callbacks are empty, so only the LiveData carries results.
 */
package com.driver.ui.home.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.driver.R;
import com.driver.databinding.ActivityMyWalletBinding;
import com.driver.model.AuthViewModel;
import com.driver.model.LoginRes;
import com.driver.model.WalletModel;
import com.driver.ui.auth.Interface.AuthContract;
import com.driver.ui.base.Base;
import com.driver.ui.home.adapter.WalletAdapter;

public class MyWalletActivity extends Base implements AuthContract.AuthView {
    ActivityMyWalletBinding binding;
    AuthViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(MyWalletActivity.this, R.layout.activity_my_wallet);
        init();
    }

    private void init() {
        binding.top.setNavigationOnClickListener(view -> onBackPressed());
        viewModel = new ViewModelProvider(this).get(AuthViewModel.class);
        viewModel.setAuthView(this);
        // A failure to send the request is only printed; the observer is attached either way.
        try {
            viewModel.walletList();
        } catch (Exception e) {
            e.printStackTrace();
        }
        subscribe();
    }

    private void subscribe() {
        viewModel.walletList.observe(this, new Observer<WalletModel.WalletRes>() {
            @Override
            public void onChanged(WalletModel.WalletRes res) {
                if (res != null) {
                    setAdapter(res);
                    // Only a negative balance uses colorPrimary, while zero and positive balances
                    // use credit_green. Example: a balance of -20 is shown after the rs_symbol
                    // string in colorPrimary, while 0 is shown in green.
                    if (res.getWallet_balance() < 0) {

                        binding.txtPrice.setText(getResources().getString(R.string.rs_symbol) + " " + res.getWallet_balance());
                        binding.txtPrice.setTextColor(getResources().getColor(R.color.colorPrimary));
                    } else {
                        binding.txtPrice.setText(getResources().getString(R.string.rs_symbol) + " " + res.getWallet_balance());
                        binding.txtPrice.setTextColor(getResources().getColor(R.color.credit_green));
                    }
                } else {
                    // With no response at all, the transaction area and its heading are hidden and
                    // the balance text keeps its layout value.
                    binding.scroll.setVisibility(View.GONE);
                    binding.txtTransaction.setVisibility(View.GONE);
                }
            }
        });
    }

    private void setAdapter(WalletModel.WalletRes res) {
        // A null or empty transaction list hides the scroll area and heading, even though the
        // balance above is still shown.
        if (res != null && res.getWalletData() != null && res.getWalletData().size() > 0) {
            // A new adapter is built for each emission rather than updating an existing one.
            WalletAdapter adapter = new WalletAdapter(res.getWalletData());
            binding.rvList.setAdapter(adapter);
            binding.scroll.setVisibility(View.VISIBLE);
            binding.txtTransaction.setVisibility(View.VISIBLE);
        } else {
            binding.scroll.setVisibility(View.GONE);
            binding.txtTransaction.setVisibility(View.GONE);
        }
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
}
