/*
 * Builds the reset-password body from three setters and renders it as JSON with toString.
 */
package com.driver.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reset-password body: the account is found by country code and mobile number.
 */
public class ResetPassReq {
    @SerializedName("country_code")
    @Expose
    private String country_code;
    @SerializedName("mobile_no")
    @Expose
    private String mobile_no;
    @SerializedName("password")
    @Expose
    private String password;

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public String toString() {
        // Default Gson drops null fields and ignores @Expose, so a request whose password was
        // never set goes out with only country_code and mobile_no.
        return new Gson().toJson(this);
    }
}
