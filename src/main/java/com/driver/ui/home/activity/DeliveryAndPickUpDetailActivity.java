/*
 * Shows the delivery or pickup detail screen: it reads two direction flags from the launching
 * intent, titles the toolbar to match them and hosts DeliveryAndPickupDetailFragment.
 */
package com.driver.ui.home.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.driver.R;
import com.driver.databinding.ActivityDeliveryAndPickUpDetailBinding;
import com.driver.ui.base.Base;
import com.driver.ui.home.fragment.DeliveryAndPickupDetailFragment;

public class DeliveryAndPickUpDetailActivity extends Base {

    ActivityDeliveryAndPickUpDetailBinding binding;
    /**
     * Both default to true, but that only holds when the intent carries no extras, because
     * Bundle.getBoolean returns false for an absent key.
     */
    public Boolean directionForPickup = true, directionForDelivery = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(DeliveryAndPickUpDetailActivity.this, R.layout.activity_delivery_and_pick_up_detail);

        if (getIntent().getExtras() != null) {
            directionForDelivery = getIntent().getExtras().getBoolean("directionForDelivery");
            directionForPickup = getIntent().getExtras().getBoolean("directionForPickup");
            Log.d("TAG", "directionForDelivery::" + directionForDelivery);
            Log.d("TAG", "directionForPickup::" + directionForPickup);
        }

        setToolbar();
        enableBack(true, "no");
        if (directionForDelivery) {
            setToolbarTitle(getString(R.string.delivery_details));
        }
        // Checked after the delivery case, so when both flags are true the pickup title overwrites
        // the delivery one.
        if (directionForPickup) {
            setToolbarTitle(getString(R.string.pickup_details));
        }
        changeFrag(DeliveryAndPickupDetailFragment.newInstance(null), false, false);
    }
}
