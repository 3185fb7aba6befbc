/*
 * Base FragmentActivity that locks the screen to portrait and runs the IBasisView setup hooks in a
 * fixed order in onCreate: beforeSetContentView, setContentView with initLayout, an optional
 * status bar mode, beforeInitView, then initView. Subclasses supply the layout and override the
 * hooks. The $ helpers shorten findViewById calls.
 */
package com.zenraren.wuliudidi.czrestruct.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.aries.ui.util.StatusBarUtil;
import com.zenraren.wuliudidi.czrestruct.interf.IBasisView;
import com.zenraren.wuliudidi.model.TaskPlanEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends FragmentActivity implements IBasisView {


    protected Activity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mContext = this;
        // Runs before the layout exists, so views cannot be looked up in this hook.
        beforeSetContentView();
        setContentView(initLayout());
        // Subclasses opt in by overriding isDarkStatusBar to return true; then
        // StatusBarUtil.setStatusBarLightMode is applied.
        if(isDarkStatusBar()){

            StatusBarUtil.setStatusBarLightMode(this);
        }
        beforeInitView(savedInstanceState);
        initView(savedInstanceState);
    }

    @Override
    public void beforeSetContentView() {

    }

    /**
     * The cast is unchecked, so a wrong target type fails with ClassCastException where the result
     * is assigned, not here.
     */
    public <T extends View> T $(int viewId) {
        return (T) findViewById(viewId);
    }

    public View $(View parent, int viewId) {
        return parent.findViewById(viewId);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TaskPlanEvent event) {

    }

    public boolean isDarkStatusBar() {
        return false;
    }

    @Override
    public void loadData(){

    }
}
