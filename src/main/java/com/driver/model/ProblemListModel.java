/*
 * Groups three Gson models for reporting a problem with an order: the reply listing the problems
 * to choose from, the request naming the order, the problem and the issue text, and a single
 * problem entry. The outer class has no state and only namespaces the nested classes.
 */
package com.driver.model;

import com.driver.ui.base.BaseRes;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ProblemListModel {

    public static class ProblemListRes extends BaseRes {
        @Expose
        @SerializedName("data")
        private ArrayList<ProblemListData> problemListData;

        public ArrayList<ProblemListData> getProblemListData() {
            return problemListData;
        }

        public void setProblemListData(ArrayList<ProblemListData> problemListData) {
            this.problemListData = problemListData;
        }
    }

    /**
     * Each field is exposed under a JSON key equal to its name, so serializing gives order_id,
     * problem and report_issue.
     */
    public static class ProblemListReq {
        @Expose
        @SerializedName("order_id")
        private String order_id;
        @Expose
        @SerializedName("problem")
        private String problem;
        @Expose
        @SerializedName("report_issue")
        private String report_issue;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getProblem() {
            return problem;
        }

        public void setProblem(String problem) {
            this.problem = problem;
        }

        public String getReport_issue() {
            return report_issue;
        }

        public void setReport_issue(String report_issue) {
            this.report_issue = report_issue;
        }
    }

    /**
     * Serializable so a chosen entry can be put into an Intent or Bundle extra.
     */
    public static class ProblemListData implements Serializable {
        @Expose
        @SerializedName("problem")
        private String problem;
        @Expose
        @SerializedName("problem_id")
        private String problem_id;

        public String getProblem() {
            return problem;
        }

        public void setProblem(String problem) {
            this.problem = problem;
        }

        public String getProblem_id() {
            return problem_id;
        }

        public void setProblem_id(String problem_id) {
            this.problem_id = problem_id;
        }

        @Override
        public String toString() {
            // Returns only the problem text, so a list widget that labels items by toString, such
            // as ArrayAdapter, shows it; a null problem yields null.
            return getProblem();
        }
    }
}
