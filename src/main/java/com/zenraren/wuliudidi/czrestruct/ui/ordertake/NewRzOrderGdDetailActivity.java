/*
 * Shows one work order fetched by the id in the "waybillId" extra, binds the parsed GdModel to the
 * layout and lets the driver take the order. loadDatas starts the first fetch and wires the
 * clicks; pull-to-refresh fetches again, and the mOffset and mScrollY fields let header dragging
 * and scrolling move the parallax view together. Taking the order runs two server checks in a row,
 * real-name status (type 2) and then certification (type 1). Only when both return 3 does it load
 * the confirmation data and open a bottom ReceiptDialog, whose successful submit posts
 * OrderRefleshEvent and closes the page.
 */
package com.zenraren.wuliudidi.czrestruct.ui.ordertake;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.aries.ui.view.title.TitleBarView;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.cashier.okhttp.callback.RequestCallback;
import com.zenraren.wuliudidi.czrestruct.base.BaseDialogFragment;
import com.zenraren.wuliudidi.czrestruct.base.standardbase.RzStandardBaseActivity;
import com.zenraren.wuliudidi.czrestruct.businessmanager.OrderBusiness;
import com.zenraren.wuliudidi.czrestruct.businessmanager.UserBusiness;
import com.zenraren.wuliudidi.czrestruct.dialog.LoadingDialogManager;
import com.zenraren.wuliudidi.czrestruct.dialog.ReceiptDialog;
import com.zenraren.wuliudidi.czrestruct.impl.ResultsCallback;
import com.zenraren.wuliudidi.czrestruct.impl.WhetherRealNameAuthCallback;
import com.zenraren.wuliudidi.czrestruct.model.GdModel;
import com.zenraren.wuliudidi.czrestruct.ui.usercenter.transportroute.RzTransportRouteActivity;
import com.zenraren.wuliudidi.czrestruct.util.AuthDialogUtil;
import com.zenraren.wuliudidi.czrestruct.util.DialogUtils;
import com.zenraren.wuliudidi.czrestruct.util.HuanxinUtil;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.databinding.ActNewRzOrderGdDetailLayoutBinding;
import com.zenraren.wuliudidi.model.OrderRefleshEvent;
import com.zenraren.wuliudidi.params.GloableParams;
import com.zenraren.wuliudidi.utils.ActivityManager;
import com.zenraren.wuliudidi.utils.LogUtil;
import com.zenraren.wuliudidi.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class NewRzOrderGdDetailActivity extends RzStandardBaseActivity<ActNewRzOrderGdDetailLayoutBinding> implements View.OnClickListener {

    /**
     * Endpoint for the detail request, built on RESTRUCT_HOST; the field shares its name with the
     * orderDetail() method that uses it.
     */
    private String orderDetail = GloableParams.RESTRUCT_HOST + "/wl/bill/bid/goods/workOrderDetail";
    private String Id;
    private TitleBarView mTitleBarView;

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        // getExtras() returns null when the intent carries no extras, which makes this line throw;
        // a missing key gives "", and that empty id is still sent.
        Id = getIntent().getExtras().getString("waybillId", "");
        mParentPageBinding.commonHeaderContainer.getTv_title().setText("工单详情");
        mParentPageBinding.commonHeaderContainer.getLay_menu_one().setVisibility(View.VISIBLE);
        mParentPageBinding.commonHeaderContainer.getIv_menu_one().setImageResource(R.drawable.rz_custom_service);
        mParentPageBinding.commonHeaderContainer.getLay_menu_two().setVisibility(View.VISIBLE);
        mParentPageBinding.commonHeaderContainer.getTv_menu_two().setText("客服");
        mParentPageBinding.commonHeaderContainer.getLay_back_one().setOnClickListener(this);
        mParentPageBinding.commonHeaderContainer.getLay_menu_one().setOnClickListener(this);
        mParentPageBinding.commonHeaderContainer.getLay_menu_two().setOnClickListener(this);
        // The layout's own toolbar is hidden because the parent page's common header, set up
        // above, serves as the title bar.
        mPageBinding.titleBar.toolBar.setVisibility(View.GONE);
    }

    @Override
    protected void loadDatas() {
        orderDetail();
        mPageBinding.tvCommit.setOnClickListener(this);
        mPageBinding.tvHeadviewCopy.setOnClickListener(this);
        mPageBinding.tvSeeLine.setOnClickListener(this);
        mPageBinding.tvTransportAgreement.setOnClickListener(this);
        // Its onRefresh ends the header animation after at most 3000 ms so the header cannot stay
        // open on a slow request; the refetch itself comes from the refresh listener set below.
        mPageBinding.refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(3000);
            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                // The pull is damped to three quarters, with integer division after the multiply:
                // offset 200 gives 150, so with mScrollY 0 the parallax moves down 150 px.
                mOffset = offset * 3 / 4;
                mPageBinding.parallax.setTranslationY(mOffset - mScrollY);
            }
        });
        mPageBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                orderDetail();
            }
        });
        mPageBinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            private int lastScrollY = 0;
            // 270 dp in pixels, the scroll distance beyond which the parallax stops following the
            // scroll (810 px at 3x density).
            private int h = DensityUtil.dp2px(270);

            @Override
            public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                LogUtil.i("xx", "scrollY:" + scrollY);
                // Updates are skipped only while both the last stored value and the new value are
                // at or past h. When an update is skipped, lastScrollY keeps the unclamped value.
                if (lastScrollY < h || scrollY < h) {

                    // Clamps the scroll to h, so scrolling to 900 px with h 810 still sets the
                    // translation to mOffset - 810.
                    scrollY = Math.min(h, scrollY);

                    mScrollY = (scrollY > h ? h : scrollY);
                    mPageBinding.parallax.setTranslationY(mOffset - mScrollY);

                }

                lastScrollY = scrollY;
            }
        });
    }

    /**
     * The scroll and header callbacks share this field and mOffset, so each callback's translation
     * accounts for the other's latest value.
     */
    private int mScrollY = 0;
    private int mOffset = 0;


    /**
     * Called after each successful fetch but empty; the views update from the binding data set in
     * orderDetail.
     */
    @Override
    protected void refleshUI() {

    }

    @Override
    protected int setViewId() {
        return R.layout.act_new_rz_order_gd_detail_layout;
    }

    /**
     * 联系客服
     */
    public void goToHuanXin() {
        // The binding data stays null until a fetch succeeds, so this button does nothing before
        // then.
        if (mPageBinding.getData() != null) {
            HuanxinUtil.loginHuanxin(this, "托运单号:" + mPageBinding.getData().getId(), null);

        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_back_one:
                finish();
                break;
            case R.id.lay_menu_one:
            case R.id.lay_menu_two:
                goToHuanXin();
                break;
            case R.id.tv_commit:
                //接单
                whetherRealNameAuth(2, new WhetherRealNameAuthCallback() {
                    @Override
                    public void realName(boolean result) {

                    }

                    @Override
                    public void authenticity(boolean result) {
                        if (result && mPageBinding.getData() != null) {
                            goToOrderConfirmPage();
                        }
                    }
                });

                break;
            case R.id.tv_headview_copy:
                // 复制工单号
                StringUtils.copyToClipboard(mContext, mPageBinding.labTydh.getRightText());
                ToastUtil.show(mContext, "已复制工单号");
                break;
            case R.id.tv_see_line:
                //查看路线
                if (mPageBinding.getData() != null) {
                    Intent intent = new Intent(this, RzTransportRouteActivity.class);
                    intent.putExtra("id", mPageBinding.getData().getId());
                    intent.putExtra("placeStart", mPageBinding.getData().getSenderAddress());
                    intent.putExtra("placeEnd", mPageBinding.getData().getReceiverAddress());
                    intent.putExtra("hasTakeOrder", true);
                    startActivity(intent);
                }
                break;
            case R.id.tv_transport_agreement:
                //查看托运协议
                DialogUtils.showTransportAgreementDialog(ActivityManager.getInstance().getCurrentActivity());
                break;
        }
    }


    /**
     * Precondition: the binding data is non-null, as the tv_commit branch checks before calling.
     */
    private void goToOrderConfirmPage() {
        LoadingDialogManager.getInstance().showDialog(this);
        OrderBusiness.getConsignmentOrderConfirm(mPageBinding.getData().getId(), new RequestCallback() {
            @Override
            public void Success(String data) {
                LoadingDialogManager.getInstance().hideDialog();
                // A null body only shows a toast; a non-null body opens a full-width bottom sheet
                // with the order id and the raw response string.
                if (data != null) {
                    ReceiptDialog dialog = new ReceiptDialog.Builder()
                            .setCancelable(true)
                            .setCanceledOnTouchOutside(true)
                            .setWidthScale(1.0f)
                            .setLocal(BaseDialogFragment.Local.BOTTOM)
                            .build();
                    dialog.setOrderConfirmId(mPageBinding.getData().getId());
                    dialog.setOrderConfirmBean(data);
                    dialog.setListener(new ReceiptDialog.SubmitOrderListener() {
                        @Override
                        public void submitSuccess() {
                            // The event is posted before finishing so that subscribers elsewhere
                            // can reload their order lists.
                            EventBus.getDefault().post(new OrderRefleshEvent());
                            finish();
                        }
                    });
                    dialog.show(getSupportFragmentManager());
                } else {
                    ToastUtil.show(NewRzOrderGdDetailActivity.this, "数据异常");
                }
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                LoadingDialogManager.getInstance().hideDialog();
                ToastUtil.show(NewRzOrderGdDetailActivity.this, error);
            }
        });
    }

    /**
     * 获取详情
     */
    private void orderDetail() {
        // 工单详情
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", Id);
        // The loading dialog is shown for every fetch, pull-to-refresh included, and finishLoading
        // hides it on every callback path.
        LoadingDialogManager.getInstance().showDialog(this);
        DidiApp.getHttpManager().doGet(this, orderDetail, params, new RequestCallback() {
            @Override
            public void Success(String data) {
                finishLoading();
                if (data != null) {
                    // A null body leaves the earlier binding data in place, so a failed refresh
                    // keeps showing the last order.
                    GdModel resObject = JSON.parseObject(data, GdModel.class);
                    mPageBinding.setData(resObject);
                }
                refleshUI();
            }

            @Override
            public void onError(Call call, Exception e) {
                super.onError(call, e);
                finishLoading();
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                finishLoading();
                ToastUtil.show(NewRzOrderGdDetailActivity.this, error);
            }
        });
    }

    /**
     * Stops both indicators because a fetch may come from the initial load or from a
     * pull-to-refresh.
     */
    private void finishLoading() {
        LoadingDialogManager.getInstance().hideDialog();
        mPageBinding.refreshLayout.finishRefresh();
    }

    /**
     * 判断当前用户是否实名或是否认证
     */
    public void whetherRealNameAuth(final int type, final WhetherRealNameAuthCallback callback) {
        UserBusiness.getAuthCertification(type, new ResultsCallback() {
            @Override
            public void callback(boolean success, String result) {
                // When the request fails or returns an empty result, nothing happens: no dialog is
                // shown and the callback is not called.
                if (success) {
                    if (!TextUtils.isEmpty(result)) {
                        switch (type) {
                            //用户实名认证，通过后再查认证状态
                            case 2:
                                // The result must be an integer string; anything else makes
                                // Integer.valueOf throw NumberFormatException inside this
                                // callback.
                                int realNamerage = Integer.valueOf(result);
                                if (realNamerage == 3) {
                                    // Status 3 moves on to the certification check: "3" here and
                                    // "3" for type 1 leads to authenticity(true), while "3" then
                                    // "1" opens the certification dialog with 1.
                                    whetherRealNameAuth(1, callback);
                                } else {
                                    // Any other status goes to the real-name dialog, and the chain
                                    // stops without calling the callback.
                                    AuthDialogUtil.showRealNameAuthDialog(NewRzOrderGdDetailActivity.this, realNamerage);
                                }
                                break;
                            //用户认证
                            case 1:
                                int authenticity = Integer.valueOf(result);
                                if (authenticity == 3) {
                                    callback.authenticity(true);
                                } else {
                                    AuthDialogUtil.showAuthCertifyAuthDialog(NewRzOrderGdDetailActivity.this, authenticity);
                                }
                                break;
                        }
                    }
                }
            }
        });
    }
}
