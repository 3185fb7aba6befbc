/*
 * Full-screen paged list of wallet or business messages, chosen by the "type" intent extra.
 * Pull-down and "all read" reset the page to 1, and pull-up advances it. Each case then calls
 * loadDatas, which passes the shared PagerConfig, adapter, refresh layout and empty view to
 * RzMessageFragment.loadPage. That method replaces or appends rows and shows the empty view when
 * no rows remain.
 */
package com.zenraren.wuliudidi.czrestruct.ui.message;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.adapter.MessageHomeAdapter;
import com.zenraren.wuliudidi.czrestruct.base.standardbase.RzStandardBaseActivity;
import com.zenraren.wuliudidi.czrestruct.businessmanager.MessageBusiness;
import com.zenraren.wuliudidi.czrestruct.businessview.CommonEmptyView;
import com.zenraren.wuliudidi.czrestruct.config.PagerConfig;
import com.zenraren.wuliudidi.czrestruct.impl.ResultsCallback;
import com.zenraren.wuliudidi.czrestruct.impl.SingleSelectCallback;
import com.zenraren.wuliudidi.databinding.ActivityRzMessageListBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 钱包消息(type 0) / 业务消息(type 1) 列表
 */
public class RzBusinessListActivity extends RzStandardBaseActivity<ActivityRzMessageListBinding> {

    private int type;
    private final PagerConfig pagerConfig = new PagerConfig();
    private MessageHomeAdapter adapter;
    private SmartRefreshLayout refreshlay;
    private CommonEmptyView commonemptyview;

    @Override
    protected int setViewId() {
        return R.layout.activity_rz_message_list;
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        // A missing extra falls back to wallet, and any value other than TYPE_BUSINESS also gets
        // the wallet title.
        type = getIntent().getIntExtra("type", RzMessageFragment.TYPE_WALLET);
        mParentPageBinding.commonHeaderContainer.setLeftAndRightWithTitle(0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, type == RzMessageFragment.TYPE_BUSINESS ? "业务消息" : "钱包消息", "全部已读", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks read only this list's type, passed as its number in text, e.g. "1" for
                // business.
                MessageBusiness.msgRead(String.valueOf(type), new ResultsCallback() {
                    @Override
                    public void callback(boolean success, String jsonStr) {
                        if (success) {
                            // Resetting to page 1 makes loadPage clear the adapter before adding,
                            // so the reloaded rows replace the old ones.
                            pagerConfig.setCurrentPage(1);
                            loadDatas();
                        }
                    }
                });
            }
        });
        refreshlay = mPageBinding.getRoot().findViewById(R.id.refreshlay);
        commonemptyview = mPageBinding.getRoot().findViewById(R.id.commonemptyview);
        commonemptyview.setType(CommonEmptyView.ViewStatus.empty_message);
        // The selection callback is empty, so selections reported by the adapter are ignored here.
        adapter = new MessageHomeAdapter(false, new SingleSelectCallback() {
            @Override
            public void select(int position) {
            }
        });
        ((ListView) mPageBinding.getRoot().findViewById(R.id.lv_message)).setAdapter(adapter);
        // Load more starts enabled; loadPage switches it to a no-more-data state once a short page
        // arrives.
        refreshlay.setEnableLoadMore(true);
        refreshlay.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pagerConfig.setCurrentPage(1);
                loadDatas();
            }
        });
        refreshlay.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before loading; if the load fails, loadPage steps it back, so
                // the next pull-up asks for the same page again.
                pagerConfig.setCurrentPage(pagerConfig.getCurrentPage() + 1);
                loadDatas();
            }
        });
    }

    @Override
    protected void loadDatas() {
        RzMessageFragment.loadPage(this, pagerConfig, type, adapter, refreshlay, commonemptyview);
    }

    @Override
    protected void refleshUI() {
        // The empty view is shown only while the adapter holds no rows.
        commonemptyview.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
