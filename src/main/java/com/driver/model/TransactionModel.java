/*
 * Gson models for an earnings listing. The reply carries total earnings and a list of transaction
 * entries, each with amounts, payment method, type, date and order id. Money values are kept as
 * strings, so any arithmetic or formatting happens where they are read.
 */
package com.driver.model;

import com.driver.ui.base.BaseRes;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TransactionModel {
    public static class TransactionModelRes extends BaseRes {
        @Expose
        @SerializedName("total_earnings")
        private String total_earnings;
        @Expose
        @SerializedName("data")
        private ArrayList<TransactionData> transactionData;

        public String getTotal_earnings() {
            return total_earnings;
        }

        public void setTotal_earnings(String total_earnings) {
            this.total_earnings = total_earnings;
        }

        public ArrayList<TransactionData> getTransactionData() {
            return transactionData;
        }

        public void setTransactionData(ArrayList<TransactionData> transactionData) {
            this.transactionData = transactionData;
        }
    }

    public static class TransactionData implements Serializable {
        public boolean isShow = false;
        @Expose
        @SerializedName("payment_method")
        private String payment_method;
        @Expose
        @SerializedName("total_amount")
        private String total_amount;
        @Expose
        @SerializedName("commission")
        private String commission;
        @Expose
        @SerializedName("driver_name")
        private String driver_name;
        @Expose
        @SerializedName("transactions_type")
        private String transactions_type;
        @Expose
        @SerializedName("driver_earning")
        private String driver_earning;
        @Expose
        @SerializedName("created_date")
        private String created_date;
        /**
         * Integer rather than int, so a missing or null fk_order_id stays null instead of becoming
         * 0.
         */
        @Expose
        @SerializedName("fk_order_id")
        private Integer fk_order_id;

        public String getPayment_method() {
            return payment_method;
        }

        public void setPayment_method(String payment_method) {
            this.payment_method = payment_method;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getDriver_name() {
            return driver_name;
        }

        public void setDriver_name(String driver_name) {
            this.driver_name = driver_name;
        }

        public String getTransactions_type() {
            return transactions_type;
        }

        public void setTransactions_type(String transactions_type) {
            this.transactions_type = transactions_type;
        }

        public String getDriver_earning() {
            return driver_earning;
        }

        public void setDriver_earning(String driver_earning) {
            this.driver_earning = driver_earning;
        }

        public String getCreated_date() {
            return created_date;
        }

        public void setCreated_date(String created_date) {
            this.created_date = created_date;
        }

        public Integer getFk_order_id() {
            return fk_order_id;
        }

        public void setFk_order_id(Integer fk_order_id) {
            this.fk_order_id = fk_order_id;
        }
    }
}
