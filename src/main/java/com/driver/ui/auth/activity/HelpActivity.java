/*
 * Hosts the help-and-support screen in the same order-detail container layout the contact screen
 * uses, setting up and titling the toolbar, enabling back navigation and loading a new
 * HelpSupportFragment into it.
 */
package com.driver.ui.auth.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.driver.R;
import com.driver.databinding.ActivityOrderDetailBinding;
import com.driver.ui.auth.fragment.HelpSupportFragment;
import com.driver.ui.base.Base;

public class HelpActivity extends Base {

    ActivityOrderDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail);

        setToolbar();
        setToolbarTitle(getResources().getString(R.string.help_and_support));
        enableBack(true, "no");
        changeFrag(HelpSupportFragment.newInstance(), false, false);

    }
}
