/*
 * Static wrappers for driver-licence requests on the restructured host: image upload, fetching all
 * licences or only approved ones, creating, resubmitting and deleting. Each request is tied to
 * ActivityManager's current activity and reports through ResultsCallback, as true with the raw
 * response or false with a message. Every error override calls the RequestCallback super method
 * first and then reports. Create, resubmit and delete share one path and differ only in HTTP
 * method: POST, PUT and DELETE.
 */
package com.zenraren.wuliudidi.czrestruct.businessmanager;

import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.cashier.okhttp.callback.RequestCallback;
import com.zenraren.wuliudidi.czrestruct.impl.ResultsCallback;
import com.zenraren.wuliudidi.params.GloableParams;
import com.zenraren.wuliudidi.utils.ActivityManager;

import java.util.Map;

import okhttp3.Call;

public class DriveLicenseBusiness
{

	/**
	 * 图片上传
	 *
	 * @param filePath
	 * @param resultsCallback
	 */
	public static void uploadImageToServer(String filePath,
			final ResultsCallback resultsCallback)
	{
		// uploadImg receives the local file path and the upload URL, and the server response is
		// passed on unchanged.
		DidiApp
				.getHttpManager()
				.uploadImg(
						ActivityManager.getInstance().getCurrentActivity(),
						filePath,
						GloableParams.RESTRUCT_HOST
								+ "/wl/common-service/pic/picUpload",
						new RequestCallback()
						{
							@Override
							public void Success(String data)
							{
								resultsCallback.callback(true, data);
							}

							@Override
							public void onError(String message)
							{
								super.onError(message);
								// Unlike the other calls in this class, both upload errors report
								// fixed texts instead of the server's message.
								resultsCallback.callback(false, "上传失败");
							}

							@Override
							public void onError(Call call, Exception e)
							{
								super.onError(call, e);
								resultsCallback.callback(false, "网络错误");
							}
						});
	}

	/**
	 * 行驶证信息获取
	 * 
	 * @param resultsCallback
	 */
	public static void getDriverLicenseList(
			final ResultsCallback resultsCallback)
	{
		// Fetches every licence of the user. getPassDriverLicenseList has the same shape on the
		// pass path, which the Javadoc describes as approved licences only.
		DidiApp
				.getHttpManager()
				.doGet(
						ActivityManager.getInstance().getCurrentActivity(),
						GloableParams.RESTRUCT_HOST
								+ "/wl/user/app/driverLicenseList",
						new RequestCallback()
						{

							@Override
							public void Success(String data)
							{
								resultsCallback.callback(true, data);
							}

							@Override
							public void onError(String message)
							{
								super.onError(message);
								// Server errors pass their message through. Transport failures,
								// handled by the Call and Exception overload, give a fixed
								// network-error text and drop the exception.
								resultsCallback.callback(false, message);
							}

							@Override
							public void onError(Call call, Exception e)
							{
								super.onError(call, e);
								resultsCallback.callback(false, "网络出错");
							}
						});
	}

	/**
	 * 通过审核的行驶证信息获取
	 *
	 * @param resultsCallback
	 */
	public static void getPassDriverLicenseList(
			final ResultsCallback resultsCallback)
	{
		DidiApp
				.getHttpManager()
				.doGet(
						ActivityManager.getInstance().getCurrentActivity(),
						GloableParams.RESTRUCT_HOST
								+ "/wl/user/app/pass/driverLicenseList",
						new RequestCallback()
						{

							@Override
							public void Success(String data)
							{
								resultsCallback.callback(true, data);
							}

							@Override
							public void onError(String message)
							{
								super.onError(message);
								resultsCallback.callback(false, message);
							}

							@Override
							public void onError(Call call, Exception e)
							{
								super.onError(call, e);
								resultsCallback.callback(false, "网络出错");
							}
						});
	}

	/**
	 * 行驶证信息提交
	 * 
	 * @param body
	 * @param resultsCallback
	 */
	public static void commitDriverLicense(String body,
			final ResultsCallback resultsCallback)
	{
		// Creates a new record from the form body. commitDriveLicenseAgain sends the same kind of
		// body with PUT to the same path.
		DidiApp
				.getHttpManager()
				.postFormBody(
						ActivityManager.getInstance().getCurrentActivity(),
						GloableParams.RESTRUCT_HOST
								+ "/wl/user/app/driverLicense", body,
						new RequestCallback()
						{
							@Override
							public void Success(String data)
							{
								resultsCallback.callback(true, data);
							}

							@Override
							public void onError(Call call, Exception e)
							{
								super.onError(call, e);
								resultsCallback.callback(false, "网络出错");
							}

							@Override
							public void onError(String message)
							{
								super.onError(message);
								resultsCallback.callback(false, message);
							}
						});
	}

	/**
	 * 行驶证信息重新提交
	 *
	 * @param body
	 * @param resultsCallback
	 */
	public static void commitDriveLicenseAgain(String body,
			final ResultsCallback resultsCallback)
	{
		DidiApp
				.getHttpManager()
				.putFormBody(
						ActivityManager.getInstance().getCurrentActivity(),
						GloableParams.RESTRUCT_HOST
								+ "/wl/user/app/driverLicense", body,
						new RequestCallback()
						{
							@Override
							public void Success(String data)
							{
								resultsCallback.callback(true, data);
							}

							@Override
							public void onError(String message)
							{
								super.onError(message);
								resultsCallback.callback(false, message);
							}

							@Override
							public void onError(Call call, Exception e)
							{
								super.onError(call, e);
								resultsCallback.callback(false, "网络出错");
							}
						});
	}

	/**
	 * 行驶证删除
	 * @param deleteJson
	 * @param resultsCallback
	 */
	public static void deleteDriveLicense(Map<String,String> deleteJson,
										  final ResultsCallback resultsCallback)
	{
		// The map is handed to doDelete as the request parameters, and the HTTP manager decides
		// how they are encoded.
		DidiApp
				.getHttpManager()
				.doDelete(
						ActivityManager.getInstance().getCurrentActivity(),
						GloableParams.RESTRUCT_HOST
								+ "/wl/user/app/driverLicense", deleteJson,
						new RequestCallback()
						{
							@Override
							public void Success(String data)
							{
								resultsCallback.callback(true, data);
							}

							@Override
							public void onError(String message)
							{
								super.onError(message);
								resultsCallback.callback(false, message);
							}

							@Override
							public void onError(Call call, Exception e)
							{
								super.onError(call, e);
								resultsCallback.callback(false, "网络出错");
							}
						});
	}
}
