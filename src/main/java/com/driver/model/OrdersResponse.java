/*
 * Gson model for the new-orders reply: a BaseRes envelope whose data object carries the on-duty
 * flag, driver details, wallet and the list of new orders, which OrderViewModel copies into its
 * own fields and newOrderList.
 */
package com.driver.model;

import com.driver.ui.base.BaseRes;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OrdersResponse extends BaseRes {
    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        @Expose
        @SerializedName("onduty")
        private String onduty;
        /**
         * Null when the key is absent, and OrderViewModel posts that null as is.
         */
        private ArrayList<OrderDetailResponse.OrderDetailModel> new_order;
        private String driver_name;
        private String driver_id;
        private String profile_picture;
        /**
         * Kept as text; OrderViewModel stores it without parsing.
         */
        private String wallet;

        public ArrayList<OrderDetailResponse.OrderDetailModel> getNew_order() {
            return new_order;
        }

        public void setNew_order(ArrayList<OrderDetailResponse.OrderDetailModel> new_order) {
            this.new_order = new_order;
        }

        public String getDriver_name() {
            return driver_name;
        }

        public void setDriver_name(String driver_name) {
            this.driver_name = driver_name;
        }

        public String getOnduty() {
            return onduty;
        }

        public void setOnduty(String onduty) {
            this.onduty = onduty;
        }

        public String getDriver_id() {
            return driver_id;
        }

        public void setDriver_id(String driver_id) {
            this.driver_id = driver_id;
        }

        public String getProfile_picture() {
            return profile_picture;
        }

        public void setProfile_picture(String profile_picture) {
            this.profile_picture = profile_picture;
        }

        public String getWallet() {
            return wallet;
        }

        public void setWallet(String wallet) {
            this.wallet = wallet;
        }
    }
}
