/*
 * Dialog fragment listing sub-companies in a three-column grid, filled by a GET request to the
 * sub-company list URL when its view is set up. The response body is parsed as a JSON array of
 * SubCompany and replaces the list contents. Tapping an item hands that company to the optional
 * listener and closes the dialog, as does the close icon. Instances come from Builder, which
 * passes its settings to the base class.
 */
package com.zenraren.wuliudidi.czrestruct.dialog;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.cashier.okhttp.callback.RequestCallback;
import com.zenraren.wuliudidi.czrestruct.adapter.ChoseCompanyAdapter;
import com.zenraren.wuliudidi.czrestruct.base.BaseDialogFragment;
import com.zenraren.wuliudidi.czrestruct.model.SubCompany;
import com.zenraren.wuliudidi.czrestruct.view.OnClickEvent;
import com.zenraren.wuliudidi.databinding.DialogChoseCompanyLayoutBinding;
import com.zenraren.wuliudidi.params.GloableParams;
import com.zenraren.wuliudidi.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 请选择所属公司
 */
public class ChoseCompanyDialog extends BaseDialogFragment<DialogChoseCompanyLayoutBinding> {
    private ChoseCompanyAdapter mAdapter;
    private Builder builder;
    /**
     * The adapter is built over this list and the click handler indexes it by position, so it is
     * refilled in place rather than replaced.
     */
    private List<SubCompany> mList = new ArrayList<>();
    private ChoseSubCompanyListener subCompanyListener;
    private String url = GloableParams.RESTRUCT_HOST + "wl/common-service/subCompany/list";

    /**
     * Android recreates fragments through a public no-argument constructor; an instance made this
     * way has no builder.
     */
    public ChoseCompanyDialog() {
    }

    public ChoseCompanyDialog(BaseBuilder baseBuilder) {
        super(baseBuilder);
        builder = (Builder) baseBuilder;
    }

    public ChoseSubCompanyListener getSubCompanyListener() {
        return subCompanyListener;
    }

    public void setSubCompanyListener(ChoseSubCompanyListener subCompanyListener) {
        this.subCompanyListener = subCompanyListener;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mAdapter = new ChoseCompanyAdapter(mList);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recyclerView.setAdapter(mAdapter);
        binding.ivClose.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                // The allowing-state-loss variant does not throw if the host has already saved its
                // state.
                dismissAllowingStateLoss();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (subCompanyListener != null) {
                    subCompanyListener.clickSubCompany(mList.get(position));
                }
                dismissAllowingStateLoss();
            }
        });
        // Each initView call issues a new request, so the list is fetched again whenever the view
        // is set up.
        getList();
    }

    private void getList() {
        DidiApp.getHttpManager().doGet(getActivity(), url, null, new RequestCallback() {
            @Override
            public void Success(String body) {
                // A null body leaves the current list untouched; the log line runs either way.
                if (body != null) {
                    mList.clear();
                    mList.addAll(JSON.parseArray(body, SubCompany.class));
                    mAdapter.notifyDataSetChanged();
                }
                LogUtil.i("xx", "body:" + body);
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_chose_company_layout;
    }

    public static class Builder extends BaseBuilder<Builder> {
        @Override
        public ChoseCompanyDialog build() {
            return new ChoseCompanyDialog(this);
        }
    }

    public interface ChoseSubCompanyListener {
        void clickSubCompany(SubCompany company);
    }
}
