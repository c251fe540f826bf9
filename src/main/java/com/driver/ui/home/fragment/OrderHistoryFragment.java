/*
 * Lists the driver's order history, loaded with type 3 from the activity-scoped OrderViewModel,
 * and opens an order's detail screen on tap. onViewCreated creates the adapter, gets the shared
 * view model, registers this fragment as its view and observes myOrderList. onStart then requests
 * the list, so each start reloads it. Each emitted list goes to the adapter's addAll and toggles
 * the empty-state text.
 */
package com.driver.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.driver.R;
import com.driver.databinding.FragmentMyorderBinding;
import com.driver.model.OrderDetailResponse;
import com.driver.model.OrderViewModel;
import com.driver.ui.base.BaseFragment;
import com.driver.ui.home.Interface.OrderContract;
import com.driver.ui.home.activity.OrderDetailActivity;
import com.driver.ui.home.adapter.NewTaskAdapter;

import java.util.ArrayList;

public class OrderHistoryFragment extends BaseFragment implements View.OnClickListener, NewTaskAdapter.OrderItemClicked, OrderContract.OrderView {

    private static final String TAG = "MyOrderFragment";
    FragmentMyorderBinding binding;
    OrderViewModel viewModel;
    private NewTaskAdapter orderHistoryAdapter;

    public static OrderHistoryFragment newInstance(Bundle bundle) {
        OrderHistoryFragment fragment = new OrderHistoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(inflater.getContext()), R.layout.fragment_myorder, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        // The adapter must exist before subscribe, because the observer writes into it as soon as
        // a list arrives.
        setUpAdapter();
        // Activity-scoped, so when MyOrderFragment runs in the same activity both fragments share
        // this view model and its myOrderList.
        viewModel = new ViewModelProvider(requireActivity()).get(OrderViewModel.class);
        viewModel.setView(this);
        subscribe();
    }

    private void subscribe() {
        // Bound to the fragment's own lifecycle; unlike the order list screen, this observer
        // leaves the host activity's duty status untouched.
        viewModel.myOrderList.observe(this, new Observer<ArrayList<OrderDetailResponse.OrderDetailModel>>() {
            @Override
            public void onChanged(ArrayList<OrderDetailResponse.OrderDetailModel> orderDetailModels) {
                orderHistoryAdapter.addAll(orderDetailModels);
                // Example: a list of 3 orders hides tvEmpty; null or an empty list shows it.
                if (orderDetailModels != null && orderDetailModels.size() > 0) {
                    binding.tvEmpty.setVisibility(View.GONE);
                } else {
                    binding.tvEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void setUpAdapter() {
        // Created with the same 3 that onStart passes to getOrderList.
        orderHistoryAdapter = new NewTaskAdapter(getActivity(), this, 3);
        binding.rvMyOrder.setAdapter(orderHistoryAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // viewModel is set in onViewCreated, which runs before onStart.
        viewModel.getOrderList(3);
    }

    @Override
    public void driverStatusChanged() {

    }

    @Override
    public void onAccept(OrderDetailResponse.OrderDetailModel orderDetailModel, int position) {

    }

    @Override
    public void onReject(OrderDetailResponse.OrderDetailModel orderDetailModel, int position) {

    }

    @Override
    public void orderStatusChanged() {

    }

    @Override
    public void onViewDetail(OrderDetailResponse.OrderDetailModel orderDetailModel, int position) {
        // Same bundle keys as the order list screen: order_id, which the detail screen reads, and
        // fromList set to true.
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromList", true);
        bundle.putString("order_id", orderDetailModel.getOrder_id());

        gotoActivity(OrderDetailActivity.class, bundle, false);
    }

    @Override
    public void onClick(View view) {

    }
}
