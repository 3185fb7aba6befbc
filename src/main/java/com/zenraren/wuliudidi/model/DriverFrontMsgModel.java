package com.zenraren.wuliudidi.model;

import com.zenraren.wuliudidi.czrestruct.model.VehicleLicenseOcrRecognitionBean;

/**
 * The old system's vehicle licence recognition: the OCR fields plus the stored photo.
 */
public class DriverFrontMsgModel extends VehicleLicenseOcrRecognitionBean {

    private String photo;

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
