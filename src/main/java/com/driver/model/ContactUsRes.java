/*
 * Carries the support phone, the support email and the account information text on top of what
 * BaseRes holds.
 */
package com.driver.model;

import com.driver.ui.base.BaseRes;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Contact details. account_information is HTML.
 */
public class ContactUsRes extends BaseRes {
    @SerializedName("contact_mobile_no")
    @Expose
    private String contact_mobile_no;
    @SerializedName("contact_email")
    @Expose
    private String contact_email;
    @SerializedName("account_information")
    @Expose
    private String account_information;

    /**
     * Values come only from JSON through Gson; there are no setters, and a missing key leaves
     * null.
     */
    public String getContact_mobile_no() {
        return contact_mobile_no;
    }

    public String getContact_email() {
        return contact_email;
    }

    public String getAccount_information() {
        return account_information;
    }
}
