/*
 * Pairs a region id with a company name; both are plain strings set and read independently, with
 * no checks.
 */
package com.zenraren.wuliudidi.czrestruct.model;

public class SubCompany {

    private String regionId;
    private String companyName;

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
