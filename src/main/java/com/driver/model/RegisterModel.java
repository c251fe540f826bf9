/*
 * Collects sign-up fields through setters and turns them into the JSON request body with toString.
 * The same class serves several calls, each filling only some fields, and any field left null is
 * not written to the body.
 */
package com.driver.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Sign-up form (also carries country code and mobile for the forgot/reset flow, and one vehicle
 * for add-vehicle). vehicles, vehicle_name, vehicle_color and vechicle_number are comma-joined
 * lists, one entry per vehicle. device_type is never set by the sign-up screen, so it starts as
 * "android", the value the add-driver request sets.
 */
public class RegisterModel {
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
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("business_account_name")
    @Expose
    private String business_account_name;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("business_reg_number")
    @Expose
    private String business_reg_number;
    /**
     * There is a setter and no getter, so this value leaves the object only through toString.
     */
    @SerializedName("profile_picture")
    @Expose
    private String profile_picture;
    /**
     * Index i of vehicles, vehicle_name, vehicle_color and vechicle_number describes one vehicle:
     * vehicles "Bike,Car" with vehicle_color "Red,Blue" means a red bike and a blue car, so the
     * lists must hold the same number of entries in the same order.
     */
    @SerializedName("vehicles")
    @Expose
    private String vehicles;
    @SerializedName("device_token")
    @Expose
    private String device_token;
    /**
     * There is no setter, so the starting value is the only one toString can send.
     */
    @SerializedName("device_type")
    @Expose
    private String device_type = "android";
    @SerializedName("vehicle_name")
    @Expose
    private String vehicle_name;
    @SerializedName("vehicle_color")
    @Expose
    private String vehicle_color;
    @SerializedName("vehicle_number")
    @Expose
    private String vechicle_number;
    @SerializedName("registration_type")
    @Expose
    private String registration_type;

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

    public String getBusiness_account_name() {
        return business_account_name;
    }

    public void setBusiness_account_name(String business_account_name) {
        this.business_account_name = business_account_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBusiness_reg_number() {
        return business_reg_number;
    }

    public void setBusiness_reg_number(String business_reg_number) {
        this.business_reg_number = business_reg_number;
    }

    public void setProfile_picture(String profile_picture) {
        this.profile_picture = profile_picture;
    }

    public String getVehicles() {
        return vehicles;
    }

    /**
     * Takes the whole comma-joined string as given; this class neither splits nor counts entries,
     * so keeping the four lists aligned is the caller's job.
     */
    public void setVehicles(String vehicles) {
        this.vehicles = vehicles;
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

    public String getRegistration_type() {
        return registration_type;
    }

    public void setRegistration_type(String registration_type) {
        this.registration_type = registration_type;
    }

    @Override
    public String toString() {
        // Uses a plain new Gson(), which ignores @Expose and skips null fields: a body built with
        // only country code and mobile number comes out as those two keys plus device_type.
        return new Gson().toJson(this);
    }
}
