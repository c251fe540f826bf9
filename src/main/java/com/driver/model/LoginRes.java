/*
 * Maps the JSON answer of the auth calls onto Java objects with Gson, which fills the private
 * fields by reflection under the keys named in @SerializedName. The outer object adds the session
 * to what BaseRes holds, AppSession holds the driver's account, profile and bank details, and
 * Vehicle holds one entry of the vehicles array. Every field is a String, so values such as
 * email_verified or account_status arrive as text, not as booleans or numbers.
 */
package com.driver.model;

import com.driver.ui.base.BaseRes;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Answer of login, register and profile read. "data" holds the driver's session.
 */
public class LoginRes extends BaseRes {

    /**
     * The Java name is appSession but the server key is "data"; the field stays null when the
     * answer has no "data" key.
     */
    @SerializedName("data")
    @Expose
    private AppSession appSession;

    /**
     * Returns the object Gson built, not a copy, so a setter called on it changes the same session
     * that every other holder of this LoginRes sees.
     */
    public AppSession getAppSession() {
        return appSession;
    }

    /**
     * The signed-in driver. Serializable, so it travels in a Bundle under "data". The vehicle_*
     * fields describe the driver's first vehicle; vehicles lists them all.
     */
    public static class AppSession implements Serializable {
        @SerializedName("driver_id")
        @Expose
        private String driver_id;
        /**
         * There is no setter, so a new token only arrives inside a new LoginRes.
         */
        @SerializedName("token")
        @Expose
        private String token;
        @SerializedName("account_status")
        @Expose
        private String account_status;
        @SerializedName("registration_type")
        @Expose
        private String registration_type;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("mobile_no")
        @Expose
        private String mobile_no;
        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("email_verified")
        @Expose
        private String email_verified;
        @SerializedName("profile_picture")
        @Expose
        private String profile_picture;
        @SerializedName("vehicle_type")
        @Expose
        private String vehicle_type;
        @SerializedName("vehicle_name")
        @Expose
        private String vehicle_name;
        @SerializedName("vehicle_color")
        @Expose
        private String vehicle_color;
        @SerializedName("vehicle_number")
        @Expose
        private String vehicle_number;
        @SerializedName("bank_name")
        @Expose
        private String bank_name;
        @SerializedName("account_holder")
        @Expose
        private String account_holder;
        @SerializedName("account_number")
        @Expose
        private String account_number;
        @SerializedName("account_type")
        @Expose
        private String account_type;
        @SerializedName("branch_name")
        @Expose
        private String branch_name;
        @SerializedName("branch_code")
        @Expose
        private String branch_code;
        /**
         * Read directly by AuthViewModel.saveSession; null when the key is absent.
         */
        @SerializedName("vehicles")
        @Expose
        public ArrayList<Vehicle> vehicles;

        public String getDriver_id() {
            return driver_id;
        }

        public String getToken() {
            return token;
        }

        public String getAccount_status() {
            return account_status;
        }

        public String getRegistration_type() {
            return registration_type;
        }

        public String getName() {
            return name;
        }

        /**
         * Setters exist only for name, mobile number, email and the six bank fields, so a stored
         * session can be edited in those places while the ids, token, statuses, picture and
         * vehicle fields keep what the server sent.
         */
        public void setName(String name) {
            this.name = name;
        }

        public String getMobile_no() {
            return mobile_no;
        }

        public void setMobile_no(String mobile_no) {
            this.mobile_no = mobile_no;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getEmail_verified() {
            return email_verified;
        }

        public String getProfile_picture() {
            return profile_picture;
        }

        public String getVehicle_type() {
            return vehicle_type;
        }

        public String getVehicle_name() {
            return vehicle_name;
        }

        public String getVehicle_color() {
            return vehicle_color;
        }

        public String getVehicle_number() {
            return vehicle_number;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getAccount_holder() {
            return account_holder;
        }

        public void setAccount_holder(String account_holder) {
            this.account_holder = account_holder;
        }

        public String getAccount_number() {
            return account_number;
        }

        public void setAccount_number(String account_number) {
            this.account_number = account_number;
        }

        public String getAccount_type() {
            return account_type;
        }

        public void setAccount_type(String account_type) {
            this.account_type = account_type;
        }

        public String getBranch_name() {
            return branch_name;
        }

        public void setBranch_name(String branch_name) {
            this.branch_name = branch_name;
        }

        public String getBranch_code() {
            return branch_code;
        }

        public void setBranch_code(String branch_code) {
            this.branch_code = branch_code;
        }
    }

    /**
     * One of the driver's vehicles. vehicle_type is the type's name, vehicle_id its id.
     */
    public static class Vehicle implements Serializable {
        /**
         * Gson fills all five fields, and Serializable keeps all five when a session is put in a
         * Bundle, but only vehicle_type has a getter, so code outside this class reads none of the
         * other four through a method.
         */
        @SerializedName("vehicle_id")
        @Expose
        private String vehicle_id;
        @SerializedName("vehicle_type")
        @Expose
        private String vehicle_type;
        @SerializedName("vehicle_name")
        @Expose
        private String vehicle_name;
        @SerializedName("vehicle_color")
        @Expose
        private String vehicle_color;
        @SerializedName("vehicle_number")
        @Expose
        private String vehicle_number;

        public String getVehicle_type() {
            return vehicle_type;
        }
    }
}
