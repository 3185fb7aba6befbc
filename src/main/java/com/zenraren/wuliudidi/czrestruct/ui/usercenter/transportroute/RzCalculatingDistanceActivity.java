/*
 * Lets the user pick a start and an end point on an AMap map and then plans a truck route between
 * them and shows its distance. Points can come from typed text with POI suggestions, from an entry
 * in a suggestion list, or from dragging the map under a centre marker. The two address views feed
 * mStartPoint and mEndPoint, markerStatus decides which point the camera and marker follow, and
 * selectAddressStatus switches the layout between picking mode and result mode through refleshUI.
 * Typing in either field starts an asynchronous POI search answered in onPoiSearched, while code
 * that writes into a field first raises isResultSet so its text watcher skips that search. The
 * first usable location fix seeds both points, and the calculate button sends a truck route query
 * answered in onTruckRouteSearched, which draws the route and fills the distance label.
 */
package com.zenraren.wuliudidi.czrestruct.ui.usercenter.transportroute;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;
import android.widget.AdapterView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.TruckPath;
import com.amap.api.services.route.TruckRouteRestult;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.base.standardbase.RzStandardBaseActivity;
import com.zenraren.wuliudidi.czrestruct.dialog.LoadingDialogManager;
import com.zenraren.wuliudidi.czrestruct.impl.AddressSelectResultCallback;
import com.zenraren.wuliudidi.czrestruct.impl.NetworkCallback;
import com.zenraren.wuliudidi.czrestruct.impl.SingleSelectCallback;
import com.zenraren.wuliudidi.czrestruct.model.AddressBean;
import com.zenraren.wuliudidi.czrestruct.model.AddressSelectBean;
import com.zenraren.wuliudidi.czrestruct.util.AMapUtil;
import com.zenraren.wuliudidi.czrestruct.util.AnimationUtil;
import com.zenraren.wuliudidi.czrestruct.util.DialogUtils;
import com.zenraren.wuliudidi.czrestruct.util.LocationUtil;
import com.zenraren.wuliudidi.czrestruct.util.ScreenUtils;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.czrestruct.view.MyTextChangeListener;
import com.zenraren.wuliudidi.databinding.ActivityRzCalculatingDistanceBinding;
import com.zenraren.wuliudidi.utils.MapUtils;
import com.zenraren.wuliudidi.utils.ToastUtil;
import com.hs.getpicture.utils.AndroidPermission;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the listener for truck route results, POI results, marker clicks and map loading;
 * each callback updates the shared fields below and then redraws through refleshUI or the marker
 * helpers.
 */
public class RzCalculatingDistanceActivity extends RzStandardBaseActivity<ActivityRzCalculatingDistanceBinding> implements View.OnClickListener, RouteSearch.OnTruckRouteSearchListener, PoiSearch.OnPoiSearchListener, AMap.OnMarkerClickListener, AMap.OnMapLoadedListener {
    /**
     * Application context, used for the toasts shown from onClick.
     */
    private Context mContext;
    private AMap aMap;
    /**
     * First fix that has a province; locationChanged stores it only while this is still null, so
     * later fixes are ignored. It is also handed to the address views together with each
     * suggestion list.
     */
    private AMapLocation  location;
    private MarkerOptions markerOption;
    private RouteSearch mRouteSearch;
    private TruckRouteRestult truckRouteResult;
    private LatLng latlng;
    /**
     * Chosen start and end coordinates; null until the first location fix or a selection, and
     * checked for null before navigation or route search.
     */
    private LatLonPoint mStartPoint, mEndPoint;
    private Marker marker;
    private PoiResult poiResult;
    /**
     * Last POI query sent; onPoiSearched drops any reply whose query is not equal to this one, so
     * only the newest search fills a list.
     */
    private PoiSearch.Query query;
    private PoiSearch poiSearch;
    /**
     * Code that calls setText on an address field raises this first, and each text watcher run
     * lowers it by one, or resets it to 0 from 1, so that write does not start a POI search.
     * Example: the value is 1, setText fires the watcher, which sees a non-zero value, skips the
     * search and resets the counter to 0.
     */
    private int isResultSet = 0;//0不忽略，大于0忽略
    /**
     * Tells onPoiSearched which address view gets the suggestion list: true for the start view,
     * false for the end view.
     */
    private boolean selectStartPoint = true;
    /**
     * True while picking addresses, false while the route result is shown; refleshUI and pageBack
     * branch on it.
     */
    private boolean selectAddressStatus = true;
    private String totalkiometer = "";//里程
    private int markerStatus = 0;//0=定位在起点位置，1=定位在终点位置,2=显示经过路线结果
    /**
     * Cleared by locationChanged before it moves the camera and set back to true by the next
     * onCameraChangeFinish, which continues its work either way.
     */
    private boolean handMoveCamera = true;//手动拖动地图

    @Override
    protected int setViewId() {
        return R.layout.activity_rz_calculating_distance;
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        // Only shows a toast when location permission is not held; the page keeps loading.
        if (!AndroidPermission.accessLocationPermission(this)) {
            ToastUtil.show(this, "请允许定位权限");
        }
        mParentPageBinding.commonHeaderContainer.getLay_back_one().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageBack();
            }
        });
        mPageBinding.addressviewStart.getLay_address_one().setOnClickListener(this);
        mPageBinding.addressviewStart.getLay_address_two().setOnClickListener(this);
        mPageBinding.addressEnd.getLay_address_one().setOnClickListener(this);
        mPageBinding.addressEnd.getLay_address_two().setOnClickListener(this);
        mPageBinding.tvNavigate.setOnClickListener(this);
        mPageBinding.tvCalculate.setOnClickListener(this);
        mPageBinding.layAddressPull.setOnClickListener(this);
        // Position 0 from the end view hides the start view and position 1 shows it again, sliding
        // in from the top.
        mPageBinding.addressEnd.setCallback(new SingleSelectCallback() {
            @Override
            public void select(int position) {
                if (position == 0) {
                    mPageBinding.addressviewStart.setVisibility(View.GONE);
                } else if (position == 1) {
                    mPageBinding.addressviewStart.setVisibility(View.VISIBLE);
                    mPageBinding.addressviewStart.setAnimation(AnimationUtil.showFromTop());
                }
            }
        });
        mContext = this.getApplicationContext();
        // The map view has to receive onCreate before init asks it for the AMap instance.
        mPageBinding.mapviewCalculatingDistance.onCreate(savedInstanceState);
        init();
        mPageBinding.addressviewStart.getEt_address_detail().addTextChangedListener(new MyTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // A non-zero counter means the text was written by code, so no search runs; an
                // emptied field only hides the suggestion list.
                if (isResultSet == 0) {
                    if (StringUtils.isNotEmptyString(s.toString())) {
                        selectStartPoint = true;
                        doSearchQuery(s.toString(), 0);
                    } else {
                        mPageBinding.addressviewStart.showList(false);
                    }
                }
                // Consumes one programmatic write; a value of 1 or below goes back to 0.
                if (isResultSet > 1) {
                    isResultSet--;
                } else {
                    isResultSet = 0;
                }
            }
        });
        mPageBinding.addressEnd.getEt_address_detail().addTextChangedListener(new MyTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Same logic as the start field, but marks the end view as the target and limits
                // the search to the end view's city through doSearchQuery type 1.
                if (isResultSet == 0) {
                    if (StringUtils.isNotEmptyString(s.toString())) {
                        selectStartPoint = false;
                        doSearchQuery(s.toString(), 1);
                    } else {
                        mPageBinding.addressEnd.showList(false);
                    }
                }
                if (isResultSet > 1) {
                    isResultSet--;
                } else {
                    isResultSet = 0;
                }
            }
        });
        mPageBinding.addressviewStart.getLv_address_select().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                AddressSelectBean bean = (AddressSelectBean) (mPageBinding.addressviewStart.getList().get(i));
                // The current-position entry carries the fix coordinates; a latitude of 0 is
                // treated as no fix yet, so the pick is refused until location arrives.
                if (bean.isCurrentPosition()) {
                    //获取当前位置
                    if (bean.getLat() == 0 ||bean.getLat() == 0.00) {
                        //获取当前位置有误=0无法获取当前定位信息
                        ToastUtil.show(RzCalculatingDistanceActivity.this, "正在获取定位信息");
                        return;
                    }
                    // Reverse geocodes the fix into a full bean, so the title and region below
                    // come from the address service.
                    bean = AMapUtil.getAddress(RzCalculatingDistanceActivity.this, bean.getLng(), bean.getLat());
                }
                // Raised before setText so the watcher does not search for the title that was just
                // chosen.
                isResultSet++;
                ScreenUtils.hintKeyBoard(mPageBinding.addressviewStart.getEt_address_detail());
                mPageBinding.addressviewStart.getEt_address_detail().setText(bean.getAddressTitle());
                mPageBinding.addressviewStart.getEt_address_detail().setSelection(bean.getAddressTitle().length());
                mPageBinding.addressviewStart.showList(false);
                // The chosen entry becomes the start point, and its region line is built in the
                // spaced format that getSearchArea later parses.
                mStartPoint = new LatLonPoint(bean.getLat(), bean.getLng());
                mPageBinding.addressviewStart.setAddress(getAddressStr(bean));
                // The suggestion list is now hidden, so the bottom menu can show again.
                reflushBottomMenu();
            }
        });
        mPageBinding.addressEnd.getLv_address_select().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                AddressSelectBean bean = (AddressSelectBean) (mPageBinding.addressEnd.getList().get(i));
                if (bean.isCurrentPosition()) {
                    //获取当前位置
                    if (bean.getLat() == 0||bean.getLat() == 0.00) {
                        //获取当前位置有误=0无法获取当前定位信息
                        ToastUtil.show(RzCalculatingDistanceActivity.this, "正在获取定位信息");
                        return;
                    }
                    bean = AMapUtil.getAddress(RzCalculatingDistanceActivity.this, bean.getLng(), bean.getLat());
                }
                isResultSet++;
                ScreenUtils.hintKeyBoard(mPageBinding.addressEnd.getEt_address_detail());
                mPageBinding.addressEnd.getEt_address_detail().setText(bean.getAddressTitle());
                mPageBinding.addressEnd.getEt_address_detail().setSelection(bean.getAddressTitle().length());
                mPageBinding.addressEnd.showList(false);
                // The chosen entry becomes the end point; choosing an end also brings back the
                // start view, which the end view's callback may have hidden.
                mEndPoint = new LatLonPoint(bean.getLat(), bean.getLng());
                mPageBinding.addressEnd.setAddress(getAddressStr(bean));
                //打开起点
                mPageBinding.addressviewStart.setVisibility(View.VISIBLE);
                mPageBinding.addressviewStart.setAnimation(AnimationUtil.showFromTop());
                reflushBottomMenu();
            }
        });
        mPageBinding.addressEnd.getEt_address_detail().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Gaining focus switches to end-point mode: the centre-pinned start marker is
                // replaced by an end marker fixed at the end coordinates, and the camera jumps
                // there.
                if (b) {
                    markerStatus = 1;
                    addEndPointMark();
                    moveCamera();
                }
            }
        });

        // Fixes arrive in locationChanged; aMap already exists here from init, which the camera
        // listener set below relies on.
        initLocation();
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                if(!handMoveCamera){
                    //定位拖动地图解析出地址，不需要后续操作
                    handMoveCamera = true;
                }
                // In route mode the camera moves come from zoomToSpan and zoomTo, and these must
                // not rewrite the start point or marker.
                if (markerStatus == 2) {
                    return;
                }
                //移动地图
                aMap.setOnMarkerClickListener(RzCalculatingDistanceActivity.this);
                //拖动需要改变Maker的位置
                if (markerStatus == 0) {
                    addMarkersToMap();
                }

                //调用逆地址编码服务 更新当前的起始地这个输入框的value值
                AddressSelectBean bean = AMapUtil.getAddress(RzCalculatingDistanceActivity.this, cameraPosition.target.longitude, cameraPosition.target.latitude);
                String quHuaAddress = bean.getProvince() + " " + bean.getCity() + " " + bean.getDistrict();//省市区
                String tempAddress = bean.getAddressTitle();

                // An empty title leaves the field and mStartPoint unchanged; otherwise the counter
                // is raised so the watcher does not turn this write into a POI search.
                if (markerStatus == 0) {
                    if (StringUtils.isNotEmptyString(tempAddress)) {
                        isResultSet++;
                        mPageBinding.addressviewStart.getEt_address_detail().setText(tempAddress);
                        mPageBinding.addressviewStart.getEt_address_detail().setSelection(tempAddress.length());
                        mStartPoint = new LatLonPoint(bean.getLat(), bean.getLng());
                        mPageBinding.addressviewStart.setAddress(quHuaAddress);
                    }
                }
            }
        });
    }

    private void init() {
        // The map is taken from the view only once; later calls keep it and its load listener.
        if (aMap == null) {
            aMap = mPageBinding.mapviewCalculatingDistance.getMap();
            aMap.setOnMapLoadedListener(this);
        }
        // A new RouteSearch is built on every call and bound to this activity's truck route
        // listener.
        mRouteSearch = new RouteSearch(this);
        mRouteSearch.setOnTruckRouteSearchListener(this);
    }

    /**
     * 开始搜索卡车路径规划方案
     */
    public void searchRouteResult(LatLonPoint mStartPoint, LatLonPoint mEndPoint) {
        // With either point missing there is nothing to plan, so no dialog is shown and the map is
        // left as it is.
        if (mStartPoint == null || mEndPoint == null) {
            return;
        }
        // Removes the centre marker before placing the start and end icons that stay visible while
        // the query runs.
        aMap.clear();// 清理地图上的所有覆盖物
        aMap.addMarker(new MarkerOptions().position(AMapUtil.convertToLatLng(mStartPoint)).icon(BitmapDescriptorFactory.fromResource(R.drawable.calculate_distance_start)));
        aMap.addMarker(new MarkerOptions().position(AMapUtil.convertToLatLng(mEndPoint)).icon(BitmapDescriptorFactory.fromResource(R.drawable.map_unload)));
        // The dialog is hidden in onTruckRouteSearched, whatever the result code.
        LoadingDialogManager.getInstance().showDialog(RzCalculatingDistanceActivity.this, "地图搜索中");
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
        // The plate, truck size and weight set here are fixed values, not read from the user.
        fromAndTo.setPlateNumber("A6BN05");//设置车牌
        fromAndTo.setPlateProvince("京");//设置车牌省份
        RouteSearch.TruckRouteQuery truckRouteQuery = new RouteSearch.TruckRouteQuery(fromAndTo,
                1, null, 4);
        truckRouteQuery.setTruckAxis(6f);//设置车轴数6轴
        truckRouteQuery.setTruckHeight(3.9f);//设置车辆高度3.9米
        truckRouteQuery.setTruckWidth(3.0f);//设置车辆宽度3米
        truckRouteQuery.setTruckLoad(45);//设置载重45吨
        truckRouteQuery.setTruckWeight(50);//设置车辆总重50吨
        // Returns at once; the answer arrives in onTruckRouteSearched.
        mRouteSearch.calculateTruckRouteAsyn(truckRouteQuery);
    }

    @Override
    protected void loadDatas() {

    }

    @Override
    protected void refleshUI() {
        // Rebuilds the page from selectAddressStatus: picking mode shows both address views and
        // the calculate button, result mode shows the pull bar, the navigate bar and the distance
        // text. It is called again whenever totalkiometer changes.
        mParentPageBinding.commonHeaderContainer.getTv_title().setText("里程计算");
        selectNavigationBarTheme(1);
        mPageBinding.addressviewStart.setTypestart(true);
        mPageBinding.addressEnd.setTypestart(false);
        mPageBinding.addressviewStart.setVisibility(selectAddressStatus ? View.VISIBLE : View.GONE);
        mPageBinding.addressEnd.setVisibility(selectAddressStatus ? View.VISIBLE : View.GONE);
        mPageBinding.layAddressPull.setVisibility(selectAddressStatus ? View.GONE : View.VISIBLE);
        mPageBinding.layAddressPull.setAnimation(selectAddressStatus ? null : AnimationUtil.showFromBottom());
        mPageBinding.layNavigate.setVisibility(selectAddressStatus ? View.GONE : View.VISIBLE);
        mPageBinding.tvCalculate.setVisibility(selectAddressStatus ? View.VISIBLE : View.GONE);
        mPageBinding.tvTotalkiometer.setText(totalkiometer);
    }

    /**
     * 刷新底部菜单
     */
    private void reflushBottomMenu() {
        // An open suggestion list in either view hides the menu so the list is not covered.
        mPageBinding.layMenu.setVisibility(mPageBinding.addressviewStart.isShowAddressList() || mPageBinding.addressEnd.isShowAddressList() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View id) {
        // Clicks are matched by view identity; each check is a separate if, and the views compared
        // are distinct, so one click runs one branch.
        if (id == mPageBinding.addressviewStart.getLay_address_one()) {
            // A null from the region dialog means the whole country, so the region line shows 全国,
            // which getSearchArea treats as no city limit.
            DialogUtils.selectAddressDialog(this, new AddressSelectResultCallback() {
                @Override
                public void getData(AddressBean bean) {
                    if (bean == null) {
                        mPageBinding.addressviewStart.setAddress("全国");
                    } else {
                        mPageBinding.addressviewStart.setAddress(getAddressStr(bean));
                    }
                }
            });
        }
        mPageBinding.addressviewStart.getLay_address_two();
        if (id == mPageBinding.addressEnd.getLay_address_one()) {
            DialogUtils.selectAddressDialog(this, new AddressSelectResultCallback() {
                @Override
                public void getData(AddressBean bean) {
                    if (bean == null) {
                        mPageBinding.addressEnd.setAddress("全国");
                    } else {
                        mPageBinding.addressEnd.setAddress(getAddressStr(bean));
                    }
                }
            });
        }
        // Navigation needs both coordinates and passes them together with the two field texts.
        if (id == mPageBinding.tvNavigate) {
            if (mStartPoint == null) {
                ToastUtil.show(mContext, "请设置起点");
                return;
            }
            if (mEndPoint == null) {
                ToastUtil.show(mContext, "请设置终点");
                return;
            }
            MapUtils.goToNavi(this, mPageBinding.addressviewStart.getEt_address_detail().getText().toString(), mStartPoint.getLatitude(), mStartPoint.getLongitude(), mPageBinding.addressEnd.getEt_address_detail().getText().toString(), mEndPoint.getLatitude(), mEndPoint.getLongitude());
        }
        // Calculation checks only the field texts, not the coordinates; searchRouteResult itself
        // returns when a point is null.
        if (id == mPageBinding.tvCalculate) {
            if (StringUtils.isEmptyString(mPageBinding.addressviewStart.getEt_address_detail().getText().toString())) {
                ToastUtil.show(mContext, "请设置起点");
                return;
            }
            if (StringUtils.isEmptyString(mPageBinding.addressEnd.getEt_address_detail().getText().toString())) {
                ToastUtil.show(mContext, "请设置终点");
                return;
            }
            // markerStatus 2 stops onCameraChangeFinish from moving the marker or rewriting the
            // start point while the route is shown.
            markerStatus = 2;
            selectAddressStatus = false;
            refleshUI();
            searchRouteResult(mStartPoint, mEndPoint);
        }
        if (id == mPageBinding.layAddressPull) {
            // Returns from result mode to start-point picking and recentres on the start point at
            // zoom 15.
            selectAddressStatus = true;
            selectStartPoint = true;
            markerStatus = 0;
            // addMarkersToMap and the camera move below also trigger onCameraChangeFinish, which
            // raises the counter itself before it rewrites the start field.
            addMarkersToMap();
            refleshUI();
            aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(mStartPoint.getLatitude(), mStartPoint.getLongitude()), 15f, 0f, 0f)));
        }
    }

    /**
     * 开始进行poi搜索
     */
    protected void doSearchQuery(String keyWord, int lastType) {
        // A new query object on every call lets onPoiSearched tell stale replies apart by equality
        // with the query field.
        query = new PoiSearch.Query(keyWord, "", getSearchArea(lastType));// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        // Only the first page, of at most 10 items, is requested.
        query.setPageSize(10);// 设置每页最多返回多少条poiitem
        query.setPageNum(0);//设置查询page
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        // The reply arrives in onPoiSearched.
        poiSearch.searchPOIAsyn();
    }

    /**
     * 获取搜索区域（取当前城市）
     */
    private String getSearchArea(int lastType) {
        // Type 0 reads the start view's region line and type 1 the end view's; any other value
        // leaves it empty, which searches nationwide.
        String lastRegion = "";
        switch (lastType) {
            case 0:
                lastRegion = mPageBinding.addressviewStart.getTv_address_one().getText().toString();
                break;
            case 1:
                lastRegion = mPageBinding.addressEnd.getTv_address_one().getText().toString();
                break;
        }
        if (StringUtils.isEmptyString(lastRegion) || lastRegion.equals("全国")) {
            return "";
        }
        // No space, or exactly one, gives equal indexes, so a region line without a district, such
        // as '浙江省 杭州市', also searches nationwide.
        if (lastRegion.indexOf(" ") == lastRegion.lastIndexOf(" ")) {
            return "";
        }
        if (lastRegion.contains(" ")) {
            // Keeps the text between the first and the last space, that is, the city. For example,
            // "浙江省 杭州市 西湖区" gives "杭州市". The spaced format comes from getAddressStr.
            return lastRegion.substring(lastRegion.indexOf(" ") + 1, lastRegion.lastIndexOf(" "));
        }
        return lastRegion;
    }

    @Override
    public void onPoiSearched(PoiResult result, int rcode) {
        LoadingDialogManager.getInstance().hideDialog();
        if (rcode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) {
                // Replies for an older query are dropped, so fast typing cannot put old
                // suggestions under newer text.
                if (result.getQuery().equals(query)) {
                    poiResult = result;
                    List<PoiItem> poiItems = poiResult.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                    List<AddressSelectBean> tmp = new ArrayList<>();
                    for (int i = 0; i < poiItems.size(); i++) {
                        // Each POI becomes a selectable entry whose full address is province,
                        // city, district and title joined without spaces; the separate region
                        // parts are kept for getAddressStr.
                        tmp.add(new AddressSelectBean(1, false, poiItems.get(i).getTitle(), poiItems.get(i).getProvinceName() + poiItems.get(i).getCityName() + poiItems.get(i).getAdName() + poiItems.get(i).getTitle(), (double) poiItems.get(i).getLatLonPoint().getLongitude(), (double) poiItems.get(i).getLatLonPoint().getLatitude(), poiItems.get(i).getProvinceName(), poiItems.get(i).getCityName(), poiItems.get(i).getAdName()));
                    }
                    // selectStartPoint was set by the text watcher that started this search.
                    if (selectStartPoint) {
                        mPageBinding.addressviewStart.setList(location, tmp);
                        mPageBinding.addressviewStart.showList(true);
                    } else {
                        mPageBinding.addressEnd.setList(location, tmp);
                        mPageBinding.addressEnd.showList(true);
                    }
                    // The list that just opened hides the bottom menu.
                    reflushBottomMenu();
                }
            }
        }
    }

    // 卡车路线规划结果
    @Override
    public void onTruckRouteSearched(TruckRouteRestult result, int rCode) {
        // Hides the dialog shown by searchRouteResult before any result branch runs.
        LoadingDialogManager.getInstance().hideDialog();
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPaths() != null
                    && result.getPaths().size() > 0) {
                truckRouteResult = result;
                // Only the first path is used for drawing and zoom.
                TruckPath truckPath = truckRouteResult.getPaths()
                        .get(0);
                //获取两点距离
                AMapUtil.getDistance(RzCalculatingDistanceActivity.this,
                        mStartPoint.getLongitude(),
                        mStartPoint.getLatitude(),
                        mEndPoint.getLongitude(),
                        mEndPoint.getLatitude(), new NetworkCallback() {
                            @Override
                            public void callback(boolean result, String response) {
                                if (result) {
                                    totalkiometer = response;
                                } else {
                                    totalkiometer = "0.00";
                                }
                                refleshUI();
                            }
                        });

                if (truckPath == null) {
                    return;
                }
                // Removes the start and end icons placed by searchRouteResult; the overlay draws
                // its own.
                aMap.clear();// 清理地图上的所有覆盖物
                TruckRouteColorfulOverLay routeOverlay = new TruckRouteColorfulOverLay(
                        RzCalculatingDistanceActivity.this, aMap, truckPath,
                        truckRouteResult.getStartPos(),
                        truckRouteResult.getTargetPos(), null);
                // The overlay is cleared, switched to coloured segments, drawn and then fitted to
                // the screen.
                routeOverlay.removeFromMap();
                routeOverlay.setIsColorfulline(true);
                routeOverlay.addToMap();
                routeOverlay.zoomToSpan();
                // After zoomToSpan the zoom is set again from the path length through scale2Zoom;
                // a length of 1500 gives level 12.
                aMap.moveCamera(CameraUpdateFactory.zoomTo(scale2Zoom(truckPath.getDistance())));
            } else {
                ToastUtil.show(RzCalculatingDistanceActivity.this,
                        R.string.no_result);
            }
        } else if (rCode == 1904) {
            ToastUtil.show(RzCalculatingDistanceActivity.this,
                    R.string.error_network);
        } else if (rCode == 1002) {
            ToastUtil.show(RzCalculatingDistanceActivity.this,
                    R.string.error_key);
        } else {
            Toast.makeText(RzCalculatingDistanceActivity.this, "结果：" + rCode,
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onBackPressed() {
        // Back goes through pageBack, so in result mode it returns to picking instead of closing
        // the page.
        pageBack();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view is told about each activity lifecycle step through these forwarding
        // overrides.
        mPageBinding.mapviewCalculatingDistance.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPageBinding.mapviewCalculatingDistance.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mPageBinding.mapviewCalculatingDistance.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the shared location source that initLocation registered with, before the map view
        // is destroyed.
        LocationUtil.getInstance().stop();
        mPageBinding.mapviewCalculatingDistance.onDestroy();
    }

    private void pageBack() {
        // From result mode, back restores picking mode with the start marker redrawn; in picking
        // mode it closes the page.
        if (!selectAddressStatus) {
            selectAddressStatus = true;
            markerStatus = 0;
            addMarkersToMap();
            refleshUI();
        } else {
            finish();
        }
    }

    /**
     * Builds 'province city district' with single spaces; each later part is added only when the
     * earlier one is present. Example: province 浙江省, empty city and district 西湖区 give just '浙江省'.
     * A null bean or empty province gives ''.
     */
    private String getAddressStr(AddressSelectBean bean) {
        String address = "";
        if (bean == null) {
            return "";
        }
        if (StringUtils.isNotEmptyString(bean.getProvince())) {
            address += bean.getProvince();
            if (StringUtils.isNotEmptyString(bean.getCity())) {
                address += " " + bean.getCity();
                if (StringUtils.isNotEmptyString(bean.getDistrict())) {
                    address += " " + bean.getDistrict();
                }
            }
        }
        return address;
    }

    /**
     * Same rule for the region dialog bean, with getName as the third part.
     */
    private String getAddressStr(AddressBean bean) {
        String address = "";
        if (bean == null) {
            return "";
        }
        if (StringUtils.isNotEmptyString(bean.getProvincename())) {
            address += bean.getProvincename();
            if (StringUtils.isNotEmptyString(bean.getCityname())) {
                address += " " + bean.getCityname();
                if (StringUtils.isNotEmptyString(bean.getName())) {
                    address += " " + bean.getName();
                }
            }
        }
        return address;
    }

    public void locationChanged(AMapLocation location) {
        // Only a fix with error code 0 and a non-empty province is used, and only while no fix is
        // stored, so the first good fix seeds the page once.
        if (location != null && location.getErrorCode() == 0) {
            if (StringUtils.isNotEmptyString(location.getProvince()) && this.location == null) {
                this.location = location;
                mStartPoint = new LatLonPoint(this.location.getLatitude(), this.location.getLongitude());
                // Both points start at the current position, so the end marker and the camera have
                // a place before an end is chosen.
                mEndPoint = new LatLonPoint(this.location.getLatitude(), this.location.getLongitude());
                String quHuaAddress = location.getProvince() + " " + location.getCity() + " " + location.getDistrict();//省市区
                String tempAddress = location.getStreet();
                mPageBinding.addressviewStart.setAddress(quHuaAddress);
                // The counter is raised before setText so the street name is not sent as a POI
                // search.
                isResultSet++;
                handMoveCamera = false;
                mPageBinding.addressviewStart.getEt_address_detail().setText(tempAddress);
                mPageBinding.addressviewStart.getEt_address_detail().setSelection(tempAddress.length());
                mPageBinding.addressEnd.setAddress(quHuaAddress);

                // markerStatus is 0 unless the end field has taken focus, so the camera normally
                // moves to the start point.
                moveCamera();
            }
        }
    }

    /**
     * Centres on the start point in mode 0 and on the end point in mode 1 at zoom 18, tilt 30 and
     * bearing 30; mode 2 or a missing point leaves the camera alone.
     */
    private void moveCamera() {
        if (markerStatus == 0 && mStartPoint == null) {
            return;
        }
        if (markerStatus == 1 && mEndPoint == null) {
            return;
        }
        if (markerStatus == 0) {
            latlng = new LatLng(mStartPoint.getLatitude(), mStartPoint.getLongitude());
        } else if (markerStatus == 1) {
            latlng = new LatLng(mEndPoint.getLatitude(), mEndPoint.getLongitude());
        } else {
            return;
        }
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latlng, 18f, 30f, 30f)));
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning true marks the click as handled, so the map does not run its own marker click
        // action.
        if (aMap != null) {
            jumpPoint(marker);
        }
        return true;
    }

    /**
     * Bounces the marker down from a point 100 pixels above it over 1.5 s. Each frame, elapsed
     * time over 1500 gives the input to the bounce curve, and the position is a linear blend from
     * the raised point to the marker position; at 750 ms the input is 0.5. Frames are posted about
     * every 16 ms until the curve reaches 1.
     */
    public void jumpPoint(final Marker marker) {
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        Projection proj = aMap.getProjection();
        final LatLng markerLatlng = marker.getPosition();
        Point p = proj.toScreenLocation(markerLatlng);
        // Screen y grows downward, so an offset of -100 gives a point above the marker.
        p.offset(0, -100);
        final LatLng startLatLng = proj.fromScreenLocation(p);
        final long duration = 1500;
        final Interpolator interpolator = new BounceInterpolator();
        handler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                float t = interpolator.getInterpolation((float) elapsed / duration);
                double lng = t * markerLatlng.longitude + (1 - t) * startLatLng.longitude;
                double lat = t * markerLatlng.latitude + (1 - t) * startLatLng.latitude;
                marker.setPosition(new LatLng(lat, lng));
                if (t < 1.0) {
                    handler.postDelayed(this, 16);
                }
            }
        });
    }

    /**
     * Clears every overlay, including any route, then adds the start marker pinned by pixels to
     * the centre of the map view, so it stays centred while the map is dragged and
     * onCameraChangeFinish reads the point under it. With no start point the map is left empty.
     */
    private void addMarkersToMap() {
        aMap.clear();
        if (mStartPoint == null) {
            return;
        }
        latlng = new LatLng(mStartPoint.getLatitude(), mStartPoint.getLongitude());
        markerOption = new MarkerOptions().icon(BitmapDescriptorFactory.defaultMarker(30)).icon(BitmapDescriptorFactory.fromResource(R.drawable.calculate_distance_start)).draggable(false);
        marker = aMap.addMarker(markerOption);
        marker.setPositionByPixels(mPageBinding.mapviewCalculatingDistance.getWidth() / 2, mPageBinding.mapviewCalculatingDistance.getHeight() / 2);
    }

    /**
     * Clears the map and places the end marker at the end point's coordinates, so unlike the start
     * marker it moves with the map.
     */
    private void addEndPointMark() {
        aMap.clear();
        if (mEndPoint == null) {
            return;
        }
        latlng = new LatLng(mEndPoint.getLatitude(), mEndPoint.getLongitude());
        markerOption = new MarkerOptions().icon(BitmapDescriptorFactory.defaultMarker(30)).icon(BitmapDescriptorFactory.fromResource(R.drawable.map_unload)).draggable(false);
        marker = aMap.addMarker(markerOption);
        marker.setPosition(new LatLng(latlng.latitude, latlng.longitude));
    }

    @Override
    public void onMapLoaded() {
        // 定位尚未返回时没有起点
        if (mStartPoint == null) {
            return;
        }
        // Once the map has loaded, centres on the start point at zoom 15 with no tilt or bearing.
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(mStartPoint.getLatitude(), mStartPoint.getLongitude()), 15f, 0f, 0f)));
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denied first permission closes the page after a one-second delay posted on a view; a
        // grant, or an empty result, registers the location listener.
        if (grantResults != null && grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            mPageBinding.layNavigate.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
        } else {
            initLocation();
        }
    }

    private void initLocation() {
        // Each fix is passed to locationChanged, which ignores every fix once one is stored.
        LocationUtil.getInstance().registListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                locationChanged(location);
            }
        });
    }

    /**
     * scale向zoom转换
     */
    private int scale2Zoom(float scale) {
        // Maps a length to a map zoom level through fixed steps: the shorter the length, the
        // higher the zoom, from 19 at 10 or less down to 2 above 1000000. Example: 30000 gives 8
        // and 30001 gives 7. Only a NaN input, which fails every comparison, reaches the final 20.
        if (scale <= 10) {
            return 19;
        }
        if (scale <= 25) {
            return 18;
        }
        if (scale <= 50) {
            return 17;
        }
        if (scale <= 100) {
            return 16;
        }
        if (scale <= 200) {
            return 15;
        }
        if (scale <= 500) {
            return 14;
        }
        if (scale <= 1000) {
            return 13;
        }
        if (scale <= 2000) {
            return 12;
        }
        if (scale <= 5000) {
            return 11;
        }
        if (scale <= 10000) {
            return 10;
        }
        if (scale <= 20000) {
            return 9;
        }
        if (scale <= 30000) {
            return 8;
        }
        if (scale <= 50000) {
            return 7;
        }
        if (scale <= 100000) {
            return 6;
        }
        if (scale <= 200000) {
            return 5;
        }
        if (scale <= 500000) {
            return 4;
        }
        if (scale <= 1000000) {
            return 3;
        }
        if (scale > 1000000) {
            return 2;
        }
        return 20;
    }

}
