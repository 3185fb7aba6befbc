/*
 * Lets the user pick a start or end place for the calling screen, then returns it with setResult
 * and finishes. initEvents reads the type extra, builds the header, starts location updates and
 * wires the search input. loadDatas then fetches the address history. refleshUI rebuilds every
 * chip list and toggles visibility from shared fields: listHistory, listSearchResult,
 * currentLocation and disSerachView. Results come back under three codes: 1 carries an AddressBean
 * from the address select view, 2 carries a plain address string from a chip, and 3 carries a
 * sub-company serialized as JSON.
 */
package com.zenraren.wuliudidi.czrestruct.ui.goodssupplier;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.cashier.okhttp.callback.RequestCallback;
import com.zenraren.wuliudidi.czrestruct.base.BaseDialogFragment;
import com.zenraren.wuliudidi.czrestruct.base.standardbase.RzStandardBaseActivity;
import com.zenraren.wuliudidi.czrestruct.businessview.CommonEmptyView;
import com.zenraren.wuliudidi.czrestruct.dialog.ChoseCompanyDialog;
import com.zenraren.wuliudidi.czrestruct.impl.AddressSelectResultCallback;
import com.zenraren.wuliudidi.czrestruct.model.AddressBean;
import com.zenraren.wuliudidi.czrestruct.model.CommonBean;
import com.zenraren.wuliudidi.czrestruct.model.SubCompany;
import com.zenraren.wuliudidi.czrestruct.util.LocationUtil;
import com.zenraren.wuliudidi.czrestruct.util.ScreenUtils;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.czrestruct.util.ToastUtil;
import com.zenraren.wuliudidi.czrestruct.view.MyTextChangeListener;
import com.zenraren.wuliudidi.czrestruct.view.OnClickEvent;
import com.zenraren.wuliudidi.databinding.ActivityRzPlaceStartBinding;
import com.zenraren.wuliudidi.params.GloableParams;
import com.hs.getpicture.utils.AndroidPermission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择起点/终点的页面
 * type == 0 起点
 * type == 1 终点
 */
public class RzPlaceStartActivity extends RzStandardBaseActivity<ActivityRzPlaceStartBinding> implements View.OnClickListener {
    //类型,0代表选择起点，1代表选择终点
    private int type = 0;
    /**
     * Indexed by type for the header title, so type must be 0 or 1 or the lookup throws.
     */
    private String[] typeString = new String[]{"出发地", "目的地"};
    //历史地址列表
    private List<CommonBean> listHistory = new ArrayList<>();
    //查询结果
    private List<CommonBean> listSearchResult = new ArrayList<>();
    //当前定位城市
    private CommonBean currentLocation;
    //是否显示搜索布局
    private boolean disSerachView = false;
    private String addressHistory = GloableParams.RESTRUCT_HOST + "/wl/bill/carrier/goods/addressHistory";
    private String fuzzyQueryByName = GloableParams.RESTRUCT_HOST + "/wl/common-service/region/fuzzyQueryByName";
    // 模糊搜索结果集合
    private List<AddressBean> searchList = new ArrayList<>();


    @Override
    protected int setViewId() {
        return R.layout.activity_rz_place_start;
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // Bundle.getInt returns 0 when the key is absent, so a missing type falls back to
        // start-place mode.
        type = bundle.getInt("type");
        mParentPageBinding.commonHeaderContainer.setLeftAndRightWithTitle(0, new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // The back button first leaves search mode and only closes the page when search
                // mode is already off.
                if (disSerachView) {
                    showSearchView(false);
                } else {
                    finish();
                }
            }
        }, typeString[type], "按公司", new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                showCompanyDialog();
            }
        });
        mParentPageBinding.commonHeaderContainer.getTv_menu_two().setTextColor(getResources().getColor(R.color.black_333));
        // A missing permission only produces a toast; initLocation still registers its listener
        // below.
        if (!AndroidPermission.accessLocationPermission(this)) {
            ToastUtil.show(this, "请允许定位权限");
        }
        initLocation();
        mPageBinding.layToSearch.setOnClickListener(this);
        mPageBinding.ivDeleteInput.setOnClickListener(this);
        mPageBinding.etSerachInput.addTextChangedListener(new MyTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Every edit sends a new query. The response handler drops answers that no longer
                // match the text.
                if (StringUtils.isNotEmptyString(s.toString())) {
                    //搜索具体数据
                    fuzzyQueryByName(s.toString());
                } else {
                    //没有搜索结果
                    mPageBinding.flowLayoutSearch.removeAllViews();
                    // Reassigned before refleshUI so the result chips and the no-result view both
                    // disappear once the input is empty.
                    listSearchResult = new ArrayList<>();
                    refleshUI();
                }
                //显示隐藏清除按钮
                mPageBinding.ivDeleteInput.setVisibility(s.toString().length() != 0 ? View.VISIBLE : View.GONE);
            }
        });
        mPageBinding.laySearch.setOnClickListener(this);
        mPageBinding.laySearchInput.setOnClickListener(this);
        mPageBinding.tvSearchCancel.setOnClickListener(this);
        // A pick in the embedded address selector returns an AddressBean under result code 1.
        mPageBinding.addressSelectView.setCallback(new AddressSelectResultCallback() {
            @Override
            public void getData(AddressBean addressBean) {
                RzPlaceStartActivity.this.setResult(addressBean);
            }
        });
    }

    private void showCompanyDialog() {
        ChoseCompanyDialog choseCompanyDialog = new ChoseCompanyDialog.Builder()
                .setLocal(BaseDialogFragment.Local.BOTTOM)
                .setWidthScale(1.f)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .build();
        choseCompanyDialog.setSubCompanyListener(new ChoseCompanyDialog.ChoseSubCompanyListener() {
            @Override
            public void clickSubCompany(SubCompany subCompany) {
                // A null pick is ignored and the activity stays open.
                if (subCompany == null) {
                    return;
                }
                Intent intent = new Intent();
                // Serialized with fastjson, so the caller must parse the company extra back from
                // JSON under result code 3.
                String company = JSON.toJSONString(subCompany);
                intent.putExtra("company", company);
                setResult(3, intent);
                finish();
            }
        });
        choseCompanyDialog.show(getSupportFragmentManager());
    }

    /**
     * Returns the bean under result code 1, unlike the string overload below, which uses code 2.
     */
    public void setResult(AddressBean addressBean) {
        Intent intent = new Intent();
        intent.putExtra("addressBean", addressBean);
        setResult(1, intent);
        finish();
    }


    public void setResult(String address) {
        // Normalized so the caller never receives a null address extra.
        if (address == null) {
            address = "";
        }
        Intent intent = new Intent();
        intent.putExtra("address", address);
        setResult(2, intent);
        finish();
    }

    @Override
    protected void loadDatas() {
        getAddressHistoryData();
    }

    /**
     * @Title: fuzzyQueryByName
     * @Description: 根据地址名，模糊搜索地区
     */
    private void fuzzyQueryByName(final String name) {
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        DidiApp.getHttpManager().doGet(this, fuzzyQueryByName, params, new RequestCallback() {
            @Override
            public void Success(String content) {
                // Drops stale responses. For example, if the user types "Bei" and then "Beij", and
                // the "Bei" reply arrives last, it no longer equals the field text and is
                // discarded.
                if (!name.equals(mPageBinding.etSerachInput.getText().toString())) {
                    return;
                }
                if (content != null) {
                    // When content is null, the previous searchList is kept. Search chips are
                    // built from searchList, and onClick indexes searchList by the chip tag, so
                    // the two lists must stay aligned position by position.
                    searchList = JSON.parseArray(content, AddressBean.class);
                }
                mPageBinding.flowLayoutSearch.removeAllViews();
                listSearchResult = getArrayFromAddressList(searchList);
                refleshUI();
            }
        });
    }

    private void getAddressHistoryData() {
        Map<String, Object> mParams = new HashMap<>();//新建一个map
        mParams.put("type", type);
        // Asks for history of the current type, start or end, with a count of 8.
        mParams.put("count", 8);
        DidiApp.getHttpManager().doGet(this, addressHistory, mParams, new RequestCallback() {
            //请求成功时 data 获取返回的json数据
            @Override
            public void Success(String data) {
                if (data != null) {
                    listHistory = getArrayFromString(data);
                    refleshUI();
                    // Scrolls back to the top after the chips are rebuilt.
                    mPageBinding.scrollview.scrollTo(0, 0);
                }
            }
        });
    }

    /**
     * Parses a JSON string array by hand. It strips the first and last characters, splits on
     * commas, and removes one surrounding quote from each piece. For example, ["A","B"] becomes
     * beans A with value "0" and B with value "1".
     */
    private List<CommonBean> getArrayFromString(String datas) {
        if (StringUtils.isEmptyString(datas)) {
            return new ArrayList<>();
        }
        datas = datas.substring(1, datas.length() - 1);
        // An empty array such as [] leaves an empty string here and yields an empty list.
        if (datas.trim().isEmpty()) {
            return new ArrayList<>();
        }
        String[] arrays = datas.split(",");
        List<CommonBean> list = new ArrayList<>();
        for (int i = 0; i < arrays.length; i++) {
            String address = arrays[i];
            if (arrays[i].startsWith("\"")) {
                address = address.substring(1, address.length());
            }
            if (address.endsWith("\"")) {
                address = address.substring(0, address.length() - 1);
            }
            list.add(new CommonBean(address, i + ""));
        }
        return list;
    }

    /**
     * Keeps only each name, with its list position as the value, so the chips map back to
     * searchList by index.
     */
    private List<CommonBean> getArrayFromAddressList(List<AddressBean> listData) {
        if (listData == null || listData.size() == 0) {
            return new ArrayList<>();
        }
        List<CommonBean> list = new ArrayList<>();
        for (int i = 0; i < listData.size(); i++) {
            list.add(new CommonBean(listData.get(i).getName(), i + ""));
        }
        return list;
    }


    @Override
    protected void refleshUI() {
        selectNavigationBarTheme(1);
        mPageBinding.flowLayoutHistory.removeAllViews();
        // The first chip is always the location. It is tagged -1 once a fix exists, or tagged -2
        // as a "locating" placeholder. History chips follow, tagged 0 and up, matching their
        // listHistory index.
        if (currentLocation != null) {
            mPageBinding.flowLayoutHistory.addView(getHistoryItemView(currentLocation, -1));
        } else {
            mPageBinding.flowLayoutHistory.addView(getHistoryItemView(new CommonBean("定位中...", ""), -2));
        }
        for (int i = 0; i < listHistory.size(); i++) {
            mPageBinding.flowLayoutHistory.addView(getHistoryItemView(listHistory.get(i), i));
        }
        mPageBinding.layHistory.setVisibility(View.VISIBLE);
        // Search chips are tagged with their index, which onClick uses to look up searchList.
        mPageBinding.flowLayoutSearch.removeAllViews();
        for (int i = 0; i < listSearchResult.size(); i++) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.search_flow_layout, null);
            LinearLayout layout = contentView.findViewById(R.id.lay_search_flow_item);
            TextView textView = (TextView) contentView.findViewById(R.id.tv_search_flow_item);
            textView.setText(listSearchResult.get(i).getKey());
            layout.setTag(i);
            layout.setOnClickListener(this);
            mPageBinding.flowLayoutSearch.addView(contentView);
        }
        mPageBinding.laySearch.setVisibility(disSerachView ? View.VISIBLE : View.GONE);
        // Results show only in search mode with non-empty input.
        mPageBinding.laySearchResult.setVisibility(disSerachView && StringUtils.isNotEmptyString(mPageBinding.etSerachInput.getText().toString()) ? View.VISIBLE : View.GONE);
        mPageBinding.commonemptyview.setType(CommonEmptyView.ViewStatus.empty_search);
        mPageBinding.commonemptyview.setEnableReflesh(false);
        // The empty-result view shows only when the input is non-empty and the result list has
        // zero entries. An example is a query whose reply is [].
        mPageBinding.laySearchResult2.setVisibility(mPageBinding.etSerachInput.getText().toString().equals("") || listSearchResult.size() != 0 ? View.GONE : View.VISIBLE);
    }

    private View getHistoryItemView(CommonBean commonBean, int i) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.place_start_flow_layout, null);
        LinearLayout layout = contentView.findViewById(R.id.lay_place_start_flow_item);
        TextView textView = (TextView) contentView.findViewById(R.id.tv_place_start_flow_item);
        ImageView imageView = contentView.findViewById(R.id.iv_place_start_flow_item);
        // Only the current-location chip (tag -1) shows the icon.
        imageView.setVisibility(i == -1 ? View.VISIBLE : View.GONE);
        textView.setText(commonBean.getKey());
        layout.setTag(i);
        layout.setOnClickListener(this);
        return contentView;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.lay_place_start_flow_item) {
            // The placeholder chip only toasts. Tag -1 returns the located city, and any other tag
            // returns that history entry, all under code 2.
            if ((int) v.getTag() == -2) {
                ToastUtil.show(this, "定位中");
            } else {
                setResult((int) v.getTag() == -1 ? currentLocation.getKey() : "" + listHistory.get((int) v.getTag()).getKey());
            }
        }
        if (v.getId() == R.id.lay_search_flow_item) {
            // A search pick returns only the AddressBean name as a string under code 2, not the
            // bean itself.
            setResult(searchList.get((int) v.getTag()).getName());
        }

        if (v == mPageBinding.layToSearch) {
            showSearchView(true);
        }
        // Clearing the text fires the text watcher, which empties the results and refreshes.
        if (v == mPageBinding.ivDeleteInput) {
            //清除输入内容
            mPageBinding.etSerachInput.setText("");
        }
        // Tapping the search overlay background or the cancel button leaves search mode.
        if (v == mPageBinding.laySearch || v == mPageBinding.tvSearchCancel) {
            //隐藏键盘
            ScreenUtils.hintKeyBoard(this);
            showSearchView(false);
        }

    }

    /**
     * The parameter shadows the field. The field is assigned before refleshUI so the visibility
     * follows the new mode.
     */
    private void showSearchView(boolean disSerachView) {
        this.disSerachView = disSerachView;
        refleshUI();
        mPageBinding.scrollview.scrollTo(0, 0);
        if (this.disSerachView) {
            // Entering search mode opens the keyboard and returns, keeping the current input.
            ScreenUtils.showSoftInputFromWindow(mPageBinding.etSerachInput);
            return;
        }
        //清除输入内容
        mPageBinding.etSerachInput.setText("");
        //隐藏键盘
        ScreenUtils.hintKeyBoard(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the shared LocationUtil instance once this page is destroyed.
        LocationUtil.getInstance().stop();
    }

    private void initLocation() {
        LocationUtil.getInstance().registListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    // An error code of 0 means the fix succeeded. The current location is replaced
                    // only when a province is present, and it stores the city. Each later fix
                    // overwrites it and redraws the chips, replacing the placeholder.
                    if (aMapLocation.getErrorCode() == 0) {
                        if (aMapLocation != null && StringUtils.isNotEmptyString(aMapLocation.getProvince())) {
                            currentLocation = new CommonBean(aMapLocation.getCity(), "");
                            refleshUI();
                        }
                    }
                }
            }
        });
    }


}
