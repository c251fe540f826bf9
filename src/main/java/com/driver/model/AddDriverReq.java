/*
 * Mutable request body for adding or editing a driver: callers fill it through setters, and Gson
 * writes each field under its serialized name. No setter checks or converts its input, so every
 * value, the vehicle id included, is kept as the caller's text.
 */
package com.driver.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Form of the business's add/edit driver screen. profile_picture holds a content Uri as text,
 * vehicle_id the vehicle type id, id the edited driver's id.
 */
public class AddDriverReq {
    /**
     * Stays null when unset; toString's Gson drops null fields, so its JSON then has no "id" key.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("profile_picture")
    @Expose
    private String profile_picture;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("country_code")
    @Expose
    private String country_code;
    @SerializedName("mobile_no")
    @Expose
    private String mobile_no;
    /**
     * Held as given; toString includes it in its JSON like the other fields.
     */
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("vehicle_id")
    @Expose
    private String vehicle_id;
    @SerializedName("vehicle_name")
    @Expose
    private String vehicle_name;
    @SerializedName("vehicle_color")
    @Expose
    private String vehicle_color;
    /**
     * The field and its accessors are spelled vechicle_number, but the JSON key is vehicle_number,
     * matching the key in DriverListModel.
     */
    @SerializedName("vehicle_number")
    @Expose
    private String vechicle_number;
    @SerializedName("device_token")
    @Expose
    private String device_token;
    @SerializedName("device_type")
    @Expose
    private String device_type;

    /**
     * Getters return the stored value or null, with no defaults.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProfile_picture() {
        return profile_picture;
    }

    public void setProfile_picture(String profile_picture) {
        this.profile_picture = profile_picture;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public String getMobile_no() {
        return mobile_no;
    }

    public void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getVehicle_id() {
        return vehicle_id;
    }

    public void setVehicle_id(String vehicle_id) {
        this.vehicle_id = vehicle_id;
    }

    public String getVehicle_name() {
        return vehicle_name;
    }

    public void setVehicle_name(String vehicle_name) {
        this.vehicle_name = vehicle_name;
    }

    public String getVehicle_color() {
        return vehicle_color;
    }

    public void setVehicle_color(String vehicle_color) {
        this.vehicle_color = vehicle_color;
    }

    public String getVechicle_number() {
        return vechicle_number;
    }

    public void setVechicle_number(String vechicle_number) {
        this.vechicle_number = vechicle_number;
    }

    public String getDevice_token() {
        return device_token;
    }

    public void setDevice_token(String device_token) {
        this.device_token = device_token;
    }

    public String getDevice_type() {
        return device_type;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
