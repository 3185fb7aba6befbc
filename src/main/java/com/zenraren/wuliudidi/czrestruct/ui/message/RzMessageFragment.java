/*
 * Message centre screen with service, wallet and business menu rows, a notification-permission
 * hint and a paged list of waybill messages below. reflushMessage drives every reload: it fetches
 * the newest wallet and business entry for the menu rows and restarts the waybill list at page 1.
 * Pull-up only advances the shared mPagerConfig and fetches the next waybill page. loadPage is the
 * shared pager, also used by RzBusinessListActivity. onClick routes taps and sends logged-out
 * users to login for anything except the hint, settings and service rows.
 */
package com.zenraren.wuliudidi.czrestruct.ui.message;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.adapter.MessageHomeAdapter;
import com.zenraren.wuliudidi.czrestruct.base.functionbase.RzBaseFragment;
import com.zenraren.wuliudidi.czrestruct.businessmanager.MessageBusiness;
import com.zenraren.wuliudidi.czrestruct.businessview.CommonEmptyView;
import com.zenraren.wuliudidi.czrestruct.businessview.MessageMenuView;
import com.zenraren.wuliudidi.czrestruct.config.PagerConfig;
import com.zenraren.wuliudidi.czrestruct.impl.ResultsCallback;
import com.zenraren.wuliudidi.czrestruct.impl.SingleSelectCallback;
import com.zenraren.wuliudidi.czrestruct.model.MessageListBean;
import com.zenraren.wuliudidi.czrestruct.ui.login.RzLoginActivity;
import com.zenraren.wuliudidi.czrestruct.util.HuanxinUtil;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.databinding.FragmentRzMessageBinding;
import com.zenraren.wuliudidi.debug.SharepreUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 消息中心：客服、钱包消息、业务消息入口，下面是运单消息列表
 */
public class RzMessageFragment extends RzBaseFragment<FragmentRzMessageBinding> implements View.OnClickListener {

    // MessageBusiness.getMessageList 的消息类别
    public static final int TYPE_WALLET = 0;
    /**
     * These values are also used for the "type" extra that RzBusinessListActivity reads.
     */
    public static final int TYPE_BUSINESS = 1;
    public static final int TYPE_WAYBILL = 2;

    private MessageHomeAdapter adapter;

    @Override
    protected int setViewId() {
        return R.layout.fragment_rz_message;
    }

    @Override
    protected void refleshUI() {
        // 本页用自己的标题栏（带"全部已读"），分类入口用下面的菜单行
        mParentPageBinding.commonHeaderContainer.setVisibility(View.GONE);
        mPageBinding.messageHeadView.getLay_message_menu().setVisibility(View.GONE);
        // The hint is visible only while app notifications are disabled at the time this runs;
        // closing it in onClick only hides it until this runs again.
        mPageBinding.rlayHint.setVisibility(NotificationManagerCompat.from(getActivity()).areNotificationsEnabled() ? View.GONE : View.VISIBLE);
        mPageBinding.messageMenuViewService.getTv_title().setText("在线客服");
        mPageBinding.messageMenuViewService.getTv_content().setText("有问题请咨询在线客服");
        mPageBinding.messageMenuViewWallet.getTv_title().setText("钱包消息");
        mPageBinding.messageMenuViewBusiness.getTv_title().setText("业务消息");
        mPageBinding.messageMenuViewBusiness.getView_line().setVisibility(View.GONE);
        mPageBinding.commonemptyview.setType(CommonEmptyView.ViewStatus.empty_message);
    }

    @Override
    protected void initEvents() {
        // Same adapter class as the wallet and business list, with an empty selection callback, so
        // selections are ignored here.
        adapter = new MessageHomeAdapter(false, new SingleSelectCallback() {
            @Override
            public void select(int position) {
            }
        });
        mPageBinding.mlvMessage.setAdapter(adapter);
        mPageBinding.messageHeadView.getLay_clean().setOnClickListener(this);
        mPageBinding.messageMenuViewService.setOnClickListener(this);
        mPageBinding.messageMenuViewWallet.setOnClickListener(this);
        mPageBinding.messageMenuViewBusiness.setOnClickListener(this);
        mPageBinding.ivCloseHint.setOnClickListener(this);
        mPageBinding.tvToOpen.setOnClickListener(this);

        mPageBinding.refreshlay.setEnableLoadMore(true);
        mPageBinding.refreshlay.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                reflushMessage();
            }
        });
        mPageBinding.refreshlay.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Only the waybill list pages; the menu rows always fetch page 1 with page size 1.
                mPagerConfig.setCurrentPage(mPagerConfig.getCurrentPage() + 1);
                loadWaybillMessage();
            }
        });
    }

    @Override
    protected void loadDatas() {
        reflushMessage();
    }

    /**
     * 重新加载各类消息（切回本页、下拉、全部已读后）
     */
    public void reflushMessage() {
        // Returns without doing anything when the binding or pager is not there yet, so early
        // external calls have no effect.
        if (mPageBinding == null || mPagerConfig == null) {
            return;
        }
        // When logged out, the list is emptied, the empty view shown and the spinner stopped
        // without any request; the menu rows keep whatever text they had.
        if (!SharepreUtil.isLogin(getActivity())) {
            adapter.clearList();
            adapter.notifyDataSetChanged();
            mPageBinding.commonemptyview.setVisibility(View.VISIBLE);
            mPageBinding.refreshlay.finishRefresh();
            return;
        }
        loadMenuMessage(TYPE_WALLET, mPageBinding.messageMenuViewWallet);
        loadMenuMessage(TYPE_BUSINESS, mPageBinding.messageMenuViewBusiness);
        // Reset before loading so that loadPage treats the reply as page 1 and clears the old
        // rows.
        mPagerConfig.setCurrentPage(1);
        loadWaybillMessage();
    }

    /**
     * 菜单行显示该类最新一条消息和未读数
     */
    private void loadMenuMessage(int type, final MessageMenuView menuView) {
        // Asks for page 1 with page size 1, so at most the newest message of the type is shown,
        // together with the type's unread count.
        MessageBusiness.getMessageList(getActivity(), 1, 1, type, new ResultsCallback() {
            @Override
            public void callback(boolean success, String jsonStr) {
                // Also drops replies that arrive after the binding is gone, so a late callback
                // does not touch released views.
                if (!success || StringUtils.isEmptyString(jsonStr) || mPageBinding == null) {
                    return;
                }
                MessageListBean bean = JSON.parseObject(jsonStr, MessageListBean.class);
                List<MessageListBean.ListBean> list = bean.getList();
                if (list != null && !list.isEmpty()) {
                    menuView.getTv_content().setText(StringUtils.getNotNullStr(list.get(0).getTitle()));
                    menuView.getTv_time().setText(StringUtils.getNotNullStr(list.get(0).getGmtCreateFormat()));
                } else {
                    menuView.getTv_content().setText("当前暂无消息");
                    menuView.getTv_time().setText("");
                }
                // Counts above 99 are capped in text, e.g. 150 shows "99+" and 7 shows "7"; a
                // count of 0 hides the badge entirely.
                menuView.getTv_message_number().setText(bean.getUnReadCount() > 99 ? "99+" : String.valueOf(bean.getUnReadCount()));
                menuView.getTv_message_number().setVisibility(bean.getUnReadCount() > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void loadWaybillMessage() {
        loadPage(getActivity(), mPagerConfig, TYPE_WAYBILL, adapter, mPageBinding.refreshlay, mPageBinding.commonemptyview);
    }

    /**
     * 分页取一类消息：第1页换掉列表，之后的页接在后面，取完了不再上拉，没有消息时显示空页
     * （运单消息和 RzBusinessListActivity 的钱包、业务消息共用）
     */
    static void loadPage(Activity activity, final PagerConfig pagerConfig, int type, final MessageHomeAdapter adapter,
                         final SmartRefreshLayout refreshlay, final View emptyView) {
        // The page is captured before the request, so the callback works on the page it asked for
        // even if the shared pager moves on in the meantime.
        final int page = pagerConfig.getCurrentPage();
        MessageBusiness.getMessageList(activity, page, pagerConfig.getPageSize(), type, new ResultsCallback() {
            @Override
            public void callback(boolean success, String jsonStr) {
                // Both spinners are stopped first so that neither keeps running after success or
                // failure.
                refreshlay.finishRefresh();
                refreshlay.finishLoadMore();
                if (!success) {
                    // 失败时页码退回，下次上拉重取这一页
                    if (page > 1) {
                        pagerConfig.setCurrentPage(page - 1);
                    }
                    return;
                }
                MessageListBean bean = JSON.parseObject(jsonStr, MessageListBean.class);
                // A null parse result is treated like an empty page rather than as an error.
                List<MessageListBean.ListBean> list = bean == null ? null : bean.getList();
                // Page 1 replaces the list and later pages append to it.
                if (page == 1) {
                    adapter.clearList();
                }
                if (list != null) {
                    adapter.addList(list);
                }
                adapter.notifyDataSetChanged();
                // A page shorter than the page size ends paging: with size 10, a reply of 4 rows
                // sets no-more-data, while exactly 10 rows leave pull-up enabled.
                if (list == null || list.size() < pagerConfig.getPageSize()) {
                    refreshlay.finishLoadMoreWithNoMoreData();
                }
                // This is decided from the adapter's total, so an empty later page keeps earlier
                // rows visible and the empty view hidden.
                emptyView.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Hint close, settings and service taps are handled before the login check, so they work
        // while logged out.
        if (v == mPageBinding.ivCloseHint) {
            mPageBinding.rlayHint.setVisibility(View.GONE);
            return;
        }
        if (v == mPageBinding.tvToOpen) {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getActivity().getPackageName());
            startActivity(intent);
            return;
        }
        if (v == mPageBinding.messageMenuViewService) {
            HuanxinUtil.loginHuanxin(getActivity(), "", null);
            return;
        }
        // Every remaining target needs a session; logged-out taps open the login screen instead.
        if (!SharepreUtil.isLogin(getActivity())) {
            startActivity(new Intent(getActivity(), RzLoginActivity.class));
            return;
        }
        if (v == mPageBinding.messageHeadView.getLay_clean()) {
            // Unlike the list screen, which passes its numeric type, this passes an empty type
            // string; after success every section reloads through reflushMessage.
            MessageBusiness.msgRead("", new ResultsCallback() {
                @Override
                public void callback(boolean success, String jsonStr) {
                    if (success) {
                        reflushMessage();
                    }
                }
            });
        } else if (v == mPageBinding.messageMenuViewWallet) {
            // Both menu rows open the same list screen, told apart only by the "type" extra.
            Intent intent = new Intent(getActivity(), RzBusinessListActivity.class);
            intent.putExtra("type", TYPE_WALLET);
            startActivity(intent);
        } else if (v == mPageBinding.messageMenuViewBusiness) {
            Intent intent = new Intent(getActivity(), RzBusinessListActivity.class);
            intent.putExtra("type", TYPE_BUSINESS);
            startActivity(intent);
        }
    }
}
