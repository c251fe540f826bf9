/*
 * Gson data shapes for the driver vehicle list. DriverVehicleModelRes wraps the "data" array of a
 * BaseRes response. Each DriverVehicleData entry carries a type, a size, icon addresses loaded by
 * Picasso, ids and the is_vehicle flag that MyDriverVehicleAdapter uses to choose the icon and to
 * gate clicks.
 */
package com.driver.firebase.myProfile;

import com.driver.ui.base.BaseRes;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Both types are non-static inner classes, so creating one directly needs an enclosing
 * DriverVehicleModel instance.
 */
public class DriverVehicleModel {
    public class DriverVehicleModelRes extends BaseRes {
        @SerializedName("data")
        @Expose
        private ArrayList<DriverVehicleData> driverVehicleData;

        public ArrayList<DriverVehicleData> getDriverVehicleData() {
            return driverVehicleData;
        }

        /**
         * The setter keeps the caller's list reference as given.
         */
        public void setDriverVehicleData(ArrayList<DriverVehicleData> driverVehicleDataArrayList) {
            this.driverVehicleData = driverVehicleDataArrayList;
        }
    }

    public class DriverVehicleData implements Serializable {
        @SerializedName("pk_vehicle_id")
        @Expose
        private Integer pk_vehicle_id;

        public Integer getPk_vehicle_id() {
            return pk_vehicle_id;
        }

        public void setPk_vehicle_id(Integer pk_vehicle_id) {
            this.pk_vehicle_id = pk_vehicle_id;
        }

        @SerializedName("vehicle_type")
        @Expose
        private String vehicle_type;

        public String getVehicle_type() {
            return vehicle_type;
        }

        public void setVehicle_type(String vehicle_type) {
            this.vehicle_type = vehicle_type;
        }

        @SerializedName("size")
        @Expose
        private String size;

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        @SerializedName("icon")
        @Expose
        private String icon;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        @SerializedName("selected_icon")
        @Expose
        private String selected_icon;

        public String getSelected_icon() {
            return selected_icon;
        }

        public void setSelected_icon(String selected_icon) {
            this.selected_icon = selected_icon;
        }

        @SerializedName("vehicle_id")
        @Expose
        private Integer vehicle_id;

        public Integer getVehicle_id() {
            return vehicle_id;
        }

        public void setVehicle_id(Integer vehicle_id) {
            this.vehicle_id = vehicle_id;
        }

        /**
         * Null when the key is absent. MyDriverVehicleAdapter reads null as false, for both the
         * icon choice and click handling.
         */
        @SerializedName("is_vehicle")
        @Expose
        private Boolean is_vehicle;

        public Boolean getIs_vehicle() {
            return is_vehicle;
        }

        public void setIs_vehicle(Boolean is_vehicle) {
            this.is_vehicle = is_vehicle;
        }
    }

}
