/*
 * Shows Android toasts for the app and turns AMap search error codes into readable text that is
 * both toasted and written to the log as a framed block. showerror maps each known code to its
 * text by throwing an AMapException carrying that text and catching it at once, so a single catch
 * block does the toast and logging for all of them. Unknown codes take the switch's default branch
 * instead. Logging goes through logError and print, which use the shared LINE border built once in
 * the static initializer.
 */
package com.zenraren.wuliudidi.czrestruct.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.services.core.AMapException;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.utils.LogUtil;

public class ToastUtil {
	/**
	 * Total width of a framed log line; printLog leaves LENGTH - 2 = 78 characters for text
	 * between the two border characters.
	 */
	static final int LENGTH = 80;
	/**
	 * Filled once by the static block below with LENGTH copies of LINE_CHAR, giving 80 '='
	 * characters used as the top and bottom border in logError.
	 */
	static String LINE;
	static final String BOARD_CHAR = "|";
	static final String LINE_CHAR = "=";
	public static final String TAG = "AMAP_ERROR";
	
	static {
		StringBuilder sb = new StringBuilder();
		for(int i= 0; i<LENGTH; i++) {
			sb.append(LINE_CHAR);
		}
		LINE = sb.toString();
	}
	
	/**
	 * Uses the application context so the toast does not keep a reference to the caller's context;
	 * context must not be null.
	 */
	public static void show(Context context, String txt){
		Toast.makeText(context.getApplicationContext(), txt, Toast.LENGTH_LONG).show();
	}
	
	public static void show(Context context, int id){
		Toast.makeText(context.getApplicationContext(), id, Toast.LENGTH_LONG).show();
	}
	
	/**
	 * Codes 2100, 2101, 4000 and 4001 are tested before the switch; any matched code throws, and
	 * the catch below shows the thrown message and logs it with the code.
	 */
	public static void showerror(Context context, int code) {
		try {
			if (code == 2100) {
				throw new AMapException("找不到对应的userid信息,请检查您提供的userid是否存在");
			} else if(code == 2101) {
				throw new AMapException("App key未开通“附近”功能,请注册附近KEY");
			} else if(code == 4000) {
				throw new AMapException("短串分享认证失败");
			} else if(code == 4001) {
				throw new AMapException("短串请求失败");
			}
			switch (code) {
			case 1001:
				throw new AMapException("用户签名未通过");
			case 1002:
				throw new AMapException("用户key不正确或过期");
			case 1003:
				throw new AMapException("请求服务不存在");
			case 1004:
				throw new AMapException("访问已超出日访问量");
			case 1005:
				throw new AMapException("用户访问过于频繁");
			case 1006:
				throw new AMapException("用户IP无效");
			case 1007:
				throw new AMapException("用户域名无效");
			case 1008:
				throw new AMapException("用户MD5安全码未通过");
			case 1009:
				throw new AMapException("请求key与绑定平台不符");
			case 1010:
				throw new AMapException("IP访问超限");
			case 1011:
				throw new AMapException("服务不支持https请求");
			case 1012:
				throw new AMapException("权限不足，服务请求被拒绝");
			case 1013:
				throw new AMapException("开发者删除了key，key被删除后无法正常使用");
			case 1100:
				throw new AMapException("请求服务响应错误");
			case 1101:
				throw new AMapException("引擎返回数据异常");
			case 1102:
				throw new AMapException("服务端请求链接超时");
			case 1103:
				throw new AMapException("读取服务结果超时");
			case 1200:
				throw new AMapException("请求参数非法");
			case 1201:
				throw new AMapException("缺少必填参数");
			case 1202:
				throw new AMapException("请求协议非法");
			case 1203:
				throw new AMapException("其他未知错误");
			case 1800:
				throw new AMapException("没有对应的错误");
			case 1801:
				throw new AMapException("协议解析错误 - ProtocolException");
			case 1802:
				throw new AMapException("socket 连接超时 - SocketTimeoutException");
			case 1803:
				throw new AMapException("url异常 - MalformedURLException");
			case 1804:
				throw new AMapException("未知主机 - UnKnowHostException");
			case 1806:
				throw new AMapException("http或socket连接失败 - ConnectionException");
			case 1900:
				throw new AMapException("未知错误");
			case 1901:
				throw new AMapException("无效的参数 - IllegalArgumentException");
			case 1902:
				throw new AMapException("IO 操作异常 - IOException");
			case 1903:
				throw new AMapException("空指针异常 - NullPointException");
			case 2000:
				throw new AMapException("tableID格式不正确不存在");
			case 2001:
				throw new AMapException("ID不存在");
			case 2002:
				throw new AMapException("服务器维护中");
			case 2003:
				throw new AMapException("key对应的tableID不存在");
			case 2200:
				throw new AMapException("已开启自动上传");
			case 2201:
				throw new AMapException("USERID非法");
			case 2202:
				throw new AMapException("NearbyInfo对象为空");
			case 2203:
				throw new AMapException("两次单次上传的间隔低于7秒");
			case 2204:
				throw new AMapException("Point为空，或与前次上传的相同");
			case 3000:
				throw new AMapException("规划点（包括起点、终点、途经点）不在中国陆地范围内");
			case 3001:
				throw new AMapException("规划点（起点、终点、途经点）附近搜不到路");
			case 3002:
				throw new AMapException("路线计算失败，通常是由于道路连通关系导致");
			case 3003:
				throw new AMapException("起点终点距离过长");
			// A code matched nowhere, for example 5000, shows a generic failure toast with the
			// number and logs it; this branch passes the given context directly rather than the
			// application context.
			default:
				Toast.makeText(context, "查询失败：" + code, Toast.LENGTH_LONG).show();
				logError("查询失败", code);
				break;
			}
		} catch (Exception e) {
			Toast.makeText(context.getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
			logError(e.getMessage(), code);
		}
	}
	/**
	 * Writes a fixed block: border, header, border, the message, the code, a hint to look the code
	 * up, and a closing border, each as a separate info entry under TAG.
	 */
	private static void logError(String ex, int code) {
		print(LINE);
		String header = "                                   错误信息                                     ";
		print(header);
		print(LINE);
		print(ex);
		print("错误码: " + code);
		print("                                                                               ");
		print("如果需要更多信息，请根据错误码到以下地址进行查询");
		print("  http://lbs.amap.com/api/android-sdk/guide/map-tools/error-code/");
		print("如若仍无法解决问题，请将全部log信息提交到工单系统，多谢合作");
		print(LINE);
	}
	/**
	 * Frames s as border, text, padding, border to a total of LENGTH; longer text is cut into
	 * 78-character pieces recursively. Example: 100 characters print the first 78, then the
	 * remaining 22 padded with 56 spaces. A string of exactly 78 characters takes the else branch
	 * and is followed by one framed all-space line.
	 */
	private static void printLog(String s) {
		if(s.length() < LENGTH - 2 ) {
			StringBuilder sb = new StringBuilder();
			sb.append(BOARD_CHAR).append(s);
			for(int i=0 ;i < LENGTH - 2 -s.length(); i++) {
				sb.append(" ");
			}
			sb.append(BOARD_CHAR);
			print(sb.toString());
		} else {
			print(BOARD_CHAR + s.substring(0, LENGTH-2) + BOARD_CHAR);
			printLog(s.substring(LENGTH-2));
		}
	}
	private static void print(String str) {
		LogUtil.i(TAG, str);
	}
	
	/**
	 * Builds a centred long toast from the toast_right_view layout with a title, a tip line and an
	 * optional icon; resId 0 leaves the layout's own image as it is.
	 */
	public static void showWithCustomView(Context context, String title, String tips, int resId){
		Toast toast = new Toast(context);
		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflated without a parent, so layout params on the layout's root are not applied.
		View view = inflater.inflate(R.layout.toast_right_view, null);
		TextView titleview = (TextView) view.findViewById(R.id.toast_right_titleview);
		TextView tipsview = (TextView) view.findViewById(R.id.toast_right_contentview);
		ImageView imageview = (ImageView) view.findViewById(R.id.toast_right_imageview);
		titleview.setText(title);
		tipsview.setText(tips);
		if (0 != resId) imageview.setImageResource(resId);
		toast.setGravity(Gravity.CENTER, 0, 0);// 中间
		toast.setView(view);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.show();
	}
}
