/*
 * Runs the screen for uploading, re-uploading, editing or deleting a waybill's transport-fee
 * voucher. The page picks a fee template, collects an amount, an optional remark and up to a
 * template-set number of pictures, and then submits them. The "type" extra picks the mode: it
 * shapes the header in refleshUI, decides whether the fee can be changed, and for types 2 and 3
 * preloads the form from a serialized bean. On submit, pictures are uploaded first through
 * PictureBusiness, their returned list is joined with commas, and only then is the fee record
 * posted. A TransportfeeMainEvent is broadcast on success before the screen closes.
 */
package com.zenraren.wuliudidi.czrestruct.ui.uploadimg.transportfee;

import android.app.Activity;
import android.content.Intent;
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
import com.zenraren.wuliudidi.czrestruct.adapter.TransportfeeUploadPictureAdapter;
import com.zenraren.wuliudidi.czrestruct.base.standardbase.RzStandardBaseActivity;
import com.zenraren.wuliudidi.czrestruct.businessmanager.PictureBusiness;
import com.zenraren.wuliudidi.czrestruct.dialog.LoadingDialogManager;
import com.zenraren.wuliudidi.czrestruct.impl.ResultsCallback;
import com.zenraren.wuliudidi.czrestruct.impl.SelectPhotoCallback;
import com.zenraren.wuliudidi.czrestruct.impl.SingleSelectCallback;
import com.zenraren.wuliudidi.czrestruct.impl.UploadPicturesCallback;
import com.zenraren.wuliudidi.czrestruct.model.GetFreightFeeByIdBean;
import com.zenraren.wuliudidi.czrestruct.model.QueryFeeTemplateBean;
import com.zenraren.wuliudidi.czrestruct.model.SingleSelectBean;
import com.zenraren.wuliudidi.czrestruct.model.UpdateFreightFeeInputBean;
import com.zenraren.wuliudidi.czrestruct.ui.event.TransportfeeMainEvent;
import com.zenraren.wuliudidi.czrestruct.ui.uploadimg.imagedetail.RzTransportfeeImageDetailActivity;
import com.zenraren.wuliudidi.czrestruct.util.DialogUtils;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.czrestruct.view.MyTextChangeListener;
import com.zenraren.wuliudidi.databinding.ActivityRzUploadTransportfeeBinding;
import com.zenraren.wuliudidi.dialog.DataFillingDialog;
import com.zenraren.wuliudidi.params.GloableParams;
import com.zenraren.wuliudidi.utils.ActivityManager;
import com.zenraren.wuliudidi.utils.ToastUtil;
import com.zenraren.wuliudidi.utils.UploadUtil;
import com.hs.getpicture.impl.IGetPictureCallBack;
import com.hs.getpicture.utils.AndroidPermission;
import com.hs.getpicture.utils.PictureUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:上传运杂费凭证
 */

public class RzUploadTransportFeeActivity extends RzStandardBaseActivity<ActivityRzUploadTransportfeeBinding> implements View.OnClickListener {

    /**
     * Endpoints are built once from the restructured host: a GET that lists fee templates for a
     * waybill, a form POST that saves a fee record, and a DELETE that removes one by id.
     */
    private static String queryFeeTemplate = GloableParams.RESTRUCT_HOST + "/wl/bill/carrier/freight/fee/queryFeeTemplate";
    private static String updateFreightFee = GloableParams.RESTRUCT_HOST + "/wl/bill/carrier/freight/fee/updateFreightFee";
    private static String deleteFreightFee = GloableParams.RESTRUCT_HOST + "/wl/bill/carrier/freight/fee/deleteFreightFee";

    /**
     * Must be set before a photo can be added or the form submitted; it is filled from the picker
     * dialog or, in types 2 and 3, rebuilt from the passed bean.
     */
    private QueryFeeTemplateBean currentSelectTemplate;//当前选择的费用类型
    /**
     * Sent with the template query and the save request.
     */
    private String waybillId = "";
    /**
     * Stays empty for new uploads (types 0 and 1) and takes the existing record id in types 2 and
     * 3, so the same save call creates or updates.
     */
    private String id = "";
    private int type = 1;//  0:上传，1:无页头，2:重新上传，3:费用编辑
    /**
     * Created with a limit of 5 pictures, later replaced by the template's or bean's picture
     * count.
     */
    private TransportfeeUploadPictureAdapter uploadPictureAdapter;

    /**
     * Only assigned in types 2 and 3; deleteFreightFee reads its id, so deleting relies on the
     * type 3 preload having run.
     */
    private GetFreightFeeByIdBean bean;


    @Override
    protected int setViewId() {
        return R.layout.activity_rz_upload_transportfee;
    }


    @Override
    protected void loadDatas() {

    }

    /**
     * Reads the intent extras, wires every listener and, for types 2 and 3, fills the form before
     * the text watchers are attached, so the preloaded text passes through no watcher.
     */
    @Override
    protected void initEvents(Bundle bundle) {
        selectNavigationBarTheme(1);
        waybillId = getIntent().getExtras().getString("waybillId", "");

        if (getIntent().getExtras() != null)
            type = getIntent().getExtras().getInt("type", 1);

        // Only types 0 and 1 may change the fee template; in re-upload and edit modes the row gets
        // no click listener, so the preloaded template stays fixed.
        mPageBinding.rlaySelectFee.setOnClickListener(type < 2 ? this : null);//费用查询

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        mParentPageBinding.commonHeaderContainer.getIv_back_one().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mPageBinding.tvCommit.setOnClickListener(this);

        // The adapter callbacks cover three actions: add asks for a template first and then opens
        // the camera/album dialog, whose choice comes back through the handler below; deleteItem
        // drops a picture; itemClick opens a detail screen that can replace or remove that
        // picture.
        uploadPictureAdapter = new TransportfeeUploadPictureAdapter(getActivity(), 5, new SelectPhotoCallback() {
            @Override
            public void add() {
                if (currentSelectTemplate == null) {
                    ToastUtil.show(getActivity(), "请选择费用名称");
                    return;
                }
                DataFillingDialog dataFillingDialog = new DataFillingDialog(getActivity(), R.style.data_filling_dialog, handler);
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
            public void itemClick(final int position) {
                Intent intent = new Intent(getActivity(), RzTransportfeeImageDetailActivity.class);
                // The detail screen is told whether the picture is a local file (1) or a network
                // image (0), and gets a one-element list run through
                // PictureBusiness.getSafeUrlPictureList.
                intent.putExtra("type", (PictureBusiness.isLocalPic(uploadPictureAdapter.getList().get(position)) ? 1 : 0));//0:网络图片，1:本地图片
                List<String> image =new ArrayList<>();
                image.add(uploadPictureAdapter.getList().get(position));
                intent.putExtra("listString", (Serializable) PictureBusiness.getSafeUrlPictureList(image));
                // The callback is passed through a static setter before startActivity, so it must
                // be registered first; the captured position says which list entry a status from
                // the detail screen acts on.
                RzTransportfeeImageDetailActivity.setCallback(new SingleSelectCallback() {
                    @Override
                    public void select(int status) {
                        // Status 0 replaces the picture from the album, 1 replaces it from the
                        // camera after a permission check, and 2 removes it; any other status does
                        // nothing.
                        switch (status) {
                            case 0:
                                //从相册选择
                                PictureUtils.toAlbum(getActivity(), new IGetPictureCallBack() {
                                    @Override
                                    public void displayImage(String newPath) {
                                        uploadPictureAdapter.modifyItem(position, newPath);
                                        uploadPictureAdapter.notifyDataSetChanged();
                                    }
                                });
                                break;
                            case 1:
                                //拍照
                                if (!AndroidPermission.accessCameraPermission(getActivity())) {
                                    return;

                                }
                                PictureUtils.toCamera(getActivity(), new IGetPictureCallBack() {
                                    @Override
                                    public void displayImage(String newPath) {
                                        uploadPictureAdapter.modifyItem(position, newPath);
                                        uploadPictureAdapter.notifyDataSetChanged();
                                    }
                                });
                                break;
                            case 2:
                                //直接删除
                                uploadPictureAdapter.deleteListItem(position);
                                uploadPictureAdapter.notifyDataSetChanged();

                                break;
                        }

                    }
                });
                startActivity(intent);
            }
        });
        mPageBinding.hlvUploadOrder.setAdapter(uploadPictureAdapter);


        // Types 0 and 1 start with an empty form; types 2 and 3 copy the existing record from the
        // "bean" extra into the adapter and fields.
        switch (type) {
            case 0:
            case 1:
                break;
            case 2:
            case 3:
                bean = (GetFreightFeeByIdBean) getIntent().getExtras().getSerializable("bean");
                uploadPictureAdapter.setMaxPicture(bean.getPicNumber());
                List<String> picList = new ArrayList<>();
                // The pictures are copied into a new list, so edits in the adapter leave the
                // bean's own list unchanged.
                if (StringUtils.isNotEmptyString(bean.getPicList())) {
                    for (int i = 0; i < bean.getPicList().size(); i++) {
                        picList.add(bean.getPicList().get(i));
                    }
                }
                this.id = bean.getId();
                uploadPictureAdapter.setList(picList);
                uploadPictureAdapter.notifyDataSetChanged();

                mPageBinding.tvSelectFee.setText(bean.getFeeName());
                mPageBinding.etMoney.setText(bean.getMoney());//金额
                mPageBinding.etRemark.setText(StringUtils.getNotNullStr(bean.getRemark()));
                mPageBinding.etRemark.setSelection(StringUtils.getNotNullStr(bean.getRemark()).length());
                // The counter shows the preloaded remark length against the 100-character cap,
                // e.g. a 12-character remark shows "12/100".
                mPageBinding.tvRemark.setText(StringUtils.getNotNullStr(bean.getRemark()).length() + "/100");

                // A template object is rebuilt from the record's fields, so submit and refleshUI
                // work without first querying the server's template list.
                this.currentSelectTemplate = new QueryFeeTemplateBean();
                this.currentSelectTemplate.setId(bean.getFeeTemplateId());
                this.currentSelectTemplate.setPicNumber(bean.getPicNumber());
                this.currentSelectTemplate.setRemarkSwitch(bean.getRemarkSwitch());

                this.currentSelectTemplate.setTemplateName(bean.getFeeName());

                break;
        }


        //备注-字数限制并提示
        mPageBinding.etRemark.addTextChangedListener(new MyTextChangeListener() {

            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                String str = editable.toString();

                if (str.length() > 100) {
                    ToastUtil.show(getActivity(), "已达字数上限");
                    mPageBinding.etRemark.setText(str.substring(0, 100));
                }
                mPageBinding.tvRemark.setText(str.length() + "/100");
            }
        });


        // Filters the amount as it is typed; each setText here fires this watcher again with the
        // new text, which then passes the checks.
        mPageBinding.etMoney.addTextChangedListener(new MyTextChangeListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                /**
                 * 控制text的范围
                 */
                String str = editable.toString();
                if (str.equals(""))
                    return;
                // Clears the field for a leading "00", for anything starting with "0.00" (so
                // "0.001" is cleared too), and for a second decimal point, e.g. "1.2.".
                if (str.startsWith("0.00") || str.startsWith("00") || str.indexOf(".") != str.lastIndexOf(".")) {
                    mPageBinding.etMoney.setText("");
                    return;
                }

                // A leading point becomes "0." with the cursor placed after it, so ".5" typed from
                // empty ends up as "0.".
                if (str.startsWith(".")) {
                    mPageBinding.etMoney.setText("0.");
                    mPageBinding.etMoney.setSelection(2);
                    return;
                }

                // Allows at most two decimals by dropping the last character: "12.345" has its
                // point at index 2, length 6 > 5, so it becomes "12.34" with the cursor at 5.
                if (str.contains(".") && str.length() > str.indexOf(".") + 3) {
                    mPageBinding.etMoney.setText(str.substring(0, str.length() - 1));
                    mPageBinding.etMoney.setSelection(str.length() - 1);
                }

            }
        });


        //如果运营后台选择了不需要上传描述，则让描述框为空
        mPageBinding.etRemark.addTextChangedListener(new MyTextChangeListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Any remark is cleared while the chosen template's switch is not "SWITCH_ON".
                // This reads currentSelectTemplate on every change and does nothing until a
                // template is set.
                if (currentSelectTemplate != null && editable.length() > 0 && !currentSelectTemplate.getRemarkSwitch().equals("SWITCH_ON")) {
                    mPageBinding.etRemark.setText("");
                }

                // Applies the same 100-character cut as the watcher above, through setTextEx.
                super.afterTextChanged(editable);
                String str = editable.toString();
                if (str.length() > 100) {
                    mPageBinding.etRemark.setTextEx(str.substring(0, 100));
                }
            }

        });

    }

    @Override
    protected void refleshUI() {
        //先根据type进行页头的刷新
        switch (type) {
            // Type 0 shows a back-enabled header titled for a first upload; type 1 hides the
            // header entirely.
            case 0:
                mParentPageBinding.commonHeaderContainer.back(getActivity());
                mParentPageBinding.commonHeaderContainer.getTv_title().setText("上传运杂费凭证");
                mParentPageBinding.commonHeaderContainer.setVisibility(View.VISIBLE);

                break;
            case 1:
                mParentPageBinding.commonHeaderContainer.setVisibility(View.GONE);
                break;
            case 2:
                mParentPageBinding.commonHeaderContainer.back(getActivity());
                mParentPageBinding.commonHeaderContainer.getTv_title().setText("重新上传运杂费凭证");
                mParentPageBinding.commonHeaderContainer.setVisibility(View.VISIBLE);


                break;
            // Type 3 adds a "删除" menu item that, after confirmation, deletes the record by the
            // bean's id, notifies listeners and closes; the hint block is hidden in this mode.
            case 3:
                mParentPageBinding.commonHeaderContainer.back(getActivity());
                mParentPageBinding.commonHeaderContainer.getTv_title().setText("费用编辑");
                mParentPageBinding.commonHeaderContainer.setVisibility(View.VISIBLE);
                mParentPageBinding.commonHeaderContainer.getLay_menu_two().setVisibility(View.VISIBLE);
                mParentPageBinding.commonHeaderContainer.getTv_menu_two().setText("删除");
                mParentPageBinding.commonHeaderContainer.getTv_menu_two().setTextColor(getResources().getColor(R.color.black_333));
                mParentPageBinding.commonHeaderContainer.getLay_menu_two().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.deleteTransportfee(RzUploadTransportFeeActivity.this, new SingleSelectCallback() {
                            @Override
                            public void select(int status) {
                                // Only status 1 from the confirmation dialog deletes; the delete
                                // callback does not look at its mark before reporting success.
                                if (status == 1) {
                                    deleteFreightFee(new ResultsCallback() {
                                        @Override
                                        public void callback(boolean mark, String json) {
                                            EventBus.getDefault().post(new TransportfeeMainEvent(false));
                                            ToastUtil.show(getActivity(), "运杂费删除成功");
                                            finish();
                                        }
                                    });

                                }
                            }
                        });

                    }
                });


                mPageBinding.layHintInformation.setVisibility(View.GONE);

                break;
        }


        //最后对当前选择的费用类型进行刷新
        if (this.currentSelectTemplate != null) {
            mPageBinding.tvSelectFee.setText(this.currentSelectTemplate.getTemplateName());
            uploadPictureAdapter.setMaxPicture(this.currentSelectTemplate.getPicNumber());
            uploadPictureAdapter.notifyDataSetChanged();
        }

    }


    @Override
    public void onClick(View v) {
        if (v.equals(mPageBinding.rlaySelectFee)) {
            queryFeeTemplate(new ResultsCallback() {
                @Override
                public void callback(boolean mark, String json) {
                    // The response is parsed as a JSON array of templates; their names feed the
                    // picker, and the entry whose id matches the current selection is preselected.
                    final List<QueryFeeTemplateBean> list = JSON.parseArray(json, QueryFeeTemplateBean.class);
                    SingleSelectBean selectBean = new SingleSelectBean();//选择器

                    List<String> strings = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        strings.add(list.get(i).getTemplateName());
                        if (currentSelectTemplate != null && currentSelectTemplate.getId().equals(list.get(i).getId())) {
                            selectBean.setCurrentSelect(i);
                        }
                    }

                    selectBean.setDataList(strings);
                    DialogUtils.singleSelectDialog(getActivity(), selectBean, new SingleSelectCallback() {
                        @Override
                        public void select(int position) {
                            // Picking a template replaces the selection, shows the remark row only
                            // when its remark switch is "SWITCH_ON", and refreshes the header and
                            // picture limit.
                            currentSelectTemplate = list.get(position);
                            mPageBinding.rlayRemark.setVisibility(currentSelectTemplate.getRemarkSwitch().equals("SWITCH_ON") ? View.VISIBLE : View.GONE);
                            refleshUI();
                        }
                    });


                }
            });


        }


        if (v.equals(mPageBinding.tvCommit)) {

            // Submission needs, in order, a template, a non-empty amount and at least one picture;
            // the first missing item shows its toast and stops.
            if (this.currentSelectTemplate == null) {
                ToastUtil.show(getActivity(), "请选择费用名称");
                return;
            }

            if (StringUtils.isEmptyString(mPageBinding.etMoney.getText().toString())) {
                ToastUtil.show(getActivity(), "请输入金额");
                return;
            }

            if (uploadPictureAdapter.getList().size() == 0) {
                ToastUtil.show(this, "至少上传一张图片");
                return;
            }

            // Pictures are uploaded before the record is saved; the save is sent only when the
            // upload reports success and returns a non-empty list, otherwise a failure toast is
            // shown.
            PictureBusiness.picsUpload(uploadPictureAdapter.getList(), new UploadPicturesCallback() {
                @Override
                public void callback(boolean mark, List<String> list) {

                    if (mark && !StringUtils.isEmptyString(list)) {
                        updateFreightFee(convertListToString(list), new ResultsCallback() {
                            @Override
                            public void callback(boolean mark, String json) {
                                if (mark) {
                                    EventBus.getDefault().post(new TransportfeeMainEvent(false));
                                    // Types 0 and 1 show the plain success toast, types 2 and 3
                                    // show the re-upload toast; all four close the screen after
                                    // posting the refresh event.
                                    switch (type) {
                                        case 0:
                                            ToastUtil.show(getActivity(), "上传成功");
                                            finish();
                                            break;
                                        case 1:
                                            ToastUtil.show(getActivity(), "上传成功");
                                            finish();
                                            break;
                                        case 2:
                                            ToastUtil.show(getActivity(), "运杂费凭证重新上传成功");
                                            finish();
                                            break;
                                        case 3:
                                            ToastUtil.show(getActivity(), "运杂费凭证重新上传成功");
                                            finish();
                                            break;
                                    }


                                }
                            }
                        });
                    } else {
                        ToastUtil.show(RzUploadTransportFeeActivity.this, "图片上传失败");
                    }
                }
            });
        }


    }


    /**
     * 获取运杂费模板
     */
    private void queryFeeTemplate(final ResultsCallback callback) {


        Map<String, Object> jsonParams = new HashMap<>();
        jsonParams.put("waybillId", this.waybillId);
        LoadingDialogManager.getInstance().showDialog(getActivity());
        DidiApp.getHttpManager().doGet(getActivity(), queryFeeTemplate, jsonParams, new RequestCallback() {
            @Override
            public void Success(final String result) {
                LoadingDialogManager.getInstance().hideDialog();
                if (result != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.callback(true, result);
                        }
                    });
                }
            }


            @Override
            public void onError(Call call, Exception e) {
                super.onError(call, e);
                ToastUtil.show(getActivity(), e.toString());
                LoadingDialogManager.getInstance().hideDialog();

            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                ToastUtil.show(getActivity(), errorMsg);
                LoadingDialogManager.getInstance().hideDialog();

            }
        });
    }


    /**
     * 根据运单号更新运杂费录入信息
     */
    private void updateFreightFee(String pictures, final ResultsCallback callback) {

        UpdateFreightFeeInputBean bean = new UpdateFreightFeeInputBean();

        bean.setId(this.id);
        bean.setFeeTemplateId(currentSelectTemplate.getId());
        bean.setFeeName(currentSelectTemplate.getTemplateName());
        bean.setWaybillId(waybillId);
        bean.setMoney(mPageBinding.etMoney.getText().toString());
        bean.setPic(pictures);
        bean.setRemark(mPageBinding.etRemark.getText().toString());


        LoadingDialogManager.getInstance().showDialog(getActivity());
        DidiApp.getHttpManager().postFormBody(getActivity(), updateFreightFee, JSON.toJSONString(bean), new RequestCallback() {
            @Override
            public void Success(String result) {
                LoadingDialogManager.getInstance().hideDialog();
                if (result != null) {
                    // Unlike the other two requests, this callback runs directly on whatever
                    // thread Success is called on, without going through runOnUiThread.
                    callback.callback(true, result);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                super.onError(call, e);
                ToastUtil.show(getActivity(), e.toString());
                LoadingDialogManager.getInstance().hideDialog();
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                ToastUtil.show(getActivity(), errorMsg);
                LoadingDialogManager.getInstance().hideDialog();
            }
        });


    }


    /**
     * 根据运杂费id删除单个费用
     */
    private void deleteFreightFee(final ResultsCallback callback) {
        Map<String, String> jsonParams = new HashMap<>();
        jsonParams.put("id", bean.getId());
        LoadingDialogManager.getInstance().showDialog(getActivity());
        DidiApp.getHttpManager().doDelete(getActivity(), deleteFreightFee, jsonParams, new RequestCallback() {
            @Override
            public void Success(final String result) {
                LoadingDialogManager.getInstance().hideDialog();
                if (result != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.callback(true, result);
                        }
                    });
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                super.onError(call, e);
                ToastUtil.show(getActivity(), e.toString());
                LoadingDialogManager.getInstance().hideDialog();

            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                ToastUtil.show(getActivity(), errorMsg);
                LoadingDialogManager.getInstance().hideDialog();

            }
        });
    }


    /**
     * Receives the choice made in DataFillingDialog from the add action: 5011 takes a photo and
     * 5002 picks from the album, each adding the resulting path as a new picture; other codes are
     * ignored.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 5011:
                    //拍照
                    if (!AndroidPermission.accessCameraPermission(getActivity())) {
                        return;

                    }
                    PictureUtils.toCamera(getActivity(), new IGetPictureCallBack() {
                        @Override
                        public void displayImage(final String newPath) {
                            uploadPictureAdapter.addListItem(newPath);
                            uploadPictureAdapter.notifyDataSetChanged();
                        }
                    });

                    break;
                case 5002:
                    //从相册选择
                    PictureUtils.toAlbum(getActivity(), new IGetPictureCallBack() {
                        @Override
                        public void displayImage(final String newPath) {
                            uploadPictureAdapter.addListItem(newPath);
                            uploadPictureAdapter.notifyDataSetChanged();
                        }
                    });
                    break;
            }
        }
    };


    /**
     * 辅助方法：将List集合转换为逗号分隔的String
     */
    private String convertListToString(List<String> pictureList) {
        String strings = "";
        for (int i = 0; i < pictureList.size(); i++) {
            strings += pictureList.get(i) + ",";
        }
        if (strings.length() > 0) {
            strings = strings.substring(0, strings.length() - 1);
        }
        return strings;
    }


    /**
     * Returns the activity ActivityManager reports as current, not necessarily this instance;
     * toasts, dialogs and picture pickers in this file are all attached to it.
     */
    private Activity getActivity() {
        return ActivityManager.getInstance().getCurrentActivity();
    }
}
