/*
 * Shows a paged list of orders for one car by posting type "1" with page and page size to the
 * upload endpoint, and adds each page to a UploadReceiptListAdapter built with mode 1. refleshUI
 * stores the views and builds the adapter, and it must run before initEvents attaches the refresh
 * and load-more listeners; loadDatas starts the first refresh. The car number is read from the
 * host activity's intent extra "carNo", not from the arguments getInstance stores. Rows have no
 * click handling.
 */
package com.zenraren.wuliudidi.czrestruct.ui.ordertake;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.adapter.UploadReceiptListAdapter;
import com.zenraren.wuliudidi.czrestruct.base.functionbase.RzBaseFragment;
import com.zenraren.wuliudidi.czrestruct.model.UploadReceiptListBean;
import com.zenraren.wuliudidi.databinding.FragUploadReceiptListBinding;
import com.zenraren.wuliudidi.impl.ChildAfinalHttpCallBack;
import com.zenraren.wuliudidi.params.GloableParams;
import com.zenraren.wuliudidi.utils.LogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

public class UploadReceiptListFragment extends RzBaseFragment<FragUploadReceiptListBinding> {
   private String carNo;
    private List<UploadReceiptListBean.UploadReceiptList> mList = new ArrayList<>();
    private UploadReceiptListAdapter mAdapter;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    @Override
    protected int setViewId() {
        return R.layout.frag_upload_receipt_list;
    }

    /**
     * Stores "TYPE" and "CAR_NO" in the arguments, while refleshUI reads the car number from the
     * activity intent instead.
     */
    public static UploadReceiptListFragment getInstance(int type,String carNo){
        UploadReceiptListFragment uploadReceiptListFragment = new UploadReceiptListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE",type);
        bundle.putString("CAR_NO",carNo);

        uploadReceiptListFragment.setArguments(bundle);
        return uploadReceiptListFragment;
    }


    @Override
    protected void initEvents() {
        // smartRefreshLayout is assigned in refleshUI, so this method needs that one to have run
        // first.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes getListInfo clear the current rows before adding new ones.
                mPagerConfig.setCurrentPage(1);
                getListInfo();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number goes up before the request is sent; onFailure lowers it again if
                // the request fails.
                mPagerConfig.setCurrentPage(mPagerConfig.getCurrentPage() + 1);
                getListInfo();
            }
        });

    }

    @Override
    protected void refleshUI() {
        mParentPageBinding.commonHeaderContainer.setVisibility(View.GONE);
        recyclerView = mPageBinding.recyclerview;
        smartRefreshLayout = mPageBinding.smartRefreshLayout;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Mode 1 is fixed here, matching the "1" type sent with every request.
        mAdapter = new UploadReceiptListAdapter(1,mList);
        recyclerView.setAdapter(mAdapter);
        // The extra key is "carNo", which is not the "CAR_NO" key used by getInstance. If the
        // extra is missing, carNo stays null.
        Bundle bundle = getActivity().getIntent().getExtras();
        if(bundle!=null){
            carNo = bundle.getString("carNo");
        }

    }

    @Override
    protected void loadDatas() {
        smartRefreshLayout.autoRefresh();
    }

    //列表
    private void getListInfo(){
        AjaxParams params = new AjaxParams();
        params.put("carNo",carNo);
        params.put("type","1");
        params.put("currentPage",mPagerConfig.getCurrentPage() +"");
        params.put("pageSize",mPagerConfig.getPageSize() + "");
        DidiApp.getHttpManager().sessionPost(getActivity(), GloableParams.UPLOAD_CARGO_URL, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String s) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                LogUtil.i("xx", "上传卸货照片:" + s);
                JSONObject jsonObject = JSON.parseObject(s);
                JSONObject body = JSON.parseObject(jsonObject.getString("body"));
                // Expects the rows as a JSON array in body.items; the body arrives as a string and
                // is parsed a second time.
                List<UploadReceiptListBean.UploadReceiptList> list = JSON.parseArray(body.getString("items"),UploadReceiptListBean.UploadReceiptList.class);

                // Page 1 clears the old rows and tells the view before any rows are added. An
                // empty later page keeps the existing rows.
                if (mPagerConfig.getCurrentPage() == 1) {
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                    if (list != null && list.size() > 0) {
                    } else {
                        return;
                    }
                } else {
                    if (list != null && list.size() > 0) {
                    } else {
                        return;
                    }
                }

                // Sets the list visible again before adding rows, in case it was hidden.
                recyclerView.setVisibility(View.VISIBLE);
                mAdapter.addData(list);

            }

            // A failure stops the indicators and steps a load-more page back, and the list keeps
            // whatever it showed before.
            @Override
            public void onFailure(String code, String message, Boolean isShowMsg) {
                LogUtil.i("xx", "上传卸货照片onFailure:" + message);
                if (mPagerConfig.getCurrentPage() > 1) {
                    mPagerConfig.setCurrentPage(mPagerConfig.getCurrentPage() - 1);
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();

            }
        });
    }
}
