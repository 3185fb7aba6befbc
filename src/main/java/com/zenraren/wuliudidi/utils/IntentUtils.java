/*
 * Static helpers that build explicit Intents for activity classes, optionally with a Bundle of
 * extras, and open the phone dialer.
 */
package com.zenraren.wuliudidi.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;

/**
 * 页面跳转相关工具
 */
public class IntentUtils {
    /**
     * Throwing here blocks instantiation, even through reflection.
     */
    private IntentUtils() {
        throw new AssertionError();
    }

    public static void startActivity(Context context, Class<?> clz) {
        HashMap<String, Object> params = new HashMap<>();
        startActivity(context, clz, null);
    }

    public static void startActivity(Context context, Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(context, clz);
        // A null bundle just means the intent carries no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    public static void startActivityForResult(Context context, Class<?> clz, int requestCode){
        startActivityForResult(context,clz,null,requestCode);
    }

    public static void startActivityForResult(Context context, Class<?> clz, Bundle bundle,int requestCode){
        Intent intent = new Intent(context,clz);
        // The context must be an Activity for the cast below, otherwise ClassCastException is
        // thrown. The result arrives in that activity's onActivityResult with requestCode.
        if(bundle!=null) intent.putExtras(bundle);
        ((Activity)context).startActivityForResult(intent,requestCode);
    }



    //打开拨号界面
    public static void callPhone(Context context, String mPhoneNumber){

        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + mPhoneNumber);
        intent.setData(data);
        // If no app handles ACTION_DIAL, the call does nothing instead of throwing
        // ActivityNotFoundException.
        if(intent.resolveActivity(context.getPackageManager())!=null)
            context.startActivity(intent);
    }
}
