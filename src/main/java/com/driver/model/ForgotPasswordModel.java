package com.driver.model;

import com.driver.ui.base.BaseRes;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holder for the OTP request (forgot password and sign-up SMS) and its answer.
 */
public class ForgotPasswordModel {

    public static class ForgotPasswordReq {
        @SerializedName("mobile_no")
        @Expose
        private String mobile_no;

        public void setMobile_no(String mobile_no) {
            this.mobile_no = mobile_no;
        }
    }

    /**
     * otp is the 4-digit code the server sent.
     */
    public static class ForgotPasswordRes extends BaseRes {
        @SerializedName("otp")
        @Expose
        private String otp;

        public String getOtp() {
            return otp;
        }
    }
}
