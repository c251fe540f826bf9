/*
 * Gson model for one vehicle option from the server: its id, its type name, a size, and two icon
 * strings, one of them for the selected state. Every value is kept as a string.
 */
package com.driver.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleModel {
    @Expose
    @SerializedName("selected_icon")
    private String selected_icon;
    @Expose
    @SerializedName("icon")
    private String icon;
    /**
     * size is text, so any numeric use needs parsing by the caller.
     */
    @Expose
    @SerializedName("size")
    private String size;
    @Expose
    @SerializedName("vehicle_id")
    private String vehicle_id;
    @Expose
    @SerializedName("vehicle_type")
    private String vehicle_type;

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getSelected_icon() {
        return selected_icon;
    }

    public void setSelected_icon(String selected_icon) {
        this.selected_icon = selected_icon;
    }

    public String getVehicle_id() {
        return vehicle_id;
    }

    public void setVehicle_id(String vehicle_id) {
        this.vehicle_id = vehicle_id;
    }

    public String getVehicle_type() {
        return vehicle_type;
    }

    public void setVehicle_type(String vehicle_type) {
        this.vehicle_type = vehicle_type;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
