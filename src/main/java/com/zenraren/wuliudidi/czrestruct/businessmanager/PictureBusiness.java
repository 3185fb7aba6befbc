/*
 * Turns stored picture paths into full URLs and uploads local pictures. isLocalPic treats any path
 * under the external storage directory as local. The list converters rewrite each non-local entry
 * in place: the new style prefixes RESTRUCT_HOST, and the old style goes through a download path
 * on HOST. picUpload returns non-local paths at once. picsUpload uploads a list one picture at a
 * time through recursion, removing items from the caller's list as it goes and collecting server
 * results in the static pics list.
 */
package com.zenraren.wuliudidi.czrestruct.businessmanager;

import android.app.Activity;
import android.os.Environment;

import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.cashier.okhttp.callback.RequestCallback;
import com.zenraren.wuliudidi.czrestruct.dialog.LoadingDialogManager;
import com.zenraren.wuliudidi.czrestruct.impl.ResultsCallback;
import com.zenraren.wuliudidi.czrestruct.impl.UploadPicturesCallback;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.czrestruct.util.ToastUtil;
import com.zenraren.wuliudidi.params.GloableParams;
import com.zenraren.wuliudidi.utils.ActivityManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class PictureBusiness {

    private static String picUpload = GloableParams.RESTRUCT_HOST+"/wl/common-service/pic/picUpload";

    /**
     * Accumulator shared by all picsUpload calls. It is cleared after each completed or failed
     * sequence.
     */
    static List<String> pics = new ArrayList<>();

    // 是否为本地图片
    public static boolean isLocalPic(String url){
        return url.startsWith(Environment.getExternalStorageDirectory()+"");
    }

    // 由安全图片地址集合转为正常图片地址集合
    public static List<String> getSafeUrlPictureList(List<String> pics){
        // Changes the given list in place and returns that same list; local entries are left
        // unchanged.
        for (int i = 0; i < pics.size(); i++) {
            if (!isLocalPic(pics.get(i))) {
                pics.set(i, getSafeUrlPicture(pics.get(i)));
            }
        }
        return pics;
    }

    // 图片地址转换
    public static String getSafeUrlPicture(String safeUrl){
        // Anything starting with "http", including "https", is returned unchanged. "/pic/1.jpg"
        // becomes RESTRUCT_HOST + "/pic/1.jpg". A null input becomes the host followed by "null".
        String nPic = safeUrl+"";
        if (nPic.startsWith("http")) {
            return nPic;
        }
        return GloableParams.RESTRUCT_HOST + nPic;
    }

    // 由安全图片地址集合转为正常图片地址集合
    public static List<String> getOldSafeUrlPictureList(List<String> pics){
        for (int i = 0; i < pics.size(); i++) {
            if (!isLocalPic(pics.get(i))) {
                pics.set(i, getOldSafeUrlPicture(pics.get(i)));
            }
        }
        return pics;
    }

    // 图片地址转换
    public static String getOldSafeUrlPicture(String safeUrl){
        String nPic = StringUtils.getNotNullStr(safeUrl);
        if(nPic.startsWith("http")){
            return nPic;
        }
        // The old style passes the stored value as the photo query parameter of the download path
        // on HOST.
        return GloableParams.HOST + "commonservice/photo/download.do?photo="+nPic;
    }

    // 上传图片
    public static void picUpload(String path, ResultsCallback callback){
        // A null activity makes the overload below use the current activity.
        picUpload(null, path, callback);
    }

    // 上传图片，非本地图片直接返回原地址
    public static void picUpload(Activity a, String path, ResultsCallback callback){
        // A non-local path succeeds at once with the path itself and sends no request.
        if(!isLocalPic(path)){
            callback.callback(true, path);
            return;
        }
        final Activity activity = a == null ? ActivityManager.getInstance().getCurrentActivity():a;
        DidiApp.getHttpManager().uploadImg(activity, path, picUpload, new RequestCallback() {
            @Override
            public void Success(String ret) {
                // Success and error paths hide the loading dialog. Showing it is left to the
                // caller.
                LoadingDialogManager.getInstance().hideDialog();
                callback.callback(true, ret);
            }

            @Override
            public void onError(Call call, Exception e) {
                super.onError(call, e);
                LoadingDialogManager.getInstance().hideDialog();
                ToastUtil.show(activity,e.toString());
                callback.callback(false, null);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                LoadingDialogManager.getInstance().hideDialog();
                ToastUtil.show(activity ,msg);
                callback.callback(false, null);
            }
        });
    }


    // 依次上传多张图片
    public static void picsUpload(final List<String> list, final UploadPicturesCallback callback){

        // A null or empty list returns without calling the callback at all.
        if(list == null || list.size() == 0){
            return;
        }
        // Uploads the head item. On success it removes that item, adds the server result and
        // recurses. For example, [a, b] uploads a, giving list [b] and pics [ra], then uploads b,
        // giving list [] and pics [ra, rb], then reports success.
        picUpload(list.get(0), new ResultsCallback() {
            @Override
            public void callback(boolean success, String array) {
                if(!success){
                    // On failure, pics is cleared first, so the callback gets an empty list. The
                    // failed item and any later items stay in the caller's list.
                    pics.clear();
                    callback.callback(false, pics);
                    return;
                }
                list.remove(0);
                pics.add(array);
                if(list.size() == 0){
                    // The callback gets the shared pics list, which is cleared as soon as the
                    // callback returns. A caller that wants to keep the results must copy them
                    // during the callback.
                    callback.callback(true, pics);
                    pics.clear();
                }else {
                    picsUpload(list, callback);
                }
            }
        });
    }
}
