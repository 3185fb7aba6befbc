// Stand-in for the Hyphenate customer-service SDK's com.hyphenate.helpdesk.model.VisitorInfo (not
// served): who the visitor is, shown to the customer-service agent.
package com.hyphenate.helpdesk.model;

public class VisitorInfo {

    private String nickName;
    private String name;
    private String phone;
    private String description;

    public VisitorInfo nickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public VisitorInfo name(String name) {
        this.name = name;
        return this;
    }

    public VisitorInfo phone(String phone) {
        this.phone = phone;
        return this;
    }

    public VisitorInfo description(String description) {
        this.description = description;
        return this;
    }
}
