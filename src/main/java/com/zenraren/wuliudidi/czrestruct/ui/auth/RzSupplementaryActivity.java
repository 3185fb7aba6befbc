/*
 * Shows a list of supplementary certification items fetched from the server, lets the user pick
 * photos for them, uploads each photo and then submits one item's front and back picture URLs.
 * loadDatas creates one TakePhotoDialogUtil and registers this activity for both its picture and
 * upload callbacks. It then GETs the item list and hands that list and the util to a
 * SupplementaryAdapter. A picked image comes back through displayImage with a tag, and its
 * uploaded URL is written into the matching entries of the shared list and pushed to the adapter.
 * upload PUTs one item's pictures and id, then reruns loadDatas to rebuild both list and adapter.
 */
package com.zenraren.wuliudidi.czrestruct.ui.auth;

import android.os.Bundle;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.cashier.okhttp.callback.RequestCallback;
import com.zenraren.wuliudidi.czrestruct.adapter.SupplementaryAdapter;
import com.zenraren.wuliudidi.czrestruct.base.standardbase.RzStandardBaseActivity;
import com.zenraren.wuliudidi.czrestruct.businessmanager.PictureBusiness;
import com.zenraren.wuliudidi.czrestruct.dialog.LoadingDialogManager;
import com.zenraren.wuliudidi.czrestruct.impl.ResultsCallback;
import com.zenraren.wuliudidi.czrestruct.model.SupplementCommitModel;
import com.zenraren.wuliudidi.czrestruct.model.SupplementaryModel;
import com.zenraren.wuliudidi.czrestruct.util.TakePhotoDialogUtil;
import com.zenraren.wuliudidi.czrestruct.util.ToastUtil;
import com.zenraren.wuliudidi.databinding.ActivityRzSupplementaryBinding;
import com.zenraren.wuliudidi.impl.ChildAfinalHttpCallBack;
import com.zenraren.wuliudidi.params.GloableParams;
import com.zenraren.wuliudidi.utils.ImageUtil;
import com.zenraren.wuliudidi.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @描述 补传资料界面
 */
public class RzSupplementaryActivity extends RzStandardBaseActivity<ActivityRzSupplementaryBinding> implements TakePhotoDialogUtil.PictureCallBack, TakePhotoDialogUtil.UploadCallBack {

    //认证信息获取及修改
    private String auth_url = GloableParams.RESTRUCT_HOST + "/wl/user/carrier/certification/completeAuth";
    //提交接口
    private String commit_url = GloableParams.RESTRUCT_HOST + "/wl/user/carrier/certification/completeAuth";

    /**
     * Items parsed from the load response; displayImage writes uploaded URLs into its entries, and
     * each successful non-null load replaces it with a new list.
     */
    private List<SupplementaryModel> list = new ArrayList<>();
    /**
     * Assigned only when a load response is non-null; displayImage calls setImage on it after
     * every matching upload.
     */
    private SupplementaryAdapter supplementaryAdapter;

    @Override
    protected void refleshUI() {
        mParentPageBinding.commonHeaderContainer.back(this);
        mParentPageBinding.commonHeaderContainer.setTitle("资料补传");
        selectNavigationBarTheme(1);
    }

    /**
     * Each call builds a new TakePhotoDialogUtil and, on success, a new adapter, so reloading
     * after a submit resets the page to whatever the server returns.
     */
    @Override
    protected void loadDatas() {
        TakePhotoDialogUtil takePhotoDialogUtil = new TakePhotoDialogUtil(this);
        takePhotoDialogUtil.setPictureCallBack(this);
        takePhotoDialogUtil.setUploadCallBack(this);
        // The dialog is hidden in all three callbacks below, so every outcome of this request
        // dismisses it.
        LoadingDialogManager.getInstance().showDialog(RzSupplementaryActivity.this, "加载中");
        DidiApp.getHttpManager().doGet(RzSupplementaryActivity.this, auth_url, new RequestCallback() {
            @Override
            public void Success(String result) {
                LoadingDialogManager.getInstance().hideDialog();
                // On a null body the dialog is still hidden, but list and adapter keep their
                // previous values.
                if (result != null) {
                    // The body is parsed as a JSON array, one SupplementaryModel per element.
                    list = JSON.parseArray(result, SupplementaryModel.class);
                    // The adapter receives this same list instance, which displayImage later
                    // mutates and passes back through setImage.
                    supplementaryAdapter = new SupplementaryAdapter(RzSupplementaryActivity.this, list, takePhotoDialogUtil);
                    mPageBinding.authList.setAdapter(supplementaryAdapter);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                super.onError(call, e);
                ToastUtil.show(RzSupplementaryActivity.this, e.toString());
                LoadingDialogManager.getInstance().hideDialog();
            }

            @Override
            public void onError(String e) {
                super.onError(e);
                ToastUtil.show(RzSupplementaryActivity.this, e);
                LoadingDialogManager.getInstance().hideDialog();
            }
        });
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
    }

    @Override
    protected int setViewId() {
        return R.layout.activity_rz_supplementary;
    }

    /**
     * @return void
     * @描述: 选取照片回调
     */
    @Override
    public void displayImage(final String imagePath, final String tag) {
        // Tags containing ID_CARD_LICENSE go to the session-based multipart endpoint and every
        // other tag goes to picUpload; for example ID_CARD_LICENSE_Left takes this branch and
        // TRUCK_LICENSE_Right takes the else branch.
        if (tag.contains("ID_CARD_LICENSE")) {
            AjaxParams ajaxParams = new AjaxParams();
            // The output of ImageUtil.getimage for the path is sent as the photo part under the
            // file name img.png.
            ajaxParams.put("photo", ImageUtil.getimage(imagePath), "img.png");
            DidiApp.getHttpManager().sessionPost(RzSupplementaryActivity.this, GloableParams.HOST + "commonservice/photo/uploadAndReturnNewUrl.do", ajaxParams, new ChildAfinalHttpCallBack() {
                @Override
                public void data(String body) {
                    try {
                        // The response's body field holds the new image URL; if that field is
                        // missing, getString throws JSONException and the user is asked to upload
                        // again.
                        JSONObject jsonBody = new JSONObject(body);
                        final String imagepath_net = jsonBody.getString("body");
                        // Shown only once the URL has been read.
                        Toast.makeText(RzSupplementaryActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
                        LogUtil.i("devlog", "body==" + imagepath_net);
                        // The _Left suffix sets the front picture and _Right the back picture of
                        // every entry whose completeType is ID_CARD_LICENSE; any other tag
                        // containing ID_CARD_LICENSE still shows the success toast but updates
                        // nothing.
                        if (tag.equals("ID_CARD_LICENSE_Left")) {
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getCompleteType().equals("ID_CARD_LICENSE")) {
                                    list.get(i).setFrontPic(imagepath_net);
                                }
                            }
                            supplementaryAdapter.setImage(imagepath_net, tag, list);
                        } else if (tag.equals("ID_CARD_LICENSE_Right")) {
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getCompleteType().equals("ID_CARD_LICENSE")) {
                                    list.get(i).setBackPic(imagepath_net);
                                }
                            }
                            supplementaryAdapter.setImage(imagepath_net, tag, list);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtil.show(RzSupplementaryActivity.this, "请重新上传");
                    }
                }

                @Override
                public void onFailure(String strMsg, String exception, Boolean isNetError) {
                    // An upload failure only shows a toast; list and the adapter are left
                    // unchanged.
                    Toast.makeText(RzSupplementaryActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // Here the raw image path is uploaded directly, unlike the ID card branch, which sends
            // the output of ImageUtil.getimage.
            DidiApp.getHttpManager().uploadImg(RzSupplementaryActivity.this, imagePath, GloableParams.RESTRUCT_HOST + "/wl/common-service/pic/picUpload", new RequestCallback() {
                @Override
                public void Success(String body) {
                    // PictureBusiness.picUpload interprets the response body and reports a success
                    // flag plus the image URL as data.
                    PictureBusiness.picUpload(body, new ResultsCallback() {
                        @Override
                        public void callback(boolean success, String data) {
                            if (success) {
                                LogUtil.i("devlog", "imagepath_net==" + data);
                                // This uses the same Left-to-front and Right-to-back mapping as
                                // above, applied to TRUCK_LICENSE entries; any other tag updates
                                // nothing.
                                if (tag.equals("TRUCK_LICENSE_Left")) {
                                    for (int i = 0; i < list.size(); i++) {
                                        if (list.get(i).getCompleteType().equals("TRUCK_LICENSE")) {
                                            list.get(i).setFrontPic(data);
                                        }
                                    }
                                    supplementaryAdapter.setImage(data, tag, list);
                                } else if (tag.equals("TRUCK_LICENSE_Right")) {
                                    for (int i = 0; i < list.size(); i++) {
                                        if (list.get(i).getCompleteType().equals("TRUCK_LICENSE")) {
                                            list.get(i).setBackPic(data);
                                        }
                                    }
                                    supplementaryAdapter.setImage(data, tag, list);
                                }
                            } else {
                                // When picUpload reports the response as unsuccessful, the user is
                                // asked to upload again.
                                ToastUtil.show(RzSupplementaryActivity.this, "请重新上传");
                            }
                        }
                    });

                }

                @Override
                public void onError(String e) {
                    super.onError(e);
                    Toast.makeText(RzSupplementaryActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onError(Call call, Exception e) {
                    super.onError(call, e);
                    // A transport failure shows a fixed network error toast rather than the
                    // exception text.
                    ToastUtil.show(RzSupplementaryActivity.this, "网络错误");
                }
            });
        }
        // These logs run as soon as the upload request has been started, before any response
        // arrives.
        LogUtil.i("devlog", "imagepath==" + imagePath);
        LogUtil.i("devlog", "tag==" + tag);
    }

    /**
     * Reached through TakePhotoDialogUtil.UploadCallBack with one item's picture URLs and id; the
     * loading dialog stays up until one of the three callbacks hides it.
     */
    @Override
    public void upload(String frontPic, String backPic, String id) {
        LoadingDialogManager.getInstance().showDialog(RzSupplementaryActivity.this);
        SupplementCommitModel supplementCommitModel = new SupplementCommitModel();
        supplementCommitModel.setFrontPic(frontPic);
        supplementCommitModel.setBackPic(backPic);
        supplementCommitModel.setId(id);
        // The model is serialized to a JSON string by fastjson and sent as the body of the PUT
        // request.
        String s = JSON.toJSONString(supplementCommitModel);
        DidiApp.getHttpManager().putFormBody(RzSupplementaryActivity.this, commit_url, s, new RequestCallback() {
            @Override
            public void Success(String result) {
                LoadingDialogManager.getInstance().hideDialog();
                ToastUtil.showWithCustomView(RzSupplementaryActivity.this, "资料已重新提交！",
                        "客服人员将立即为您处理", 0);
                // Reloading shows the loading dialog again and replaces both list and
                // supplementaryAdapter with fresh server data.
                loadDatas();
            }

            @Override
            public void onError(Call call, Exception e) {
                super.onError(call, e);
                // Both error paths show the error text and hide the dialog, but they leave the
                // current list as it was.
                ToastUtil.show(RzSupplementaryActivity.this, e.toString());
                LoadingDialogManager.getInstance().hideDialog();
            }

            @Override
            public void onError(String e) {
                super.onError(e);
                ToastUtil.show(RzSupplementaryActivity.this, e);
                LoadingDialogManager.getInstance().hideDialog();
            }
        });
    }
}
