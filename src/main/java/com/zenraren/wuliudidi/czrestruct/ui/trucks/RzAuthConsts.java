/*
 * Keeps two TruckAddBean drafts in static fields so they outlive any single screen. A type
 * argument picks which one is read, created or replaced, and clearData drops both.
 */
package com.zenraren.wuliudidi.czrestruct.ui.trucks;

import com.zenraren.wuliudidi.czrestruct.model.TruckAddBean;

/**
 *  认证车辆缓存辆类
 */
public class RzAuthConsts {

    private  static TruckAddBean truckAddBean;
    private  static TruckAddBean otherTruckAddBean;

    /**
     * Any type other than 0, not only 1, returns the second bean. It is null until initData or
     * setTruckAddBean fills it, and again after clearData.
     */
    public static TruckAddBean getTruckAddBean(int type){
        if(type== 0){
            return truckAddBean;
        }else {
            return otherTruckAddBean;
        }
    }

    public static void clearData(){
        truckAddBean = null;
        otherTruckAddBean = null;
    }

    public  static void initData(int type){
        switch (type){
            case 0:
                truckAddBean = new TruckAddBean();
                break;
            case 1:
                otherTruckAddBean = new TruckAddBean();
                break;
            // Any type besides 0 and 1, for example -1, resets both slots to separate fresh beans.
            default:
                truckAddBean = new TruckAddBean();
                otherTruckAddBean = new TruckAddBean();
                break;
        }
    }

    public static void setTruckAddBean(int type , TruckAddBean truck){
        switch (type){
            case 0:
                truckAddBean = truck;
                break;
            case 1:
                otherTruckAddBean = truck;
                break;
            // For other types both fields point at the same object, so a change made through one
            // slot shows in the other.
            default:
                truckAddBean = truck;
                otherTruckAddBean = truck;

        }
    }


}
