/*
 * Hosts the two fee pages in one ViewPager by running them as embedded activities through a
 * LocalActivityManager. The list activity is index 0 and the upload activity is index 1, and both
 * get the same waybillId. The "selectDetail" extra chooses the page shown first, and a
 * TransportfeeMainEvent later switches pages. Resume, pause and destroy are forwarded to the
 * manager so the embedded activities follow this one.
 */
package com.zenraren.wuliudidi.czrestruct.ui.uploadimg.transportfee;

import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.base.standardbase.RzStandardBaseActivity;
import com.zenraren.wuliudidi.czrestruct.ui.event.TransportfeeMainEvent;
import com.zenraren.wuliudidi.databinding.ActivityRzTransportfeeMainBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 运输费用录入——主界面
 */
public class RzTransportfeeMainActivity extends RzStandardBaseActivity<ActivityRzTransportfeeMainBinding> {

    private LocalActivityManager manager;
    private String waybillId;
    /**
     * true selects pager index 1, the upload page, and false selects index 0, the list.
     */
    private boolean selectDetail = false;


    @Override
    protected int setViewId() {
        return R.layout.activity_rz_transportfee_main;
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        waybillId = getIntent().getExtras().getString("waybillId", "");
        selectDetail = getIntent().getExtras().getBoolean("selectDetail", false);
        // The true argument is single mode, in which the manager keeps only one embedded activity
        // resumed at a time.
        manager = new LocalActivityManager(this, true);
        // Must run before initPagerViewer starts the embedded activities, so they can be restored
        // from savedInstanceState.
        manager.dispatchCreate(savedInstanceState);
        initPagerViewer();
    }


    // The embedded activities follow this one through resume, pause and destroy.
    @Override
    public void onResume() {
        super.onResume();
        manager.dispatchResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // isFinishing tells the embedded activities whether this pause is part of finishing.
        manager.dispatchPause(isFinishing());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        manager.dispatchDestroy(isFinishing());
    }

    @Override
    protected void loadDatas() {

    }

    @Override
    protected void refleshUI() {
        mParentPageBinding.commonHeaderContainer.setVisibility(View.GONE);
    }


    /**
     * The order of the adds fixes the page indices that selectDetail and the event handler rely
     * on: list at 0, entry at 1.
     */
    private void initPagerViewer() {
        ArrayList<View> list = new ArrayList<>();
//         费用列表界面
        Intent intent = new Intent(this, RzTransportfeeListActivity.class);
        intent.putExtra("waybillId", waybillId);
        list.add(getView("RzTransportfeeListActivity", intent));
//        费用录入界面
        Intent intent1 = new Intent(this, RzUploadTransportFeeActivity.class);
        intent1.putExtra("waybillId", waybillId);
        list.add(getView("RzUploadTransportFeeActivity", intent1));
        MyPagerAdapter pagerAdapter = new MyPagerAdapter(list);
        mPageBinding.viewpager.setAdapter(pagerAdapter);
        mPageBinding.viewpager.setCurrentItem(selectDetail ? 1 : 0);
    }


    private View getView(String id, Intent intent) {
        // Starts or reuses the embedded activity under id and returns its decor view, which
        // becomes a pager page.
        return manager.startActivity(id, intent).getDecorView();
    }

    /**
     * Holds a fixed set of already-built views: instantiateItem re-adds the same view and
     * destroyItem only detaches it, so pages are never rebuilt.
     */
    public class MyPagerAdapter extends PagerAdapter {
        List<View> list = new ArrayList<>();

        public MyPagerAdapter(ArrayList<View> list) {
            this.list = list;
        }

        @Override
        public void destroyItem(ViewGroup container, int arg1, Object arg2) {
            ((ViewPager) container).removeView(list.get(arg1));
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(list.get(position));
            return list.get(position);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // An identity check works because instantiateItem returns the page view itself as its
            // key.
            return arg0 == arg1;
        }

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {
        }

        @Override
        public Parcelable saveState() {
            // No pager state is saved, so restoreState has nothing to read.
            return null;
        }

        @Override
        public void startUpdate(View arg0) {
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TransportfeeMainEvent event) {
        // The page is switched only when the requested page differs from the one on screen, which
        // the user may also have reached by swiping.
        if(event.isSelectDetailPage() != (mPageBinding.viewpager.getCurrentItem() == 1)){
            // For example, if index 0 is on screen and the event asks for the detail page, 0
            // differs from 1 and the pager moves; a false event while on 0 does nothing.
            selectDetail = event.isSelectDetailPage();
            mPageBinding.viewpager.setCurrentItem(selectDetail ? 1 : 0);
        }
    }
}
