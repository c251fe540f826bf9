package com.driver.ui.auth.activity;

import android.os.Bundle;

import com.driver.ui.base.Base;
import com.driver.ui.home.activity.HomeActivity;

/**
 * Launcher: a saved login opens HomeActivity, a sign-up whose documents are not done opens
 * UploadIdProofActivity (no extras: sign-up mode), anything else LoginActivity.
 */
public class SplashActivity extends Base {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (appPref.getBoolean("IS_LOGIN")) gotoActivity(HomeActivity.class, null, true);
        else if (appPref.getBoolean("IS_SIGN_UP")) gotoActivity(UploadIdProofActivity.class, null, true);
        else gotoActivity(LoginActivity.class, null, true);
    }
}
