/*
 * Turns runtime permission strings into display beans for a rationale dialog. transformList walks
 * the requested names in order and maps each one to a permission group. For each group it builds a
 * PermissionBean whose title is the group's localized name plus a fixed suffix, and whose desc is
 * the group's localized description. Names in one group share the same strings, so the contains
 * check keeps one entry per group when PermissionBean equality compares those values. Names
 * outside every case add nothing.
 */
package com.zenraren.wuliudidi.rationale;

import android.content.Context;

import com.zenraren.wuliudidi.R;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state, and transformList is static, so callers use it without creating an
 * instance.
 */
public class PermissionImpl extends Permission {
    /**
     * Manifest name of ADD_VOICEMAIL, differs from Permission.ADD_VOICEMAIL
     */
      static final String ADD_VOICEMAIL_MANIFEST = "android.permission.ADD_VOICEMAIL";
    /**
     * Suffix appended to every group title below, after the resource string.
     */
    private static final String permissionText="权限";
    /**
     * Returns a new list in first-seen group order, and an empty input gives an empty list. A null
     * list or a null element throws NullPointerException, because the for-each and the String
     * switch both dereference it. Example: [READ_CALENDAR, WRITE_CALENDAR, CAMERA] builds a
     * calendar bean, a second calendar bean with identical strings, and a camera bean. The result
     * is [calendar, camera] if equals matches the two calendar beans.
     */
    public static List<PermissionBean> transformList(Context context,List<String> permissions){
        List<PermissionBean> permissionBeanList=new ArrayList<>();
        for(String s:permissions){
            // A fresh bean is made for each name, even if it is later dropped as a duplicate or
            // matches no case.
            PermissionBean permissionBean=new PermissionBean();
            // There is no default branch, so a permission not listed here is silently left out of
            // the result.
            switch (s) {
                case Permission.READ_CALENDAR:
                case Permission.WRITE_CALENDAR:
                    //权限组：读写日历 Calendar 只会显示其中一个
                    permissionBean.setTitle(context.getString(R.string.permission_name_calendar)+permissionText);
                    permissionBean.setDesc(context.getString(R.string.permission_name_calendar_desc));
                    // List.contains uses PermissionBean.equals, so whether a second name from the
                    // same group is dropped depends on how that class defines equality.
                    if(!permissionBeanList.contains(permissionBean))
                        permissionBeanList.add(permissionBean);
                    break;

                case Permission.CAMERA:
                    //权限组：照相
                    permissionBean.setTitle(context.getString(R.string.permission_name_camera)+permissionText);
                    permissionBean.setDesc(context.getString(R.string.permission_name_camera_desc));
                    if(!permissionBeanList.contains(permissionBean))
                        permissionBeanList.add(permissionBean);
                    break;

                case Permission.READ_CONTACTS:
                case Permission.WRITE_CONTACTS:
                    //权限组：联系人 Contacts 只会显示其中一个
                    permissionBean.setTitle(context.getString(R.string.permission_name_contacts)+permissionText);
                    permissionBean.setDesc(context.getString(R.string.permission_name_contacts_desc));
                    if(!permissionBeanList.contains(permissionBean))
                        permissionBeanList.add(permissionBean);
                    break;

                // GET_ACCOUNTS uses the accounts strings, not the contacts ones, so it gives an
                // entry separate from READ_CONTACTS or WRITE_CONTACTS.
                case Permission.GET_ACCOUNTS:
                    //权限组：联系人 Contacts
                    permissionBean.setTitle(context.getString(R.string.permission_name_accounts)+permissionText);
                    permissionBean.setDesc(context.getString(R.string.permission_name_accounts_desc));
                    if(!permissionBeanList.contains(permissionBean))
                        permissionBeanList.add(permissionBean);
                    break;
                case Permission.ACCESS_FINE_LOCATION:
                case Permission.ACCESS_COARSE_LOCATION:
                    //权限组：定位 Location 只会显示其中一个
                    permissionBean.setTitle(context.getString(R.string.permission_name_location)+permissionText);
                    permissionBean.setDesc(context.getString(R.string.permission_name_location_desc));
                    if(!permissionBeanList.contains(permissionBean))
                        permissionBeanList.add(permissionBean);
                    break;

                case Permission.RECORD_AUDIO:
                    //权限组：麦克风 Microphone
                    permissionBean.setTitle(context.getString(R.string.permission_name_microphone)+permissionText);
                    permissionBean.setDesc(context.getString(R.string.permission_name_microphone_desc));
                    if(!permissionBeanList.contains(permissionBean))
                        permissionBeanList.add(permissionBean);
                    break;

                case Permission.READ_PHONE_STATE:
                case Permission.CALL_PHONE:
                case Permission.READ_CALL_LOG:
                case Permission.WRITE_CALL_LOG:
                    //权限组：电话 Phone 只会显示其中一个
                case Permission.PROCESS_OUTGOING_CALLS:
                case Permission.ADD_VOICEMAIL:
                // Both ADD_VOICEMAIL spellings are accepted. As switch labels they must be
                // distinct constants, so the library value and the manifest name each reach the
                // phone group.
                case ADD_VOICEMAIL_MANIFEST:
                case Permission.USE_SIP:
                case Permission.READ_PHONE_NUMBERS:
                case Permission.ANSWER_PHONE_CALLS:
                    // Every phone-related name falls through to here, including the ones listed
                    // after the group comment above.
                    permissionBean.setTitle(context.getString(R.string.permission_name_phone)+permissionText);
                    permissionBean.setDesc(context.getString(R.string.permission_name_phone_desc));
                    if(!permissionBeanList.contains(permissionBean))
                        permissionBeanList.add(permissionBean);
                    break;

                case Permission.BODY_SENSORS:
                    //权限组：传感器 Sensors
                    permissionBean.setTitle(context.getString(R.string.permission_name_sensors)+permissionText);
                    permissionBean.setDesc(context.getString(R.string.permission_name_sensors_desc));
                    if(!permissionBeanList.contains(permissionBean))
                        permissionBeanList.add(permissionBean);
                    break;

                case Permission.SEND_SMS:
                case Permission.RECEIVE_SMS:
                case Permission.READ_SMS:
                case Permission.RECEIVE_WAP_PUSH:
                case Permission.RECEIVE_MMS:
                    //权限组：短信 SMS
                    permissionBean.setTitle(context.getString(R.string.permission_name_sms)+permissionText);
                    permissionBean.setDesc(context.getString(R.string.permission_name_sms_desc));
                    if(!permissionBeanList.contains(permissionBean))
                        permissionBeanList.add(permissionBean);
                    break;

                case Permission.READ_EXTERNAL_STORAGE:
                case Permission.WRITE_EXTERNAL_STORAGE:
                    //权限组：读写外部存储 Storage
                    permissionBean.setTitle(context.getString(R.string.permission_name_storage)+permissionText);
                    permissionBean.setDesc(context.getString(R.string.permission_name_storage_desc));
                    if(!permissionBeanList.contains(permissionBean))
                        permissionBeanList.add(permissionBean);
                    break;
            }
        }
        // Only beans are returned and the original permission names are not kept, so callers
        // cannot map an entry back to the names that produced it.
        return permissionBeanList;
    }
}
