/*
 * Shows two pages of UploadCargoPhotosListFragment for the car number from the intent extra
 * "carNo", built with type 0 and type 1. A segment tab control sits in the centre of the title
 * bar. Tab selection and pager swipes are kept in step by two listeners, and each moves the other
 * to the same position.
 */
package com.zenraren.wuliudidi.czrestruct.ui.ordertake;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.aries.ui.view.title.TitleBarView;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.adapter.MainFragmentPagerAdapter;
import com.zenraren.wuliudidi.czrestruct.base.functionbase.RzBaseActivity;
import com.zenraren.wuliudidi.czrestruct.view.OnClickEvent;
import com.zenraren.wuliudidi.databinding.ActFlowControlBinding;

import java.util.ArrayList;

public class FlowControlActivity extends RzBaseActivity<ActFlowControlBinding> {
    private TitleBarView mTitleBarView;
    private SegmentTabLayout slidingTabLayout;
    private String[] mTitles = {
            "上传卸货照片", "上传回单"
    };

    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String carNo;

    @Override
    protected int setViewId() {
        return R.layout.act_flow_control;
    }

    @Override
    protected void initView(Bundle save) {
        // Runs the base class setup first, then the private no-argument overload that builds this
        // screen.
        super.initView(save);
        initView();

    }

    private void initView() {

        // The shared header is hidden because this layout's own title bar, with the tab control at
        // its centre, takes its place.
        mParentPageBinding.commonHeaderContainer.setVisibility(View.GONE);
        View contentView = View.inflate(this, R.layout.layout_flow_control_tab, null);
        slidingTabLayout = (SegmentTabLayout) contentView.findViewById(R.id.slidingTabLayout);
        mTitleBarView = mPageBinding.titleBar.toolBar;
        mTitleBarView.setLeftVisible(true)
                .setLeftTextDrawable(R.drawable.back_left_white)
                .setRightVisible(false)
                .addCenterAction(mTitleBarView.new ViewAction(contentView))
                .setBackground(ContextCompat.getDrawable(this, R.drawable.red_login_select_gradient));
        mTitleBarView.setStatusBarLightMode(false);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // carNo stays null when the activity is started without extras, and both fragments are
            // still created with it.
            carNo = bundle.getString("carNo");
        }
        // The order of these fragments matches mTitles, so tab position N always shows page N.
        fragments.add(UploadCargoPhotosListFragment.getInstance(0, carNo));
        fragments.add(UploadCargoPhotosListFragment.getInstance(1, carNo));

        MainFragmentPagerAdapter pagerAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        mPageBinding.mViewPager.setAdapter(pagerAdapter);
        slidingTabLayout.setTabData(mTitles);
        //滑动 默认第一个
        mPageBinding.mViewPager.setCurrentItem(0);
        slidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mPageBinding.mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mPageBinding.mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                slidingTabLayout.setCurrentTab(position);
            }
        });

        // The left title-bar text acts as the back control and closes the screen.
        mTitleBarView.setOnLeftTextClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
    }



}
