/*
 * Holds a list of driver documents as Gson reads them. DocumentListRes wraps the "data" array as
 * DocumentData entries. Each entry names a document and gives its id and three option strings.
 * Once something has been uploaded, an entry also has a nested DocumentDetails with front side,
 * back side and expiry date. Upload state is judged only by whether that nested object is present.
 */
package com.driver.model;

import com.driver.ui.base.BaseRes;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DocumentListModel {

    public static class DocumentListRes extends BaseRes {

        /**
         * The JSON key "data" lands in a field named documentData; the field can be renamed safely
         * only while this annotation stays.
         */
        @SerializedName("data")
        @Expose
        private ArrayList<DocumentData> documentData;

        public ArrayList<DocumentData> getDocumentData() {
            return documentData;
        }

        public void setDocumentData(ArrayList<DocumentData> documentData) {
            this.documentData = documentData;
        }
    }


    public static class DocumentData implements Serializable {

        @SerializedName("document")
        @Expose
        private String document;

        @SerializedName("document_id")
        @Expose
        private String document_id;

        @SerializedName("document_details")
        @Expose
        private DocumentDetails document_details;

        /**
         * These three option strings sit beside the matching DocumentDetails fields; their values
         * pass through as received and are not interpreted here.
         */
        @SerializedName("front_side_option")
        @Expose
        private String front_side_option;

        @SerializedName("back_side_option")
        @Expose
        private String back_side_option;

        @SerializedName("expiry_date_option")
        @Expose
        private String expiry_date_option;

        public String getFront_side_option() {
            return front_side_option;
        }

        public void setFront_side_option(String front_side_option) {
            this.front_side_option = front_side_option;
        }

        public String getBack_side_option() {
            return back_side_option;
        }

        public void setBack_side_option(String back_side_option) {
            this.back_side_option = back_side_option;
        }

        public String getExpiry_date_option() {
            return expiry_date_option;
        }

        public void setExpiry_date_option(String expiry_date_option) {
            this.expiry_date_option = expiry_date_option;
        }

        public DocumentDetails getDocument_details() {
            return document_details;
        }

        public void setDocument_details(DocumentDetails document_details) {
            this.document_details = document_details;
        }


        public String getDocument_id() {
            return document_id;
        }

        public void setDocument_id(String document_id) {
            this.document_id = document_id;
        }

        public String getDocument() {
            return document;
        }

        public void setDocument(String document) {
            this.document = document;
        }

        @Override
        public String toString() {
            return getDocument();
        }

        public boolean isDocUploaded() {

            // True exactly when document_details is non-null. A missing key or a JSON null gives
            // false, while an empty object {} still counts as uploaded because no field inside it
            // is checked.
            return getDocument_details() != null;
        }
    }




    public static class DocumentDetails implements Serializable {
        @SerializedName("front_side")
        @Expose
        private String front_side;

        @SerializedName("back_side")
        @Expose
        private String back_side;

        /**
         * Kept as raw text; no date format is parsed or enforced in this class.
         */
        @SerializedName("expiry_date")
        @Expose
        private String expiry_date;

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
    }
}
