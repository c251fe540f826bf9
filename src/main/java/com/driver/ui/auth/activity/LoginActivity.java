/*
 * Hosts the login flow: it inflates the login layout and, once the binding exists, places a
 * LoginFragment created with a null argument bundle.
 */
package com.driver.ui.auth.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.driver.R;
import com.driver.databinding.ActivityLoginBinding;
import com.driver.ui.auth.fragment.LoginFragment;
import com.driver.ui.base.Base;

public class LoginActivity extends Base {

    ActivityLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        init();
    }

    private void init() {
        changeFrag(LoginFragment.newInstance(null), false, false);
    }
}
