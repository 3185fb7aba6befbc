/*
 * Static helpers that keep the signed-in user's data in SharedPreferences. The login JSON goes to
 * the "UserData" file under "userJson" for the new system and "userJsonOld" for the old one.
 * setUserInformation stamps the save time into the new-system JSON. getAuthorization later reads
 * that JSON to build a signed auth string. isLogin, isNewSystem, getUserId and hasRealName all
 * decide by re-reading and re-parsing "userJson" on each call, so nothing is cached. A default
 * account lives in a separate "UserData2" file, and session and profile values are read from a
 * "config" file.
 */
package com.zenraren.wuliudidi.debug;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.zenraren.wuliudidi.czrestruct.model.NewLoginBean;
import com.zenraren.wuliudidi.czrestruct.model.OldLoginBean;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.utils.MD5Util;

/**
 * 
 * 
 * @Description 数据缓存类
 * 
 */
public class SharepreUtil {

	/**
	 * Shared by every method that opens a preferences file, and reassigned on each call, so it
	 * only holds whichever file was opened last.
	 */
	static SharedPreferences preferences;

	/**
	 * 存贮login json串 用户保存用户数据
	 * 
	 * @param context
	 * @param key
	 * @param userInformation
	 */
	public static void setUserData(Context context, String key,
			String userInformation) {
		preferences = context.getSharedPreferences("UserData",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = preferences.edit();
		edit.putString(key, userInformation);
		// commit writes synchronously before returning, and writing the same key again replaces
		// the earlier value.
		edit.commit();
	}

	/**
	 * 获取login json串 用户数据
	 * 
	 * @param context
	 * @param key
	 * @return
	 */
	public static String getUserData(Context context, String key) {
		// A missing key and any exception both give "", so callers treat "" as "no user stored".
		String userInformation = "";
		try {
			preferences = context.getSharedPreferences("UserData",
					Context.MODE_PRIVATE);
			preferences.edit();
			userInformation = preferences.getString(key, "");
			return userInformation;
		} catch (Exception e) {
			return userInformation;
		}
	}

	/**
	 * 清除preferences 用户数据
	 * 
	 * @param context
	 */
	public static void clear(Context context) {
		// Wipes only the "UserData" file, which removes both login JSON keys; the default account
		// in "UserData2" and the "config" values survive.
		SharedPreferences.Editor edit = context.getSharedPreferences(
				"UserData", Context.MODE_PRIVATE).edit();
		edit.clear();
		edit.commit();
	}

	/**
	 * 保存用户信息json串
	 * 
	 * @param context
	 * @param userInformation
	 */
	public static void setUserInformation(Context context,
			String userInformation) {
		NewLoginBean newLoginBean = JSON.parseObject(userInformation,
				NewLoginBean.class);
		// This save-time stamp later becomes both rid and ts in getAuthorization, so the auth
		// string stays the same until the user data is saved again.
		newLoginBean.setCurrentTimeMillis(System.currentTimeMillis() + "");
		setUserData(context, "userJson", JSON.toJSONString(newLoginBean));
	}

	/**
	 * 保存用户信息json串(老系统)
	 * 
	 * @param context
	 * @param userInformation
	 */
	public static void setOldUserInformation(Context context,
			String userInformation) {
		// The old-system JSON is stored as given, without parsing or a time stamp.
		setUserData(context, "userJsonOld", userInformation);
	}

	/**
	 * 根据本地用户数据生成授权字符串
	 * 
	 * @param context
	 * @return
	 */
	public static String getAuthorization(Context context) {
		String userJson = getUserData(context, "userJson");
		if (StringUtils.isEmptyString(userJson)) {
			return "";
		} else {
			NewLoginBean newLoginBean = JSON.parseObject(userJson,
					NewLoginBean.class);
			// uid=userId&tid=tokenId&rid=adf currentTimeMillis&ts=
			// currentTimeMillis&hash=md5("uid="+userId+"&tid="+tokenId+"&rid=adf"+currentTimeMillis+"&ts="+
			// currentTimeMillis)
			String strBefore = "uid=" + newLoginBean.getUserId() + "&tid="
					+ newLoginBean.getTokenId() + "&rid=adf"
					+ newLoginBean.getCurrentTimeMillis() + "&ts="
					+ newLoginBean.getCurrentTimeMillis();
			// Example: with userId "7", tokenId "abc" and a stamp of "1000", the result is
			// "uid=7&tid=abc&rid=adf1000&ts=1000&hash=" followed by the MD5 of everything before
			// "&hash".
			StringBuilder stringBuilder = new StringBuilder();
			stringBuilder.append(strBefore);
			stringBuilder.append("&").append("hash=")
					.append(MD5Util.getMD5String(strBefore));
			return stringBuilder.toString();
		}
	}

	/**
	 * @Title: hasRealName
	 * @Description: 判断货主是否已填写真实姓名
	 * @param context
	 * @return boolean
	 */
	public static boolean hasRealName(Context context) {
		String userJson = getUserData(context, "userJson");
		NewLoginBean newLoginBean = JSON.parseObject(userJson,
				NewLoginBean.class);
		// A null parse result counts as "no real name" rather than failing.
		if (newLoginBean == null) {
			return false;
		}
		String userName = newLoginBean.getRealName();
		if (StringUtils.isNotEmptyString(userName)) {
			// 已填写
			return true;
		}
		return false;
	}

	/**
	 * @Title: getUserId
	 * @Description: 获取用户Id
	 * @param context
	 * @return String
	 */
	public static String getUserId(Context context) {
		String userJson = getUserData(context, "userJson");
		if (StringUtils.isEmptyString(userJson)) {
			return "";
		} else {
			NewLoginBean newLoginBean = JSON.parseObject(userJson,
					NewLoginBean.class);
			return newLoginBean.getUserId();
		}
	}

	/**
	 * @Title: isNewSystem
	 * @Description: 判断用户当前使用的系统
	 * @param context
	 * @return boolean
	 */
	public static boolean isNewSystem(Context context) {

		// With no stored user, the new system is assumed; otherwise only newOrOld equal to 1 means
		// new, and any other value means old.
		if (!isLogin(context)) {
			return true;
		} else {
			String userJson = getUserData(context, "userJson");
			NewLoginBean newLoginBean = JSON.parseObject(userJson,
					NewLoginBean.class);
			// 1新系统
			if (newLoginBean.getNewOrOld() == 1) {
				return true;
			} else {
				return false;
			}
		}

	}

	/**
	 * @Title: isLogin
	 * @Description: 根据本地userJson字符串是否为空判断是否已登录
	 * @param context
	 * @return boolean
	 */
	public static boolean isLogin(Context context) {
		String userJson = getUserData(context, "userJson");
		// Login is judged only by a non-empty stored string; its contents are not checked.
		if (StringUtils.isNotEmptyString(userJson)) {
			return true;
		}
		return false;
	}

	public static NewLoginBean getUserLocalInformation(Context context) {
		String userJson = getUserData(context, "userJson");
		if (StringUtils.isEmptyString(userJson)) {
			return null;
		} else {
			NewLoginBean newLoginBean = JSON.parseObject(userJson,
					NewLoginBean.class);
			return newLoginBean;
		}
	}

	public static OldLoginBean getOldUserLocalInformation(Context context) {
		String userJson = getUserData(context, "userJsonOld");
		if (StringUtils.isEmptyString(userJson)) {
			return null;
		} else {
			OldLoginBean oldLoginBean = JSON.parseObject(userJson,
					OldLoginBean.class);
			return oldLoginBean;
		}
	}

	/**
	 * 保存用户默认账户
	 * 
	 * @param context
	 * @param account
	 */
	public static void setUserDefaultAccount(Context context, String account) {
		// Kept in its own file so that clear() leaves the remembered account in place.
		preferences = context.getSharedPreferences("UserData2",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = preferences.edit();
		edit.putString("account", account);
		edit.commit();
	}

	/**
	 * 获取用户默认账户
	 * 
	 * @param context
	 * @return
	 */
	public static String getUserDefaultAccount(Context context) {
		preferences = context.getSharedPreferences("UserData2",
				Context.MODE_PRIVATE);
		return preferences.getString("account", "");
	}

	public static String getSessionId(Context context) {
		// Reads the "config" file, which this class never writes; an absent value gives "".
		return context.getSharedPreferences("config", Context.MODE_PRIVATE)
				.getString("session_id", "");
	}

	public static String getUserName(Context context) {
		return context.getSharedPreferences("config", Context.MODE_PRIVATE)
				.getString("name", "");
	}
	public static String getUserPhone(Context context) {
		return context.getSharedPreferences("config", Context.MODE_PRIVATE)
				.getString("cellphone", "");
	}
}
