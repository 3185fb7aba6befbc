/*
 * A screen for adding a vehicle that offers two choices: trailer models or other models. Each
 * choice opens RzTruckAuthenticationActivity with request code 1 and a typeTruck extra of 0 or 1.
 * The screen closes itself when the opened screen returns data with needBack set to true, or when
 * an EventBusRefreshTruck event arrives. The layout comes from setViewId, and refleshUI sets up
 * the header, theme and click handlers.
 */
package com.zenraren.wuliudidi.czrestruct.ui.trucks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.base.standardbase.RzStandardBaseActivity;
import com.zenraren.wuliudidi.czrestruct.model.EventBusRefreshTruck;
import com.zenraren.wuliudidi.databinding.ActivityCzAddTruckTypeBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加车辆页面
 */
public class RzAddTruckType extends RzStandardBaseActivity<ActivityCzAddTruckTypeBinding> {


    @Override
    protected int setViewId() {
        return R.layout.activity_cz_add_truck_type;
    }


    @Override
    protected void refleshUI() {
        mParentPageBinding.commonHeaderContainer.back(this);
        mParentPageBinding.commonHeaderContainer.setTitle("添加车辆");
        selectNavigationBarTheme(1);
        mPageBinding.trailerModelsImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RzAddTruckType.this, RzTruckAuthenticationActivity.class);
                // typeTruck tells the next screen which choice was picked: 0 for trailer models
                // here and 1 for other models below.
                intent.putExtra("typeTruck", 0);
                startActivityForResult(intent, 1);
            }
        });
        mPageBinding.othersModelsImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RzAddTruckType.this, RzTruckAuthenticationActivity.class);
                intent.putExtra("typeTruck", 1);
                startActivityForResult(intent, 1);
            }
        });
    }


    @Override
    protected void initEvents(Bundle savedInstanceState) {

    }

    @Override
    protected void loadDatas() {

    }

    /**
     * MAIN mode makes EventBus deliver on the UI thread, so finish() can be called directly.
     * Delivery happens only while this activity is registered with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusRefreshTruck event) {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request and result codes are ignored, and only a non-null Intent whose needBack
        // extra is true closes this screen. A child that returns no data leaves it open.
        if(data != null && data.getBooleanExtra("needBack", false)) {
            finish();
        }
    }

}
