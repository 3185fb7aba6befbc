/*
 * Error logging under the tag "OkHttp", written only when the private debug flag is true.
 */
package com.zenraren.wuliudidi.cashier.okhttp.utils;

import android.util.Log;

public class L
{
    private static boolean debug = false;

    public static void e(String msg)
    {
        if (debug)
        {
            Log.e("OkHttp", msg);
        }
    }

}
