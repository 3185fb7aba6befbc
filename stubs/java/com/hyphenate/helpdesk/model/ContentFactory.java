// Stand-in for the Hyphenate customer-service SDK's com.hyphenate.helpdesk.model.ContentFactory (not
// served): makes the message contents, here only the visitor info.
package com.hyphenate.helpdesk.model;

public class ContentFactory {

    public static VisitorInfo createVisitorInfo(Object content) {
        return new VisitorInfo();
    }
}
