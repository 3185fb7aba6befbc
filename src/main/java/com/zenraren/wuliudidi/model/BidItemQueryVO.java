/*
 * Serializable holder of a single int query status, starting at zero until set.
 */
package com.zenraren.wuliudidi.model;

import java.io.Serializable;

public class BidItemQueryVO implements Serializable {
    private int queryStatus;

    public int getQueryStatus() {
        return queryStatus;
    }

    public void setQueryStatus(int queryStatus) {
        this.queryStatus = queryStatus;
    }
}
