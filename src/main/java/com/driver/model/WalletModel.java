/*
 * Gson models for wallet data. The reply carries a balance and a transactions list, and each entry
 * holds a driver id, a date, a message, the amount text and a transaction type.
 */
package com.driver.model;

import com.driver.ui.base.BaseRes;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class WalletModel {

    public static class WalletRes extends BaseRes {
        @Expose
        @SerializedName("wallet_balance")
        private float wallet_balance;
        @Expose
        @SerializedName("transactions")
        private ArrayList<WalletData> walletData;

        public ArrayList<WalletData> getWalletData() {
            return walletData;
        }

        public void setWalletData(ArrayList<WalletData> walletData) {
            this.walletData = walletData;
        }

        public float getWallet_balance() {
            return wallet_balance;
        }

        public void setWallet_balance(float wallet_balance) {
            this.wallet_balance = wallet_balance;
        }
    }

    public static class WalletData implements Serializable {
        @Expose
        @SerializedName("fk_driver_id")
        private Integer fk_driver_id;
        @Expose
        @SerializedName("created_date")
        private String created_date;
        @Expose
        @SerializedName("message")
        private String message;
        @Expose
        @SerializedName("transaction")
        private String transaction;
        @Expose
        @SerializedName("transactions_type")
        private String transactions_type;

        public Integer getFk_driver_id() {
            return fk_driver_id;
        }

        public void setFk_driver_id(Integer fk_driver_id) {
            this.fk_driver_id = fk_driver_id;
        }

        public String getTransactions_type() {
            return transactions_type;
        }

        public void setTransactions_type(String transactions_type) {
            this.transactions_type = transactions_type;
        }

        public String getTransaction() {
            return transaction;
        }

        public void setTransaction(String transaction) {
            this.transaction = transaction;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getCreated_date() {
            return created_date;
        }

        public void setCreated_date(String created_date) {
            this.created_date = created_date;
        }
    }
}
