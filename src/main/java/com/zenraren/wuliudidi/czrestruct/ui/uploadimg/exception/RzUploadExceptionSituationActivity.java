/*
 * Lets a carrier report an exception on a waybill by picking a type from a server-loaded list,
 * writing a remark of up to 120 characters and attaching at least one photo. loadDatas reads
 * waybillId and fetches the types. Photos come from the camera or the album through a dialog that
 * posts message codes to the handler, and each returned path is appended to the picture adapter.
 * On submit, the photos are uploaded through PictureBusiness first. The returned list is then
 * posted together with the selected type, the remark and the waybillId. After a successful report,
 * a dialog offers closing the page, opening a chat or placing a call.
 */
package com.zenraren.wuliudidi.czrestruct.ui.uploadimg.exception;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.cashier.okhttp.callback.RequestCallback;
import com.zenraren.wuliudidi.czrestruct.adapter.SelectExceptionSituationAdapter;
import com.zenraren.wuliudidi.czrestruct.adapter.UploadPictureAdapter;
import com.zenraren.wuliudidi.czrestruct.base.standardbase.RzStandardBaseActivity;
import com.zenraren.wuliudidi.czrestruct.businessmanager.PictureBusiness;
import com.zenraren.wuliudidi.czrestruct.dialog.LoadingDialogManager;
import com.zenraren.wuliudidi.czrestruct.impl.SelectPhotoCallback;
import com.zenraren.wuliudidi.czrestruct.impl.SingleSelectCallback;
import com.zenraren.wuliudidi.czrestruct.impl.UploadPicturesCallback;
import com.zenraren.wuliudidi.czrestruct.model.ExceptionReportInputBean;
import com.zenraren.wuliudidi.czrestruct.model.ExceptionTypeBean;
import com.zenraren.wuliudidi.czrestruct.util.DialogUtils;
import com.zenraren.wuliudidi.czrestruct.util.HuanxinUtil;
import com.zenraren.wuliudidi.czrestruct.util.PhoneFunctionUtils;
import com.zenraren.wuliudidi.czrestruct.view.MyTextChangeListener;
import com.zenraren.wuliudidi.databinding.ActivityRzUploadExceptionSituationBinding;
import com.zenraren.wuliudidi.dialog.DataFillingDialog;
import com.zenraren.wuliudidi.params.GloableParams;
import com.zenraren.wuliudidi.utils.ToastUtil;
import com.zenraren.wuliudidi.utils.UploadUtil;
import com.hs.getpicture.impl.IGetPictureCallBack;
import com.hs.getpicture.page.ImageDetailsActivity;
import com.hs.getpicture.utils.AndroidPermission;
import com.hs.getpicture.utils.PictureUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * 描述：上传异常情况
 */
public class RzUploadExceptionSituationActivity extends RzStandardBaseActivity<ActivityRzUploadExceptionSituationBinding>
        implements View.OnClickListener {


    //异常情况类型
    private static final String exceptionType = GloableParams.RESTRUCT_HOST + "/wl/bill/app/carrier/waybill-exception/exception-type";
    //上传异常信息
    private static final String exceptionReport = GloableParams.RESTRUCT_HOST + "/wl/bill/app/carrier/waybill-exception/report";
    private UploadPictureAdapter uploadPictureAdapter;
    private SelectExceptionSituationAdapter selectExceptionSituationAdapter;
    /**
     * Starts empty and is filled from the intent in loadDatas; it is sent in the report and used
     * as the chat label.
     */
    private String waybillId = "";

    /**
     * Both branches append the picked image path to the picture adapter and redraw it. If the
     * camera permission check fails, this branch stops here, and onRequestPermissionsResult opens
     * the camera once a grant arrives.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            switch (what) {
                case 5002://图库选取
                    PictureUtils.toAlbum(RzUploadExceptionSituationActivity.this, new IGetPictureCallBack() {
                        @Override
                        public void displayImage(String path) {
                            uploadPictureAdapter.addListItem(path);
                            uploadPictureAdapter.notifyDataSetChanged();
                        }
                    });
                    break;
                case 5011://拍照
                    if (!AndroidPermission.accessCameraPermission(RzUploadExceptionSituationActivity.this)) {
                        return;
                    }
                    PictureUtils.toCamera(RzUploadExceptionSituationActivity.this, new IGetPictureCallBack() {
                        @Override
                        public void displayImage(String path) {
                            uploadPictureAdapter.addListItem(path);
                            uploadPictureAdapter.notifyDataSetChanged();
                        }
                    });
                    break;
            }
        }
    };

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        // Pan mode shifts the window instead of resizing it, so the focused remark field stays in
        // view above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        mParentPageBinding.commonHeaderContainer.getIv_back_one().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        uploadPictureAdapter = new UploadPictureAdapter(RzUploadExceptionSituationActivity.this, 5, new SelectPhotoCallback() {
            @Override
            public void add() {
                // The dialog gets this activity's handler, so its two choices come back as handler
                // messages.
                DataFillingDialog dataFillingDialog = new DataFillingDialog(RzUploadExceptionSituationActivity.this, R.style.data_filling_dialog, handler);
                dataFillingDialog.setCanceledOnTouchOutside(true);
                UploadUtil.setAnimation(dataFillingDialog, 0, false);
                dataFillingDialog.setText("拍照", "图库选取");
                dataFillingDialog.show();
            }

            @Override
            public void deleteItem(int position) {
                uploadPictureAdapter.deleteListItem(position);
                uploadPictureAdapter.notifyDataSetChanged();
            }

            @Override
            public void itemClick(int position) {
                Intent intent = new Intent(RzUploadExceptionSituationActivity.this, ImageDetailsActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("currentItemPosition", position);
                // The viewer opens at the tapped position, and the adapter's list is passed
                // through getSafeUrlPictureList before it is sent as a serializable extra.
                intent.putExtra("listString", (Serializable) PictureBusiness.getSafeUrlPictureList(uploadPictureAdapter.getList()));
                startActivity(intent);
            }
        });
        mPageBinding.hlvUploadOrder.setAdapter(uploadPictureAdapter);
        mPageBinding.tvCommit.setOnClickListener(this);
        selectExceptionSituationAdapter = new SelectExceptionSituationAdapter(RzUploadExceptionSituationActivity.this);
        mPageBinding.mlvSelectException.setAdapter(selectExceptionSituationAdapter);
        mPageBinding.etRemark.addTextChangedListener(new MyTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String str = s.toString();
                // Caps the remark at 120 characters; pasting 130 characters keeps the first 120.
                // The setText call fires this listener again, but the shortened text is then 120
                // long, so no further cut happens.
                if (str.length() > 120) {
                    mPageBinding.etRemark.setText(str.substring(0, 120));
                }
            }
        });
    }

    @Override
    protected void loadDatas() {
        // A missing "waybillId" key falls back to an empty string, but the extras bundle itself
        // must be present.
        waybillId = getIntent().getExtras().getString("waybillId","");
        exceptionType();
    }

    @Override
    protected void refleshUI() {
        mParentPageBinding.commonHeaderContainer.getTv_title().setText("异常上报");
        selectNavigationBarTheme(1);
    }

    @Override
    public void onClick(View v) {
        if (v == mPageBinding.tvCommit) {//提交
            // A report needs at least one photo; with an empty list no upload or request is made.
            if(uploadPictureAdapter.getList().size() == 0){
                ToastUtil.show(RzUploadExceptionSituationActivity.this, "请上传现场照片");
                return;
            }
            //上传照片
            PictureBusiness.picsUpload(uploadPictureAdapter.getList(), new UploadPicturesCallback() {
                @Override
                public void callback(boolean allSuccess, List<String> list) {
                    // The report is sent with whatever list the upload returns, even when
                    // allSuccess is false.
                    exceptionReport(list);
                }
            });
        }
    }

    /**
     * 描述：获取异常类型
     */
    private void exceptionType() {
        // The map is empty, so the type list is requested without query parameters.
        final HashMap<String, Object> map = new HashMap<>();
        LoadingDialogManager.getInstance().showDialog(this);
        DidiApp.getHttpManager().doGet(this, exceptionType, map, new RequestCallback() {
            @Override
            public void Success(String retunJson) {
                LoadingDialogManager.getInstance().hideDialog();
                // A null body only hides the spinner and leaves the type list empty.
                if (retunJson == null) {
                    return;
                }
                // The response body is parsed as a JSON array of ExceptionTypeBean and replaces
                // the adapter's list.
                List<ExceptionTypeBean> list = JSON.parseArray(retunJson, ExceptionTypeBean.class);
                selectExceptionSituationAdapter.setList(list);
                selectExceptionSituationAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Call call, Exception e) {
                super.onError(call,e);
                LoadingDialogManager.getInstance().hideDialog();
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                LoadingDialogManager.getInstance().hideDialog();
            }

        });
    }


    /***
     * 描述：提交异常上报
     */
    private void exceptionReport(List<String> list) {
        ExceptionReportInputBean inputBean = new ExceptionReportInputBean();
        // The type key is read from the item at the adapter's current selection, so the type list
        // has to be loaded before a report is submitted.
        inputBean.setExceptionType(((ExceptionTypeBean) selectExceptionSituationAdapter.getList().get(selectExceptionSituationAdapter.getCurrentSelect())).getKey());
        inputBean.setExceptionReason(mPageBinding.etRemark.getText().toString());
        inputBean.setWaybillId(waybillId);
        inputBean.setPicUrl(list);
        LoadingDialogManager.getInstance().showDialog(this);
        // The whole bean is serialized to one JSON string and posted as the request body.
        DidiApp.getHttpManager().postFormBody(this, exceptionReport, JSON.toJSONString(inputBean), new RequestCallback() {
            @Override
            public void Success(String retunJson) {
                LoadingDialogManager.getInstance().hideDialog();
                if (retunJson == null) {
                    return;
                }
                // Choice 0 closes the page, choice 1 opens a chat labelled with the waybill
                // number, and choice 2 goes to the phone-call function.
                DialogUtils.hasUploadExceptionSituation(RzUploadExceptionSituationActivity.this, new SingleSelectCallback() {
                    @Override
                    public void select(int pos) {
                        switch (pos) {
                            case 0:
                                finish();
                                break;
                            case 1:
                                //启动环信聊天
                                HuanxinUtil.loginHuanxin(RzUploadExceptionSituationActivity.this, "托运单号:" + waybillId, null);
                                break;
                            case 2:
                                //跳转拨打电话页面
                                PhoneFunctionUtils.callPhone(RzUploadExceptionSituationActivity.this);
                                break;
                        }
                    }
                });
            }

            @Override
            public void onError(Call call, Exception e) {
                super.onError(call,e);
                // A call-level failure shows the exception text but keeps the page open, so the
                // user can retry.
                ToastUtil.show(RzUploadExceptionSituationActivity.this, e.toString());
                LoadingDialogManager.getInstance().hideDialog();
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                ToastUtil.show(RzUploadExceptionSituationActivity.this, message);
                LoadingDialogManager.getInstance().hideDialog();
                // A message-level failure shows the message and then closes the page.
                finish();
            }

        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked, and the request code is not compared, so any
        // granted permission result opens the camera.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            PictureUtils.toCamera(this, new IGetPictureCallBack() {
                @Override
                public void displayImage(String path) {
                    uploadPictureAdapter.addListItem(path);
                    uploadPictureAdapter.notifyDataSetChanged();
                }

            });
        }
    }

    @Override
    protected int setViewId() {
        return R.layout.activity_rz_upload_exception_situation;
    }
}
