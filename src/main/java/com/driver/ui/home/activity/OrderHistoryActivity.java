/*
 * Shows the order history by placing an OrderHistoryFragment, created with null arguments, under a
 * toolbar with back enabled.
 */
package com.driver.ui.home.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.driver.R;
import com.driver.databinding.ActivityHistoryBinding;
import com.driver.ui.base.Base;
import com.driver.ui.home.fragment.OrderHistoryFragment;

public class OrderHistoryActivity extends Base {


    OrderHistoryFragment fragment;
    ActivityHistoryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_history);
        // Must run before changeFrag, which receives the fragment that init creates.
        init();
        setToolbar();
        enableBack(true,"yes");
        setToolbarTitle(getString(R.string.order_history));
        changeFrag(fragment, false, false);
    }

    private void init() {
        fragment = OrderHistoryFragment.newInstance(null);
    }

}
