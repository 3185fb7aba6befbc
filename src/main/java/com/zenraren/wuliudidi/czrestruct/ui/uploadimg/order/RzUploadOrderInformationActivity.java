/*
 * Lets a driver attach receipt photos and a remark to a waybill and send them to the receipt
 * endpoint, or load an existing receipt to view or replace it. The intent's "type" extra picks the
 * mode: 0 posts a new receipt keyed by the waybillId extra, while 1 and 2 load the receipt for the
 * "id" extra and, on commit, put the changes back. Photos reach the shared UploadPictureAdapter
 * from the album, the camera or the loaded receipt. On commit the list is first uploaded through
 * PictureBusiness, and only then are the returned picture values sent with the remark.
 */
package com.zenraren.wuliudidi.czrestruct.ui.uploadimg.order;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.cashier.okhttp.callback.RequestCallback;
import com.zenraren.wuliudidi.czrestruct.adapter.UploadPictureAdapter;
import com.zenraren.wuliudidi.czrestruct.base.standardbase.RzStandardBaseActivity;
import com.zenraren.wuliudidi.czrestruct.businessmanager.PictureBusiness;
import com.zenraren.wuliudidi.czrestruct.businessmanager.TransportfeeBusiness;
import com.zenraren.wuliudidi.czrestruct.businessmanager.UploadOrderBusiness;
import com.zenraren.wuliudidi.czrestruct.dialog.LoadingDialogManager;
import com.zenraren.wuliudidi.czrestruct.impl.ResultsCallback;
import com.zenraren.wuliudidi.czrestruct.impl.SelectPhotoCallback;
import com.zenraren.wuliudidi.czrestruct.impl.SingleSelectCallback;
import com.zenraren.wuliudidi.czrestruct.impl.UploadPicturesCallback;
import com.zenraren.wuliudidi.czrestruct.view.ImageGallery.PhotoViewActivity;
import com.zenraren.wuliudidi.czrestruct.view.MyTextChangeListener;
import com.zenraren.wuliudidi.databinding.ActivityRzUploadOrderInformationBinding;
import com.zenraren.wuliudidi.dialog.DataFillingDialog;
import com.zenraren.wuliudidi.model.OrderRefleshEvent;
import com.zenraren.wuliudidi.params.GloableParams;
import com.zenraren.wuliudidi.utils.ActivityManager;
import com.zenraren.wuliudidi.utils.ToastUtil;
import com.zenraren.wuliudidi.utils.UploadUtil;
import com.hs.getpicture.impl.IGetPictureCallBack;
import com.hs.getpicture.utils.AndroidPermission;
import com.hs.getpicture.utils.PictureUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**司机端上传回单、重新上传回单*/
public class RzUploadOrderInformationActivity extends RzStandardBaseActivity<ActivityRzUploadOrderInformationBinding> implements View.OnClickListener{
    /**
     * Holds the form's photo list; every add, delete, load and submit goes through its list, and
     * each change is followed by notifyDataSetChanged so the strip redraws.
     */
    private UploadPictureAdapter uploadPictureAdapter;
    /**
     * Mode read from the intent in initEvents; it also indexes typeString, so it must stay within
     * 0 to 2 or refleshUI throws.
     */
    private int type=0;
    private String[] typeString={"上传回单","重新上传回单","查看回单"};
    /**
     * The same URL serves both modes: uploadReceipt sends a POST to it and modifyReceipt sends a
     * PUT.
     */
    private static String orderRecepit = GloableParams.RESTRUCT_HOST + "/wl/bill/carrier/order/receipt";//司机端上传回单接口、修改回单
    /**
     * Set from the intent in mode 0 and from the loaded receipt in the other modes; only
     * uploadReceipt sends it.
     */
    private String waybillId;
    /**
     * Receipt key read from the intent in modes 1 and 2 and sent by modifyReceipt; in mode 0 it
     * stays null.
     */
    private String id;
    @Override
    protected int setViewId() {
        return R.layout.activity_rz_upload_order_information;
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        // getExtras() is dereferenced directly, so the activity must be started with a non-null
        // extras bundle.
        type=getIntent().getExtras().getInt("type", 0);
        hideTitle = getIntent().getExtras().getBoolean("hideTitle",false);
        selectNavigationBarTheme(1);
        mParentPageBinding.commonHeaderContainer.getLay_back_one().setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The add callback opens a two-choice dialog that reports the choice back through handler,
        // whose message code picks the album or the camera.
        uploadPictureAdapter=new UploadPictureAdapter(this, 4,new SelectPhotoCallback() {
            @Override
            public void add() {
                DataFillingDialog dialog = new DataFillingDialog(RzUploadOrderInformationActivity.this, R.style.data_filling_dialog, handler);
                dialog.setCanceledOnTouchOutside(true);
                UploadUtil.setAnimation(dialog, 0, false);
                dialog.setText("拍照","图库选取");
                dialog.show();
            }

            @Override
            public void deleteItem(int position) {
                uploadPictureAdapter.deleteListItem(position);
                uploadPictureAdapter.notifyDataSetChanged();
            }

            @Override
            public void itemClick(int position) {
                // PhotoViewActivity receives a one-item list holding only the tapped picture; its
                // type extra is 1 when PictureBusiness reports the path as local and 0 otherwise.
                List<String> listReceipt = new ArrayList<>();
                listReceipt.add(uploadPictureAdapter.getList().get(position));
                Intent intent = new Intent(RzUploadOrderInformationActivity.this, PhotoViewActivity.class);
                intent.putExtra("type", PictureBusiness.isLocalPic(uploadPictureAdapter.getList().get(position)) ? 1 : 0);
                intent.putExtra("listString", (Serializable) PictureBusiness.getSafeUrlPictureList(listReceipt));
                startActivity(intent);
            }
        });
        mPageBinding.hlvUploadOrder.setAdapter(uploadPictureAdapter);
        mPageBinding.tvCommit.setOnClickListener(this);
        mPageBinding.etRemark.addTextChangedListener(new MyTextChangeListener(){
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String s1=s.toString();
                    // Caps the remark at 120 characters, e.g. pasting 130 characters leaves only
                    // the first 120.
                    if (s1.length()>120){
                        mPageBinding.etRemark.setTextEx(s1.substring(0,120));
                    }
            }
        });
        // Registers loadDatas as the callback, so whatever fires this upload-order callback
        // re-reads the intent values and, outside mode 0, fetches the receipt again; the isSure
        // value is ignored.
        TransportfeeBusiness.registerUploadOrderCallback(new SingleSelectCallback() {
            @Override
            public void select(int isSure) {
                loadDatas();
            }
        });
    }

    @Override
    protected void loadDatas() {
        // Modes 1 and 2 read the same "id" extra, while mode 0 reads "waybillId"; both default to
        // an empty String when absent.
        switch (type){
            case 0:
                waybillId=getIntent().getExtras().getString("waybillId","");
                break;
            case 1:
                id=getIntent().getExtras().getString("id","");
                break;
            case 2:
                id=getIntent().getExtras().getString("id","");
                break;
        }

        // Mode 0 starts with an empty form, so only the other modes fetch existing receipt data.
        if (type!=0){
            toseeReceiptDetail();
        }
    }

    @Override
    protected void refleshUI() {
        // hideTitle, read from the intent, decides whether the header is shown at all.
        mParentPageBinding.commonHeaderContainer.getTv_title().setText(typeString[type]);
        mParentPageBinding.commonHeaderContainer.setVisibility(hideTitle ? View.GONE : View.VISIBLE);
    }
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 5002://图库选取
                    PictureUtils.toAlbum(RzUploadOrderInformationActivity.this, new IGetPictureCallBack() {
                        @Override
                        public void displayImage(String path) {
                            uploadPictureAdapter.addListItem(path);
                            uploadPictureAdapter.notifyDataSetChanged();
                        }
                    });
                    break;

                case 5011://拍照
                    // Without camera permission this branch stops after a toast; if a grant later
                    // arrives, onRequestPermissionsResult opens the camera instead.
                    if (!AndroidPermission.accessCameraPermission(ActivityManager.getInstance().getCurrentActivity())) {
                        ToastUtil.show(RzUploadOrderInformationActivity.this, "请先允许相机权限");
                        return;
                    }
                    PictureUtils.toCamera(RzUploadOrderInformationActivity.this, new IGetPictureCallBack() {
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
    public void onClick(View v) {
        if (v==mPageBinding.tvCommit){
            // An empty list stops submission here, so at least one picture always reaches the
            // upload step.
            if (uploadPictureAdapter.getList().size()==0){
                ToastUtil.show(this,"请至少上传一张回单");
            }else {
                LoadingDialogManager.getInstance().showDialog(this,"加载中");
                // The loading dialog stays up across both network steps; it is hidden here when
                // the picture upload fails, or later in the request callbacks of uploadReceipt and
                // modifyReceipt.
                PictureBusiness.picsUpload(uploadPictureAdapter.getList(), new UploadPicturesCallback() {
                    @Override
                    public void callback(boolean isSuccess, List<String> pics) {
                        if (isSuccess){
                            // Any non-zero mode, including 2, sends the pictures as a modification
                            // keyed by id.
                            if (type==0){
                                uploadReceipt(pics);
                            }else {
                                modifyReceipt(pics);
                            }
                        }
                        else {
                            LoadingDialogManager.getInstance().hideDialog();
                            ToastUtil.show(RzUploadOrderInformationActivity.this,"图片上传失败");
                        }
                    }
                });
            }
        }
    }

    private void toseeReceiptDetail(){
        // On a response, the receipt's waybillId, picture list and remark replace the form
        // contents; a parse exception is printed, and the form keeps whatever was set before it.
        UploadOrderBusiness.toseeReceiptDetail(this, id, new ResultsCallback() {
            @Override
            public void callback(boolean isSuccess, String results) {
                try {
                    JSONObject object= JSON.parseObject(results);
                    waybillId=object.getString("waybillId");
                    List<String> listPic = UploadOrderBusiness.getListPicFromJson(results);
                    uploadPictureAdapter.setList(listPic);
                    uploadPictureAdapter.notifyDataSetChanged();
                    // A missing remark becomes an empty String before its length sets the cursor
                    // at the end of the text.
                    String remark=object.getString("remark")==null?"":object.getString("remark");
                    mPageBinding.etRemark.setText(remark);
                    mPageBinding.etRemark.setSelection(remark.length());
                }
                catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Read from the intent in initEvents and applied to the header in refleshUI.
     */
    private boolean hideTitle = false;
    private void uploadReceipt(List<String> pic){
        org.json.JSONObject object = new org.json.JSONObject();
        try {
            object.put("waybillId",waybillId);
            // Pictures become numbered keys starting at 1, e.g. three uploaded values give pic1,
            // pic2 and pic3.
            for (int i = 0;i<pic.size();i++){
                object.put("pic" + (i + 1),pic.get(i));
            }
            object.put("remark",mPageBinding.etRemark.getText().toString());
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
        String url = orderRecepit;//司机端上传回单
        String string=object.toString();
        // The whole JSON text goes as the body string of postFormBody.
        DidiApp.getHttpManager().postFormBody(this, url, string, new RequestCallback() {
            @Override
            public void Success(String responseStr) {
                LoadingDialogManager.getInstance().hideDialog();
                // A null response hides the dialog but leaves the page open.
                if (responseStr != null) {
                    ToastUtil.show(RzUploadOrderInformationActivity.this,"回单上传成功");
                    // The refresh event is posted before finish, so subscribers to
                    // OrderRefleshEvent hear of the new receipt.
                    EventBus.getDefault().post(new OrderRefleshEvent());
                    finish();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                super.onError(call, e);
                ToastUtil.show(RzUploadOrderInformationActivity.this, e.toString());
                LoadingDialogManager.getInstance().hideDialog();
            }

            @Override
            public void onError(String responseStr) {
                super.onError(responseStr);
                ToastUtil.show(RzUploadOrderInformationActivity.this,responseStr);
                LoadingDialogManager.getInstance().hideDialog();
                // This error path also posts the refresh event and closes the page, whereas the
                // exception path above keeps the form open.
                EventBus.getDefault().post(new OrderRefleshEvent());
                finish();
            }

        });
    }

    private void modifyReceipt(List<String> pic){
        org.json.JSONObject object = new org.json.JSONObject();
        try {
            // Same body as uploadReceipt, except that the receipt id replaces waybillId and the
            // request is a PUT.
            object.put("id",id);
            for (int i = 0;i<pic.size();i++){
                object.put("pic" + (i + 1),pic.get(i));
            }
            object.put("remark",mPageBinding.etRemark.getText().toString());
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
        String url = orderRecepit;//修改回单
        String string=object.toString();
        DidiApp.getHttpManager().putFormBody(this, url, string, new RequestCallback() {
            @Override
            public void Success(String responseStr) {
                LoadingDialogManager.getInstance().hideDialog();
                if (responseStr != null) {
                    ToastUtil.show(RzUploadOrderInformationActivity.this,"回单修改成功");
                    // Unlike uploadReceipt, success here closes without posting OrderRefleshEvent,
                    // and both error paths keep the page open.
                    finish();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                super.onError(call, e);
                ToastUtil.show(RzUploadOrderInformationActivity.this, e.toString());
                LoadingDialogManager.getInstance().hideDialog();
            }

            @Override
            public void onError(String responseStr) {
                super.onError(responseStr);
                ToastUtil.show(RzUploadOrderInformationActivity.this,responseStr);
                LoadingDialogManager.getInstance().hideDialog();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked and the request code is not, so any granted
        // request opens the camera; photos taken are added to the adapter as in the handler.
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
}
