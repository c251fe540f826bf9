/*
 * Reads the "data" array into OrderDetailModel entries, the same type OrderDetailResponse holds
 * singly; the list stays null when the key is absent.
 */
package com.driver.model;

import com.driver.ui.base.BaseRes;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MyOrdersResponse extends BaseRes {

    @SerializedName("data")
    @Expose
    private ArrayList<OrderDetailResponse.OrderDetailModel> list;


    public ArrayList<OrderDetailResponse.OrderDetailModel> getList() {
        return list;
    }

    public void setList(ArrayList<OrderDetailResponse.OrderDetailModel> list) {
        this.list = list;
    }

}
