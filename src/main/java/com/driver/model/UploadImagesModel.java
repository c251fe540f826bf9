package com.driver.model;

import java.io.Serializable;

/**
 * One confirmation image (photo or signature) as a local file path. Serializable, so a list of
 * them travels as the "imageList" extra.
 */
public class UploadImagesModel implements Serializable {
    private String imgPath;

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }
}
