/*
 * Shows transactions and total earnings for a chosen period. On start it requests "today". Each of
 * the four period cards restyles the cards, records its period and requests again. The observed
 * transaction result updates the total label and replaces the list, or shows the empty view when
 * there are no entries. Tapping an entry opens that order's details.
 */
package com.driver.ui.home.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.driver.R;
import com.driver.databinding.ActivityAllTransactionBinding;
import com.driver.model.AuthViewModel;
import com.driver.model.LoginRes;
import com.driver.model.TransactionModel;
import com.driver.ui.auth.Interface.AuthContract;
import com.driver.ui.base.Base;
import com.driver.ui.home.adapter.TransactionAdapter;
import com.driver.util.AppLog;

public class AllTransactionActivity extends Base implements
        AuthContract.AuthView,
        TransactionAdapter.OnClickListener{
    ActivityAllTransactionBinding binding;
    AuthViewModel viewModel;
    /**
     * Holds "today", "week", "month" or "year", as set by the click handlers; init uses it for the
     * first request.
     */
    String transaction_type = "today";
    String TAG = "AllTransactionActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_all_transaction);
        init();
    }

    private void init() {
        binding.top.setNavigationOnClickListener(v -> {
            onBackPressed();
        });
        viewModel = new ViewModelProvider(this).get(AuthViewModel.class);
        viewModel.setAuthView(this);
        try {
            viewModel.transaction_api(transaction_type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        subscribe();
    }

    private void subscribe() {
        viewModel.transaction_wise_List.observe(this, res -> {
            if (res != null) {
                // The total is prefixed with the currency symbol from resources.
                binding.txtEarning.setText("Total : " + getResources().getString(R.string.rs_symbol) + " " + res.getTotal_earnings());
                setAdapter(res);
            }
        });
    }

    /**
     * A new adapter is built for every result, so switching periods replaces the list instead of
     * appending to it.
     */
    private void setAdapter(TransactionModel.TransactionModelRes data) {
        if (data != null && data.getTransactionData() != null && data.getTransactionData().size() > 0) {
            TransactionAdapter adapter = new TransactionAdapter(data.getTransactionData(), this);
            binding.rvList.setAdapter(adapter);
            binding.tvEmpty.setVisibility(View.GONE);
            binding.rvList.setVisibility(View.VISIBLE);
        } else {
            binding.rvList.setVisibility(View.GONE);
            binding.tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * card_color first resets all four cards, then the tapped card is highlighted, so only one
     * card is green at a time.
     */
    public void click_today(View view) {
        card_color();
        binding.cardToday.setCardBackgroundColor(getResources().getColor(R.color.green));
        binding.txtToday.setTextColor(getResources().getColor(R.color.white));
        transaction_type = "today";
        viewModel.transaction_api("today");
    }

    public void click_weekly(View view) {
        card_color();
        binding.cardWeekly.setCardBackgroundColor(getResources().getColor(R.color.green));
        binding.txtWeekly.setTextColor(getResources().getColor(R.color.white));
        transaction_type = "week";
        viewModel.transaction_api("week");
    }

    public void click_monthly(View view) {
        card_color();
        binding.cardMonthly.setCardBackgroundColor(getResources().getColor(R.color.green));
        binding.txtMonthly.setTextColor(getResources().getColor(R.color.white));
        transaction_type = "month";
        viewModel.transaction_api("month");
    }

    public void click_yearly(View view) {
        card_color();
        binding.cardYearly.setCardBackgroundColor(getResources().getColor(R.color.green));
        binding.txtYearly.setTextColor(getResources().getColor(R.color.white));
        transaction_type = "year";
        viewModel.transaction_api("year");
    }

    /**
     * Resets every period card to a white background with green text.
     */
    public void card_color(){
        binding.cardToday.setCardBackgroundColor(getResources().getColor(R.color.white));
        binding.txtToday.setTextColor(getResources().getColor(R.color.green));
        binding.cardWeekly.setCardBackgroundColor(getResources().getColor(R.color.white));
        binding.txtWeekly.setTextColor(getResources().getColor(R.color.green));
        binding.cardMonthly.setCardBackgroundColor(getResources().getColor(R.color.white));
        binding.txtMonthly.setTextColor(getResources().getColor(R.color.green));
        binding.cardYearly.setCardBackgroundColor(getResources().getColor(R.color.white));
        binding.txtYearly.setTextColor(getResources().getColor(R.color.green));

    }
    @Override
    public void OnItemClick(TransactionModel.TransactionData data) {
        AppLog.e(TAG, data.getFk_order_id().toString());
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromList", true);
        bundle.putString("order_id", data.getFk_order_id().toString());
        gotoActivity(OrderDetailActivity.class, bundle, false);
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

    @Override
    public void responseNull() {

    }

    @Override
    public void onFailure(String msg) {

    }

    @Override
    public void unAuthorized() {

    }

}
