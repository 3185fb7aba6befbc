/*
 * Shows one of two lists for the car number passed in the fragment arguments: when type is 2,
 * evaluations fetched whole from a URL with the car number substituted in; otherwise a paged list
 * of orders posted to the upload endpoint with type, page and page size. refleshUI reads the
 * arguments, stores the views and installs the matching adapter and click handler, and it must run
 * before initEvents, which attaches the refresh and load-more listeners to the stored
 * SmartRefreshLayout. loadDatas starts the first refresh. Both fetch methods stop the indicators
 * and switch the LoadSir service among success, empty and failed views, and coming back from any
 * screen this fragment opens reloads the list.
 */
package com.zenraren.wuliudidi.czrestruct.ui.ordertake;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.adapter.EvaluationListAdapter;
import com.zenraren.wuliudidi.czrestruct.adapter.UploadReceiptListAdapter;
import com.zenraren.wuliudidi.czrestruct.base.functionbase.RzBaseFragment;
import com.zenraren.wuliudidi.czrestruct.loadcallback.EmptyMessageCallback;
import com.zenraren.wuliudidi.czrestruct.loadcallback.FailedNetworkCallback;
import com.zenraren.wuliudidi.czrestruct.model.EvaluationBean;
import com.zenraren.wuliudidi.czrestruct.model.UploadReceiptListBean;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.databinding.FragUploadReceiptListBinding;
import com.zenraren.wuliudidi.impl.ChildAfinalHttpCallBack;
import com.zenraren.wuliudidi.params.GloableParams;
import com.zenraren.wuliudidi.utils.LogUtil;
import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

/**
 * 上传卸货照片
 */
public class UploadCargoPhotosListFragment extends RzBaseFragment<FragUploadReceiptListBinding> {
    /**
     * Argument and extra keys; getInstance writes TYPE and CAR_NO, refleshUI reads them back, and
     * item clicks pass TYPE and OSN to the next screen.
     */
    public static final String TYPE = "TYPE";
    public static final String CAR_NO = "CAR_NO";
    public static final String OSN = "OSN";
    private int type;//2 评价列表
    private String carNo;
    /**
     * Backs the order adapter, which getListInfo fills through mAdapter.getData() and addData.
     */
    private List<UploadReceiptListBean.UploadReceiptList> mList = new ArrayList<>();
    /**
     * Replaced by each evaluation fetch; item clicks index it by position, so it must be the same
     * list the adapter shows.
     */
    private List<EvaluationBean> mEvaList = new ArrayList<>();
    private UploadReceiptListAdapter mAdapter;
    private EvaluationListAdapter mEvalAdapter;
    /**
     * Registered on the recycler view, so empty and failed screens replace the list in place.
     */
    private LoadService loadService;
    private int REQUEST_REFRESH_EVAL = 99;//刷新评价列表
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Keeps type and car number in the arguments so they are restored when the system re-creates
     * the fragment.
     */
    public static UploadCargoPhotosListFragment getInstance(int type,String carNo){
        UploadCargoPhotosListFragment uploadReceiptListFragment = new UploadCargoPhotosListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE,type);
        bundle.putString(CAR_NO,carNo);
        uploadReceiptListFragment.setArguments(bundle);
        return uploadReceiptListFragment;
    }

    @Override
    protected int setViewId() {
        return R.layout.frag_upload_receipt_list;
    }

    private RecyclerView recyclerView;
    @Override
    protected void initEvents() {
        // smartRefreshLayout is assigned in refleshUI, so calling this first would throw a
        // NullPointerException.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Evaluations have no paging, so a pull refresh and a load-more both fetch the
                // whole list again.
                if(type == 2){
                    getEvaluationListByCarNo();
                }else{
                    // A refresh starts over at page 1, and getListInfo treats page 1 as the signal
                    // to clear the old rows.
                    mPagerConfig.setCurrentPage(1);
                    getListInfo();
                }
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if(type == 2){
                    getEvaluationListByCarNo();
                }else{
                    // The page number is raised before the request; onFailure lowers it again if
                    // the load fails.
                    mPagerConfig.setCurrentPage(mPagerConfig.getCurrentPage() + 1);
                    getListInfo();
                }
            }
        });


    }

    @Override
    protected void refleshUI() {
        Bundle bundle = getArguments();
        if(bundle!=null){
            carNo = bundle.getString(CAR_NO);
            // Without arguments type stays 0, so the order list is used.
            type = bundle.getInt(TYPE);
        }
        // Must come before any fetch, because both callbacks call loadService.showCallback.
        loadService = LoadSir.getDefault().register(mPageBinding.recyclerview);
        mParentPageBinding.commonHeaderContainer.setVisibility(View.GONE);
        recyclerView = mPageBinding.recyclerview;
        smartRefreshLayout = mPageBinding.smartRefreshLayout;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (type == 2) {
            mEvalAdapter = new EvaluationListAdapter(mEvaList);
            recyclerView.setAdapter(mEvalAdapter);
            mEvalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(getActivity(),EvaluationDetailActivity.class);
                    // The row is sent as JSON text, and the result comes back under
                    // REQUEST_REFRESH_EVAL so the list can be reloaded.
                    intent.putExtra("jsonResult",JSON.toJSONString(mEvaList.get(position)));
                    startActivityForResult(intent,REQUEST_REFRESH_EVAL);
                }
            });
        } else {
            mAdapter = new UploadReceiptListAdapter(type, mList);
            recyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reads the row from the adapter's own data, which is the same list as mList.
                    UploadReceiptListBean.UploadReceiptList data = (UploadReceiptListBean.UploadReceiptList) adapter.getData().get(position);

                    Bundle bundle = new Bundle();
                    bundle.putInt(TYPE, type);
                    bundle.putString(OSN, data.getOsn());


                    // Rows whose unloading photo status is "0" or whose order state is "21" or "7"
                    // open the photo upload screen; every other row opens the detail screen. Both
                    // use request code 4096, which onActivityResult handles with a full refresh.
                    if (StringUtils.equals(data.getUnloadingPhotoStatus(), "0") || StringUtils.equals(data.getOrderstate(), "21")
                            || StringUtils.equals(data.getOrderstate(), "7")) {
                        Intent intent = new Intent(getContext(), UploadCargoPhotoActivity.class);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 4096);
                    } else {
                        Intent intent = new Intent(getContext(), FlowControlDetailActivity.class);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 4096);
                    }

                }
            });
        }
    }

    @Override
    protected void loadDatas() {
        // Runs the refresh listener set in initEvents, so the first load goes through the same
        // path as a pull refresh.
        smartRefreshLayout.autoRefresh();
    }

    //订单列表
    private void getListInfo() {
        AjaxParams params = new AjaxParams();
        params.put("carNo", carNo);
        params.put("type", type + "");
        params.put("currentPage", mPagerConfig.getCurrentPage() + "");
        params.put("pageSize", mPagerConfig.getPageSize() + "");
        DidiApp.getHttpManager().sessionPost(getActivity(), GloableParams.UPLOAD_CARGO_URL, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String s) {
                // Both indicators are stopped because one callback serves both refresh and
                // load-more.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                LogUtil.i("xx", "上传卸货照片:" + s);
                JSONObject jsonObject = JSON.parseObject(s);
                JSONObject body = JSON.parseObject(jsonObject.getString("body"));
                // Expects the rows as a JSON array in body.items; the body arrives as a string and
                // is parsed a second time.
                List<UploadReceiptListBean.UploadReceiptList> list = JSON.parseArray(body.getString("items"), UploadReceiptListBean.UploadReceiptList.class);

                if (mPagerConfig.getCurrentPage() == 1) {
                    // Clears the rows and notifies the view before checking the result, so an
                    // empty page 1 shows nothing but the empty view.
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                    if (list != null && list.size() > 0) {
                    } else {
                        loadService.showCallback(EmptyMessageCallback.class);
                        return;
                    }
                } else {
                    if (list != null && list.size() > 0) {
                    } else {
                        // An empty later page keeps the rows already shown and leaves the page
                        // counter where load-more set it.
                        return;
                    }
                }
                loadService.showCallback(SuccessCallback.class);
                mAdapter.addData(list);

            }

            @Override
            public void onFailure(String code, String message, Boolean isShowMsg) {
                LogUtil.i("xx", "上传卸货照片onFailure:" + message);
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // If load-more fails going from page 2 to 3, the counter goes back to 2, so the
                // next load-more asks for page 3 again. Page 1 is never lowered.
                if (mPagerConfig.getCurrentPage() > 1) {
                    mPagerConfig.setCurrentPage(mPagerConfig.getCurrentPage() - 1);
                }

                // The failed view covers the whole list, including rows that loaded earlier.
                loadService.showCallback(FailedNetworkCallback.class);
            }
        });
    }

    //评价列表
    private void getEvaluationListByCarNo() {
        // The car number goes into the URL in place of "$1", and the request is sent with no
        // parameters.
        String url = GloableParams.EVALUATION_LIST_URL.replace("$1", carNo);
        AjaxParams params = new AjaxParams();
        DidiApp.getHttpManager().sessionPost(getActivity(), url, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String s) {
                // An empty reply is treated like a network failure.
                if (TextUtils.isEmpty(s)) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    loadService.showCallback(FailedNetworkCallback.class);
                    return;
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                LogUtil.i("xx", "评价列表:" + s);
                JSONObject jsonObject = JSON.parseObject(s);
                String body = jsonObject.getString("body");
                // The body is parsed straight into an EvaluationBean array, with no wrapper
                // object.
                mEvaList = JSON.parseArray(body, EvaluationBean.class);

                if (mEvaList != null && mEvaList.size() > 0) {
                    loadService.showCallback(SuccessCallback.class);
                    // Giving the adapter the new mEvaList keeps the click handler and the
                    // displayed rows on the same list.
                    mEvalAdapter.setNewData(mEvaList);
                } else {
                    loadService.showCallback(EmptyMessageCallback.class);
                }


            }

            @Override
            public void onFailure(String code, String message, Boolean isShowMsg) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                loadService.showCallback(FailedNetworkCallback.class);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so leaving the opened screen by any means triggers a reload.
        // Request 99 refetches evaluations directly; any other request code runs a full auto
        // refresh.
        if (requestCode == REQUEST_REFRESH_EVAL) {
            getEvaluationListByCarNo();
        } else {
            mPageBinding.smartRefreshLayout.autoRefresh();
        }

    }
}
