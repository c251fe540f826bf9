package com.driver.model;

import com.driver.ui.base.BaseRes;

/**
 * Holder for the answer to the confirmation-image upload.
 */
public class ConfirmImageModel {

    public static class ConfirmImageRes extends BaseRes {
    }
}
