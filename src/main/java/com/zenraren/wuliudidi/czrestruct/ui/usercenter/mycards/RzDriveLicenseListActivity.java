/*
 * Shows the user's driving licences, either the list under review or the passed list, chosen by
 * the "fromWhere" extra. loadDatas fetches the list, and proccessData parses it and fills the
 * adapter. When the response or the chosen list is empty, the page is replaced by the add page.
 * Adding opens RzAddDriveLicenseActivity for a result and refetches on RESULT_OK. Deleting asks
 * for confirmation, calls the server and removes the row by position.
 */
package com.zenraren.wuliudidi.czrestruct.ui.usercenter.mycards;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.adapter.DriveLicenseListAdapter;
import com.zenraren.wuliudidi.czrestruct.base.standardbase.RzStandardBaseActivity;
import com.zenraren.wuliudidi.czrestruct.businessmanager.DriveLicenseBusiness;
import com.zenraren.wuliudidi.czrestruct.dialog.LoadingDialogManager;
import com.zenraren.wuliudidi.czrestruct.impl.DialogClickListener;
import com.zenraren.wuliudidi.czrestruct.impl.ResultsCallback;
import com.zenraren.wuliudidi.czrestruct.model.DialogBean;
import com.zenraren.wuliudidi.czrestruct.model.DriveLicenseListItem;
import com.zenraren.wuliudidi.czrestruct.model.DriveLicenseRespBean;
import com.zenraren.wuliudidi.czrestruct.util.DialogUtils;
import com.zenraren.wuliudidi.czrestruct.util.ToastUtil;
import com.zenraren.wuliudidi.databinding.ActivityRzDriveLicenseListBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RzDriveLicenseListActivity extends RzStandardBaseActivity<ActivityRzDriveLicenseListBinding> implements View.OnClickListener, DriveLicenseListAdapter.DeleteCallBack {

    private DriveLicenseListAdapter licenseListAdapter;
    /**
     * Last parsed response. It stays null until a fetch succeeds, so the add-limit check is
     * skipped before that.
     */
    private DriveLicenseRespBean driveLicenseRespBean;
    /**
     * Request code for the add page; only RESULT_OK with this code triggers a refetch.
     */
    private int Request_Refresh_Page = 2;
    /**
     * Read in loadDatas; it chooses both the endpoint and the list field read in proccessData.
     */
    private int fromWhere = 0;//0:审核列表，1：已通过

    @Override
    protected int setViewId() {
        return R.layout.activity_rz_drive_license_list;
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        mPageBinding.driverLicenseListBtn.setOnClickListener(this);
        mPageBinding.driverLicenseListNoticeView.setOnClickListener(this);
        mPageBinding.driverLicenseListContact.setOnClickListener(this);
    }

    @Override
    protected void loadDatas() {
        // The adapter must exist before the fetch, because proccessData writes into it.
        licenseListAdapter = new DriveLicenseListAdapter(this);
        licenseListAdapter.setDeleteCallBack(this);
        mPageBinding.driverLicenseListview.setAdapter(licenseListAdapter);
        fromWhere = getIntent().getIntExtra("fromWhere",0);
        if (fromWhere == 0){
            getDriveLicenseReviewList();
        }else{
            getDriveLicensePassList();
        }
    }

    @Override
    protected void refleshUI() {
        selectNavigationBarTheme(1);
        mParentPageBinding.commonHeaderContainer.back(this);
        mParentPageBinding.commonHeaderContainer.getTv_title().setText("添加驾驶证");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.driver_license_list_btn:
                // The cap uses the server's allCount, not the adapter's size: an allCount of 20
                // blocks adding, 19 allows it.
                if (driveLicenseRespBean != null && driveLicenseRespBean.getAllCount() >= 20) {
                    ToastUtil.show(this, "最多可添加 20 张驾驶证");
                    return;
                }
                Intent intent = new Intent(this, RzAddDriveLicenseActivity.class);
                // Type 1 gives the add page its "再添加" title and the new-licence submit path.
                intent.putExtra("type", 1);
                startActivityForResult(intent, Request_Refresh_Page);
                break;
        }
    }

    public void getDriveLicenseReviewList(){
        LoadingDialogManager.getInstance().showDialog(this);
        // The loading dialog is hidden before parsing, and parse exceptions are printed without a
        // message.
        DriveLicenseBusiness.getDriverLicenseList(new ResultsCallback() {
            @Override
            public void callback(boolean success, String data) {
                LoadingDialogManager.getInstance().hideDialog();
                try{
                    if (success) {
                        proccessData(data);
                    }else{
                        ToastUtil.show(RzDriveLicenseListActivity.this,data);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
    
    public void getDriveLicensePassList(){
        LoadingDialogManager.getInstance().showDialog(this);
        // Same flow as the review list, but against the passed-list endpoint; the response also
        // goes through proccessData.
        DriveLicenseBusiness.getPassDriverLicenseList(new ResultsCallback() {
            @Override
            public void callback(boolean success, String data) {
                LoadingDialogManager.getInstance().hideDialog();
                try{
                    if (success) {
                        proccessData(data);
                    }else{
                        ToastUtil.show(RzDriveLicenseListActivity.this,data);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
    
    public void proccessData(String jsonData){
        // An empty body counts the same as an empty list: the add page replaces this one.
        if (TextUtils.isEmpty(jsonData)){
            goToAddLicenseActiivty();
        }else{
            driveLicenseRespBean = JSON.parseObject(jsonData, DriveLicenseRespBean.class);
            List<DriveLicenseListItem> mList = null;
            switch (fromWhere){
                case 0:
                    // Each mode reads its own field. For example, with fromWhere 1 and a null
                    // drivingLicencePassList, the page redirects even if czDrivingLicenceVOList
                    // has items.
                    mList = driveLicenseRespBean.getCzDrivingLicenceVOList();
                    break;
                case 1:
                    mList = driveLicenseRespBean.getDrivingLicencePassList();
                    break;
                // Unknown fromWhere values fall back to the review list. They still fetch from the
                // review endpoint, because loadDatas only checks for 0.
                default:
                    mList = driveLicenseRespBean.getCzDrivingLicenceVOList();
                    break;
            }
            if (mList == null || mList.size() ==0){
                goToAddLicenseActiivty();
                return;
            }
            licenseListAdapter.setList(mList);
        }
    }

    /**
     * Starts the add page with type 0 and without a request code, then finishes, so this list is
     * not returned to afterwards.
     */
    public void goToAddLicenseActiivty(){
        Intent intent = new Intent(this,RzAddDriveLicenseActivity.class);
        intent.putExtra("type", 0);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After a successful add, the list is refetched in full with the current mode.
        if (resultCode == RESULT_OK && requestCode == Request_Refresh_Page) {
            if (fromWhere == 0){
                getDriveLicenseReviewList();
            }else{
                getDriveLicensePassList();
            }
        }
    }

    @Override
    public void delete(final DriveLicenseListItem data, final int pos) {
        DialogUtils.shwoAuthStatusDialog(this, new DialogBean(0, "要删除这张驾驶证？", "", "取消",
                "删除"), new DialogClickListener() {
            @Override
            public void okClick(int requestCode) {
                deleteDriveLicense(data.getId(),pos);
            }

            @Override
            public void cancelClick(int requestCode) {

            }
        });
    }

    /**
     * The record id is sent under the key "id".
     */
    private void deleteDriveLicense(String id,final int pos){
        Map<String,String> mMap = new HashMap<>();
        mMap.put("id",id);
        LoadingDialogManager.getInstance().showDialog(this);
        DriveLicenseBusiness.deleteDriveLicense(mMap, new ResultsCallback() {
            @Override
            public void callback(boolean success, String data) {
                LoadingDialogManager.getInstance().hideDialog();
                if (success){
                    ToastUtil.show(RzDriveLicenseListActivity.this, "删除成功");
                    // On success, the row is removed locally by its position instead of refetching
                    // the list.
                    licenseListAdapter.getList().remove(pos);
                    licenseListAdapter.notifyDataSetChanged();
                }else {
                    ToastUtil.show(RzDriveLicenseListActivity.this,data);
                }
            }
        });
    }
}
