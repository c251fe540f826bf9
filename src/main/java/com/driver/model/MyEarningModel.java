/*
 * Holds an earnings summary, a total order count and total earnings, on top of BaseRes. Both
 * arrive as strings, so arithmetic needs parsing first and must allow for null when a key is
 * missing.
 */
package com.driver.model;

import com.driver.ui.base.BaseRes;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyEarningModel extends BaseRes {

    @SerializedName("total_orders")
    @Expose
    private String total_orders;

    @SerializedName("total_earnings")
    @Expose
    private String total_earnings;

    public String getTotal_orders() {
        return total_orders;
    }

    public void setTotal_orders(String total_orders) {
        this.total_orders = total_orders;
    }

    public String getTotal_earnings() {
        return total_earnings;
    }

    public void setTotal_earnings(String total_earnings) {
        this.total_earnings = total_earnings;
    }
}
