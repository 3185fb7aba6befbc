/*
 * Opens a page listing one vehicle's cargo photos. It reads "carNo" from the extras and hides the
 * shared header in favour of a white-titled gradient bar whose back text closes the page. It then
 * puts UploadCargoPhotosListFragment, created with mode 2 and that car number, into
 * R.id.container.
 */
package com.zenraren.wuliudidi.czrestruct.ui.ordertake;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.aries.ui.view.title.TitleBarView;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.base.functionbase.RzBaseActivity;
import com.zenraren.wuliudidi.czrestruct.view.OnClickEvent;
import com.zenraren.wuliudidi.databinding.ActOneCarOneCommentBinding;

public class OneCarOneCommentActivity extends RzBaseActivity<ActOneCarOneCommentBinding> {
    private TitleBarView mTitleBarView;
    private String carNo;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            // carNo stays null when the intent has no extras, and null is then passed to the
            // fragment.
            carNo = bundle.getString("carNo");
        }
        mParentPageBinding.commonHeaderContainer.setVisibility(View.GONE);
        mTitleBarView = mPageBinding.titleBar.toolBar;
        mTitleBarView.setLeftVisible(true).setLeftTextDrawable(R.drawable.back_left_white)
                .setTitleMainText(R.string.one_car_one_comment_text)
                .setTitleMainTextColor(ContextCompat.getColor(mContext, R.color.white))
                .setBackground(ContextCompat.getDrawable(this, R.drawable.red_login_select_gradient));
        mTitleBarView.setStatusBarLightMode(false);

        // After recreation the fragment manager restores the fragment it already holds, so adding
        // one again would stack a second copy.
        if (savedInstanceState == null) {
            UploadCargoPhotosListFragment uploadCargoPhotosListFragment = UploadCargoPhotosListFragment.getInstance(2, carNo);
            // commitAllowingStateLoss lets the transaction run even after state has been saved, at
            // the cost of possibly losing it.
            getSupportFragmentManager().beginTransaction().add(R.id.container, uploadCargoPhotosListFragment).commitAllowingStateLoss();
        }

        mTitleBarView.setOnLeftTextClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                OneCarOneCommentActivity.this.finish();
            }
        });
    }

    @Override
    protected int setViewId() {
        return R.layout.act_one_car_one_comment;
    }
}
