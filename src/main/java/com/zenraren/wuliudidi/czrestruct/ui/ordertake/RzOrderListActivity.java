/*
 * Shows one of four carrier waybill lists, chosen by the integer "type" intent extra, with each
 * list fetched page by page from its own endpoint and shown in a pull-to-refresh list under a
 * sticky month header. initEvents wires the header buttons, the shared filter grid, scroll
 * tracking and the refresh callbacks. loadDatas sends the first page request, and refleshUI
 * repaints the header and filter bar from the shared fields. The two filter buttons fetch status
 * options into allOrder or month options into allMonth and show them in one grid adapter. Picking
 * an option stores status or dateForMonth, and autoRefresh then reloads from page 1. The paging
 * fields currentPage and isEnd are shared by the refresh listener, queryOrderList and its
 * callbacks, and an OrderRefleshEvent posted on the main thread also triggers a refresh.
 */
package com.zenraren.wuliudidi.czrestruct.ui.ordertake;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.cashier.okhttp.callback.RequestCallback;
import com.zenraren.wuliudidi.czrestruct.adapter.AllOrderSelectAdapter;
import com.zenraren.wuliudidi.czrestruct.adapter.OrderListAdapter;
import com.zenraren.wuliudidi.czrestruct.base.standardbase.RzStandardBaseActivity;
import com.zenraren.wuliudidi.czrestruct.businessview.CommonEmptyView;
import com.zenraren.wuliudidi.czrestruct.dialog.LoadingDialogManager;
import com.zenraren.wuliudidi.czrestruct.impl.DateSelectCallback;
import com.zenraren.wuliudidi.czrestruct.impl.SingleSelectCallback;
import com.zenraren.wuliudidi.czrestruct.model.DateListBean;
import com.zenraren.wuliudidi.czrestruct.model.OrderStatusListBean;
import com.zenraren.wuliudidi.czrestruct.ui.RzMainActivity;
import com.zenraren.wuliudidi.czrestruct.ui.usercenter.bill.RzBillListActivity;
import com.zenraren.wuliudidi.czrestruct.util.DialogUtils;
import com.zenraren.wuliudidi.czrestruct.util.ScreenUtils;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.czrestruct.view.MyScrollView;
import com.zenraren.wuliudidi.databinding.ActivityRzOrderListBinding;
import com.zenraren.wuliudidi.model.OrderRefleshEvent;
import com.zenraren.wuliudidi.params.GloableParams;
import com.zenraren.wuliudidi.utils.ActivityManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * Describe:运单
 */
public class RzOrderListActivity extends RzStandardBaseActivity<ActivityRzOrderListBinding> implements View.OnClickListener {
    /**
     * Every URL appends a path to RESTRUCT_HOST. Four are list endpoints picked by type through
     * orderListUrl, two return month options, and orderAllStatus returns status options.
     */
    private final String orderCancel = GloableParams.RESTRUCT_HOST + "/wl/bill/carrier/order/cancel"; // 取消
    private final String orderPay = GloableParams.RESTRUCT_HOST + "/wl/bill/carrier/order/pay";// 已支付
    private final String orderDateFomonths = GloableParams.RESTRUCT_HOST + "/wl/bill/carrier/order/dateFomonths";
    private final String orderUncheck = GloableParams.RESTRUCT_HOST + "/wl/bill/carrier/order/uncheck";// 待确认
    private final String orderDateFomonth = GloableParams.RESTRUCT_HOST + "/wl/bill/carrier/order/dateFomonth";
    private final String orderUnpay = GloableParams.RESTRUCT_HOST + "/wl/bill/carrier/order/unpay";// 待支付
    private final String orderAllStatus = GloableParams.RESTRUCT_HOST + "/wl/bill/carrier/order/orderStatus";

    /**
     * Indexes both typeString and orderListUrl, so only 0 to 3 select a title and an endpoint. It
     * is read from the intent in initEvents.
     */
    private int type = 0; // 0待确认运单  1未支付运单 2已支付运单  3 已经取消运单
    private String[] typeString = {"待确认运单", "结算中运单", "已结算运单", "已取消运单"};
    /**
     * The order must match the type numbering: index 0 is uncheck, 1 unpay, 2 pay and 3 cancel.
     * For example, type 2 requests orderPay.
     */
    private String[] orderListUrl = {orderUncheck, orderUnpay, orderPay, orderCancel};
    /**
     * Status options for the grid. Index 0 is the synthetic entry with an empty value that
     * queryOrderAllStatus inserts, so picking it clears the status filter.
     */
    private List<DateListBean> allOrder = new ArrayList<>();
    private OrderListAdapter orderListAdapter;
    /**
     * Tells the shared grid callback which list a tap belongs to, and drives the grid visibility
     * and the highlighted filter label in refleshUI.
     */
    private boolean isShowingOrderDialog = false;
    /**
     * Index into allOrder. It is passed to the adapter as the checked row and used for the order
     * filter label.
     */
    private int orderDialogSelect = 0;
    private List<DateListBean> allMonth = new ArrayList<>();
    private boolean isShowingMonthDialog = false;
    /**
     * Index into allMonth, or -1 after a month was picked in the date picker. With -1, refleshUI
     * shows dateForMonth as text instead of reading allMonth.
     */
    private int monthDialogSelect = 0;


    /**
     * One adapter serves both option lists, and setList swaps its contents each time a filter
     * button's query succeeds.
     */
    private AllOrderSelectAdapter allOrderSelectAdapter;
    /**
     * One-based page number. onLoadMore increments it before requesting, a failed load-more
     * decrements it, and onRefresh resets it to 1.
     */
    private int currentPage = 1;
    private int pageSize = 20;
    /**
     * An empty value means queryOrderList leaves that filter out of the request parameters.
     */
    private String dateForMonth = "";
    private String status = "";
    /**
     * Copied from the last successful list response. While it is true, a load-more returns without
     * a request.
     */
    private boolean isEnd = false;


    @Override
    protected int setViewId() {
        return R.layout.activity_rz_order_list;
    }


    @Override
    protected void initEvents(Bundle savedInstanceState) {
        // Needs the launching intent to carry extras. The default 0 applies only when the bundle
        // exists but lacks the key.
        type = getIntent().getExtras().getInt("type", 0);
        // Only the header views that this type's refleshUI makes visible get the listener, and
        // onClick switches on type again to decide what a tap does.
        switch (type) {
            case 0:
                //待确认运单
                mParentPageBinding.commonHeaderContainer.getLay_menu_two().setOnClickListener(this);//已取消运单
                mParentPageBinding.commonHeaderContainer.getLay_menu_three().setOnClickListener(this); // 展开
                break;
            case 1:
                //结算中运单
                mParentPageBinding.commonHeaderContainer.getLay_menu_one().setOnClickListener(this);//账单
                mParentPageBinding.commonHeaderContainer.getLay_menu_two().setOnClickListener(this);//账单
                break;
            case 2:
                //已结算运单
                mParentPageBinding.commonHeaderContainer.getLay_menu_one().setOnClickListener(this);//账单
                mParentPageBinding.commonHeaderContainer.getLay_menu_two().setOnClickListener(this);//账单
                break;
            case 3:
                //已取消运单
                mParentPageBinding.commonHeaderContainer.getLay_back_two().setOnClickListener(this);//叉叉
                mParentPageBinding.commonHeaderContainer.getLay_back_two().setVisibility(View.VISIBLE);
                mParentPageBinding.commonHeaderContainer.getIv_back_two().setImageResource(R.drawable.hsw_home_ic_close);
                break;
            default:
                break;
        }
        mPageBinding.layOrder.setOnClickListener(this);
        mPageBinding.layMonth.setOnClickListener(this);
        // The tapped position is read against allOrder or allMonth, depending on which flag the
        // last successful option query set.
        allOrderSelectAdapter = new AllOrderSelectAdapter(this, new SingleSelectCallback() {
            @Override
            public void select(int po) {
                // A new filter starts a fresh list through autoRefresh, so the end flag from the
                // previous filter must not block its load-more.
                isEnd = false;
                if (isShowingOrderDialog) {
                    orderDialogSelect = po;
                    if (po == 0) {
                        status = "";
                    } else {
                        // Position 0 is the synthetic all entry. Any other position sends that
                        // entry's value as the status parameter.
                        status = allOrder.get(po).getValue();
                    }
                    updateDialog();
                }
                if (isShowingMonthDialog) {
                    monthDialogSelect = po;
                    // "all" and "more" are sentinel values added by the two month queries. Any
                    // other value is a server month string sent as-is.
                    if (allMonth.get(po).getValue().equals("all")) {
                        dateForMonth = "";
                        updateDialog();
                    } else if (allMonth.get(po).getValue().equals("more")) {
                        // The grid stays open while the picker shows, because updateDialog runs
                        // only inside the picker callback.
                        DialogUtils.orderTimePickerDialog(RzOrderListActivity.this, false, new DateSelectCallback() {
                            @Override
                            public void select(int year, int month, int dayOfMonth) {
                                // Marks the choice as coming from the picker so refleshUI does not
                                // index allMonth with it.
                                monthDialogSelect = -1;
                                // Builds a year-month string with a two-digit month: month 3 gives
                                // "-03" after the year, and month 11 gives "-11".
                                dateForMonth = year + (month > 9 ? "-" : "-0") + month;
                                updateDialog();
                            }
                        });
                    } else {
                        dateForMonth = allMonth.get(po).getValue();
                        updateDialog();
                    }
                }
            }
        });
        mPageBinding.gridView.setAdapter(allOrderSelectAdapter);
        // The first back slot simply closes this screen for every type.
        mParentPageBinding.commonHeaderContainer.getLay_back_one().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The adapter also receives type, so it can render rows per list kind.
        orderListAdapter = new OrderListAdapter(this, type);
        mPageBinding.lvOrdertake.setAdapter(orderListAdapter);


        // 月份标题随滚动吸顶并更新内容
        mPageBinding.mScrollview.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int currentY) {
                int viewHieght = 0;
                for (int i = 0; i < orderListAdapter.getCount(); i++) {
                    View child = mPageBinding.lvOrdertake.getChildAt(i);
                    viewHieght = viewHieght + child.getHeight();
                    if (viewHieght > currentY) {
                        break;
                    }
                    if (i == orderListAdapter.getCount() - 1) {
                        mPageBinding.monthTitleView.setY(0);
                        return;
                    }
                }
                if (currentY >= viewHieght - mPageBinding.monthTitleView.getMeasuredHeight() && currentY < viewHieght) {
                    mPageBinding.monthTitleView.setY(viewHieght - currentY - mPageBinding.monthTitleView.getMeasuredHeight());
                } else {
                    mPageBinding.monthTitleView.setY(0);
                }
                // Maps the scroll offset to a list position. When no row is there, the result is
                // negative, and refleshMonthTitleViewData ignores it.
                int firstVisibleItemPosition = mPageBinding.lvOrdertake.pointToPosition(0, currentY);
                refleshMonthTitleViewData(firstVisibleItemPosition);
                // The floating header is hidden only when the scroll view sits exactly at the top.
                mPageBinding.monthTitleView.setVisibility(currentY == 0 ? View.GONE : View.VISIBLE);
            }
        });
        // Both callbacks are empty. Scrolling is tracked through the outer MyScrollView instead.
        mPageBinding.lvOrdertake.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {


            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        // Tapping the area around the grid closes whichever option list is open.
        mPageBinding.viewGridview.setOnClickListener(this);
        // Auto load-more fires onLoadMore as the footer comes into view, and the footer stays
        // after the last item once no more data is flagged.
        mPageBinding.refreshlay.setEnableLoadMore(true);
        mPageBinding.refreshlay.setEnableAutoLoadMore(true);
        mPageBinding.refreshlay.setRefreshHeader(new ClassicsHeader(this));
        ClassicsFooter classicsFooter = new ClassicsFooter(this);
        mPageBinding.refreshlay.setRefreshFooter(classicsFooter);
        mPageBinding.refreshlay.setEnableOverScrollBounce(true);
        mPageBinding.refreshlay.setEnableOverScrollDrag(true);
        mPageBinding.refreshlay.setEnableFooterFollowWhenNoMoreData(true);
        // 刷新与加载更多监听
        mPageBinding.refreshlay.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, so finishLoading sees a page above 1 and stops
                // the load-more indicator. The error callbacks undo the step.
                currentPage++;
                queryOrderList(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                // The adapter is cleared before page 1 is requested, because the success path only
                // appends with addList.
                orderListAdapter.clearList();
                queryOrderList(false);
            }
        });

    }

    /**
     * Repaints the filter labels with the new selection, starts a refresh (which triggers
     * onRefresh and page 1), then closes the grid, which repaints once more with both flags false.
     */
    private void updateDialog() {
        refleshUI();
        mPageBinding.refreshlay.autoRefresh();
        hideDialog();
    }

    @Override
    protected void loadDatas() {
        // The first load relies on currentPage starting at 1 and the adapter being empty, so it
        // calls queryOrderList directly instead of going through onRefresh.
        queryOrderList(false);
    }


    @Override
    protected void refleshUI() {
        // The title comes from typeString by type, so type must stay within 0 to 3.
        mParentPageBinding.commonHeaderContainer.getTv_title().setText(typeString[type]);
        switch (type) {
            case 0:
                //待确认运单  / 已取消运单 /展开
                mParentPageBinding.commonHeaderContainer.getLay_menu_two().setVisibility(View.VISIBLE);//已取消运单
                mParentPageBinding.commonHeaderContainer.getTv_menu_two().setText("已取消运单");//已取消运单
                mParentPageBinding.commonHeaderContainer.getLay_menu_three().setVisibility(View.VISIBLE); // 展开
                mParentPageBinding.commonHeaderContainer.getIv_menu_three().setImageResource(R.drawable.hsw_home_img_arrow_white);
                ScreenUtils.setViewdp(this, mParentPageBinding.commonHeaderContainer.getIv_menu_three(), 7, 7);
                break;
            case 1:
                //结算中运单  / 账单 / 账单
                mParentPageBinding.commonHeaderContainer.getLay_menu_one().setVisibility(View.VISIBLE);//账单
                mParentPageBinding.commonHeaderContainer.getIv_menu_one().setImageResource(R.drawable.hsw_home_ic_bill);
                mParentPageBinding.commonHeaderContainer.getLay_menu_two().setVisibility(View.VISIBLE);//账单
                mParentPageBinding.commonHeaderContainer.getTv_menu_two().setText("账单");//账单
                // Only type 0 keeps the status filter button. Types 1 to 3 hide it and offer only
                // the month filter.
                mPageBinding.layOrder.setVisibility(View.GONE);
                break;
            case 2:
                //已结算运单  / 账单 / 账单
                mParentPageBinding.commonHeaderContainer.getLay_menu_one().setVisibility(View.VISIBLE);//账单
                mParentPageBinding.commonHeaderContainer.getIv_menu_one().setImageResource(R.drawable.hsw_home_ic_bill);
                mParentPageBinding.commonHeaderContainer.getLay_menu_two().setVisibility(View.VISIBLE);//账单
                mParentPageBinding.commonHeaderContainer.getTv_menu_two().setText("账单");//账单
                mPageBinding.layOrder.setVisibility(View.GONE);
                break;
            case 3:
                //已取消运单 / 叉叉
                mParentPageBinding.commonHeaderContainer.getLay_back_two().setVisibility(View.VISIBLE);//叉叉
                mParentPageBinding.commonHeaderContainer.getIv_back_two().setImageResource(R.drawable.hsw_home_ic_close);//叉叉
                ScreenUtils.setViewdp(this, mParentPageBinding.commonHeaderContainer.getIv_back_two(), 15, 15);
                mPageBinding.layOrder.setVisibility(View.GONE);
                break;
        }
        // The filter bar turns white while either option list is open.
        mPageBinding.layMenu.setBackgroundColor(getResources().getColor(isShowingOrderDialog || isShowingMonthDialog ? R.color.white : R.color.trucking_order_detail));
        mPageBinding.tvOrder.setTextColor(getResources().getColor(isShowingOrderDialog ? R.color.theme_color : R.color.sdk_black));//全部
        mPageBinding.ivOrder.setImageResource(isShowingOrderDialog ? R.drawable.triangle_select : R.drawable.triangle_unselect);//全部
        mPageBinding.tvMonth.setTextColor(getResources().getColor(isShowingMonthDialog ? R.color.theme_color : R.color.sdk_black));//当月
        mPageBinding.ivMonth.setImageResource(isShowingMonthDialog ? R.drawable.triangle_select : R.drawable.triangle_unselect);//当月
        // The label falls back to default text until status options have been fetched at least
        // once.
        if (allOrder.size() != 0) {
            mPageBinding.tvOrder.setText(allOrder.get(orderDialogSelect).getKey());//全部
        } else {
            mPageBinding.tvOrder.setText("全部运单");//全部
        }
        if (allMonth.size() != 0) {
            // The -1 check comes first, so a picker choice is never used as an index into
            // allMonth.
            if (monthDialogSelect == -1) {
                mPageBinding.tvMonth.setText(dateForMonth);//当月
            } else {
                mPageBinding.tvMonth.setText(allMonth.get(monthDialogSelect).getKey());//当月
            }
        } else {
            mPageBinding.tvMonth.setText("所有月份");//当月
        }
        RelativeLayout gridViewContainer = mPageBinding.gridViewContainer;
        // The grid container is visible exactly while one of the two flags is set.
        gridViewContainer.setVisibility(isShowingOrderDialog || isShowingMonthDialog ? View.VISIBLE : View.GONE);

    }


    /**
     * Runs on the main thread because it touches views, and it is skipped once the activity is
     * finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderRefleshEvent event) {
        if (!this.isFinishing()) {
            mPageBinding.refreshlay.autoRefresh();
        }
    }


    @Override
    public void onClick(View v) {
        // Header taps are handled per type here. The filter-bar checks below run for every type.
        switch (type) {
            case 0:
                if (v == mParentPageBinding.commonHeaderContainer.getLay_menu_two() || v == mParentPageBinding.commonHeaderContainer.getLay_menu_three()) {
                    // Both header buttons start a new instance of this screen with type 3 on top
                    // of the current one.
                    Intent intent1 = new Intent(this, RzOrderListActivity.class);
                    intent1.putExtra("type", 3);
                    startActivity(intent1);
                }
                break;
            case 1:
                if (v == mParentPageBinding.commonHeaderContainer.getLay_menu_one() || v == mParentPageBinding.commonHeaderContainer.getLay_menu_two()) {
                    //账单
                    startActivity(new Intent(this, RzBillListActivity.class));
                }
                break;
            case 2:
                if (v == mParentPageBinding.commonHeaderContainer.getLay_menu_one() || v == mParentPageBinding.commonHeaderContainer.getLay_menu_two()) {
                    //账单
                    startActivity(new Intent(this, RzBillListActivity.class));
                }
                break;
            case 3:
                //已取消运单 / 叉叉
                if (v == mParentPageBinding.commonHeaderContainer.getLay_back_two()) {
                    // The close button of the cancelled list goes to RzMainActivity and finishes
                    // this screen.
                    startActivity(new Intent(this, RzMainActivity.class));
                    finish();
                }
                break;
        }

        // Acts as a toggle: an open status list closes. Otherwise any open month list closes and
        // status options are fetched, and the grid opens only when that fetch succeeds.
        if (v == mPageBinding.layOrder) {
            if (isShowingOrderDialog) {
                hideDialog();
            } else {
                hideDialog();
                queryOrderAllStatus();
            }
        }
        if (v == mPageBinding.layMonth) {
            if (isShowingMonthDialog) {
                hideDialog();
            } else {
                hideDialog();
                // Types 0 and 1, and any unknown type, use the month list without a "more" entry.
                // Types 2 and 3 use the list that ends with "more", which opens the date picker.
                switch (type) {
                    case 0:
                        queryLastMonthDateList();
                        break;
                    case 1:
                        queryLastMonthDateList();
                        break;
                    case 2:
                        queryDateList();// 月份列表，带“更多”
                        break;
                    case 3:
                        queryDateList();// 月份列表，带“更多”
                        break;
                    default:
                        queryLastMonthDateList();
                        break;
                }
            }
        }
        if (v == mPageBinding.viewGridview) {
            hideDialog();
        }
    }


    /**
     * A load-more always runs with currentPage above 1, so the page number tells which indicator
     * to stop. On failure this runs before the rollback, so page 2 still stops load-more.
     */
    private void finishLoading() {
        if (currentPage == 1) {
            mPageBinding.refreshlay.finishRefresh();
        } else {
            mPageBinding.refreshlay.finishLoadMore();
        }
    }


    /**
     * isLoadMore is true only when called from onLoadMore. The error callbacks use it to decide
     * whether to roll currentPage back.
     */
    private void queryOrderList(boolean isLoadMore) {
        Map<String, Object> mHttpParams = new HashMap<>();
        mHttpParams.put("currentPage", currentPage);
        mHttpParams.put("pageSize", pageSize);
        // The month and status filters are sent only when non-empty. Otherwise the server receives
        // just the paging parameters.
        if (StringUtils.isNotEmptyString(dateForMonth)) {
            mHttpParams.put("dateForMonth", dateForMonth);
        }
        if (StringUtils.isNotEmptyString(status)) {
            mHttpParams.put("status", status);
        }
        // When the server has said there are no more pages, no request is sent. The indicator
        // stops and the footer switches to its no-more-data state.
        if (isEnd && isLoadMore) {
            finishLoading();
            mPageBinding.refreshlay.finishLoadMoreWithNoMoreData();
            return;
        }

            // The request is tied to whatever activity ActivityManager reports as current, and it
            // uses the endpoint for this screen's type.
            DidiApp.getHttpManager().doGet(ActivityManager.getInstance().getCurrentActivity(), orderListUrl[type], mHttpParams, new RequestCallback() {
                @Override
                public void Success(String res) {
                    finishLoading();
                    if (currentPage == 1) {
                        // A first page replaces the list, so the scroll view returns to the top.
                        mPageBinding.mScrollview.scrollTo(0, 0);
                    }
                    if (null != res) {
                        OrderStatusListBean orderStatusListBean = JSON.parseObject(res, OrderStatusListBean.class);
                        // An empty page calls setEmpty(true), but setEmpty acts only on page 1, so
                        // an empty later page leaves the loaded rows visible.
                        if (null == orderStatusListBean.getList() || orderStatusListBean.getList().size() == 0) {
                            setEmpty(true);
                        } else {
                            setEmpty(false);
                            orderListAdapter.addList(orderStatusListBean.getList());
                            orderListAdapter.notifyDataSetChanged();
                            // After each append, the floating header is filled from the first row.
                            refleshMonthTitleViewData(0);
                        }
                        // The end flag is updated from every parsed response, including empty
                        // ones.
                        isEnd = orderStatusListBean.isIsEnd();
                    } else {
                        // A null body shows the empty view on page 1. On later pages it marks the
                        // footer as having no more data.
                        setEmpty(true);
                        if (currentPage != 1) {
                            mPageBinding.refreshlay.finishLoadMoreWithNoMoreData();
                        }
                    }
                    // Repaints the header and filter labels after every successful response.
                    refleshUI();
                }

                @Override
                public void onError(Call call, Exception e) {
                    super.onError(call, e);
                    finishLoading();
                    if (isLoadMore) {
                        // Rolls back the page step so the next load-more asks for the same page
                        // again. For example, a failed page 3 returns currentPage to 2, and the
                        // next load-more requests 3.
                        currentPage--;
                    }
                }

                @Override
                public void onError(String ret) {
                    super.onError(ret);
                    finishLoading();
                    if (isLoadMore) {
                        currentPage--;
                    }
                }
            });
    }


    /**
     * Shows a loading dialog and fetches month options. On success it rebuilds allMonth with the
     * "all" sentinel first, opens the grid with the current month selection checked, and repaints.
     * On error it only dismisses the loading dialog, so the grid stays closed.
     */
    private void queryLastMonthDateList() {
        HashMap<String, Object> mHttpParams = new HashMap<>();
        LoadingDialogManager.getInstance().showDialog(RzOrderListActivity.this, "获取月份信息中");
        DidiApp.getHttpManager().doGet(ActivityManager.getInstance().getCurrentActivity(), orderDateFomonth, mHttpParams, new RequestCallback() {
            @Override
            public void Success(String res) {
                LoadingDialogManager.getInstance().hideDialog();
                if (null != res) {
                    allMonth.clear();
                    allMonth.add(new DateListBean("所有月份", "all"));
                    allMonth.addAll(JSON.parseArray(res, DateListBean.class));
                    isShowingMonthDialog = true;
                    allOrderSelectAdapter.setList(allMonth, monthDialogSelect);
                    allOrderSelectAdapter.notifyDataSetChanged();
                    refleshUI();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                super.onError(call, e);
                LoadingDialogManager.getInstance().hideDialog();
            }

            @Override
            public void onError(String ret) {
                super.onError(ret);
                LoadingDialogManager.getInstance().hideDialog();
            }
        });
    }

    /**
     * Works like queryLastMonthDateList but uses the orderDateFomonths endpoint and appends a
     * trailing "more" sentinel, which the grid callback turns into the date picker.
     */
    private void queryDateList() {
        HashMap<String, Object> mHttpParams = new HashMap<>();
        LoadingDialogManager.getInstance().showDialog(RzOrderListActivity.this, "获取月份信息中");
        DidiApp.getHttpManager().doGet(ActivityManager.getInstance().getCurrentActivity(), orderDateFomonths, mHttpParams, new RequestCallback() {
            @Override
            public void Success(String res) {
                LoadingDialogManager.getInstance().hideDialog();
                if (null != res) {
                    allMonth.clear();
                    allMonth.add(new DateListBean("所有月份", "all"));
                    allMonth.addAll(JSON.parseArray(res, DateListBean.class));
                    // Added last, so its position is always allMonth.size()-1 after the server
                    // months.
                    allMonth.add(new DateListBean("更多", "more"));
                    isShowingMonthDialog = true;
                    allOrderSelectAdapter.setList(allMonth, monthDialogSelect);
                    allOrderSelectAdapter.notifyDataSetChanged();
                    refleshUI();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                super.onError(call, e);
                LoadingDialogManager.getInstance().hideDialog();
            }

            @Override
            public void onError(String ret) {
                super.onError(ret);
                LoadingDialogManager.getInstance().hideDialog();
            }
        });
    }

    /**
     * Clears both flags, so whichever list was open closes. refleshUI then repaints the bar colour
     * and container visibility again along with the labels.
     */
    private void hideDialog() {
        isShowingOrderDialog = false;
        isShowingMonthDialog = false;
        mPageBinding.layMenu.setBackgroundColor(getResources().getColor(isShowingOrderDialog || isShowingMonthDialog ? R.color.white : R.color.trucking_order_detail));
        mPageBinding.gridViewContainer.setVisibility(isShowingOrderDialog || isShowingMonthDialog ? View.VISIBLE : View.GONE);
        refleshUI();
    }

    /**
     * Skips positions outside the adapter list, including the negative value that pointToPosition
     * returns when no row is under the offset.
     */
    private void refleshMonthTitleViewData(int pos) {
        if (null == orderListAdapter || null == orderListAdapter.getList() || pos >= orderListAdapter.getList().size() || pos < 0) {
            return;
        }
        // Each row's name is used as the month label, with null replaced by a non-null string.
        String month = StringUtils.getNotNullStr(orderListAdapter.getList().get(pos).getName());
        mPageBinding.monthTitleView.getTv_month().setText(month);
        // The summary line differs per type: type 0 shows a count, types 1 and 2 add money with
        // its unit, and type 3 shows only a count.
        switch (type) {
            case 0:
                mPageBinding.monthTitleView.getTv_content().setText("共计待确认运单 " + orderListAdapter.getList().get(pos).getTotalNum() + " 单，请及时处理！");
                break;
            case 1:
                mPageBinding.monthTitleView.getTv_content().setText("共 " + orderListAdapter.getList().get(pos).getTotalNum() + " 单，合计运费" + orderListAdapter.getList().get(pos).getMoney() + orderListAdapter.getList().get(pos).getMoneyUnit());
                break;
            case 2:
                mPageBinding.monthTitleView.getTv_content().setText("已结算 " + orderListAdapter.getList().get(pos).getTotalNum() + " 单，收入" + orderListAdapter.getList().get(pos).getMoney() + orderListAdapter.getList().get(pos).getMoneyUnit());
                break;
            case 3:
                mPageBinding.monthTitleView.getTv_content().setText("共计 " + orderListAdapter.getList().get(pos).getTotalNum() + " 单");
                break;
        }
    }

    /**
     * Acts only on the first page, swapping the empty view and the scroll view. The empty view's
     * retry callback starts a refresh.
     */
    private void setEmpty(boolean isShowEmpty) {
        if (currentPage == 1) {
            mPageBinding.commonemptyview.setType(CommonEmptyView.ViewStatus.empty_order);
            mPageBinding.commonemptyview.setVisibility(isShowEmpty ? View.VISIBLE : View.GONE);
            mPageBinding.commonemptyview.setCallback(new SingleSelectCallback() {
                @Override
                public void select(int po) {
                    // 重新加载
                    mPageBinding.refreshlay.autoRefresh();
                }
            });
            mPageBinding.mScrollview.setVisibility(isShowEmpty ? View.GONE : View.VISIBLE);
        }
    }


    /**
     * 获取所有运单状态
     */
    private void queryOrderAllStatus() {
        // Shows a loading dialog and fetches status options. On success it rebuilds allOrder with
        // an all entry whose value is empty, opens the grid with the current status checked, and
        // repaints. On error it only dismisses the loading dialog.
        HashMap<String, Object> mHttpParams = new HashMap<>();
        LoadingDialogManager.getInstance().showDialog(RzOrderListActivity.this, "获取运单信息中");
        DidiApp.getHttpManager().doGet(ActivityManager.getInstance().getCurrentActivity(), orderAllStatus, mHttpParams, new RequestCallback() {
            @Override
            public void Success(String res) {
                LoadingDialogManager.getInstance().hideDialog();
                if (null != res) {
                    allOrder.clear();
                    allOrder.clear();
                    allOrder.add(new DateListBean("全部运单", ""));
                    allOrder.addAll(JSON.parseArray(res, DateListBean.class));
                    isShowingOrderDialog = true;
                    allOrderSelectAdapter.setList(allOrder, orderDialogSelect);
                    allOrderSelectAdapter.notifyDataSetChanged();
                    refleshUI();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                super.onError(call, e);
                LoadingDialogManager.getInstance().hideDialog();
            }

            @Override
            public void onError(String ret) {
                super.onError(ret);
                LoadingDialogManager.getInstance().hideDialog();
            }
        });
    }


}
