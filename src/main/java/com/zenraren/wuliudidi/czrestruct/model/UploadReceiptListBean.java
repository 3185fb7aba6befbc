/*
 * Models one page of a paged list. currentPage and end describe the page, and items holds its
 * rows, each an UploadReceiptList carrying order, product, photo and review values. Both classes
 * only store and return values: nothing here fetches further pages, checks that end agrees with
 * the item count, or interprets any status or review field. A page that was never filled reads as
 * currentPage 0, end false and items null, so a caller has to handle a null list before iterating.
 */
package com.zenraren.wuliudidi.czrestruct.model;

import java.util.List;

public class UploadReceiptListBean {

    /**
     * Page number exactly as set; nothing here fixes whether numbering starts at 0 or 1, and the
     * default 0 cannot be told apart from an explicit 0.
     */
    private int currentPage;
    /**
     * Defaults to false, so a page whose flag was never set reads as not being the last page.
     */
    private boolean end;
    private List<UploadReceiptList> items;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public List<UploadReceiptList> getItems() {
        return items;
    }

    /**
     * Stores the given list itself without copying, so later changes to that list show through
     * getItems; passing null leaves the page with no list at all.
     */
    public void setItems(List<UploadReceiptList> items) {
        this.items = items;
    }

    /**
     * Static nested class, so rows can be created without an UploadReceiptListBean instance. It
     * has only the implicit no-argument constructor.
     */
    public static class UploadReceiptList {
        private String custname; //客户名称
        private String carNo; //车牌号
        /**
         * orderstate, packing and unitid each have a Desc companion held in a separate field. No
         * code here derives the Desc text from the code value, so both must be set for them to
         * match.
         */
        private String orderstate;
        private String productName;
        private String osn;
        private String outStartTime;
        /**
         * The only numeric field. As an int it defaults to 0 and cannot hold null, so a row whose
         * count was never set looks the same as a count of zero.
         */
        private int buycount;
        private String packing;
        private String packingDesc;
        private String unitid;
        private String unitidDesc;
        private String orderstateDesc;
        /**
         * Status, audit and review values are raw strings; no set of allowed values is checked
         * here.
         */
        private String unloadingPhotoStatus;
        private String systemAuditResult;
        private String systemFeaturePhoto;
        private String overweightPhoto;
        private String manualReviewResults;
        private String featurePhoto;
        private String url;
        /**
         * outStartTime and outEndTime are separate unparsed strings; nothing keeps the end after
         * the start, and either may be null.
         */
        private String outEndTime;
        private String geographicLocation;

        public String getGeographicLocation() {
            return geographicLocation;
        }

        public void setGeographicLocation(String geographicLocation) {
            this.geographicLocation = geographicLocation;
        }

        public String getSystemFeaturePhoto() {
            return systemFeaturePhoto;
        }

        public void setSystemFeaturePhoto(String systemFeaturePhoto) {
            this.systemFeaturePhoto = systemFeaturePhoto;
        }

        public String getOverweightPhoto() {
            return overweightPhoto;
        }

        public void setOverweightPhoto(String overweightPhoto) {
            this.overweightPhoto = overweightPhoto;
        }

        public String getFeaturePhoto() {
            return featurePhoto;
        }

        public void setFeaturePhoto(String featurePhoto) {
            this.featurePhoto = featurePhoto;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getOutEndTime() {
            return outEndTime;
        }

        public void setOutEndTime(String outEndTime) {
            this.outEndTime = outEndTime;
        }

        public int getBuycount() {
            return buycount;
        }

        /**
         * Accepts any int, including negative values; no range is enforced.
         */
        public void setBuycount(int buycount) {
            this.buycount = buycount;
        }

        public String getCarNo() {
            return carNo;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public String getCustname() {
            return custname;
        }

        public void setCustname(String custname) {
            this.custname = custname;
        }

        public String getOrderstate() {
            return orderstate;
        }

        public void setOrderstate(String orderstate) {
            this.orderstate = orderstate;
        }

        public String getOrderstateDesc() {
            return orderstateDesc;
        }

        public void setOrderstateDesc(String orderstateDesc) {
            this.orderstateDesc = orderstateDesc;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getOsn() {
            return osn;
        }

        public void setOsn(String osn) {
            this.osn = osn;
        }

        public String getOutStartTime() {
            return outStartTime;
        }

        public void setOutStartTime(String outStartTime) {
            this.outStartTime = outStartTime;
        }

        public String getPacking() {
            return packing;
        }

        public void setPacking(String packing) {
            this.packing = packing;
        }

        public String getPackingDesc() {
            return packingDesc;
        }

        public void setPackingDesc(String packingDesc) {
            this.packingDesc = packingDesc;
        }

        public String getUnitid() {
            return unitid;
        }

        public void setUnitid(String unitid) {
            this.unitid = unitid;
        }

        public String getUnitidDesc() {
            return unitidDesc;
        }

        public void setUnitidDesc(String unitidDesc) {
            this.unitidDesc = unitidDesc;
        }

        public String getUnloadingPhotoStatus() {
            return unloadingPhotoStatus;
        }

        public void setUnloadingPhotoStatus(String unloadingPhotoStatus) {
            this.unloadingPhotoStatus = unloadingPhotoStatus;
        }

        public String getSystemAuditResult() {
            return systemAuditResult;
        }

        public void setSystemAuditResult(String systemAuditResult) {
            this.systemAuditResult = systemAuditResult;
        }

        public String getManualReviewResults() {
            return manualReviewResults;
        }

        public void setManualReviewResults(String manualReviewResults) {
            // Stored as given, and never combined with systemAuditResult to produce an overall
            // outcome.
            this.manualReviewResults = manualReviewResults;
        }
    }
}
