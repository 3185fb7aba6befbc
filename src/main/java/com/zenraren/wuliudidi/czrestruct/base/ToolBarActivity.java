/*
 * BaseActivity for layouts that contain a TitleBarView with the id tool_bar. beforeInitView looks
 * up the bar and makes its left text finish the activity. The setter methods pass title and
 * right-hand text on to the bar.
 */
package com.zenraren.wuliudidi.czrestruct.base;

import android.os.Bundle;
import android.view.View;

import com.aries.ui.view.title.TitleBarView;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.view.OnClickEvent;

public abstract class ToolBarActivity extends BaseActivity {

    protected TitleBarView mTitleBarView;

    /**
     * Empty default; subclasses that override beforeInitView must call super, or the title bar is
     * never set up.
     */
    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void beforeInitView(Bundle savedInstanceState) {
        setTitleBar();
    }


    /**
     * The layout must contain R.id.tool_bar; otherwise mTitleBarView is null and every setter
     * below fails.
     */
    private void setTitleBar() {
        mTitleBarView = (TitleBarView) $(R.id.tool_bar);
        mTitleBarView.setOnLeftTextClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });

    }

    /**
     * Valid only once onCreate has reached beforeInitView, since mTitleBarView is assigned there.
     */
    public void setTile(int resId) {

        mTitleBarView.setTitleMainText(resId);
    }

    public void setTile(String title) {

        mTitleBarView.setTitleMainText(title);
    }

    public void setRightText(int resId) {

        mTitleBarView.setRightText(resId);
    }

    public void setRightText(String title) {

        mTitleBarView.setRightText(title);
    }
    public void setLeftVisible(boolean visible){

        mTitleBarView.setLeftVisible(visible);
    }
}
