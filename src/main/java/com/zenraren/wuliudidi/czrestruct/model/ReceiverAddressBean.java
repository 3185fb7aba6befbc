/*
 * Stores one receiver's contact card: name, phone, company, address and a photo value, each a
 * separate String with a plain getter and setter and no checks.
 */
package com.zenraren.wuliudidi.czrestruct.model;

public class ReceiverAddressBean {

    private String name;
    /**
     * The phone is kept as text, so leading zeros and separators survive unchanged.
     */
    private String telphone;
    private String company;
    private String address;
    private String photo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
