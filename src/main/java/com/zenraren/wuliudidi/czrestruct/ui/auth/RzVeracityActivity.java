/*
 * Offers two vehicle choices and opens RzVeracityAuthenticationActivity with typeTruck 0 for
 * trailerModelsImage or 1 for othersModelsImage, forwarding the oldDataJson extra this activity
 * received. It finishes when that page returns extras with needBack true, or when an
 * EventBusRefreshTruck event is delivered on the main thread.
 */
package com.zenraren.wuliudidi.czrestruct.ui.auth;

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
 * @描述 真实性认证
 */
public class RzVeracityActivity extends RzStandardBaseActivity<ActivityCzAddTruckTypeBinding> {

    @Override
    protected void refleshUI() {
        mParentPageBinding.commonHeaderContainer.back(this);
        mParentPageBinding.commonHeaderContainer.setTitle("真实性认证");
        selectNavigationBarTheme(1);
        mPageBinding.trailerModelsImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToNextPage(0);
            }
        });
        mPageBinding.othersModelsImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToNextPage(1);
            }
        });
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
    }

    @Override
    protected void loadDatas() {
    }

    @Override
    protected int setViewId() {
        return R.layout.activity_cz_add_truck_type;
    }

    public void goToNextPage(int typeTruck) {
        Intent intent = new Intent(this, RzVeracityAuthenticationActivity.class);
        intent.putExtra("typeTruck", typeTruck);
        // The incoming oldDataJson extra is passed on unchanged, so the next page receives null if
        // it was absent.
        intent.putExtra("oldDataJson", getIntent().getStringExtra("oldDataJson"));
        startActivityForResult(intent, 1);
    }


    /**
     * The event's contents are ignored; receiving any EventBusRefreshTruck closes this page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusRefreshTruck value) {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned Intent is checked, whatever its requestCode or resultCode; without a
        // needBack extra the default of false keeps the page open.
        if (data != null) {
            Bundle bundle = data.getExtras();
            boolean needBack = bundle.getBoolean("needBack", false);
            if (needBack) {
                finish();
            }
        }
    }
}
