/*
 * Hosts the profile screens. It sets the activity_my_profile layout and places a
 * MyProfileFragment, created without arguments, through the base class's changeFrag; the account,
 * bank and vehicle fragments are later opened from that fragment.
 */
package com.driver.firebase.myProfile;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.driver.R;
import com.driver.databinding.ActivityMyProfileBinding;
import com.driver.ui.base.Base;

public class MyProfileActivity extends Base {

    ActivityMyProfileBinding binding;
    MyProfileFragment myProfileFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_profile);
        init();
        changeFrag(myProfileFragment, false, false);

    }

    private void init() {
        myProfileFragment = MyProfileFragment.newInstance(null);
    }
}
