package com.driver.model;

import com.driver.ui.base.BaseRes;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holder for the business's vehicle list, offered when adding or editing a driver.
 */
public class BusinessVehicleModel {

    public static class BusinessVehicleRes extends BaseRes {
        @SerializedName("data")
        @Expose
        private ArrayList<business_Vehicle> business_Vehicle;

        public ArrayList<business_Vehicle> getBusiness_Vehicle() {
            return business_Vehicle;
        }
    }

    /**
     * vehicle_name is the vehicle type's name, fk_vehicle_id its id.
     */
    public static class business_Vehicle implements Serializable {
        @SerializedName("fk_vehicle_id")
        @Expose
        private int fk_vehicle_id;
        @SerializedName("vehicle_name")
        @Expose
        private String vehicle_name;

        public int getFk_vehicle_id() {
            return fk_vehicle_id;
        }

        public String getVehicle_name() {
            return vehicle_name;
        }
    }
}
