package com.driver.model;

import com.driver.ui.base.BaseRes;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holder for the delivery OTP request and its answer.
 */
public class ConfirmDeliveryOtp {

    /**
     * Names the order and the drop location the code is for.
     */
    public static class ConfirmDeliveryOtpReq {
        @SerializedName("order_id")
        @Expose
        private String order_id;
        @SerializedName("location_id")
        @Expose
        private String location_id;

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setLocation_id(String location_id) {
            this.location_id = location_id;
        }
    }

    /**
     * otp is the 4-digit code kept with the order.
     */
    public static class ConfirmDeliveryOtpRes extends BaseRes {
        @SerializedName("otp")
        @Expose
        private String otp;

        public String getOtp() {
            return otp;
        }
    }
}
