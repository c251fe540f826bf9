/*
 * Collects vehicle details and an optional profile picture path and turns them into multipart
 * parts. getFormMap puts the picture first when a path is set, then always adds the four vehicle
 * text fields in a fixed order. toString gives the fields as JSON through Gson.
 */
package com.driver.model;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadVehicleReq {
    private String profile_picture;
    private String vehicle_type;
    private String vehicle_name;
    private String vehicle_color;
    private String vehicle_number;

    public String getProfile_picture() {
        return profile_picture;
    }

    public void setProfile_picture(String profile_picture) {
        this.profile_picture = profile_picture;
    }

    public String getVehicle_type() {
        return vehicle_type;
    }

    public void setVehicle_type(String vehicle_type) {
        this.vehicle_type = vehicle_type;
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

    public String getVehicle_number() {
        return vehicle_number;
    }

    public void setVehicle_number(String vehicle_number) {
        this.vehicle_number = vehicle_number;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    public ArrayList<MultipartBody.Part> getFormMap() {
        ArrayList<MultipartBody.Part> mapData = new ArrayList<>();
        try {
            // Skipped for a null or empty path, in which case the request carries only the four
            // text parts.
            if (!TextUtils.isEmpty(profile_picture)) {
                RequestBody requestProfileImage = RequestBody.create(MediaType.parse("multipart/form-data"), new File(profile_picture));
                // The part's filename is the last segment of the path, and the file bytes are
                // streamed when the request is written.
                mapData.add(MultipartBody.Part.createFormData("profile_picture", new File(profile_picture).getName(), requestProfileImage));
            }
            // These four parts are added whatever their values, even when a value is empty.
            mapData.add(MultipartBody.Part.createFormData("vehicle_type", vehicle_type));
            mapData.add(MultipartBody.Part.createFormData("vehicle_name", vehicle_name));
            mapData.add(MultipartBody.Part.createFormData("vehicle_color", vehicle_color));
            mapData.add(MultipartBody.Part.createFormData("vehicle_number", vehicle_number));
        } catch (Exception e) {
            // On an exception the parts added so far are still returned, so callers can receive a
            // shorter list.
            e.printStackTrace();
        }
        return mapData;
    }
}
