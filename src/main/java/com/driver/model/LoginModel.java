/*
 * Carries the login credentials: callers fill email, password and device token through the
 * setters, and toString renders the filled object as the JSON body.
 */
package com.driver.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Login request body. email may also hold the mobile number.
 */
public class LoginModel {
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("device_token")
    @Expose
    private String device_token;
    @SerializedName("device_type")
    @Expose
    private String device_type = "android";

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setDevice_token(String device_token) {
        this.device_token = device_token;
    }

    @Override
    public String toString() {
        // A plain new Gson() ignores @Expose and leaves out null fields, so a device token that
        // was never set is left out of the body rather than sent as null.
        return new Gson().toJson(this);
    }
}
