/*
 * Describes the notification list answer for Gson: the outer object adds the "data" array to what
 * BaseRes holds, and each element of that array becomes a NotificationData.
 */
package com.driver.model;

import com.driver.ui.base.BaseRes;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holder for the driver's notification list.
 */
public class NotificationModel {

    public static class NotificationRes extends BaseRes {
        /**
         * Null when the answer carries no "data" key and empty when the array is empty, so a
         * caller has to handle both cases.
         */
        @SerializedName("data")
        @Expose
        private ArrayList<NotificationData> notificationData;

        public ArrayList<NotificationData> getNotificationData() {
            return notificationData;
        }
    }

    /**
     * date_time is "yyyy-MM-dd HH:mm:ss".
     */
    public static class NotificationData implements Serializable {
        @SerializedName("order_id")
        @Expose
        private String order_id;
        @SerializedName("msg")
        @Expose
        private String msg;
        /**
         * Kept as the raw string; nothing here parses it, so a malformed date only shows up where
         * a caller parses it.
         */
        @SerializedName("date_time")
        @Expose
        private String date_time;

        public String getOrder_id() {
            return order_id;
        }

        public String getMsg() {
            return msg;
        }

        public String getDate_time() {
            return date_time;
        }
    }
}
