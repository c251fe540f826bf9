/*
 * Immutable body for an order status change, naming the order, the new status and the location as
 * strings.
 */
package com.driver.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Change-status body. location_id is "0" for accept and reject.
 */
public class ChangeOrderStatusReq {
    @SerializedName("order_id")
    @Expose
    private String order_id;
    @SerializedName("order_status")
    @Expose
    private String order_status;
    @SerializedName("location_id")
    @Expose
    private String location_id;

    /**
     * There are no setters or getters, so values are fixed here, and a null argument is stored as
     * null.
     */
    public ChangeOrderStatusReq(String order_id, String order_status, String location_id) {
        this.order_id = order_id;
        this.order_status = order_status;
        this.location_id = location_id;
    }
}
