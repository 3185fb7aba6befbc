/*
 * Shows two embedded activities as pages of a ViewPager. The order-information page is always
 * present, and the transport-fee page is added only when the "showTransportFee" extra is true. A
 * LocalActivityManager starts each child activity, its decor view becomes a pager page, and this
 * activity forwards its resume, pause and destroy to that manager. The selectLeft flag links the
 * tab headers, the pager position and the colors set in refleshUI; tab clicks and page swipes both
 * update it. initEvents creates the manager, so it has to run before the lifecycle forwarding uses
 * it.
 */
package com.zenraren.wuliudidi.czrestruct.ui.uploadimg;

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
import com.zenraren.wuliudidi.czrestruct.businessmanager.TransportfeeBusiness;
import com.zenraren.wuliudidi.czrestruct.ui.uploadimg.order.RzUploadOrderInformationActivity;
import com.zenraren.wuliudidi.czrestruct.ui.uploadimg.transportfee.RzTransportfeeMainActivity;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.databinding.ActivityRzUploadLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class RzUploadOrderAndTransportFeeActivity extends RzStandardBaseActivity<ActivityRzUploadLayoutBinding>
        implements View.OnClickListener {

    private LocalActivityManager manager;
    private boolean selectLeft = true;//默认左侧页面被选中
    private String waybillId;
    private boolean selectDetail = false;
    private boolean showTransportFeeVisable = true;
    private String id;

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        // The launching intent must carry an extras bundle; the defaults given here only cover
        // keys missing from it.
        selectDetail = getIntent().getExtras().getBoolean("selectDetail",false);
        selectLeft = getIntent().getExtras().getBoolean("selectLeft",true);
        waybillId = getIntent().getExtras().getString("waybillId");
        id = getIntent().getExtras().getString("id","");
        showTransportFeeVisable = getIntent().getExtras().getBoolean("showTransportFee",true);
        // The second argument puts the manager in single mode, which keeps at most one child
        // activity resumed at a time.
        manager = new LocalActivityManager(this, true);
        // Child activity state is restored from the saved bundle, so this has to come before
        // initPagerViewer starts the children.
        manager.dispatchCreate(savedInstanceState);
        initPagerViewer();
        mPageBinding.layBackOne.setOnClickListener(this);
        mPageBinding.layItemLeft.setOnClickListener(this);
        mPageBinding.layItemRight.setOnClickListener(this);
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
        manager.dispatchPause(isFinishing());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        manager.dispatchDestroy(isFinishing());
    }

    @Override
    protected  void loadDatas(){

    }

    private void initPagerViewer() {
        ArrayList<View> list = new ArrayList<View>();
        Intent order = new Intent(this, RzUploadOrderInformationActivity.class);
        order.putExtra("hideTitle", true);
        // A non-empty id opens the order page in type 1 for that record; otherwise it opens in
        // type 0.
        if(StringUtils.isNotEmptyString(id)){
            order.putExtra("type", 1);
            order.putExtra("id", id);
        }else{
            order.putExtra("type", 0);
        }
        order.putExtra("waybillId",waybillId);
        View orderView = getView("RzUploadOrderInformationActivity", order);
        list.add(orderView);

        if(showTransportFeeVisable){
            Intent transportfee = new Intent(this, RzTransportfeeMainActivity.class);
            transportfee.putExtra("selectDetail",selectDetail);
            transportfee.putExtra("waybillId",waybillId);
            View transportFeeView = getView("RzTransportfeeMainActivity", transportfee);

            list.add(transportFeeView);
            mPageBinding.layItemRight.setVisibility(View.VISIBLE);
        }else{
            mPageBinding.layItemRight.setVisibility(View.GONE);
        }

        // Page index 0 is always the order view, and index 1 is the transport-fee view when one
        // was added.
        MyPagerAdapter adapter = new MyPagerAdapter(list);
        mPageBinding.viewpager.setAdapter(adapter);
        mPageBinding.viewpager.setCurrentItem(selectLeft ? 0 : 1);
        mPageBinding.viewpager.addOnPageChangeListener(new MyOnPageChangeListener());
    }

    @Override
    public void onClick(View v) {
        // These are separate checks rather than else-ifs, but a given view can only match one of
        // them.
        if (v == mPageBinding.layBackOne) {
            finish();
        }
        if (v == mPageBinding.layItemLeft) {
            // Clicking the tab that is already selected does nothing. Switching tabs moves the
            // pager, which fires onPageSelected and refleshUI, and tells TransportfeeBusiness
            // which side is now shown (true for left).
            if (!selectLeft) {
                selectLeft = true;
                mPageBinding.viewpager.setCurrentItem(selectLeft ? 0 : 1);
                TransportfeeBusiness.refleshPage(true);
            }
        }
        if (v == mPageBinding.layItemRight) {
            if(selectLeft){
                selectLeft = false;
                mPageBinding.viewpager.setCurrentItem(selectLeft ? 0 : 1);
                TransportfeeBusiness.refleshPage(false);
            }
        }
    }

    /**
     * The id string is the manager's key for the child, and the child window's decor view is
     * returned as the page content.
     */
    private View getView(String id, Intent intent) {
        return manager.startActivity(id, intent).getDecorView();
    }

    @Override
    protected void refleshUI() {
        // The shared base header is hidden. The selected tab gets red text and a visible
        // underline, and the other tab gets black text and no line.
        mParentPageBinding.commonHeaderContainer.setVisibility(View.GONE);
        mPageBinding.tvTitleLeft.setTextColor(getResources().getColor(selectLeft ? R.color.red_e23 : R.color.black_333));
        mPageBinding.viewLineLeft.setVisibility(selectLeft ? View.VISIBLE : View.GONE);
        mPageBinding.tvTitleRight.setTextColor(getResources().getColor(selectLeft ? R.color.black_333 : R.color.red_e23));
        mPageBinding.viewLineRight.setVisibility(selectLeft ? View.GONE : View.VISIBLE);
    }

    /**
     * Serves the prebuilt child views as pages. Each view object is its own page key, so
     * isViewFromObject compares identity. Views are attached in instantiateItem and detached in
     * destroyItem but stay in the list, so returning to a page reattaches the same child view.
     */
    public class MyPagerAdapter extends PagerAdapter {
        List<View> list = new ArrayList<>();

        public MyPagerAdapter(ArrayList<View> list) {
            this.list = list;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView(list.get(position));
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
            return arg0 == arg1;
        }

        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void startUpdate(View container) {

        }

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {
        }
    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int position) {
            // Position 0 means the left tab; any other position means the right tab.
            selectLeft = position == 0 ? true : false;
            refleshUI();
        }
    }

    @Override
    protected int setViewId() {
        return R.layout.activity_rz_upload_layout;
    }
}
