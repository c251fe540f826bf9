package com.driver.model;

import com.driver.ui.base.BaseRes;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holder for the OTP request (forgot password and sign-up SMS, and with the typed otp its
 * verification) and its answer.
 */
public class ForgotPasswordModel {

    public static class ForgotPasswordReq {
        @SerializedName("mobile_no")
        @Expose
        private String mobile_no;
        @SerializedName("otp")
        @Expose
        private String otp;

        public void setMobile_no(String mobile_no) {
            this.mobile_no = mobile_no;
        }

        public void setOtp(String otp) {
            this.otp = otp;
        }
    }

    /**
     * The code itself goes by SMS only, so otp is null from a server that checks it.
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
