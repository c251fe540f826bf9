/*
 * Lists new orders for the driver and lets each be accepted, rejected or opened. OrderViewModel is
 * taken from the activity's provider, so anything using that activity's provider shares the same
 * instance. The fragment registers as the model's OrderView and observes newOrderList. It asks for
 * list 1 on every onStart and again after each orderStatusChanged callback. Each emission goes to
 * the adapter's addAll, pushes the model's OndutyStatus to HomeActivity and updates the empty
 * label.
 */
package com.driver.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.driver.R;
import com.driver.databinding.FragmentHomeBinding;
import com.driver.model.OrderDetailResponse;
import com.driver.model.OrderViewModel;
import com.driver.ui.base.BaseFragment;
import com.driver.ui.home.Interface.OrderContract;
import com.driver.ui.home.activity.HomeActivity;
import com.driver.ui.home.activity.OrderDetailActivity;
import com.driver.ui.home.adapter.NewTaskAdapter;

public class HomeFragment extends BaseFragment implements View.OnClickListener, NewTaskAdapter.OrderItemClicked, OrderContract.OrderView {

    private static final String TAG = "HomeFragment";
    FragmentHomeBinding binding;
    private NewTaskAdapter newTaskAdapter;
    OrderViewModel viewModel;

    public static HomeFragment newInstance(Bundle bundle) {
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        setUpAdapter();
        // Activity-scoped, so the order list and duty status outlive this fragment's view.
        viewModel = new ViewModelProvider(requireActivity()).get(OrderViewModel.class);
        viewModel.setView(this);
        subscribe();
    }

    private void subscribe() {
        viewModel.newOrderList.observe(this, newOrder -> {
            newTaskAdapter.addAll(newOrder);
            ((HomeActivity) getActivity()).setDutyStatus(viewModel.OndutyStatus);
            // The empty label shows for both a null and an empty list.
            if (newOrder != null && newOrder.size() > 0) {
                binding.tvEmpty.setVisibility(View.GONE);
            } else {
                binding.tvEmpty.setVisibility(View.VISIBLE);
            }

        });
    }

    private void setUpAdapter() {
        // Created before the view model exists, so the observer always has an adapter to fill. The
        // final 1 is the same value later passed to getOrderList.
        newTaskAdapter = new NewTaskAdapter(getActivity(), this, 1);
        binding.rvNewTask.setAdapter(newTaskAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // init runs from onViewCreated, which comes before onStart, so viewModel is set here and
        // the list is refreshed each time the fragment becomes visible.
        viewModel.getOrderList(1);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void orderStatusChanged() {
        // Reloads the list so an order whose status changed drops out or is updated.
        viewModel.getOrderList(1);
    }

    @Override
    public void driverStatusChanged() {


    }

    @Override
    public void onAccept(OrderDetailResponse.OrderDetailModel orderDetailModel, int position) {

        // Accept sends the order's first status text, and reject sends the second, both with "0".
        // The position argument is not used.
        viewModel.changeStatus(orderDetailModel.getChange_status_text(), orderDetailModel.getOrder_id(), "0");
    }

    @Override
    public void onReject(OrderDetailResponse.OrderDetailModel orderDetailModel, int position) {
        viewModel.changeStatus(orderDetailModel.getChange_status_text2(), orderDetailModel.getOrder_id(), "0");
    }

    @Override
    public void onViewDetail(OrderDetailResponse.OrderDetailModel orderDetailModel, int position) {
        Bundle bundle = new Bundle();
        // OrderDetailActivity receives fromList=true and the order id.
        bundle.putBoolean("fromList", true);
        bundle.putString("order_id", orderDetailModel.getOrder_id());
        gotoActivity(OrderDetailActivity.class, bundle, false);
    }


}
