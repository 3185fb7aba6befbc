/*
 * Lists the user's vehicle licences page by page. truckVehicleLicense sends pageNum and pageSize,
 * parses the reply into a DrivingLicenseBean and appends its list to the DrivingLicenseAdapter.
 * Pull-to-refresh resets the page to 1 and clears the adapter, while load-more advances the page.
 * Both then go through loadDatas. finishLoading runs in every callback to stop the refresh
 * animations and hide the dialog.
 */
package com.zenraren.wuliudidi.czrestruct.ui.usercenter.mycards;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.cashier.okhttp.callback.RequestCallback;
import com.zenraren.wuliudidi.czrestruct.adapter.DrivingLicenseAdapter;
import com.zenraren.wuliudidi.czrestruct.base.standardbase.RzStandardBaseActivity;
import com.zenraren.wuliudidi.czrestruct.dialog.LoadingDialogManager;
import com.zenraren.wuliudidi.czrestruct.model.DrivingLicenseBean;
import com.zenraren.wuliudidi.czrestruct.view.OnClickEvent;
import com.zenraren.wuliudidi.databinding.ActivityRzDrivingLicenseBinding;
import com.zenraren.wuliudidi.params.GloableParams;
import com.zenraren.wuliudidi.utils.ActivityManager;
import com.zenraren.wuliudidi.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class RzDrivingLicenseActivity extends RzStandardBaseActivity<ActivityRzDrivingLicenseBinding> {

    private DrivingLicenseAdapter adapter;
    /**
     * 1-based page index sent as pageNum; the refresh listener resets it and the load-more
     * listener advances it before each request.
     */
    private int currentPage = 1;
    /**
     * Rows requested per page, sent unchanged as pageSize with every request.
     */
    private int pageSize = 20;

    private static final String truckVehicleLicense = GloableParams.RESTRUCT_HOST+ "/wl/user/app/admin/query/truckVehicleLicense";

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        adapter = new DrivingLicenseAdapter(this);
        mPageBinding.lvDrivingLicense.setAdapter(adapter);
        selectNavigationBarTheme(1);

        mParentPageBinding.commonHeaderContainer.getLay_back_one().setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                finish();
            }
        });

        mPageBinding.refreshlay.setEnableLoadMore(true);
        mPageBinding.refreshlay.setRefreshHeader(new ClassicsHeader(this));
        mPageBinding.refreshlay.setHeaderHeight(60);

        mPageBinding.refreshlay.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared here as well as for page 1 in Success, so it is empty while
                // the reload is in flight.
                currentPage=1;
                adapter.clearList();
                loadDatas();
            }
        });

        mPageBinding.refreshlay.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request is sent; after the first page, the first load-more
                // asks for pageNum 2.
                currentPage++;
                loadDatas();
            }
        });

    }

    @Override
    protected void loadDatas() {
        truckVehicleLicense();
    }

    @Override
    protected void refleshUI() {
        mParentPageBinding.commonHeaderContainer.getTv_title().setText("我的行驶证");
    }

    private void truckVehicleLicense() {
        // Example: the first load-more after the initial load sends pageNum=2 and pageSize=20.
        Map<String,Object> map = new HashMap<>();
        map.put("pageNum",currentPage);
        map.put("pageSize",pageSize);
        Activity currentAct = ActivityManager.getInstance().getCurrentActivity();
        LoadingDialogManager.getInstance().showDialog(currentAct);
        DidiApp.getHttpManager().doGet(ActivityManager.getInstance().getCurrentActivity(), truckVehicleLicense, map,new RequestCallback() {
            @Override
            public void Success(String response) {
                finishLoading();
                if (response!= null){
                    DrivingLicenseBean bean = JSON.parseObject(response, DrivingLicenseBean.class);
                    // Page 1 replaces the adapter contents; any later page is appended after the
                    // rows already shown.
                    if (currentPage == 1){
                        adapter.clearList();
                    }
                    adapter.add(bean.getList());
                    adapter.notifyDataSetChanged();
                }
            }
            @Override
            public void onError(Call call, Exception e) {
                super.onError(call, e);
                ToastUtil.show(RzDrivingLicenseActivity.this, e.toString());
                finishLoading();
            }
            @Override
            public void onError(String message) {
                super.onError(message);
                // Because finishLoading runs on success and on both error forms, neither the
                // header nor the footer animation is left running.
                finishLoading();
                ToastUtil.show(RzDrivingLicenseActivity.this, message);
                // Only the message-form error closes the screen, 200 ms after the toast; the
                // exception form keeps it open.
                mPageBinding.refreshlay.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 200);
            }
        });
    }

    /**
     * Stops both the refresh and the load-more indicators without checking which one started the
     * request, then hides the loading dialog.
     */
    private void finishLoading() {
        mPageBinding.refreshlay.finishRefresh();
        mPageBinding.refreshlay.finishLoadMore();
        LoadingDialogManager.getInstance().hideDialog();
    }

    @Override
    protected int setViewId() {
        return R.layout.activity_rz_driving_license;
    }
}
