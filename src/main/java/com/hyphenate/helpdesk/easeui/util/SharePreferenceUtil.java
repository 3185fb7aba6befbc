/*
 * Keeps one lazily created wrapper around the private "recentimage" preferences file and reads or
 * writes a single string stored under key.
 */
package com.hyphenate.helpdesk.easeui.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePreferenceUtil {

    //使用单例管理共享参数, 注意防止内存引用
    private static SharePreferenceUtil helper;

    public static String key = "saverecentimage";

    private static final String SHARED_PATH = "recentimage";
    private SharedPreferences sharedPreferences;

    //初始化sharedPreferences对象
    private SharePreferenceUtil(Context context){
        sharedPreferences = context.getSharedPreferences(SHARED_PATH, Context.MODE_PRIVATE);
    }

    //获取实例
    public static SharePreferenceUtil getInstance(Context context) {
        // The first context passed decides which preferences object is used; contexts passed in
        // later calls are ignored.
        if(helper == null) {
            helper = new SharePreferenceUtil(context);
        }
        return helper;
    }

    /**
     * 存取数据
     * @param value 字符串
     */
    public void putRecentImageString(String value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        // apply persists to disk asynchronously, so this method returns before the write reaches
        // storage.
        editor.apply();//异步提交
    }

    /**
     * 取出数据
     * @return
     */
    public String getRecentImageString() {
        // Returns "{}" when nothing has been stored yet.
        return sharedPreferences.getString(key, "{}");//相当于字典取值加默认值
    }

}
