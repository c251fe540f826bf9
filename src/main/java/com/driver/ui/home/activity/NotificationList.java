/*
 * Shows the user's notifications in a list and opens the matching order when a tapped entry has
 * both an order id and a message. init requests the list from AuthViewModel and subscribes to
 * notificationList. The observer and setAdapter switch between the list and an empty message. The
 * AuthView callbacks are empty, so only the LiveData carries results.
 */
package com.driver.ui.home.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.driver.R;
import com.driver.databinding.ActivityNotificationListBinding;
import com.driver.model.AuthViewModel;
import com.driver.model.LoginRes;
import com.driver.model.NotificationModel;
import com.driver.ui.auth.Interface.AuthContract;
import com.driver.ui.base.Base;
import com.driver.ui.home.adapter.NotificationAdapter;

import java.util.ArrayList;

public class NotificationList extends Base implements AuthContract.AuthView, NotificationAdapter.OnNotificationClickListener {

    ActivityNotificationListBinding binding;
    AuthViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(NotificationList.this, R.layout.activity_notification_list);
        init();
    }

    private void subscribe() {
        viewModel.notificationList.observe(this, new Observer<ArrayList<NotificationModel.NotificationData>>() {
            @Override
            public void onChanged(ArrayList<NotificationModel.NotificationData> list) {
                // A null list is treated like an empty one: the list is hidden and the empty
                // message is shown.
                if (list != null)
                    setAdapter(list);
                else {
                    binding.rvNotifications.setVisibility(View.GONE);
                    binding.tvEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void setAdapter(ArrayList<NotificationModel.NotificationData> list) {
        if (list.size() > 0) {
            // A new adapter is built on each non-empty emission, replacing the previous one, and
            // the list is made visible again if an earlier emission hid it.
            NotificationAdapter adapter = new NotificationAdapter(list, NotificationList.this);
            binding.rvNotifications.setAdapter(adapter);
            binding.rvNotifications.setNestedScrollingEnabled(false);
            binding.rvNotifications.setVisibility(View.VISIBLE);
            binding.tvEmpty.setVisibility(View.GONE);
        } else {
            binding.rvNotifications.setVisibility(View.GONE);
            binding.tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void init() {
        binding.top.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        viewModel = new ViewModelProvider(this).get(AuthViewModel.class);
        viewModel.setAuthView(this);

        // Request errors are printed and swallowed, and subscribe still runs afterwards.
        try {
            viewModel.notificationList();
        } catch (Exception e) {
            e.printStackTrace();
        }
        subscribe();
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
    public void OnNotificationClick(NotificationModel.NotificationData data) {
        // Both the order id and the message must be non-empty; equalsIgnoreCase against an empty
        // string is only an emptiness check here. A tap on an entry missing either does nothing.
        if (!data.getOrder_id().equalsIgnoreCase("") && !data.getMsg().equalsIgnoreCase("")) {

            Bundle bundle = new Bundle();
            bundle.putString("order_id", data.getOrder_id());
            // order_id names the order to open, and fromList marks this launch as coming from the
            // notification list.
            bundle.putBoolean("fromList", true);
            gotoActivity(OrderDetailActivity.class, bundle, false);
        }
    }
}
