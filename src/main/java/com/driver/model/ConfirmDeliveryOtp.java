package com.driver.model;

import com.driver.ui.base.BaseRes;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holder for the delivery OTP request and its answer.
 */
public class ConfirmDeliveryOtp {

    /**
     * Names the order and the drop location the code is for. otp, the code the receiver gave, is
     * set only to have the server check it; without it the server sends the receiver a new code.
     */
    public static class ConfirmDeliveryOtpReq {
        @SerializedName("order_id")
        @Expose
        private String order_id;
        @SerializedName("location_id")
        @Expose
        private String location_id;
        @SerializedName("otp")
        @Expose
        private String otp;

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setLocation_id(String location_id) {
            this.location_id = location_id;
        }

        public void setOtp(String otp) {
            this.otp = otp;
        }
    }

    /**
     * Status and message only: the code goes to the receiver and stays with the server.
     */
    public static class ConfirmDeliveryOtpRes extends BaseRes {
    }
}
