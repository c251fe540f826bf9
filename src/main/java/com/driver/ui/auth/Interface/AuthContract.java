/*
 * Defines the two sides of the authentication screens: presenters send OTP, login and registration
 * requests, and views receive OTP, profile, approval and report results back.
 */
package com.driver.ui.auth.Interface;

import com.driver.model.LoginRes;
import com.driver.ui.base.BaseView;

public interface AuthContract {

    interface AuthPresenter {
        void sentOTP();
        void verifyOTP(String otp);
        void loginUser();
        void registerUser();
    }

    interface AuthView extends BaseView {
        void otpSent(String otp);
        void otpVerified();
        void OnSuccess();
        void profileRes(LoginRes response);
        void approvedAccount(String string);
        void submitReport(String string);
    }
}
