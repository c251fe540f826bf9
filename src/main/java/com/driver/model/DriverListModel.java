/*
 * Maps the driver-list response: DriverListRes takes the JSON "data" array as a list of driverList
 * items, each holding one driver's contact details and vehicle fields.
 */
package com.driver.model;

import com.driver.ui.base.BaseRes;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holder for the drivers of a business account.
 */
public class DriverListModel {

    public static class DriverListRes extends BaseRes {
        /**
         * The JSON key is "data", not the field name.
         */
        @SerializedName("data")
        @Expose
        private ArrayList<driverList> driverList;

        /**
         * Returns the list itself, not a copy, so a caller's changes show in this response; null
         * if "data" was absent.
         */
        public ArrayList<driverList> getDriverList() {
            return driverList;
        }
    }

    /**
     * One driver with its vehicle. Serializable, so it travels as the "driver_data" extra.
     * fk_vehicle_id is the vehicle type id.
     */
    public static class driverList implements Serializable {
        /**
         * Ids are strings here, unlike fk_vehicle_id.
         */
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("profile_picture")
        @Expose
        private String profile_picture;
        @SerializedName("mobile_no")
        @Expose
        private String mobile_no;
        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("vehicle_name")
        @Expose
        private String vehicle_name;
        @SerializedName("vehicle_number")
        @Expose
        private String vehicle_number;
        @SerializedName("vehicle_color")
        @Expose
        private String vehicle_color;
        /**
         * A primitive int, so a missing or null key leaves 0 rather than null.
         */
        @SerializedName("fk_vehicle_id")
        @Expose
        private int fk_vehicle_id;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getProfile_picture() {
            return profile_picture;
        }

        public String getMobile_no() {
            return mobile_no;
        }

        public String getEmail() {
            return email;
        }

        public String getVehicle_name() {
            return vehicle_name;
        }

        public String getVehicle_number() {
            return vehicle_number;
        }

        public String getVehicle_color() {
            return vehicle_color;
        }

        /**
         * Returns 0 when the response had no vehicle id, so callers cannot tell that apart from an
         * id of 0.
         */
        public int getFk_vehicle_id() {
            return fk_vehicle_id;
        }
    }
}
