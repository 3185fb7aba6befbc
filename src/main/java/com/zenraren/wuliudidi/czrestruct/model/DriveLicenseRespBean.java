/*
 * Carries a page of driver license results: two counts, a list of names and two lists of
 * DriveLicenseListItem, all set and read directly with no link between them.
 */
package com.zenraren.wuliudidi.czrestruct.model;

import java.util.List;

public class DriveLicenseRespBean {

    /**
     * count and allCount are independent ints that stay 0 until set; neither is computed from the
     * list sizes.
     */
    private int count;
    private int allCount;
    private List<String> nameList;
    private List<DriveLicenseListItem> drivingLicencePassList;
    private List<DriveLicenseListItem> czDrivingLicenceVOList;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }


    public List<String> getNameList() {
        return nameList;
    }

    public void setNameList(List<String> nameList) {
        this.nameList = nameList;
    }

    public List<DriveLicenseListItem> getDrivingLicencePassList() {
        return drivingLicencePassList;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show through the
     * getter.
     */
    public void setDrivingLicencePassList(List<DriveLicenseListItem> drivingLicencePassList) {
        this.drivingLicencePassList = drivingLicencePassList;
    }

    public List<DriveLicenseListItem> getCzDrivingLicenceVOList() {
        return czDrivingLicenceVOList;
    }

    public void setCzDrivingLicenceVOList(List<DriveLicenseListItem> czDrivingLicenceVOList) {
        this.czDrivingLicenceVOList = czDrivingLicenceVOList;
    }

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }
}
