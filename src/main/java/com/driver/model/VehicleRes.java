/*
 * Wraps the server's vehicle list reply in a BaseRes envelope, mapping the data array to
 * VehicleModel entries.
 */
package com.driver.model;

import com.driver.ui.base.BaseRes;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VehicleRes extends BaseRes {
    @Expose
    @SerializedName("data")
    private ArrayList<VehicleModel> vehicleList;

    public ArrayList<VehicleModel> getVehicleList() {
        return vehicleList;
    }

    public void setVehicleList(ArrayList<VehicleModel> vehicleList) {
        this.vehicleList = vehicleList;
    }
}
