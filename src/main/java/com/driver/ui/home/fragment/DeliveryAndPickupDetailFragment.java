/*
 * Inflates the details layout with data binding and returns its root. The bundle from newInstance
 * is stored as the fragment's arguments, which are kept when the system recreates the fragment.
 */
package com.driver.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.driver.R;
import com.driver.databinding.FragmentDeliveryAndPickupDetailsBinding;
import com.driver.ui.base.BaseFragment;

/**
 * Body of DeliveryAndPickUpDetailActivity: shows the fragment_delivery_and_pickup_details layout.
 */
public class DeliveryAndPickupDetailFragment extends BaseFragment {

    FragmentDeliveryAndPickupDetailsBinding binding;

    public static DeliveryAndPickupDetailFragment newInstance(Bundle bundle) {
        DeliveryAndPickupDetailFragment fragment = new DeliveryAndPickupDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_delivery_and_pickup_details, container, false);
        return binding.getRoot();
    }
}
