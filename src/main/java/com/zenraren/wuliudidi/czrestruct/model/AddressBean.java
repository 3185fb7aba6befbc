/*
 * Holds one region entry as a mutable bean with a no-argument constructor and a getter and setter
 * for each of its seven String fields, so it can be filled field by field. Implementing
 * Serializable lets instances go through Java object serialization.
 */
package com.zenraren.wuliudidi.czrestruct.model;

import java.io.Serializable;

/**
 * A province, city or district (regionid/name), as the region queries return it.
 */
public class AddressBean implements Serializable {

    private String regionid;
    private String name;
    /**
     * provinceid, cityid and countyid are independent of regionid and of each other, and nothing
     * here keeps them consistent.
     */
    private String provinceid;
    private String cityid;
    private String countyid;
    private String provincename;
    private String cityname;

    public AddressBean() {
    }

    /**
     * Sets only regionid and name; the three parent ids and the two parent names stay null until
     * their setters are called.
     */
    public AddressBean(String regionid, String name) {
        this.regionid = regionid;
        this.name = name;
    }

    public String getRegionid() {
        return regionid;
    }

    public void setRegionid(String regionid) {
        this.regionid = regionid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProvinceid() {
        return provinceid;
    }

    public void setProvinceid(String provinceid) {
        this.provinceid = provinceid;
    }

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getCountyid() {
        return countyid;
    }

    public void setCountyid(String countyid) {
        this.countyid = countyid;
    }

    public String getProvincename() {
        return provincename;
    }

    public void setProvincename(String provincename) {
        this.provincename = provincename;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }
}
