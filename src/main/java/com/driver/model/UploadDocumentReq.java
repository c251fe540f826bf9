/*
 * Collects one document upload, made up of a document id, front and back image paths and an
 * optional expiry date, and turns it into the multipart parts the upload call needs. getFormMap
 * always adds document_id first, then expiry_date and each image only when their strings are
 * non-empty, so a document with no back sends no back_side part. toString renders the four fields
 * as JSON through Gson.
 */
package com.driver.model;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadDocumentReq {
    private String document_id;
    /**
     * front_side and back_side hold local file paths; getFormMap opens them as File objects.
     */
    private String front_side;
    private String back_side;
    private String expiry_date;

    public String getDocument_id() {
        return document_id;
    }

    public void setDocument_id(String document_id) {
        this.document_id = document_id;
    }

    public String getFront_side() {
        return front_side;
    }

    public void setFront_side(String front_side) {
        this.front_side = front_side;
    }

    public String getBack_side() {
        return back_side;
    }

    public void setBack_side(String back_side) {
        this.back_side = back_side;
    }

    public String getExpiry_date() {
        return expiry_date;
    }

    public void setExpiry_date(String expiry_date) {
        this.expiry_date = expiry_date;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    /**
     * Example: document_id "4", empty expiry, front "/photos/a.jpg" and back null give two parts,
     * document_id=4 and front_side with filename a.jpg. Any exception stops adding and returns the
     * parts built so far after printing the stack trace.
     */
    public ArrayList<MultipartBody.Part> getFormMap() {
        ArrayList<MultipartBody.Part> mapData = new ArrayList<>();
        try {
            mapData.add(MultipartBody.Part.createFormData("document_id", document_id));
            // TextUtils.isEmpty treats null and "" alike, so both skip the part.
            if (!TextUtils.isEmpty(expiry_date)) {
                mapData.add(MultipartBody.Part.createFormData("expiry_date", expiry_date));
            }
            if (!TextUtils.isEmpty(front_side)) {
                // The file is wrapped here, not read; OkHttp streams its bytes when the request is
                // written, so a missing file only fails at upload time.
                RequestBody frontSideBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(front_side));
                mapData.add(MultipartBody.Part.createFormData("front_side", new File(front_side).getName(), frontSideBody));
            }

            if (!TextUtils.isEmpty(back_side)) {
                RequestBody backSideBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(back_side));
                mapData.add(MultipartBody.Part.createFormData("back_side", new File(back_side).getName(), backSideBody));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return mapData;
    }
}
