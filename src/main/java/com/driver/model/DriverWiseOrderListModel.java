package com.driver.model;

import com.driver.ui.base.BaseRes;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holder for one page of the per-driver order list of the dashboard.
 */
public class DriverWiseOrderListModel {

    /**
     * total_page is a count of pages, sent as text.
     */
    public static class OrderRes extends BaseRes {
        @SerializedName("data")
        @Expose
        private ArrayList<OrderDetail> data;
        @SerializedName("total_page")
        @Expose
        private String total_page;

        public ArrayList<OrderDetail> getData() {
            return data;
        }

        public String getTotal_page() {
            return total_page;
        }
    }

    /**
     * Locations have the shape of the order detail's locations.
     */
    public static class OrderDetail implements Serializable {
        @SerializedName("order_id")
        @Expose
        private String order_id;
        @SerializedName("pickup_distance")
        @Expose
        private String pickup_distance;
        @SerializedName("locations")
        @Expose
        private ArrayList<OrderDetailResponse.PickupDropData> locations;

        public String getOrder_id() {
            return order_id;
        }

        public String getPickup_distance() {
            return pickup_distance;
        }

        public ArrayList<OrderDetailResponse.PickupDropData> getLocations() {
            return locations;
        }
    }
}
