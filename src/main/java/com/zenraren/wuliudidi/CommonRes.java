/*
 * Shared constants: certificate photo kinds, camera mode tags, upload area codes, request codes
 * and a preview code.
 */
package com.zenraren.wuliudidi;

/**
 * 公共常量
 */
public class CommonRes {

    /** 证件照片类型 */
    public enum RzPhotoTag {
        /**
         * Declaration order sets each constant's ordinal and the order of values(), so inserting a
         * constant shifts those that follow it.
         */
        truckLicencePhoto, truckCopyLicencePhoto, truckHeadLicencePhoto, truckTailLicencePhoto,
        truckHeadPhoto, truckTailPhoto, DrivingLicense, DrivingCopyLicense
    }

    // 拍照方式（TruckInfoDialog 的 tag）：0 普通拍照，3 扫描框拍照
    public static final int take_camera_flag = 0;
    /**
     * Only 0 and 3 are defined as camera mode tags.
     */
    public static final int auto_camera_flag = 3;

    // 上传区域
    public static final int upload_front = 101;
    /**
     * The upload area codes run from 101 to 108 with no gaps, one code for each photo side.
     */
    public static final int upload_back = 102;
    public static final int upload_driver_license_front = 103;
    public static final int upload_driver_license_back = 104;
    public static final int upload_guache_license_front = 105;
    public static final int upload_guache_license_back = 106;
    public static final int upload_truck_head = 107;
    public static final int upload_truck_foot = 108;

    /**
     * These are the request codes for the add-truck and add-ID-card screens.
     */
    public static final int requestCodeAddTruck = 1001;
    public static final int requestCodeAddIDCard = 1002;

    // 查看图片
    public static final int PREVIEW_PIC = 100020;
}
