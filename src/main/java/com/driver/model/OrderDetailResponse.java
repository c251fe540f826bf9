/*
 * Holds one order's details as Gson reads them. OrderDetailResponse takes the "data" object into
 * an OrderDetailModel. The model carries ids, status and button texts, timestamps, distances,
 * charges and a list of PickupDropData. Each PickupDropData pairs one pickup PickupDetails with a
 * list of receiver PickupDetails. Apart from total_distance and the outer data field, the fields
 * carry no annotation, so under Gson's default naming each binds to the JSON key spelled like the
 * field. All nested types are Serializable, so a whole order graph can travel through a Bundle.
 */
package com.driver.model;

import com.driver.ui.base.BaseRes;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderDetailResponse extends BaseRes {


    /**
     * Here "data" is a single object; MyOrdersResponse maps the same key as an array of this model
     * type.
     */
    @SerializedName("data")
    @Expose
    private OrderDetailModel orderDetailModel;

    public OrderDetailModel getOrderDetailModel() {
        return orderDetailModel;
    }

    public void setOrderDetailModel(OrderDetailModel orderDetailModel) {
        this.orderDetailModel = orderDetailModel;
    }


    /**
     * Most values, including amounts and distances, are strings, so arithmetic or comparison needs
     * parsing and must allow for null.
     */
    public static class OrderDetailModel implements Serializable {

        /**
         * Boxed Integer, so a missing driver id reads as null rather than 0.
         */
        private Integer driver_id;

        private String order_id;
        /**
         * Reached through two accessor pairs, getCustomerId/setCustomerId and
         * getCustomer_id/setCustomer_id, which read and write this one field.
         */
        private String customer_id;

        public String getCustomerId() {
            return customer_id;
        }

        public void setCustomerId(String customerId) {
            this.customer_id = customerId;
        }

        private String order_status;
        /**
         * Pairs with change_status_text, as button_text2 pairs with button_text; each pair is two
         * independent strings taken straight from the response.
         */
        private String change_status_text;
        private String change_status_text2;
        private String button_text2;
        private String change_status_location_id;
        private String accepted_datetime;
        private String pickup_datetime;
        /**
         * The annotation names the same key as the field, so it maps just like the unannotated
         * fields around it.
         */
        @SerializedName("total_distance")
        @Expose
        private String total_distance;
        /**
         * pickup_distance and total_distance are separate strings; neither is derived from the
         * other here.
         */
        private String pickup_distance;



        public Integer getDriver_id() {
            return driver_id;
        }

        public void setDriver_id(Integer driver_id) {
            this.driver_id = driver_id;
        }


        public String getPickup_datetime() {
            return pickup_datetime;
        }

        public void setPickup_datetime(String pickup_datetime) {
            this.pickup_datetime = pickup_datetime;
        }

        public String getTotal_distance() {
            return total_distance;
        }

        public void setTotal_distance(String total_distance) {
            this.total_distance = total_distance;
        }

        public String getPickup_distance() {
            return pickup_distance;
        }

        public void setPickup_distance(String pickup_distance) {
            this.pickup_distance = pickup_distance;
        }


        public String getButton_text2() {
            return button_text2;
        }

        public void setButton_text2(String button_text2) {
            this.button_text2 = button_text2;
        }

        public String getChange_status_text2() {
            return change_status_text2;
        }

        public void setChange_status_text2(String change_status_text2) {
            this.change_status_text2 = change_status_text2;
        }

        /**
         * Keeps the array order from the JSON; null if the key is absent.
         */
        private ArrayList<PickupDropData> locations;

        public ArrayList<PickupDropData> getLocations() {
            return locations;
        }

        public void setLocations(ArrayList<PickupDropData> locations) {
            this.locations = locations;
        }

        public String getChange_status_location_id() {
            return change_status_location_id;
        }

        public void setChange_status_location_id(String change_status_location_id) {
            this.change_status_location_id = change_status_location_id;
        }


        private String button_text;

        private String vehicle_type;
        /**
         * pickup_charge, service_fee, total_amount and bonus are kept as received; no total is
         * computed from the parts in this class.
         */
        private String pickup_charge;
        private String service_fee;
        private String total_amount;
        private String payment_method;
        private String bonus;


        private String connection_string;

        /**
         * Primitive int, so a missing or null key leaves it at 0, and that cannot be told apart
         * from a real zero.
         */
        private int max_reject_time;


        /**
         * Like accepted_datetime and pickup_datetime, stored as raw text with no parsing in this
         * class.
         */
        private String current_datetime;

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getAccepted_datetime() {
            return accepted_datetime;
        }

        public void setAccepted_datetime(String accepted_datetime) {
            this.accepted_datetime = accepted_datetime;
        }

        public String getButton_text() {
            return button_text;
        }

        public void setButton_text(String button_text) {
            this.button_text = button_text;
        }

        public String getChange_status_text() {
            return change_status_text;
        }

        public void setChange_status_text(String change_status_text) {
            this.change_status_text = change_status_text;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getVehicle_type() {
            return vehicle_type;
        }

        public void setVehicle_type(String vehicle_type) {
            this.vehicle_type = vehicle_type;
        }

        public String getPickup_charge() {
            return pickup_charge;
        }

        public void setPickup_charge(String pickup_charge) {
            this.pickup_charge = pickup_charge;
        }

        public String getService_fee() {
            return service_fee;
        }

        public void setService_fee(String service_fee) {
            this.service_fee = service_fee;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public String getPayment_method() {
            return payment_method;
        }

        public void setPayment_method(String payment_method) {
            this.payment_method = payment_method;
        }

        public String getBonus() {
            return bonus;
        }

        public void setBonus(String bonus) {
            this.bonus = bonus;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(String customer_id) {
            this.customer_id = customer_id;
        }

        public String getEarnings_estimate() {
            return earnings_estimate;
        }

        public void setEarnings_estimate(String earnings_estimate) {
            this.earnings_estimate = earnings_estimate;
        }

        /**
         * Declared after its accessors; where the field sits has no effect on how Gson maps it.
         */
        private String earnings_estimate;

        public String getConnection_string() {
            return connection_string;
        }

        public void setConnection_string(String connection_string) {
            this.connection_string = connection_string;
        }

        public int getMax_reject_time() {
            return max_reject_time;
        }

        public void setMax_reject_time(int max_reject_time) {
            this.max_reject_time = max_reject_time;
        }

        public String getCurrent_datetime() {
            return current_datetime;
        }

        public void setCurrent_datetime(String current_datetime) {
            this.current_datetime = current_datetime;
        }
    }

    /**
     * One stop group: a single pickup plus a list of receivers, both typed as PickupDetails.
     */
    public static class PickupDropData implements Serializable {

        private PickupDetails pickup_details;
        private ArrayList<PickupDetails> receiver_details;
        /**
         * Public, non-transient fields with initializers. Gson builds the object through the
         * implicit no-argument constructor, so both start true and stay true unless the JSON
         * carries keys of the same names. Under default Gson settings they are also written back
         * out by toJson, and they take part in Java serialization.
         */
        public boolean isShowPickup = true;
        public boolean isShowDrop = true;



        public PickupDetails getPickup_details() {
            return pickup_details;
        }

        public void setPickup_details(PickupDetails pickup_details) {
            this.pickup_details = pickup_details;
        }

        public ArrayList<PickupDetails> getReceiver_details() {
            return receiver_details;
        }

        public void setReceiver_details(ArrayList<PickupDetails> receiver_details) {
            this.receiver_details = receiver_details;
        }
    }


    /**
     * One shape for both pickup and receiver entries; every field is a string, including
     * coordinates and the location index.
     */
    public static class PickupDetails implements Serializable {
        private String location_id;
        /**
         * Compared as text, "10" sorts before "2", so numeric ordering by this index needs parsing
         * first.
         */
        private String location_index;
        private String user_mobile;
        private String status;
        private String parcel_details;
        /**
         * A string, not a boolean, holding whatever flag text the response sends.
         */
        private String otp_required;
        private String user_note;
        private String user_address;
        private String type;
        /**
         * Coordinates stay as text, so numeric use needs parsing, which throws on null or
         * non-numeric values.
         */
        private String user_lat;
        private String user_lng;
        private String additional_pickup_note;
        private String parcel_name;
        private String parcel_weight;
        private String user_name;

        public String getAdditional_pickup_note() {
            return additional_pickup_note;
        }

        public void setAdditional_pickup_note(String additional_pickup_note) {
            this.additional_pickup_note = additional_pickup_note;
        }

        public String getParcel_weight() {
            return parcel_weight;
        }

        public void setParcel_weight(String parcel_weight) {
            this.parcel_weight = parcel_weight;
        }

        public String getParcel_details() {
            return parcel_details;
        }

        public void setParcel_details(String parcel_details) {
            this.parcel_details = parcel_details;
        }

        public String getParcel_name() {
            return parcel_name;
        }

        public void setParcel_name(String parcel_name) {
            this.parcel_name = parcel_name;
        }

        public String getOtp_required() {
            return otp_required;
        }

        public void setOtp_required(String otp_required) {
            this.otp_required = otp_required;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        /**
         * Same treatment as the flags in PickupDropData: starts false through the field
         * initializer and changes only if the JSON has an isShow key or code sets it directly.
         */
        public boolean isShow = false;

        public void setShowPickup() {

        }


        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }


        public String getLocation_id() {
            return location_id;
        }

        public void setLocation_id(String location_id) {
            this.location_id = location_id;
        }

        public String getLocation_index() {
            return location_index;
        }

        public void setLocation_index(String location_index) {
            this.location_index = location_index;
        }

        public String getUser_mobile() {
            return user_mobile;
        }

        public void setUser_mobile(String user_mobile) {
            this.user_mobile = user_mobile;
        }

        public String getUser_lat() {
            return user_lat;
        }

        public void setUser_lat(String user_lat) {
            this.user_lat = user_lat;
        }

        public String getUser_lng() {
            return user_lng;
        }

        public void setUser_lng(String user_lng) {
            this.user_lng = user_lng;
        }

        public String getUser_address() {
            return user_address;
        }

        public void setUser_address(String user_address) {
            this.user_address = user_address;
        }

        public String getUser_note() {
            return user_note;
        }

        public void setUser_note(String user_note) {
            this.user_note = user_note;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }


    }

}
