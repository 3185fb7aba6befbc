/*
 * Keeps two process-wide TruckAddBean drafts in static fields, picked by an int type.
 * getTruckAddBean maps 0 to the first and any other value to the second. initData and
 * setTruckAddBean treat 1 as the second and any other value as both. Both start null and return to
 * null after clearData.
 */
package com.zenraren.wuliudidi.czrestruct.ui.trucks;

import com.zenraren.wuliudidi.czrestruct.model.TruckAddBean;

public class TrucksConsts {

    private static TruckAddBean truckAddBean;
    private static TruckAddBean otherTruckAddBean;

    public static TruckAddBean getTruckAddBean(int type) {
        if (type == 0) {
            return truckAddBean;
        } else {
            return otherTruckAddBean;
        }
    }

    public static void clearData() {
        truckAddBean = null;
        otherTruckAddBean = null;
    }

    public static void initData(int type) {
        switch (type) {
            case 0:
                truckAddBean = new TruckAddBean();
                break;
            case 1:
                otherTruckAddBean = new TruckAddBean();
                break;
            default:
                truckAddBean = new TruckAddBean();
                otherTruckAddBean = new TruckAddBean();
                break;
        }

    }

    public static void setTruckAddBean(int type, TruckAddBean truckAddBean) {
        if (type == 0) {
            TrucksConsts.truckAddBean = truckAddBean;
        } else if (type == 1) {
            otherTruckAddBean = truckAddBean;
        } else {
            TrucksConsts.truckAddBean = truckAddBean;
            // With a type other than 0 or 1, both fields point to the same object, so edits made
            // through one slot show in the other.
            otherTruckAddBean = truckAddBean;
        }
    }
}
