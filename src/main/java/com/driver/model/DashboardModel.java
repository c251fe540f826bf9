/*
 * Holds the fields of a dashboard response as Gson reads them. DashboardRes adds a registration
 * type, an account status, a wallet amount with its flag, and a list of DashboardData entries to
 * the fields of BaseRes. Each entry carries a status, vehicle type, text, value and icon as
 * strings. Nothing here computes; values are read and written exactly as the JSON supplies them.
 */
package com.driver.model;

import com.driver.ui.base.BaseRes;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DashboardModel {

    public static class DashboardRes extends BaseRes {

        @SerializedName("registration_type")
        @Expose
        private String registration_type;

        @SerializedName("account_status")
        @Expose
        private String account_status;

        @SerializedName("data")
        @Expose
        private ArrayList<DashboardData> data;

        /**
         * The JSON key is capitalised and key matching is case-sensitive, so a lowercase "wallet"
         * key would leave this null. As a boxed Float it is also null whenever the key is absent,
         * so callers that unbox it must check first.
         */
        @SerializedName("Wallet")
        @Expose
        private Float Wallet;

        /**
         * Boxed Boolean, so it has three states: true, false, or null when the response omits the
         * key.
         */
        @SerializedName("is_wallet")
        @Expose
        private Boolean is_wallet;

        public Boolean getIs_wallet() {
            return is_wallet;
        }

        public void setIs_wallet(Boolean is_wallet) {
            this.is_wallet = is_wallet;
        }

        public Float getWallet() {
            return Wallet;
        }

        public void setWallet(Float wallet) {
            Wallet = wallet;
        }

        public String getAccount_status() {
            return account_status;
        }

        public void setAccount_status(String account_status) {
            this.account_status = account_status;
        }

        public String getRegistration_type() {
            return registration_type;
        }

        public void setRegistration_type(String registration_type) {
            this.registration_type = registration_type;
        }

        public ArrayList<DashboardData> getData() {
            return data;
        }

        public void setData(ArrayList<DashboardData> data) {
            this.data = data;
        }
    }



    /**
     * Serializable, so entries can be put into a Bundle or Intent extra; value is a string, so any
     * numeric use needs parsing first.
     */
    public static class DashboardData implements Serializable{
        @SerializedName("status")
        @Expose
        private String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        @SerializedName("vehicle_type")
        @Expose
        private String vehicle_type;

        @SerializedName("text")
        @Expose
        private String text;

        @SerializedName("value")
        @Expose
        private String value;

        @SerializedName("icon")
        @Expose
        private String icon;

        public String getVehicle_type() {
            return vehicle_type;
        }

        public void setVehicle_type(String vehicle_type) {
            this.vehicle_type = vehicle_type;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}
