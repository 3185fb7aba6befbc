// Stand-in for AMap's search SDK com.amap.api.services.core.AMapException (not served): an error with
// a readable message, and the success code search listeners compare with.
package com.amap.api.services.core;

public class AMapException extends Exception {

    /** The rCode a search listener gets for a successful search. */
    public static final int CODE_AMAP_SUCCESS = 1000;

    public AMapException(String errorMessage) {
        super(errorMessage);
    }
}
