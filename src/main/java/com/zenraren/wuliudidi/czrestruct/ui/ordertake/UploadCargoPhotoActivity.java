/*
 * Lets a driver attach photos to one order and submit them together with the current location.
 * Type 0 shows the cargo section, with an overweight slot and a feature slot. Other types show the
 * receipt section. loadDatas reads the order number and type, starts location and fetches the
 * order detail, and refreshView fills the slots from that reply. Tapping an empty slot stores the
 * slot number in currentTag and opens the camera dialog. The result is compressed, stamped with
 * the time, shown and uploaded, and the returned server path is kept in that slot's field. The
 * submit button checks those fields and the address, then posts everything, setting result 4096 on
 * success.
 */
package com.zenraren.wuliudidi.czrestruct.ui.ordertake;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.base.standardbase.RzStandardBaseActivity;
import com.zenraren.wuliudidi.czrestruct.dialog.LoadingDialogManager;
import com.zenraren.wuliudidi.czrestruct.dialog.TakePicDialog;
import com.zenraren.wuliudidi.czrestruct.glide.GlideUtil;
import com.zenraren.wuliudidi.czrestruct.model.UploadReceiptListBean;
import com.zenraren.wuliudidi.czrestruct.util.ImageUtils;
import com.zenraren.wuliudidi.czrestruct.util.LocationUtil;
import com.zenraren.wuliudidi.czrestruct.util.ScreenUtils;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.czrestruct.util.TimeUtils;
import com.zenraren.wuliudidi.czrestruct.util.ToastUtil;
import com.zenraren.wuliudidi.czrestruct.view.OnClickEvent;
import com.zenraren.wuliudidi.databinding.ActUploadCargoPhotoBinding;
import com.zenraren.wuliudidi.debug.FileUtil;
import com.zenraren.wuliudidi.impl.ChildAfinalHttpCallBack;
import com.zenraren.wuliudidi.params.GloableParams;
import com.zenraren.wuliudidi.utils.IntentUtils;
import com.zenraren.wuliudidi.utils.LogUtil;
import com.zenraren.wuliudidi.utils.UploadUtil;
import com.hs.getpicture.impl.OnCompressListener;
import com.hs.getpicture.utils.AndroidPermission;
import com.hs.getpicture.utils.Luban;

import java.io.File;
import java.io.FileNotFoundException;

import net.tsz.afinal.http.AjaxParams;

/**
 * 功能：上传卸货照片与回单
 */

public class UploadCargoPhotoActivity extends RzStandardBaseActivity<ActUploadCargoPhotoBinding> implements View.OnClickListener,
        AMapLocationListener {

    private String OSN;
    private int Type;

    /**
     * Slot that the next captured photo belongs to: 1 is the overweight slot (ivGbzp), 2 the
     * feature slot (ivTzzp), 3 the receipt slot (ivFeature). It is set by showTakePicDialog and
     * can be replaced by the "KEY" extra in onActivityResult.
     */
    private int currentTag;//要替换的照片
    /**
     * Server path from uploadPic or the order detail. An empty value means the slot still needs a
     * photo, which both onClick and the submit check rely on.
     */
    private String overWeighPhotoPath;//过磅单照片
    private String featuresPhotoPath;//特征照片
    private String receriptPhotoPath;//回单照片
    private UploadReceiptListBean.UploadReceiptList model;

    //获取位置信息相关
    private double latitude;
    private double longitude;
    private String address;

    private String TEXT_URL = "http://203.0.113.5:8080";

    @Override
    protected int setViewId() {
        return R.layout.act_upload_cargo_photo;
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {

    }

    /**
     * Falls back to null and 0 when there are no extras, so a missing TYPE behaves as the cargo
     * upload.
     */
    @Override
    protected void loadDatas() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            OSN = extras.getString("OSN");
            Type = extras.getInt("TYPE");
        }
        // A first choice of section from the type alone. refreshView may change visibility again
        // once the detail arrives.
        mPageBinding.llUploadCargo.setVisibility(Type == 0 ? View.VISIBLE : View.GONE);
        mPageBinding.llUploadReceipt.setVisibility(Type == 0 ? View.GONE : View.VISIBLE);

        mPageBinding.tvResetTzPhoto.setOnClickListener(this);
        mPageBinding.ivTakePhoto.setOnClickListener(this);
        mPageBinding.tvResetGbPhoto.setOnClickListener(this);
        mPageBinding.ivFeature.setOnClickListener(this);
        mPageBinding.tvTakePhoto.setOnClickListener(this);

        // The returned grant state is ignored here. The listener is registered either way, and a
        // later grant for request code 1 registers it again.
        AndroidPermission.accessLocationPermission(this);

        location();
        getInfo();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Uses the same keys as the launch extras, so a recreated activity gets back the same
        // order and upload type.
        outState.putString("OSN", OSN);
        outState.putInt("TYPE", Type);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        OSN = savedInstanceState.getString("OSN");
        Type = savedInstanceState.getInt("TYPE");
    }

    /*----------地址相关方法--------*/
    private void location() {
        // Each call registers this activity for fixes. onLocationChanged stops updates after the
        // first good fix, so a fresh fix needs another call.
        LocationUtil.getInstance().registListener(this);
    }

    //获取订单详情
    private void getInfo() {
        LoadingDialogManager.getInstance().showDialog(mContext);
        AjaxParams params = new AjaxParams();
        params.put("osn", OSN);
        params.put("type", "" + Type);
        DidiApp.getHttpManager().sessionPost(this, GloableParams.FIND_CEMENT_ORDER_DETAIL_URL, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String s) {
                LoadingDialogManager.getInstance().hideDialog();
                LogUtil.i("xx", "获取卸货详情:" + s);
                JSONObject obj = JSON.parseObject(s);
                String bodyObj = obj.getString("body");
                model = JSON.parseObject(bodyObj, UploadReceiptListBean.UploadReceiptList.class);
                if (model != null) {
                    mPageBinding.uploadCargoView.bindData(Type, model);
                    mPageBinding.uploadCargoView.getIvStatus().setVisibility(View.GONE);

                    refreshView(model);
                }
            }

            @Override
            public void onFailure(String arg0, String arg1, Boolean arg3) {
                LogUtil.i("xx", "获取卸货详情onFailure:" + arg1);
                LoadingDialogManager.getInstance().hideDialog();
            }
        });
    }

    /**
     * Sets titles, buttons and slot contents from server state. For Type 0, a null audit result
     * means a first upload with the reset buttons hidden. A non-null result with any order state
     * except "1" shows the reset buttons, and "1" keeps the current layout. For Type 1, with order
     * state "7": state1 is true, the title is "回单上传", the big take-photo image shows and llFeature
     * hides. Because "7" is not "21", a non-empty url then becomes the receipt path.
     */
    private void refreshView(UploadReceiptListBean.UploadReceiptList model) {
        if (Type == 0) {
            //未审核，重新上传
            boolean state = model.getSystemAuditResult() == null;
            if (state) {
                mPageBinding.titleBar.toolBar.setTitleMainText("照片上传");
                mPageBinding.llUploadCargo.setVisibility(View.VISIBLE);
                mPageBinding.tvResetGbPhoto.setVisibility(View.GONE);
                mPageBinding.tvResetTzPhoto.setVisibility(View.GONE);
            } else if (!StringUtils.equals(model.getOrderstate(), "1")) {
                mPageBinding.titleBar.toolBar.setTitleMainText("重新上传照片");
                mPageBinding.llUploadCargo.setVisibility(View.VISIBLE);
                mPageBinding.tvResetGbPhoto.setVisibility(View.VISIBLE);
                mPageBinding.tvResetTzPhoto.setVisibility(View.VISIBLE);
            }
        }
        if (Type == 1) {
            //订单状态为空、21或7时为首次上传回单
            boolean state1 = model.getOrderstate() == null || StringUtils.equals(model.getOrderstate(), "21") || StringUtils.equals(model.getOrderstate(), "7");
            mPageBinding.titleBar.toolBar.setTitleMainText(state1 ? "回单上传" : "重新上传回单");
            mPageBinding.ivTakePhoto.setVisibility(state1 ? View.VISIBLE : View.GONE);
            mPageBinding.tvTakePhoto.setVisibility(state1 ? View.GONE : View.VISIBLE);
            mPageBinding.llFeature.setVisibility(state1 ? View.GONE : View.VISIBLE);//只要操作过的，就显示
        }

        // Status "0" shows the placeholders and leaves the paths empty. Any other non-null status
        // copies the server paths into the fields, so tapping those slots opens the viewer and
        // submit passes its photo check.
        if (model.getUnloadingPhotoStatus() != null) {
            if (StringUtils.equals(model.getUnloadingPhotoStatus(), "0")) {
                mPageBinding.ivTzzp.setBackgroundResource(R.drawable.ic_take_photo);
                mPageBinding.ivGbzp.setBackgroundResource(R.drawable.ic_take_photo);
            } else {
                if (!StringUtils.isEmptyString(model.getFeaturePhoto())) {
                    featuresPhotoPath = model.getFeaturePhoto();
                    binView(model.getFeaturePhoto(), mPageBinding.ivTzzp);
                }
                if (!StringUtils.isEmptyString(model.getOverweightPhoto())) {
                    overWeighPhotoPath = model.getOverweightPhoto();
                    binView(model.getOverweightPhoto(), mPageBinding.ivGbzp);
                }
            }
        }
        if (StringUtils.equals(model.getOrderstate(), "21")) {
            mPageBinding.ivTakePhoto.setBackgroundResource(R.drawable.hx_ic_take_photo);
        } else {
            if (!StringUtils.isEmptyString(model.getUrl())) {
                receriptPhotoPath = model.getUrl();
                binView(model.getUrl(), mPageBinding.ivFeature);
            }
        }
    }

    /**
     * Hides the shared header and wires the two cargo slots and the submit button here. The other
     * listeners are attached in loadDatas.
     */
    @Override
    protected void refleshUI() {
        mParentPageBinding.commonHeaderContainer.setVisibility(View.GONE);

        mPageBinding.titleBar.toolBar
                .setTitleMainText(R.string.upload_photo)
                .setDividerHeight(2)
                .setDividerBackgroundColor(ContextCompat.getColor(mContext, R.color.rz_press_gray))
                .setStatusBarLightMode(true);

        mPageBinding.ivTzzp.setOnClickListener(this);
        mPageBinding.ivGbzp.setOnClickListener(this);
        mPageBinding.tvSubmit.setOnClickListener(this);

        mPageBinding.titleBar.toolBar.setOnLeftTextClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
    }

    /**
     * A slot without a path opens the camera dialog with its number. A slot with a path opens the
     * large-image viewer. The reset and retake buttons always reopen the dialog for their slot.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_tzzp:
                if (StringUtils.isEmptyString(featuresPhotoPath)) {
                    showTakePicDialog(2);
                } else {
                    gotoShowBigImageAct(featuresPhotoPath, 2);
                }
                break;
            case R.id.iv_gbzp:
                if (StringUtils.isEmptyString(overWeighPhotoPath)) {
                    showTakePicDialog(1);
                } else {
                    gotoShowBigImageAct(overWeighPhotoPath, 1);
                }
                break;
            case R.id.iv_take_photo:
                showTakePicDialog(3);
                break;
            case R.id.iv_feature:
                if (!StringUtils.isEmptyString(receriptPhotoPath)) {
                    gotoShowBigImageAct(receriptPhotoPath, 3);
                }
                break;
            case R.id.tv_take_photo:
                showTakePicDialog(3);
                break;
            case R.id.tv_reset_tz_photo:
                showTakePicDialog(2);
                break;
            case R.id.tv_reset_gb_photo:
                showTakePicDialog(1);
                break;
            // Type 0 needs both cargo paths and Type 1 needs the receipt path. Any other type
            // skips the photo checks. After that, location permission and a non-empty address are
            // both required.
            case R.id.tv_submit:
                //须上传照片
                if (Type == 0) {
                    if (StringUtils.isEmptyString(overWeighPhotoPath)) {
                        ToastUtil.show(mContext, "请上传过磅照片");
                        return;
                    }
                    if (StringUtils.isEmptyString(featuresPhotoPath)) {
                        ToastUtil.show(mContext, "请上传特征照片");
                        return;
                    }
                } else {
                    if (Type == 1) {
                        if (StringUtils.isEmptyString(receriptPhotoPath)) {
                            ToastUtil.show(mContext, "请上传回单照片");
                            return;
                        }
                    }
                }
                if (!AndroidPermission.accessLocationPermission(this)) {
                    ToastUtil.show(mContext, "请先允许定位权限");
                    // Restarts location so that a later tap can pass once a fix arrives.
                    location();
                    return;
                }
                if (StringUtils.isEmptyString(address)) {
                    ToastUtil.show(mContext, "未获取到当前定位信息");
                    location();
                    return;
                }
                submitPic();
                break;
        }
    }


    /**
     * Uses request code 1, the same code onActivityResult handles for the camera. A RESULT_OK
     * reply from the viewer therefore also leads to compressing UploadUtil.tempFile for the slot
     * in its "KEY" extra.
     */
    private void gotoShowBigImageAct(String url, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", type);
        bundle.putString("URL", url);
        IntentUtils.startActivityForResult(mContext, ShowBigImageActivity.class, bundle, 1);
    }

    //提交信息
    private void submitPic() {
        LoadingDialogManager.getInstance().showDialog(this, "登录中···");
        AjaxParams params = new AjaxParams();
        params.put("orderNum", OSN);
        params.put("uploadType", "" + Type);
        params.put("location", address);
        // Longitude comes first. For example, longitude 116.39 and latitude 39.9 give
        // "116.39,39.9".
        params.put("longitudeAndLatitude", longitude + "," + latitude);
        try {
            //回单照片
            if (!StringUtils.isEmptyString(receriptPhotoPath)) {
                params.put("receiptPhoto", receriptPhotoPath);
            }
            //过磅照片
            if (!StringUtils.isEmptyString(overWeighPhotoPath)) {
                params.put("overweightPhoto", overWeighPhotoPath);
            }
            //特征照片
            if (!StringUtils.isEmptyString(featuresPhotoPath)) {
                params.put("featurePhoto", featuresPhotoPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reads the session id from the "config" preferences and sends an empty string when none
        // is stored.
        params.put("sessionId", getSharedPreferences("config", 0).getString("session_id", ""));
        DidiApp.getHttpManager().sessionPost(this, GloableParams.UPLOAD_CEMENT_ORDER_URL, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String s) {
                LoadingDialogManager.getInstance().hideDialog();
                LogUtil.i("xx", "提交数据返回:" + s);
                try {
                    JSONObject obj = JSON.parseObject(s);
                    // Only a body of true closes the page, with result code 4096 for the caller.
                    // False or an unparsable reply keeps the page open with the dialog already
                    // hidden.
                    boolean bodyObj = obj.getBoolean("body");
                    if (bodyObj) {
                        UploadCargoPhotoActivity.this.setResult(4096);
                        finish();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(String arg0, String arg1, Boolean arg3) {
                LoadingDialogManager.getInstance().hideDialog();
                LogUtil.i("xx", "上传照片onFailure:" + arg1);
            }
        });
    }

    //弹出拍照提示框
    private void showTakePicDialog(int tag) {
        // Set before the dialog opens so that onActivityResult, compressWithLs and uploadPic all
        // route the coming photo to this slot.
        currentTag = tag;
        TakePicDialog dialog = new TakePicDialog(this);
        if (tag == 2) {
            if (model != null) {
                // Only the feature slot gets the server's reference picture in the dialog, and
                // only once the detail has loaded.
                if (!StringUtils.isEmptyString(model.getSystemFeaturePhoto())) {
                    dialog.setFeaturePic(mContext, model.getSystemFeaturePhoto());
                }
            }
        }
        dialog.show();
        dialog.setOnCompleteListener(new TakePicDialog.OnCompleteListener() {
            @Override
            public void onSubmit() {
                // Confirming the dialog starts the camera. Cancelling leaves currentTag changed
                // but does nothing else.
                UploadUtil.camera(UploadCargoPhotoActivity.this);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    LogUtil.i("xx", "权限获取返回判断");
                    //用户权限处理
                    location();
                } else {
                    ToastUtil.show(mContext, "请允许定位权限");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles request code 1 for both the camera and the viewer. The file is always read from
        // UploadUtil.tempFile, not from the returned intent.
        if (resultCode == RESULT_OK && requestCode == 1) {
            if (data != null) {
                currentTag = data.getIntExtra("KEY", currentTag);
            }
            compressWithLs(UploadUtil.tempFile.getPath());
        }
    }

    // 压缩单个图片
    private void compressWithLs(String path) {
        Luban.with(this).load(path)
                .ignoreBy(200)
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // Stamps the current time in white, size 20, at offset 10,10. The stamped
                        // bitmap is both shown and saved, so the uploaded file carries the stamp.
                        String nowTime = TimeUtils.getNowString();
                        Bitmap bitmap = ImageUtils.getBitmap(file.getPath());
                        Bitmap text = ImageUtils.addTextWatermark(bitmap, nowTime, 20, ContextCompat.getColor(mContext, R.color.white), 10, 10);
                        if (currentTag == 3) {
                            mPageBinding.llFeature.setVisibility(View.VISIBLE);
                        }
                        // Tag 1 previews in ivGbzp and tag 2 in ivTzzp. Any other value, in
                        // practice 3, previews in ivFeature.
                        binView(text, (currentTag == 1 ? mPageBinding.ivGbzp : (currentTag == 2 ? mPageBinding.ivTzzp : mPageBinding.ivFeature)));
                        // Saved beside the compressed file under a millisecond timestamp name. The
                        // upload then sends this stamped copy.
                        File saveFile = FileUtil.saveImageToSDCard(
                                mContext, file.getParent(), System.currentTimeMillis() + ".jpg", text);
                        uploadPic(saveFile);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();    //启动压缩
    }

    //上传图片至文件服务器
    private void uploadPic(File uploadFile) {
        final int tag = currentTag;
        AjaxParams params = new AjaxParams();
        params.put("sessionId", getSharedPreferences("config", 0).getString("session_id", ""));
        try {
            // A missing file is left out, and the request then goes out with only the session id.
            if (uploadFile.exists()) {
                params.put("photo", uploadFile);
            }
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        }
        DidiApp.getHttpManager().sessionPost(mContext, GloableParams.UPLOAD_AND_RETURN_URL, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String s) {
                LogUtil.i("xx", "上传照片返回：" + s);
                JSONObject obj = JSON.parseObject(s);
                String bodyStr = obj.getString("body");
                // The slot is read when the upload starts, so a later choice of slot does not
                // change where this reply is stored.
                if (tag == 1) {
                    overWeighPhotoPath = bodyStr;
                } else if (tag == 2) {
                    featuresPhotoPath = bodyStr;
                } else if (tag == 3) {
                    receriptPhotoPath = bodyStr;
                    mPageBinding.llFeature.setVisibility(View.VISIBLE);
                }
                ToastUtil.show(mContext, "照片上传成功");
            }

            @Override
            public void onFailure(String arg0, String arg1, Boolean arg3) {
                LogUtil.i("xx", "上传照片失败：" + arg1);
            }
        });
    }

    //对上传的照片修改大小
    private void binView(String urlpath, ImageView imgId) {
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) imgId.getLayoutParams(); //取控件当前的布局参数
        linearParams.width = ScreenUtils.dp2px(mContext, 66);// 控件的宽设成66dp
        linearParams.height = ScreenUtils.dp2px(mContext, 66);// 控件的高设成66dp

        imgId.setLayoutParams(linearParams); //使设置好的布局参数应用到控件上
        GlideUtil.loadUrlOverride(mContext, urlpath, imgId);
    }

    //对上传的照片修改大小
    private void binView(Bitmap bitmap, ImageView imgId) {
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) imgId.getLayoutParams(); //取控件当前的布局参数
        linearParams.width = ScreenUtils.dp2px(mContext, 66);// 控件的宽设成66dp
        linearParams.height = ScreenUtils.dp2px(mContext, 66);// 控件的高设成66dp

        imgId.setLayoutParams(linearParams); //使设置好的布局参数应用到控件上
        imgId.setImageBitmap(bitmap);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocationUtil.getInstance().stop(this);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Error code 0 means a usable fix. Other codes leave the address as it was, so it stays
        // empty until a fix succeeds.
        if (aMapLocation.getErrorCode() == 0) {
            // Joins province, city, district, street and number with no separators. This joined
            // text is what submit sends as location.
            address = aMapLocation.getProvince()
                    + aMapLocation.getCity()
                    + aMapLocation.getDistrict()
                    + aMapLocation.getStreet()
                    + aMapLocation.getStreetNum();
            latitude = aMapLocation.getLatitude();
            longitude = aMapLocation.getLongitude();
            LocationUtil.getInstance().stop(this);
        }
    }
}
