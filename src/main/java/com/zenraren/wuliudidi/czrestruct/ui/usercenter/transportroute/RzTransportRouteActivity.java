/*
 * Shows the transport route of a carrier order on a map: it loads the order's stops from the
 * server, asks the map SDK for a truck route through them, and draws that route with one marker
 * per stop. routePlanning fetches the stop list by order id into list, which the adapter, the
 * markers, the detail panel and navigation all index into. searchRouteResult then starts an
 * asynchronous truck query, and its result arrives in onTruckRouteSearched, which draws the
 * overlay and calls drawMarkers. Picking a stop from the list or from a marker sets currentSelect
 * and switches to a detail panel whose commit button starts navigation to that stop.
 */
package com.zenraren.wuliudidi.czrestruct.ui.usercenter.transportroute;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.TruckPath;
import com.amap.api.services.route.TruckRouteRestult;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.cashier.okhttp.callback.RequestCallback;
import com.zenraren.wuliudidi.czrestruct.adapter.TransportRouteAdapter;
import com.zenraren.wuliudidi.czrestruct.base.standardbase.RzStandardBaseActivity;
import com.zenraren.wuliudidi.czrestruct.dialog.LoadingDialogManager;
import com.zenraren.wuliudidi.czrestruct.impl.NetworkCallback;
import com.zenraren.wuliudidi.czrestruct.model.TransportRouteBean;
import com.zenraren.wuliudidi.czrestruct.util.AMapUtil;
import com.zenraren.wuliudidi.czrestruct.util.ScreenUtils;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.databinding.ActivityRzTransportRouteBinding;
import com.zenraren.wuliudidi.params.GloableParams;
import com.zenraren.wuliudidi.utils.MapUtils;
import com.zenraren.wuliudidi.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/*
* 重构运输路线
 */
public class RzTransportRouteActivity extends RzStandardBaseActivity<ActivityRzTransportRouteBinding> implements View.OnClickListener, RouteSearch.OnTruckRouteSearchListener, AMap.OnMapLoadedListener {

    /**
     * Queried with GET and a single "id" parameter in routePlanning, and the response body is
     * parsed as a JSON array of stops.
     */
    private static final String routePlanning = GloableParams.RESTRUCT_HOST + "/wl/bill/carrier/order/routePlanning";

    private AMap aMap;

    private Context mContext;

    private RouteSearch mRouteSearch;

    /**
     * When true, the stop detail panel shows and the stop list hides. selectTransportRouteDetail
     * sets it, and the back-to-list button clears it.
     */
    private boolean showTransportRouteDetail = false;

    private AMapNavi mAMapNavi;

    /**
     * Holds the last truck result that had at least one path, and its start and target positions
     * are passed to the overlay.
     */
    private TruckRouteRestult truckRouteResult;

    /**
     * These hold the first and last usable stops, set in routePlanning. While the start is null,
     * searchRouteResult refuses to search, and the distance request reads both points.
     */
    private LatLonPoint mStartPoint;
    private LatLonPoint mEndPoint;

    private List<NaviLatLng> startsList;

    private TransportRouteAdapter transportRouteAdapter;

    /**
     * Stops parsed from the server response, null until the first successful response.
     * currentSelect, the markers and the adapter rows all use the same indices into it.
     */
    private List<TransportRouteBean> list;

    private String id;

    private ProgressDialog progDialog = null;// 搜索时进度条

    /**
     * -1 means no stop is selected. Any other value is an index into list.
     */
    private int currentSelect = -1;

    /**
     * Text from AMapUtil.getDistance, or "0.00" when that request reports failure.
     */
    private String totalDistance = "";

    private boolean hasTakeOrder = false;//是否传来是接单之后的标志数据，控制head的显示与隐藏

    private String placeStart = "";//起始地点
    private String placeEnd = "";//终点

    private String loadType = "";//货物种类
    /**
     * The close button clears it. The close layout shows only while this flag and hasTakeOrder are
     * both true.
     */
    private boolean showHeaderInformation = true;//控制head的显示与隐藏

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        mParentPageBinding.commonHeaderContainer.getLay_back_one().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        transportRouteAdapter = new TransportRouteAdapter(this);
        mPageBinding.lvTransportRoute.setAdapter(transportRouteAdapter);
        mPageBinding.ivBackToShowList.setOnClickListener(this);
        mPageBinding.tvTransportRouteCommit.setOnClickListener(this);
        mPageBinding.layTrnsportRouteNavigation.setOnClickListener(this);
        mPageBinding.ivTransportRouteClose.setOnClickListener(this);
        mPageBinding.lvTransportRoute.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectTransportRouteDetail(position);
            }
        });

        mContext = this.getApplicationContext();
        // The MapView must get onCreate with the saved state before init calls getMap. The
        // lifecycle overrides below forward the remaining callbacks to keep it in step.
        mPageBinding.mapviewTransportRoute.onCreate(savedInstanceState);// 此方法必须重写
        init();
        /*接单之后的路线*/
        hasTakeOrder = getIntent().getExtras().getBoolean("hasTakeOrder", false);
        placeStart = getIntent().getExtras().getString("placeStart", "");
        placeEnd = getIntent().getExtras().getString("placeEnd", "");
        loadType = getIntent().getExtras().getString("loadType", "");
    }

    /**
     * Both list item clicks and marker clicks come here. It only changes state and the panels, and
     * the marker handler redraws the markers itself afterwards.
     */
    private void selectTransportRouteDetail(int position) {
        showTransportRouteDetail = true;
        currentSelect = position;
        refleshUI();
    }

    @Override
    protected int setViewId() {
        return R.layout.activity_rz_transport_route;
    }

    /**
     * 初始化AMap对象
     */
    private void init() {
        // The map is fetched only once, while a new RouteSearch is built on every call and reports
        // back to this activity's onTruckRouteSearched.
        if (aMap == null) {
            aMap = mPageBinding.mapviewTransportRoute.getMap();
        }
        mRouteSearch = new RouteSearch(this);
        mRouteSearch.setOnTruckRouteSearchListener(this);
    }

    /**
     * 开始搜索货车路径规划方案
     */
    public void searchRouteResult(RouteSearch.FromAndTo fromAndTo, List<LatLonPoint> passPoints) {
        // A null start means routePlanning has not yet found a usable stop.
        if (mStartPoint == null) {
            ToastUtil.show(mContext, "定位中，稍后再试...");
            return;
        }
        if (mEndPoint == null) {
            ToastUtil.show(mContext, "终点未设置");
        }
        LoadingDialogManager.getInstance().showDialog(this, "地图搜索中");
        // An empty pass-point list is sent as null, so a route with only two usable stops carries
        // no waypoints.
        RouteSearch.TruckRouteQuery query = new RouteSearch.TruckRouteQuery(fromAndTo, 1, passPoints.size() == 0 ? null : passPoints, 4);
        query.setTruckAxis(6.0f);//货车轴数
        query.setTruckHeight(3.9f);//货车高度
        query.setTruckWidth(3.0f);//货车宽度
        query.setTruckLoad(45f);//货车核定载重
        query.setTruckWeight(50f);//货车总重         参数最好别改

        // Returns at once. The loading dialog shown above is hidden in onTruckRouteSearched,
        // whatever the outcome.
        mRouteSearch.calculateTruckRouteAsyn(query);// 异步路径规划货车模式查询
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onResume() {
        super.onResume();
        // The map view depends on these forwarded callbacks to follow the activity's resume,
        // pause, save and destroy.
        mPageBinding.mapviewTransportRoute.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onPause() {
        super.onPause();
        mPageBinding.mapviewTransportRoute.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mPageBinding.mapviewTransportRoute.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPageBinding.mapviewTransportRoute.onDestroy();
    }


    /**
     * 货车路径规划回调
     **/
    @Override
    public void onTruckRouteSearched(TruckRouteRestult truckRouteRestult, int errorCode) {
        // The dialog is hidden before any branch, so a failed search also dismisses it.
        LoadingDialogManager.getInstance().hideDialog();
        if (errorCode == 1000) {
            // Only the first path is drawn, even when the SDK returns several.
            if (truckRouteRestult != null && truckRouteRestult.getPaths() != null && truckRouteRestult.getPaths().size() > 0) {
                truckRouteResult = truckRouteRestult;
                final TruckPath drivePath = truckRouteResult.getPaths().get(0);

                // The distance shown comes from a separate AMapUtil request between the start and
                // end points, not from the truck path. Its callback sets the text whenever it
                // answers, which can be after the overlay is drawn.
                AMapUtil.getDistance(this, mStartPoint.getLongitude(), mStartPoint.getLatitude(), mEndPoint.getLongitude(), mEndPoint.getLatitude(), new NetworkCallback() {
                    @Override
                    public void callback(boolean isSuccess, String str) {
                        if (isSuccess) {
                            totalDistance = str;
                        } else {
                            totalDistance = "0.00";
                        }
                        mPageBinding.tvTotalDistance.setText(totalDistance);
                    }
                });

                refleshUI();
                if (drivePath == null) {
                    return;
                }
                // Clearing removes earlier overlays and markers as well, which is why drawMarkers
                // runs again after the new overlay is added.
                aMap.clear();// 清理地图上的所有覆盖物
                TruckRouteColorfulOverLay drivingRouteOverlay = new TruckRouteColorfulOverLay(this, aMap, drivePath, truckRouteResult.getStartPos(), truckRouteResult.getTargetPos(), null);

                drivingRouteOverlay.removeFromMap();
                drivingRouteOverlay.setIsColorfulline(true);
                drivingRouteOverlay.addToMap();
                drivingRouteOverlay.zoomToSpan();
                drawMarkers();
            } else {
                // Code 1000 is the only code that leads to drawing. Codes 1904 and 1002 each show
                // their own string resource, and any other code is shown raw in a toast.
                ToastUtil.show(this, R.string.no_result);
            }
        } else if (errorCode == 1904) {
            ToastUtil.show(this, R.string.error_network);
        } else if (errorCode == 1002) {
            ToastUtil.show(this, R.string.error_key);
        } else {
            Toast.makeText(this, "结果：" + errorCode, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void loadDatas() {
        // The order id comes from the intent extras and is the only parameter routePlanning sends.
        id = getIntent().getExtras().getString("id", "");
        routePlanning();
    }

    @Override
    protected void refleshUI() {
        // The title and bar theme are applied again on every refresh, not only once.
        mParentPageBinding.commonHeaderContainer.getTv_title().setText("查看运输路线");
        selectNavigationBarTheme(1);

        mPageBinding.layTransportRouteDetail.setVisibility(showTransportRouteDetail ? View.VISIBLE : View.GONE);
        mPageBinding.layTransportRouteList.setVisibility(showTransportRouteDetail ? View.GONE : View.VISIBLE);
        // The detail text changes only for a valid index. After a new list arrives with fewer
        // entries, an out-of-range selection simply leaves the last text in place.
        if (currentSelect != -1 && list != null && currentSelect < list.size()) {
            // Type 0 marks a loading stop (装货地), and any other type is shown as an unloading stop
            // (卸货地).
            mPageBinding.ivTransportRoute.setImageResource(list.get(currentSelect).getType() == 0 ? R.drawable.hsw_home_img_begin : R.drawable.hsw_home_img_end);
            mPageBinding.tvTransportRoute.setText((list.get(currentSelect).getType() == 0 ? "装货地:" : "卸货地:") + StringUtils.getNotNullStr(list.get(currentSelect).getDetailAddress()));
        }
        // When hasTakeOrder is true, the stop list shows and layTransportRoute hides; when false,
        // the reverse.
        mPageBinding.layTransportRoute.setVisibility(hasTakeOrder ? View.GONE : View.VISIBLE);
        mPageBinding.lvTransportRoute.setVisibility(hasTakeOrder ? View.VISIBLE : View.GONE);

        mPageBinding.tvPlaceStart.setText(placeStart);
        mPageBinding.tvPlaceEnd.setText(placeEnd);
        mPageBinding.tvLoadType.setText(loadType);
        // For example, when hasTakeOrder is true and close has not been tapped, the layout shows;
        // tapping close sets showHeaderInformation to false and hides it.
        mPageBinding.layRouteClose.setVisibility((!showHeaderInformation || !hasTakeOrder) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // The checks are separate ifs that compare by view identity, so each click matches at most
        // one branch.
        if (v == mPageBinding.ivBackToShowList) {
            showTransportRouteDetail = false;
            refleshUI();
        }
        if (v == mPageBinding.tvTransportRouteCommit) {
            // Starts navigation to the selected stop's address and its coordinates, which are
            // parsed from the stop's latitude and longitude strings.
            MapUtils.goToNavi(this, "" + list.get(currentSelect).getDetailAddress(), Double.valueOf(list.get(currentSelect).getLat()), Double.valueOf(list.get(currentSelect).getLng()));
        }
        if (v == mPageBinding.ivTransportRouteClose) {
            showHeaderInformation = false;
            refleshUI();
        }
    }

    private void routePlanning() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        LoadingDialogManager.getInstance().showDialog(this);
        DidiApp.getHttpManager().doGet(this, routePlanning, map, new RequestCallback() {
            @Override
            public void Success(String response) {
                LoadingDialogManager.getInstance().hideDialog();
                if (response != null) {
                    // Each response replaces list and the adapter data completely.
                    list = JSON.parseArray(response, TransportRouteBean.class);
                    transportRouteAdapter.setTransportRouteData(list);
                    transportRouteAdapter.notifyDataSetChanged();
                    // An empty array fills the adapter with nothing and starts no route search.
                    if (list.size() > 0) {
                        // Entries with an empty latitude or longitude are skipped. The first usable
                        // entry is the start and the last usable one is the end. With a single
                        // usable entry, start and end are the same point.
                        List<LatLonPoint> points = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            if (StringUtils.isNotEmptyString(list.get(i).getLat()) && StringUtils.isNotEmptyString(list.get(i).getLng())) {
                                points.add(new LatLonPoint(Double.valueOf(list.get(i).getLat()), Double.valueOf(list.get(i).getLng())));
                            }
                        }
                        // When no stop has both coordinates, the start point stays as it was and
                        // no search is made.
                        if (points.isEmpty()) {
                            return;
                        }
                        mStartPoint = points.get(0);
                        mEndPoint = points.get(points.size() - 1);
                        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
                        List<LatLonPoint> passPoints = new ArrayList<>();
                        // The usable stops between the first and last become pass points. For
                        // example, 4 usable entries give pass points from indices 1 and 2, while 2
                        // give none.
                        if (points.size() > 2) {
                            for (int i = 1; i < points.size() - 1; i++) {
                                passPoints.add(points.get(i));
                            }
                        }
                        searchRouteResult(fromAndTo, passPoints);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                // Both error paths hide the loading dialog before showing the message, just as the
                // success path does.
                super.onError(call, e);
                LoadingDialogManager.getInstance().hideDialog();
                ToastUtil.show(RzTransportRouteActivity.this, e.toString());
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                LoadingDialogManager.getInstance().hideDialog();
                ToastUtil.show(RzTransportRouteActivity.this, msg);
            }
        });
    }

    /**
     * Nothing happens when the map finishes loading, because drawing waits on the route search
     * result instead.
     */
    @Override
    public void onMapLoaded() {
    }

    /**
     * 画标志
     */
    private void drawMarkers() {
        // Markers on screen are removed first, so each call of drawMarkers leaves one marker per
        // stop instead of stacking duplicates.
        List<Marker> markers = aMap.getMapScreenMarkers();
        for (int i = 0; i < markers.size(); i++) {
            Marker marker = markers.get(i);
            if (marker != null) {
                marker.remove();
            }
        }
        for (int i = 0; i < list.size(); i++) {
            // Only the latitude is checked before both strings are parsed into the marker
            // position.
            if (StringUtils.isNotEmptyString(list.get(i).getLat())) {
                View marker = LayoutInflater.from(this).inflate(R.layout.marker, null);
                ImageView image = (ImageView) marker.findViewById(R.id.iv);
                image.setImageResource(list.get(i).getType() == 0 ? R.drawable.map_load : R.drawable.map_unload);
                // The selected stop's icon is 40dp and every other icon is 20dp. For example,
                // currentSelect 2 enlarges only the third stop's icon.
                ScreenUtils.setViewdp(this, image, currentSelect == i ? 40 : 20, currentSelect == i ? 40 : 20);
                // The inflated layout becomes the marker's bitmap icon, so the size set above is
                // fixed in the image.
                aMap.addMarker(new MarkerOptions().position(AMapUtil.convertToLatLng(new LatLonPoint(Double.valueOf(list.get(i).getLat()), Double.valueOf(list.get(i).getLng()))))
                        .icon(BitmapDescriptorFactory.fromView(marker)));
                // The map keeps only one marker click listener, so each stop sets the same handler
                // again. No listener is set when hasTakeOrder is false.
                if (hasTakeOrder) {
                    aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                        @Override
                        public boolean onMarkerClick(Marker marker) {
                            int currentSelect = getCurrentSelect(marker);
                            if (aMap != null && currentSelect != -1) {
                                selectTransportRouteDetail(currentSelect);
                                drawMarkers();
                            }
                            // Returning true marks the click as handled.
                            return true;
                        }
                    });
                }
            }
        }
    }

    /**
     * Maps a marker back to its stop by exact coordinate match. It returns the first matching
     * index, or -1 when no stop matches.
     */
    private int getCurrentSelect(Marker marker) {
        int currentSelect = -1;
        for (int i = 0; i < list.size(); i++) {
            // Each stop's strings are parsed again and compared exactly with the marker's
            // position, so two stops at the same coordinates both resolve to the earlier index.
            if (Double.valueOf(list.get(i).getLat()) == marker.getPosition().latitude && Double.valueOf(list.get(i).getLng()) == marker.getPosition().longitude) {
                return i;
            }
        }
        return currentSelect;
    }
}
