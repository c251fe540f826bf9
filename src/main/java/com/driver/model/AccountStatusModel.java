package com.driver.model;

import com.driver.ui.base.BaseRes;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * account_status is "pending" until every document is uploaded, then e.g. "approved".
 */
public class AccountStatusModel extends BaseRes {
    @SerializedName("account_status")
    @Expose
    private String account_status;

    public String getAccount_status() {
        return account_status;
    }
}
