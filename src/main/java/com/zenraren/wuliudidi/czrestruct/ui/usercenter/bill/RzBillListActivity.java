/*
 * Shows a paged list of bill records, filtered by bill type, account and month, with
 * pull-to-refresh and load-more. Each filter header fetches its option list from the server and,
 * on success, shows it in one shared selection grid. Three isShowing flags track which list the
 * grid holds, and hideDialog clears them together. Picking an option stores the filter value
 * (recordType, acctType or yearMonth), then autoRefresh drives onRefresh, which resets to page 1
 * and calls billList with the stored values. Paging state (currentPage, isEnd) is shared between
 * the refresh listener, billList and its callbacks, while a floating month header follows the row
 * under the scroll offset.
 */
package com.zenraren.wuliudidi.czrestruct.ui.usercenter.bill;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.cashier.okhttp.callback.RequestCallback;
import com.zenraren.wuliudidi.czrestruct.adapter.AllOrderSelectAdapter;
import com.zenraren.wuliudidi.czrestruct.adapter.BillListAdapter;
import com.zenraren.wuliudidi.czrestruct.base.standardbase.RzStandardBaseActivity;
import com.zenraren.wuliudidi.czrestruct.businessview.CommonEmptyView;
import com.zenraren.wuliudidi.czrestruct.dialog.LoadingDialogManager;
import com.zenraren.wuliudidi.czrestruct.impl.DateSelectCallback;
import com.zenraren.wuliudidi.czrestruct.impl.SingleSelectCallback;
import com.zenraren.wuliudidi.czrestruct.model.BillListBean;
import com.zenraren.wuliudidi.czrestruct.model.DateListBean;
import com.zenraren.wuliudidi.czrestruct.util.DialogUtils;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.czrestruct.util.ToastUtil;
import com.zenraren.wuliudidi.czrestruct.view.MyScrollView;
import com.zenraren.wuliudidi.databinding.ActivityRzBillListBinding;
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

/**
 * onClick tells its four header and grid views apart by identity, so one listener serves all of
 * them.
 */
public class RzBillListActivity extends RzStandardBaseActivity<ActivityRzBillListBinding> implements View.OnClickListener{

    /**
     * Options for the bill-type filter as returned by getRecordType; each entry's key is parsed
     * into the recordType sent to the server and its value is the label shown.
     */
    private List<DateListBean> billType = new ArrayList<>();
    /**
     * Set when the grid holds billType; read by the selection callback to route a tap and by
     * refleshUI to highlight the header.
     */
    private boolean isShowingOrderDialog = false;
    /**
     * Index into billType of the chosen bill type, -1 while none is chosen; it is handed back to
     * the grid as the highlighted row when the list is reopened.
     */
    private int orderDialogSelect=-1;
    /**
     * Options for the account filter from getAcctType, used the same way as billType: key parsed
     * into acctType, value shown as the label.
     */
    private List<DateListBean> account = new ArrayList<>();
    private boolean isShowingAccountDialog = false;
    /**
     * Index into account, -1 while nothing is chosen.
     */
    private int accountDialogSelect=-1;
    /**
     * Month options rebuilt by queryDateList: an "all" entry first, then the server's months, then
     * a "more" entry; here the key is the label and the value goes into yearMonth.
     */
    private List<DateListBean> allMonth = new ArrayList<>();
    private boolean isShowingMonthDialog = false;
    /**
     * Index into allMonth; 0 is the leading "all" entry, and -1 means the month came from the date
     * picker, so refleshUI shows yearMonth instead of an entry.
     */
    private int monthDialogSelect=0;
    /**
     * Endpoint for one page of records; its query parameters are built in billList.
     */
    private String billList = GloableParams.RESTRUCT_HOST + "/wl/fund/app/cz/tradeRecord/list";
    private final String orderDateFomonths = GloableParams.RESTRUCT_HOST + "/wl/bill/carrier/order/dateFomonths";//获取月份
    private final String getAcctType = GloableParams.RESTRUCT_HOST + "/wl/fund/app/cz/tradeRecord/getAcctType";//获取消费账户
    private final String getRecordType = GloableParams.RESTRUCT_HOST + "/wl/fund/app/cz/tradeRecord/getRecordType";//获取账单类型
    /**
     * Month filter sent as yearMonth; empty means all months and the parameter is left out.
     */
    private String yearMonth = "";
    /**
     * Account filter; -1 means no filter and the parameter is left out. A subclass constructor may
     * fix it, which also hides the account header.
     */
    private int acctType = -1;
    /**
     * Bill-type filter; -1 leaves the recordType parameter out.
     */
    private int recordType = -1;
    private int pageSize = 20;
    /**
     * 1-based page of the request in flight or last loaded; finishLoading and setEmpty both branch
     * on whether it is 1.
     */
    private int currentPage = 1;
    /**
     * Copied from the server's last-page flag; while true, billList sends no request. Cleared on
     * refresh and on any grid selection.
     */
    private boolean isEnd = false;
    private AllOrderSelectAdapter allOrderSelectAdapter;
    private BillListAdapter billListAdapter;
    /**
     * Holds only the response of the most recent list request.
     */
    private BillListBean list;
    /**
     * Header title, rewritten on every refleshUI.
     */
    private String title = "查看账单";

    public RzBillListActivity() {
    }

    /**
     * The same list opened on one account (acctType as getAcctType keys it, -1 for all of them)
     * under its own title. An account screen has no account filter.
     */
    protected RzBillListActivity(int acctType, String title) {
        this.acctType = acctType;
        this.title = title;
    }

    @Override
    protected int setViewId() {
        return R.layout.activity_rz_bill_list;
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        mPageBinding.layBillType.setOnClickListener(this);
        mPageBinding.layAccount.setOnClickListener(this);
        // The account header is shown only when no account is fixed (acctType -1).
        mPageBinding.layAccount.setVisibility(acctType == -1 ? View.VISIBLE : View.GONE);
        mPageBinding.layMonth.setOnClickListener(this);
        // One adapter serves all three filter lists; the fetch callbacks swap its content with
        // setList.
        allOrderSelectAdapter = new AllOrderSelectAdapter(this, new SingleSelectCallback() {
            @Override
            public void select(int position) {
                // A new filter can change the total, so the last-page flag from the previous query
                // is dropped.
                isEnd = false;
                if (isShowingOrderDialog) {
                    orderDialogSelect = position;
                    // The key must be an integer string, or Integer.parseInt throws
                    // NumberFormatException. updateDialog then clears every flag, so the later
                    // branches of this callback are skipped.
                    recordType = Integer.parseInt(billType.get(position).getKey());
                    updateDialog();
                }
                if (isShowingAccountDialog) {
                    accountDialogSelect = position;
                    acctType = Integer.parseInt(account.get(position).getKey());
                    updateDialog();
                }
                if (isShowingMonthDialog) {
                    monthDialogSelect = position;
                    // "all" clears the filter so billList omits yearMonth.
                    if (allMonth.get(position).getValue().equals("all")){
                        yearMonth ="";
                        updateDialog();
                        return;
                    }
                    if (allMonth.get(position).getValue().equals("more")){
                        // "more" opens a picker; the grid stays open and no refresh starts until a
                        // date is chosen.
                        DialogUtils.orderTimePickerDialog(RzBillListActivity.this, false, new DateSelectCallback() {
                            @Override
                            public void select(int year, int month, int day) {
                                monthDialogSelect = -1;
                                // Zero-pads one-digit months: year Y with month 7 gives "Y-07",
                                // month 11 gives "Y-11"; the day is ignored.
                                yearMonth = "" + year + (month<=9?"-0":"-") + month;
                                updateDialog();
                            }
                        });
                    }else{
                        yearMonth = allMonth.get(position).getValue();
                        updateDialog();
                    }

                }
            }
        });
        mPageBinding.gridView.setAdapter(allOrderSelectAdapter);
        mParentPageBinding.commonHeaderContainer.getLay_back_one().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        billListAdapter = new BillListAdapter(RzBillListActivity.this);

        //初始化listview
        mPageBinding.lvOrdertake.setAdapter(billListAdapter);
        //监听scrollview滚动
        mPageBinding.mScrollview.setOnScrollListener(new MyScrollView.
                OnScrollListener() {
            @Override
            public void onScroll(int curY) {
                // Finds the row whose bottom edge first passes the scroll offset by summing child
                // heights in order, leaving totalHeight at that row's bottom. With an empty
                // adapter the loop does not run and the title ends up at Y 0.
                int totalHeight = 0;
                for (int i = 0; i < billListAdapter.getCount(); i++) {
                    totalHeight += mPageBinding.lvOrdertake.getChildAt(i).getHeight();
                    if (totalHeight > curY) {//看当前是 哪个是可见的
                        break;
                    }
                    // The offset lies past every row, so the title sits at the top unshifted.
                    if (i == billListAdapter.getCount() - 1) {//最后 都不可见
                        mPageBinding.monthTitleView.setY(0);
                        return;
                    }
                }
                // Within the last title-height pixels of that row, the title is pushed up by the
                // overlap: row bottom 300, title height 40, curY 280 gives setY(300 - 280 - 40) =
                // -20.
                if (curY >= (totalHeight - mPageBinding.monthTitleView.getMeasuredHeight()) && curY < totalHeight) {
                    mPageBinding.monthTitleView.setY(totalHeight - curY - mPageBinding.monthTitleView.getMeasuredHeight());
                } else {
                    mPageBinding.monthTitleView.setY(0);

                }
                //为0的时候就让他隐藏
                mPageBinding.monthTitleView.setVisibility(curY == 0 ? View.GONE : View.VISIBLE);
                // pointToPosition returns -1 when no row is at that point;
                // refleshMonthTitleViewData ignores that value.
                refleshMonthTitleViewData(mPageBinding.lvOrdertake.pointToPosition(0, curY));

            }

        });
        mPageBinding.viewGridview.setOnClickListener(this);

        mPageBinding.refreshlay.setEnableLoadMore(true);
        mPageBinding.refreshlay.setRefreshHeader(new ClassicsHeader(this));
        mPageBinding.refreshlay.setRefreshFooter(new ClassicsFooter(this));
        mPageBinding.refreshlay.setEnableOverScrollBounce(true);//是否开启越界回弹功能
        mPageBinding.refreshlay.setEnableOverScrollDrag(true);
        mPageBinding.refreshlay.setEnableAutoLoadMore(true);
        mPageBinding.refreshlay.setEnableFooterFollowWhenNoMoreData(true);
        mPageBinding.refreshlay.setOnMultiPurposeListener(
                new SimpleMultiPurposeListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        // The page is bumped before the request; the error callbacks take it back
                        // so a retry asks for the same page.
                        currentPage++;
                        billList(true);
                    }

                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        // Every refresh, pulled or from autoRefresh, restarts at page 1 and
                        // re-enables paging.
                        currentPage = 1;
                        isEnd = false;
                        billList(false);
                    }

                });
    }

    private void  updateDialog() {
        // autoRefresh fires onRefresh on the listener set up in initEvents, which reloads page 1
        // with the filter values just stored; the grid is then closed.
        mPageBinding.refreshlay.autoRefresh();
        hideDialog();

    }

    /**
     * Closes whichever grid is open by clearing all three flags and redrawing the headers.
     */
    private void hideDialog() {
      isShowingOrderDialog = false;
      isShowingAccountDialog = false;
      isShowingMonthDialog = false;
      refleshUI();
    }

    @Override
    protected void loadDatas() {
        // The first load uses the initial values: page 1, with filters only as set by a
        // constructor.
        billList(false);
    }

    @Override
    protected void refleshUI() {
        mParentPageBinding.commonHeaderContainer.getTv_title().setText(title);
        // The menu bar takes a different background while any grid is open.
        mPageBinding.layMenu.setBackgroundColor(getResources().getColor(!isShowingOrderDialog&&!isShowingMonthDialog&&!isShowingAccountDialog?
                R.color.trucking_order_detail
                :R.color.white));
        mPageBinding.tvBillType.setTextColor(getResources().getColor(isShowingOrderDialog? R.color.theme_color: R.color.sdk_black));
        mPageBinding.ivBillType.setImageResource(isShowingOrderDialog? R.drawable.triangle_select: R.drawable.triangle_unselect);
        // Shows the default label until options are loaded and one is chosen.
        if(billType.size()==0||orderDialogSelect==-1) {
            mPageBinding.tvBillType.setText("账单类型");
        }else
        {
            mPageBinding.tvBillType.setText(billType.get(orderDialogSelect).getValue());
        }
        mPageBinding.tvAccount.setTextColor(getResources().getColor(isShowingAccountDialog? R.color.theme_color: R.color.sdk_black));
        mPageBinding.ivAccount.setImageResource(isShowingAccountDialog? R.drawable.triangle_select: R.drawable.triangle_unselect);
        if(account.size()==0||accountDialogSelect==-1) {
            mPageBinding.tvAccount.setText("消费账户");

        }else
        {
            mPageBinding.tvAccount.setText(account.get(accountDialogSelect).getValue());
        }
        mPageBinding.tvMonth.setTextColor(getResources().getColor(!isShowingMonthDialog? R.color.sdk_black: R.color.theme_color));
        mPageBinding.ivMonth.setImageResource(!isShowingMonthDialog? R.drawable.triangle_unselect: R.drawable.triangle_select);
        // Before the month list is first fetched the label is the default, even though
        // monthDialogSelect starts at 0.
        if(allMonth.size()==0) {
            mPageBinding.tvMonth.setText("所有月份");

        } else {
            if (monthDialogSelect==-1){
                mPageBinding.tvMonth.setText(StringUtils.isNotEmptyString(yearMonth)?yearMonth: "所有月份");
            }else {
                // Here the key is the label, unlike billType and account, which show the value.
                mPageBinding.tvMonth.setText(allMonth.get(monthDialogSelect).getKey());
            }
        }

        // The grid container is visible exactly while one of the flags is set.
        mPageBinding.gridViewContainer.setVisibility(
               ( isShowingOrderDialog|| isShowingAccountDialog|| isShowingMonthDialog)?
                       View.VISIBLE: View.GONE);

    }

    @Override
    public void onClick(View v) {
        // Tapping an open filter's header closes it; tapping a closed one first closes any other
        // grid, then fetches that filter's options, and the grid appears only if the fetch
        // succeeds.
        if(v == mPageBinding.layBillType)
        {
            if(isShowingOrderDialog)
            {

                hideDialog();
            }else
            {
                hideDialog();
                getRecordType();
            }
        }
        if(v == mPageBinding.layAccount)
        {
            if(isShowingAccountDialog)
            {

                hideDialog();
            }else
            {
                hideDialog();
                getAcctType();
            }
        }
        if(v == mPageBinding.layMonth)
        {
            if(isShowingMonthDialog)
            {

                hideDialog();
            }else
            {
                hideDialog();
                queryDateList();
            }
        }
        // A tap on viewGridview just closes the open grid.
        if(v == mPageBinding.viewGridview)
        {
            hideDialog();

        }
    }

    /**
     * 账单列表
     */
    private void billList(final boolean isLoadMore) {
        // Filters at their sentinel values (empty yearMonth, -1 ids) are omitted, so the server
        // applies no filter for them.
        Map<String, Object> param = new HashMap<>();
        if(StringUtils.isNotEmptyString(yearMonth)) {
            param.put("yearMonth", yearMonth);
        }
        if(acctType != -1) {
            param.put("acctType", acctType);
        }
        if(recordType != -1) {
            param.put("recordType", recordType);
        }
        param.put("pageSize", pageSize);
        param.put("currentPage", currentPage);
        // At the last page no request is sent and the footer shows no more data. The load-more
        // handler has already bumped currentPage, which stays bumped until onRefresh resets it.
        if(isEnd) {
            finishLoading();
            mPageBinding.refreshlay.finishLoadMoreWithNoMoreData();
            return;
        }
        DidiApp.getHttpManager().doGet(
                this,
                billList, param, new RequestCallback() {

                    @Override
                    public void Success(String data) {
                        // finishLoading runs first, while currentPage still tells which indicator
                        // to stop.
                        finishLoading();
                        if (data != null) {
                            list = JSON.parseObject(data, BillListBean.class);
                            // Page 1 replaces the list; later pages append to it.
                            if(currentPage == 1) {
                                billListAdapter.clearList();
                            }
                            billListAdapter.addList(list.getList());
                            billListAdapter.notifyDataSetChanged();
                            // Resets the floating title to the first row of the list.
                            refleshMonthTitleViewData(0);
                            // setEmpty acts only on page 1, so an empty later page leaves the
                            // loaded rows visible.
                            if(list.getList() ==null||list.getList().size()==0) {
                                setEmpty(true);
                            }else {
                                setEmpty(false);
                            }
                            isEnd = list.isIsLastPage();

                        } else {
                            // A null body counts as empty; on a later page it also ends load-more
                            // without changing isEnd.
                            setEmpty(true);
                            if(currentPage != 1) {
                                mPageBinding.refreshlay.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        super.onError(call, e);
                        ToastUtil.show(RzBillListActivity.this, e.toString());
                        finishLoading();
                        // This runs only after finishLoading has read currentPage: a failed page 2
                        // first stops the load-more footer, then drops back to 1 so the next
                        // load-more asks for page 2 again. Decrementing first would stop the
                        // refresh header instead.
                        if (isLoadMore) {
                            currentPage--;
                        }

                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        ToastUtil.show(RzBillListActivity.this, msg+"");
                        finishLoading();
                        if (isLoadMore) {
                            currentPage--;
                        }
                    }
                });
    }

    /**
     * Hides the shared loading dialog, which the filter fetches also show, and stops the header on
     * page 1 or the footer on later pages.
     */
    private void finishLoading() {
        LoadingDialogManager.getInstance().hideDialog();
        if (currentPage == 1) {
            mPageBinding.refreshlay.finishRefresh();
        } else {
            mPageBinding.refreshlay.finishLoadMore();
        }
    }

    /**
     * Only page 1 switches between the empty view and the list, so appending nothing never blanks
     * a list that has rows.
     */
    private void setEmpty(boolean isEmpty){
        if (currentPage == 1) {
            mPageBinding.commonemptyview.setType(CommonEmptyView.ViewStatus.empty_account);
            mPageBinding.commonemptyview.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            // The empty view's callback calls autoRefresh, which reloads from page 1 through
            // onRefresh.
            mPageBinding.commonemptyview.setCallback(new SingleSelectCallback() {
                @Override
                public void select(int position) {
                    mPageBinding.refreshlay.autoRefresh();
                }
            });
            mPageBinding.mScrollview.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        }
    }

    /**
     *  查询日期列表
     */
    private void queryDateList(){
        // The month request carries no parameters.
        HashMap<String, Object> map = new HashMap<>();
        LoadingDialogManager.getInstance().showDialog(RzBillListActivity.this,
                "获取月份信息中");
        DidiApp.getHttpManager().doGet(ActivityManager.getInstance().getCurrentActivity(),
                orderDateFomonths,
                map, new RequestCallback() {
                    @Override
                    public void Success(String data) {
                        // Besides the loading dialog, finishLoading here also ends the list's
                        // refresh or load-more indicator for currentPage.
                        finishLoading();
                        if (data != null) {
                            // Rebuilt from scratch on each open so the "all" and "more" entries
                            // stay first and last and monthDialogSelect indexes the same layout.
                            allMonth.clear();
                            allMonth.add(new DateListBean("所有月份","all"));
                            allMonth.addAll(JSON.parseArray(data, DateListBean.class));
                            allMonth.add(new DateListBean("更多","more"));
                            isShowingMonthDialog = true;
                            allOrderSelectAdapter.setList(allMonth,monthDialogSelect);
                            allOrderSelectAdapter.notifyDataSetChanged();
                            refleshUI();

                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        super.onError(call, e);
                        ToastUtil.show(RzBillListActivity.this, e.toString());
                        // On failure only the loading dialog is hidden; the grid stays closed
                        // because onClick cleared the flags before fetching.
                        LoadingDialogManager.getInstance().hideDialog();

                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        ToastUtil.show(RzBillListActivity.this, msg);
                        LoadingDialogManager.getInstance().hideDialog();
                    }
                });
    }

    /**
     *  查询消费账户
     */
    private void getAcctType(){
        HashMap<String, Object> map = new HashMap<>();
        LoadingDialogManager.getInstance().showDialog(RzBillListActivity.this);
        DidiApp.getHttpManager().doGet(ActivityManager.getInstance().getCurrentActivity(),
                getAcctType,
                map, new RequestCallback() {
                    @Override
                    public void Success(String data) {
                        finishLoading();
                        if (data != null) {
                            account.clear();
                            account.addAll(JSON.parseArray(data, DateListBean.class));
                            isShowingAccountDialog = true;
                            // The saved index is reapplied to the freshly fetched list, so it
                            // marks the same option only if the server returns them in the same
                            // order.
                            allOrderSelectAdapter.setList(account,accountDialogSelect,true);
                            allOrderSelectAdapter.notifyDataSetChanged();
                            refleshUI();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        super.onError(call, e);
                        ToastUtil.show(RzBillListActivity.this, e.toString());
                        LoadingDialogManager.getInstance().hideDialog();

                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        ToastUtil.show(RzBillListActivity.this, msg);
                        LoadingDialogManager.getInstance().hideDialog();
                    }
                });
    }

    /**
     *  查询账单类型
     */
    private void getRecordType(){
        HashMap<String, Object> map = new HashMap<>();
        LoadingDialogManager.getInstance().showDialog(RzBillListActivity.this);
        DidiApp.getHttpManager().doGet(ActivityManager.getInstance().getCurrentActivity(),
                getRecordType,
                map, new RequestCallback() {
                    @Override
                    public void Success(String data) {
                        finishLoading();
                        if (data != null) {
                            billType.clear();
                            billType.addAll(JSON.parseArray(data, DateListBean.class));
                            isShowingOrderDialog = true;
                            // As with accounts, orderDialogSelect is an index into the new list
                            // and assumes the server keeps the same order.
                            allOrderSelectAdapter.setList(billType,orderDialogSelect,true);
                            allOrderSelectAdapter.notifyDataSetChanged();
                            refleshUI();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        super.onError(call, e);
                        ToastUtil.show(RzBillListActivity.this, e.toString());
                        LoadingDialogManager.getInstance().hideDialog();

                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        ToastUtil.show(RzBillListActivity.this, msg);
                        LoadingDialogManager.getInstance().hideDialog();
                    }
                });
    }

    /**
     * 刷新悬浮窗
     * monthTitleView
     *
     */
    private void refleshMonthTitleViewData(int position) {
        // Guards against -1 from pointToPosition and against positions beyond the loaded rows.
        if(position < billListAdapter.getList().size()&& position >= 0) {
            // Appending "" turns the month into text, so a null value would show as "null"; the
            // next line builds the income and outcome summary for the same row.
            mPageBinding.monthTitleView.getTv_month().setText(billListAdapter.getList().get(position).getYearMonth()+"");
            mPageBinding.monthTitleView.getTv_content().setText("钱包转入 ￥"+billListAdapter.getList().get(position).getIncome()+"，"+"支出￥"+billListAdapter.getList().get(position).getOutcome());
        }
    }
}
