/*
 * Lists the user's trucks, fetched as JSON from the truck-list endpoint. Both add buttons open
 * RzAddTruckType, and tapping a row opens RzTruckDetails with that truck's id. loadDatas shows the
 * shared loading dialog and issues the GET. On success it replaces mTruckList and rebuilds the
 * adapter through refleshUI; errors only toast and hide the dialog. An EventBusRefreshTruck event
 * is handled on the main thread and reloads the list.
 */
package com.zenraren.wuliudidi.czrestruct.ui.trucks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.cashier.okhttp.callback.RequestCallback;
import com.zenraren.wuliudidi.czrestruct.adapter.TruckListAdapter;
import com.zenraren.wuliudidi.czrestruct.base.standardbase.RzStandardBaseActivity;
import com.zenraren.wuliudidi.czrestruct.dialog.LoadingDialogManager;
import com.zenraren.wuliudidi.czrestruct.impl.DoubleSelectCallback;
import com.zenraren.wuliudidi.czrestruct.model.EventBusRefreshTruck;
import com.zenraren.wuliudidi.czrestruct.model.TruckBean;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.czrestruct.util.ToastUtil;
import com.zenraren.wuliudidi.databinding.ActivityRzTrucksBinding;
import com.zenraren.wuliudidi.params.GloableParams;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe:车辆添加
 */

public class RzTrucksActivity extends RzStandardBaseActivity<ActivityRzTrucksBinding> {
    private List<TruckBean> mTruckList = new ArrayList<>();
    private String trucksUrl = GloableParams.RESTRUCT_HOST + "/wl/user/truck/manager/truckList";
    /**
     * Drives the empty view in refleshUI; it starts true and is reset on every successful load.
     */
    private boolean hasData = true;

    @Override
    protected int setViewId() {
        return R.layout.activity_rz_trucks;
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        mPageBinding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RzTrucksActivity.this, RzAddTruckType.class);
                startActivity(intent);
            }
        });
        mPageBinding.tvAdd2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RzTrucksActivity.this, RzAddTruckType.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void loadDatas() {
        LoadingDialogManager.getInstance().showDialog(this);
        DidiApp.getHttpManager().doGet(this, trucksUrl, new RequestCallback() {
            @Override
            public void Success(String result) {
                LoadingDialogManager.getInstance().hideDialog();
                // A null or empty response shows the empty view and empties mTruckList.
                if (!StringUtils.isNotEmptyString(result)){
                    hasData = false;
                    mTruckList = new ArrayList<>();
                }else {
                    hasData = true;
                    // A body that parses to an empty array still sets hasData, so the empty view
                    // stays hidden.
                    mTruckList = JSON.parseArray(result, TruckBean.class);
                }
                refleshUI();
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                ToastUtil.show(RzTrucksActivity.this, errorMsg);
                LoadingDialogManager.getInstance().hideDialog();
            }

            @Override
            public void onError(Call call, Exception e) {
                super.onError(call, e);
                ToastUtil.show(RzTrucksActivity.this, e.toString());
                LoadingDialogManager.getInstance().hideDialog();
            }
        });
    }

    @Override
    protected void refleshUI() {
        // Header and theme are set again on every refresh, including after each reload.
        mParentPageBinding.commonHeaderContainer.back(this);
        mParentPageBinding.commonHeaderContainer.setTitle("车辆添加");
        selectNavigationBarTheme(1);

        // A new adapter is built per load. The click handler reads mTruckList when clicked, so it
        // indexes the current list; the first argument is ignored.
        TruckListAdapter adapter = new TruckListAdapter(this, mTruckList, new DoubleSelectCallback() {
            @Override
            public void select(int two, int position) {
                Intent intent = new Intent(RzTrucksActivity.this, RzTruckDetails.class);
                intent.putExtra("id", mTruckList.get(position).getId());
                startActivity(intent);
            }
        });
        mPageBinding.truckList.setAdapter(adapter);

        mPageBinding.rlayEmpty.setVisibility(hasData ? View.GONE : View.VISIBLE);
    }

    /**
     * Delivered on the main thread whatever thread posts it, so loadDatas can touch the UI
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusRefreshTruck refreshTruck) {
        loadDatas();
    }
}
