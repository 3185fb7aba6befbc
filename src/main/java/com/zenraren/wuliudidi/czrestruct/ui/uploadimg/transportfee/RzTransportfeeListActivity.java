/*
 * Lists the freight fees of the waybill given by the "waybillId" extra. getFreightFeeById fetches
 * them through TransportfeeBusiness and parses the JSON into GetFreightFeeByIdBean rows for the
 * adapter. Tapping a DETERMINATE row opens the read-only detail page, any other row opens
 * RzUploadTransportFeeActivity with that bean, and the commit button opens it for a new fee. The
 * list reloads when TransportfeeBusiness fires the registered callback or when a
 * TransportfeeMainEvent with false arrives. An empty response posts an event that asks the hosting
 * page to switch to the entry page.
 */
package com.zenraren.wuliudidi.czrestruct.ui.uploadimg.transportfee;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.adapter.TransportfeeListAdapter;
import com.zenraren.wuliudidi.czrestruct.base.standardbase.RzStandardBaseActivity;
import com.zenraren.wuliudidi.czrestruct.businessmanager.TransportfeeBusiness;
import com.zenraren.wuliudidi.czrestruct.impl.ResultsCallback;
import com.zenraren.wuliudidi.czrestruct.impl.SingleSelectCallback;
import com.zenraren.wuliudidi.czrestruct.model.GetFreightFeeByIdBean;
import com.zenraren.wuliudidi.czrestruct.ui.event.TransportfeeMainEvent;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.databinding.ActivityRzTransportfeeListBinding;
import com.zenraren.wuliudidi.params.GloableParams;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 运输费用列表
 */
public class RzTransportfeeListActivity extends RzStandardBaseActivity<ActivityRzTransportfeeListBinding> implements View.OnClickListener {

    private TransportfeeListAdapter adapter;
    /**
     * Endpoint built from the shared host constant plus the path that returns the fee list for one
     * waybill.
     */
    private String getFreightFeeById = GloableParams.RESTRUCT_HOST + "/wl/bill/carrier/freight/fee/getFreightFeeById";//（获取费用详细列表）

    /**
     * Stays "" if the extra is absent, and that value is then sent in the request and forwarded to
     * the upload screens.
     */
    private String waybillId = "";

    @Override
    protected int setViewId() {
        return R.layout.activity_rz_transportfee_list;
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        waybillId = getIntent().getExtras().getString("waybillId", "");
        adapter = new TransportfeeListAdapter(this);
        mPageBinding.listview.setAdapter(adapter);
        mPageBinding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent;
                // Status must be non-null here, because equals is called on it; only the exact
                // string DETERMINATE leads to the detail page.
                if(adapter.getlist().get(position).getStatus().equals("DETERMINATE")){
                    intent = new Intent(RzTransportfeeListActivity.this, RzTransportfeeDetailActivity.class);
                    intent.putExtra("bean", adapter.getlist().get(position));
                }else {
                    intent = new Intent(RzTransportfeeListActivity.this, RzUploadTransportFeeActivity.class);
                    intent.putExtra("bean", adapter.getlist().get(position));
                    intent.putExtra("waybillId", waybillId);
                    // Type 3 marks an edit of the passed bean, unlike the type 0 that onClick
                    // sends for a new fee; the upload activity reads this value.
                    intent.putExtra("type", 3);
                }
                startActivity(intent);
            }
        });
        mPageBinding.tvCommit.setOnClickListener(this);
        // The callback ignores the position it receives and simply reloads the whole list.
        TransportfeeBusiness.registerTransportfeeCallback(new SingleSelectCallback() {
            @Override
            public void select(int position) {
                loadDatas();
            }
        });
    }


    @Override
    protected void loadDatas() {
        getFreightFeeById();
    }

    @Override
    protected void refleshUI() {
        mParentPageBinding.commonHeaderContainer.setVisibility(View.GONE);

    }

    @Override
    public void onClick(View view) {
        if (view == mPageBinding.tvCommit) {
            Intent intent = new Intent(this, RzUploadTransportFeeActivity.class);
            intent.putExtra("type", 0);
            intent.putExtra("waybillId", waybillId);
            startActivityForResult(intent, 1);
        }
    }

    private void getFreightFeeById() {
        TransportfeeBusiness.getFreightFeeById(this, waybillId, new ResultsCallback() {
            @Override
            public void callback(boolean result, String content) {
                // The adapter is replaced only on success, so after a failed request the previous
                // rows stay on screen.
                if (result) {
                    List<GetFreightFeeByIdBean> list = JSON.parseArray(content, GetFreightFeeByIdBean.class);
                    adapter.setList(list);
                    adapter.notifyDataSetChanged();
                }
                // Checked whatever the result is: empty content posts TransportfeeMainEvent(true),
                // which RzTransportfeeMainActivity handles by switching its pager to index 1.
                if (StringUtils.isEmptyString(content)) {
                    //没有数据，跳转到录入界面
                    EventBus.getDefault().post(new TransportfeeMainEvent(true));
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TransportfeeMainEvent event) {
        // Only false events, which request the list page, cause a reload; true events, including
        // the one this class posts, are ignored.
        if (!event.isSelectDetailPage()) {
            loadDatas();
        }
    }

}
