/*
 * Wraps a list of vehicle-licence records together with a size count. Each ListBean inherits the
 * fields of VehicleLicenseOcrRecognitionBean and adds a weight, a note, an inspection record, two
 * photo strings and the itemOpen flag. size is set independently of list, so nothing keeps it
 * equal to list.size().
 */
package com.zenraren.wuliudidi.czrestruct.model;

import java.util.List;

public class DrivingLicenseBean {

    /**
     * An int that reads 0 until it is set. To get the actual row count, read list, which stays
     * null if setList is never called.
     */
    private int size;
    private List<ListBean> list;

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A vehicle licence: the OCR fields plus the record's. itemOpen is kept on the client (row
     * expanded).
     */
    public static class ListBean extends VehicleLicenseOcrRecognitionBean {
        /**
         * The weight is kept as a string, with no unit or number format imposed here.
         */
        private String maximumTractionWeight;
        private String note;
        private String inspectionRecord;
        private String frontTruckLicensePhoto;
        private String viceTruckLicensePhoto;
        /**
         * Defaults to false, so a newly created ListBean starts collapsed until setItemOpen(true)
         * is called.
         */
        private boolean itemOpen;

        public String getMaximumTractionWeight() {
            return maximumTractionWeight;
        }

        public void setMaximumTractionWeight(String maximumTractionWeight) {
            this.maximumTractionWeight = maximumTractionWeight;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getInspectionRecord() {
            return inspectionRecord;
        }

        public void setInspectionRecord(String inspectionRecord) {
            this.inspectionRecord = inspectionRecord;
        }

        public String getFrontTruckLicensePhoto() {
            return frontTruckLicensePhoto;
        }

        public void setFrontTruckLicensePhoto(String frontTruckLicensePhoto) {
            this.frontTruckLicensePhoto = frontTruckLicensePhoto;
        }

        public String getViceTruckLicensePhoto() {
            return viceTruckLicensePhoto;
        }

        public void setViceTruckLicensePhoto(String viceTruckLicensePhoto) {
            this.viceTruckLicensePhoto = viceTruckLicensePhoto;
        }

        public boolean isItemOpen() {
            return itemOpen;
        }

        public void setItemOpen(boolean itemOpen) {
            this.itemOpen = itemOpen;
        }
    }
}
