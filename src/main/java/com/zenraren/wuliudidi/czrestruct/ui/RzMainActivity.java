/*
 * Hosts the app's main screen: a bottom tab bar switching four fragments inside R.id.fl, a left
 * sliding menu whose items open other screens, an EventBus subscriber for pushed messages and a
 * one-shot location listener. initEvents must run before loadDatas, because it sets fManager and
 * builds the menu. loadDatas then clicks the first tab, which reaches selectPage(0) through
 * onClick. The fields currentSelectItem and hasNewMessage drive how refleshTabView and refleshUI
 * draw the tab bar. showMenuList sets authState each time the menu opens, and
 * clickAuthenticationMenu reads it; truckList caches the truck list that the flow and comment menu
 * items need.
 */
package com.zenraren.wuliudidi.czrestruct.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.cashier.okhttp.callback.RequestCallback;
import com.zenraren.wuliudidi.czrestruct.base.standardbase.RzStandardBaseActivity;
import com.zenraren.wuliudidi.czrestruct.businessmanager.FlowControlBusiness;
import com.zenraren.wuliudidi.czrestruct.businessmanager.UserBusiness;
import com.zenraren.wuliudidi.czrestruct.impl.AuthResultCallback;
import com.zenraren.wuliudidi.czrestruct.impl.ResultsCallback;
import com.zenraren.wuliudidi.czrestruct.impl.SingleSelectCallback;
import com.zenraren.wuliudidi.czrestruct.model.AuthDetailsModel;
import com.zenraren.wuliudidi.czrestruct.model.BaseResponseBean;
import com.zenraren.wuliudidi.czrestruct.model.DialogAdMode;
import com.zenraren.wuliudidi.czrestruct.model.FindIdentityBean;
import com.zenraren.wuliudidi.czrestruct.model.MenuModel;
import com.zenraren.wuliudidi.czrestruct.model.NewLoginBean;
import com.zenraren.wuliudidi.czrestruct.model.OldLoginBean;
import com.zenraren.wuliudidi.czrestruct.ui.auth.RzSupplementaryActivity;
import com.zenraren.wuliudidi.czrestruct.ui.auth.RzVeracityActivity;
import com.zenraren.wuliudidi.czrestruct.ui.auth.RzVeracityAuthFailActivity;
import com.zenraren.wuliudidi.czrestruct.ui.auth.RzVeracityAuthenticationActivity;
import com.zenraren.wuliudidi.czrestruct.ui.goodssupplier.RzNewGoodsFragment;
import com.zenraren.wuliudidi.czrestruct.ui.message.RzBusinessListActivity;
import com.zenraren.wuliudidi.czrestruct.ui.message.RzMessageFragment;
import com.zenraren.wuliudidi.czrestruct.ui.ordertake.FlowControlActivity;
import com.zenraren.wuliudidi.czrestruct.ui.ordertake.OneCarOneCommentActivity;
import com.zenraren.wuliudidi.czrestruct.ui.ordertake.RzNewOrderTakeFragment;
import com.zenraren.wuliudidi.czrestruct.ui.ordertake.RzOrderDetailActivity;
import com.zenraren.wuliudidi.czrestruct.ui.trucks.RzTrucksActivity;
import com.zenraren.wuliudidi.czrestruct.ui.usercenter.mycards.RzDriveLicenseListActivity;
import com.zenraren.wuliudidi.czrestruct.ui.usercenter.mycards.RzMyCardsHomeActivity;
import com.zenraren.wuliudidi.czrestruct.ui.usercenter.setting.RzSettingsActivity;
import com.zenraren.wuliudidi.czrestruct.ui.usercenter.transportroute.RzCalculatingDistanceActivity;
import com.zenraren.wuliudidi.czrestruct.ui.wallet.RzWallletFragment;
import com.zenraren.wuliudidi.czrestruct.util.AuthDialogUtil;
import com.zenraren.wuliudidi.czrestruct.util.DialogUtils;
import com.zenraren.wuliudidi.czrestruct.util.HuanxinUtil;
import com.zenraren.wuliudidi.czrestruct.util.LocationUtil;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.databinding.ActivityRzMainBinding;
import com.zenraren.wuliudidi.debug.SharepreUtil;
import com.zenraren.wuliudidi.dialog.AdMainDialog;
import com.zenraren.wuliudidi.impl.ChildAfinalHttpCallBack;
import com.zenraren.wuliudidi.model.MessageEvent;
import com.zenraren.wuliudidi.model.OrderRefleshEvent;
import com.zenraren.wuliudidi.model.TruckBean;
import com.zenraren.wuliudidi.params.GloableParams;
import com.zenraren.wuliudidi.utils.ActivityManager;
import com.zenraren.wuliudidi.utils.UmengBusinessUtil;
import com.zenraren.wuliudidi.utils.UploadUtil;
import com.zenraren.wuliudidi.utils.Util;
import com.zenraren.wuliudidi.view.CircleImageView;
import com.zenraren.wuliudidi.view.RzMenuItemView;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.react.ZenraRenReactActivity;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * mPageBinding (this layout) and mParentPageBinding (the base screen's shared header) come from
 * the base class and are used here directly. onClick handles every click for both the bottom tab
 * bar and the left menu.
 */
public class RzMainActivity extends RzStandardBaseActivity<ActivityRzMainBinding> implements View.OnClickListener {
    /**
     * Created in initSlidingMenu. Every left-menu view is looked up through this object, so
     * initSlideMenuListener can only run after it exists.
     */
    public SlidingMenu menu;
    private FragmentManager fManager;
    /**
     * selectPage replaces this with a fresh transaction on each call, because a transaction can be
     * committed only once.
     */
    private FragmentTransaction fTransaction;

    /**
     * Index 0 to 3 of the selected tab, matching the cases in selectPage and refleshTabView. It
     * starts at 0, so the first tab is highlighted before any selection is made.
     */
    private int currentSelectItem = 0;
    /**
     * Any MessageEvent sets this to true, and opening tab 2 clears it. refleshUI shows the
     * viewNewMessage dot while it is true.
     */
    private boolean hasNewMessage = false;

    /**
     * Each fragment is created the first time its tab is chosen and kept afterwards. Tabs are
     * hidden and shown, never replaced, so a fragment keeps its state across tab switches.
     */
    private RzNewOrderTakeFragment rzOrderTakeFragment;
    private RzMessageFragment rzMessageFragment;
    private RzNewGoodsFragment rzGoodsSupplierFragment;
    private RzWallletFragment rzWallletFragment;

    /**
     * These are fields rather than locals because showMenuList changes their visibility and status
     * icons after each menu open.
     */
    private RzMenuItemView authentication;
    private RzMenuItemView data_supplement;
    private RzMenuItemView driving_license;
    /**
     * Assigned in initSlideMenuListener. showMenuList uses it to apply the TRUCK_ADD status.
     */
    private RzMenuItemView my_drivers;

    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first back
     * press always shows the hint.
     */
    private long mExitTime;

    //菜单接口
    private final String findIdentity = GloableParams.RESTRUCT_HOST+"/wl/user/app/findIdentity";
    /**
     * Returns a JSON object with one entry per status-bearing menu item, keyed COMPLETE_AUTH,
     * AUTHENTICITY_AUTH, TRUCK_ADD and TRUCK_LICENSE_ADD.
     */
    private final String menuListUrl = GloableParams.RESTRUCT_HOST+"/wl/user/carrier/menu/showList";
    /**
     * Stored by the two-argument showDialog. A tap on bottomViewBlank calls it with 0.
     */
    private SingleSelectCallback singleSelectCallback;
    /**
     * Null means the list is not loaded: it has not been requested, a request is pending, or the
     * last request failed.
     */
    private List<TruckBean> truckList;
    /**
     * longitude and latitude stay 0.0 until the first successful location fix.
     */
    private double longitude;
    private double latitude;
    /**
     * Any code can set this to a tab index. onResume then switches to that tab once and resets it
     * to -1, which means no pending switch.
     */
    public static int initPage = -1;

    /**
     * Holds the status of the AUTHENTICITY_AUTH entry from the menu response. It stays 0 until the
     * menu has been opened and answered, so clickAuthenticationMenu treats the user as status 0
     * until then.
     */
    private int authState = 0;

    /**
     * Builds the left menu, attaches it over the activity content, links the scroll position to
     * the shadow overlay, and wires the menu items.
     */
    public void initSlidingMenu() {
        menu = new SlidingMenu(this);
        menu.setMode(SlidingMenu.LEFT);
        menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);// 设置要使菜单滑动，触碰屏幕的范围
        menu.setBehindOffsetRes(R.dimen.slidingmenu_offset);// 设置菜单偏移量
        menu.setFadeDegree(0.35f);// 设置淡入淡出的比例
        menu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT, true);// 使SlidingMenu附加在Activity上
        menu.setMenu(R.layout.leftmenu_rz_ordertake);// 设置menu的布局文件

        menu.setBehindWidthRes(R.dimen.left_menu_width);// 设置后置布局宽度

        menu.setFadeEnabled(true);
        // This replaces the 0.35 set above, so the fade that applies is 0.4.
        menu.setFadeDegree(0.4f);

        // While the menu slides, the shared viewShadow is dimmed in proportion to the scroll
        // value.
        menu.setOnScrollDistanceListener(new SlidingMenu.OnScrollDistanceListener() {

            @Override
            public void onPageScrolled(float width, int position) {
                // The color is set again on every scroll because showDialog paints the same view
                // with rz_shadow.
                mPageBinding.viewShadow.setBackgroundColor(getResources().getColor(R.color.rz_slide_color));
                setActivityFilter(width);
            }
        });
        initSlideMenuListener();
    }

    /**
     * The alpha is 0.7 times the scroll value; for example, 0.5 gives 0.35. At 0 or below the
     * overlay is removed, so it no longer covers the content.
     */
    private void setActivityFilter(float width) {
        float alpha = 0.7f * width;
        mPageBinding.viewShadow.setAlpha(alpha);
        if (alpha <= 0) {
            // The isShown checks skip setVisibility calls when the state already matches.
            if (mPageBinding.viewShadow.isShown()) {
                mPageBinding.viewShadow.setVisibility(View.GONE);
            }
        } else {
            if (!mPageBinding.viewShadow.isShown()) {
                mPageBinding.viewShadow.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Looks up the menu views, routes all their clicks to onClick, and fills the header from
     * locally stored login data. It also registers an open listener that refreshes the user name
     * and the item statuses each time the menu opens.
     */
    private void initSlideMenuListener() {

        RzMenuItemView my_route = menu.findViewById(R.id.my_route);
        RzMenuItemView my_trucks = menu.findViewById(R.id.my_trucks);
        RzMenuItemView my_drivers = menu.findViewById(R.id.my_drivers);
        RzMenuItemView my_integral = menu.findViewById(R.id.my_integral);
        RzMenuItemView income = menu.findViewById(R.id.income);
        RzMenuItemView flow_monitor = menu.findViewById(R.id.flow_monitor);
        RzMenuItemView one_comment = menu.findViewById(R.id.one_comment);

        data_supplement = menu.findViewById(R.id.data_supplement);
        authentication = menu.findViewById(R.id.authentication);
        driving_license = menu.findViewById(R.id.driving_license);
        this.my_drivers = menu.findViewById(R.id.my_drivers);
        RelativeLayout setting = menu.findViewById(R.id.setting);
        RelativeLayout contacts = menu.findViewById(R.id.contacts);

        CircleImageView photo = menu.findViewById(R.id.photo);
        TextView user_name = menu.findViewById(R.id.user_name);
        TextView user_phone = menu.findViewById(R.id.user_phone);

        my_route.setOnClickListener(this);
        my_trucks.setOnClickListener(this);
        my_drivers.setOnClickListener(this);
        my_integral.setOnClickListener(this);
        income.setOnClickListener(this);
        one_comment.setOnClickListener(this);
        flow_monitor.setOnClickListener(this);
        driving_license.setOnClickListener(this);
        data_supplement.setOnClickListener(this);
        authentication.setOnClickListener(this);
        setting.setOnClickListener(this);
        contacts.setOnClickListener(this);
        // Two stored login records are read. The new record supplies the photo and phone number;
        // the old one supplies the fallback name when the identity request fails.
        NewLoginBean userLoginInfo = SharepreUtil.getUserLocalInformation(this);
        OldLoginBean oldUserLoginInfo = SharepreUtil.getOldUserLocalInformation(this);
        if (userLoginInfo != null) {
            if(userLoginInfo.getUserFace() !=null){
                // The avatar URL is the host joined with the relative path from getUserFace. No
                // image is loaded when that path is null.
                FinalBitmap.create(this).display(photo,GloableParams.RESTRUCT_HOST+userLoginInfo.getUserFace());
            }
            user_phone.setText(StringUtils.getFormatPhoneStr(userLoginInfo.getCellphone()));
        }

        // Runs on every open, so the name and the item statuses always reflect the latest server
        // answer.
        menu.setOnOpenListener(new SlidingMenu.OnOpenListener() {
            @Override
            public void onOpen() {
                // The current activity from ActivityManager is passed as the context instead of
                // this.
                DidiApp.getHttpManager().doGet(ActivityManager.getInstance().getCurrentActivity(), findIdentity, new RequestCallback() {

                    @Override
                    public void Success(String responseInfo) {
                        if (responseInfo != null) {
                            // The name is replaced only when the response carries a non-empty one;
                            // otherwise the previous text stays.
                            FindIdentityBean carrierInfo = JSON.parseObject(responseInfo, FindIdentityBean.class);
                            if (StringUtils.isNotEmptyString(carrierInfo.getName())) {
                                user_name.setText(StringUtils.getNotNullStr(carrierInfo.getName()));
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        super.onError(call, e);
                        // On either error path the old record's showName is used. Without an old
                        // record the name is left unchanged.
                        if (oldUserLoginInfo != null) {
                            user_name.setText(StringUtils.getNotNullStr( oldUserLoginInfo.getShowName()));                        }
                    }

                    @Override
                    public void onError(String errormsg) {
                        super.onError(errormsg);
                        if (oldUserLoginInfo != null) {
                            user_name.setText(StringUtils.getNotNullStr( oldUserLoginInfo.getShowName()));
                        }
                    }
                });
                // Starts right after the identity request, without waiting for it, so the two
                // requests run independently.
                showMenuList();
            }
        });
    }

    @Override
    protected int setViewId() {
        return R.layout.activity_rz_main;
    }
    @Override
    protected void initEvents(Bundle savedInstanceState) {
        mPageBinding.newsLy.setOnClickListener(this);
        mPageBinding.yushouLy.setOnClickListener(this);
        mPageBinding.loansLy.setOnClickListener(this);
        mPageBinding.meLy.setOnClickListener(this);
        mPageBinding.bottomViewBlank.setOnClickListener(this);

        fManager = getSupportFragmentManager();

        initSlidingMenu();
        UmengBusinessUtil.registerUmengTokenToServer();
        initLocation();
    }

    @Override
    protected void loadDatas() {
        mPageBinding.newsLy.performClick();
        if(Util.isLogin(this)){
            showAdDialog();
            findTruckByUser(null);
        }

    }

    @Override
    protected void refleshUI() {
        mParentPageBinding.commonHeaderContainer.setVisibility(View.GONE);
        refleshTabView();
        mPageBinding.viewNewMessage.setVisibility(hasNewMessage ? View.VISIBLE : View.GONE);
    }

    /**
     * Resets all four tabs to their normal icon and gray text, then highlights the one at
     * currentSelectItem. A value outside 0 to 3 leaves every tab unselected.
     */
    private void refleshTabView() {
        int colorMain = getResources().getColor(R.color.theme_red);
        int colorUnSelect = getResources().getColor(R.color.theme_gray);

        mPageBinding.newsImg.setImageResource(R.drawable.tab_receipt_normal);
        mPageBinding.yushouImg.setImageResource(R.drawable.tab_supply_normal);
        mPageBinding.loansImg.setImageResource(R.drawable.tab_news_normal);
        mPageBinding.meImg.setImageResource(R.drawable.tab_wallet_normal);

        mPageBinding.newsTv.setTextColor(colorUnSelect);
        mPageBinding.yushouTv.setTextColor(colorUnSelect);
        mPageBinding.loansTv.setTextColor(colorUnSelect);
        mPageBinding.meTv.setTextColor(colorUnSelect);

        switch (currentSelectItem) {
            case 0:
                mPageBinding.newsImg.setImageResource(R.drawable.tab_receipt_click);
                mPageBinding.newsTv.setTextColor(colorMain);
                break;
            case 1:
                mPageBinding.yushouImg.setImageResource(R.drawable.tab_supply_click);
                mPageBinding.yushouTv.setTextColor(colorMain);
                break;
            case 2:
                mPageBinding.loansImg.setImageResource(R.drawable.tab_news_click);
                mPageBinding.loansTv.setTextColor(colorMain);
                break;
            case 3:
                mPageBinding.meImg.setImageResource(R.drawable.tab_wallet_click);
                mPageBinding.meTv.setTextColor(colorMain);
                break;
        }
    }

    /**
     * Fetches the menu status object and updates the four status-bearing items. JSON errors are
     * only printed, and request errors fall through to the base callback, so the menu keeps its
     * last state.
     */
    private void showMenuList() {
        DidiApp.getHttpManager().doGet(ActivityManager.getInstance().getCurrentActivity(), menuListUrl, new RequestCallback() {
            @Override
            public void Success(String response) {
                if (response != null) {
                    try {
                        JSONObject responseObj = new JSONObject(response);
                        // optString gives "" for a missing key, and an empty value hides the
                        // related menu item until a later answer has the key again. The exception
                        // is TRUCK_ADD: when it is missing, my_drivers stays as it was.
                        String dataAuthentication = responseObj.optString("COMPLETE_AUTH");
                        if(!dataAuthentication.isEmpty()) {
                            MenuModel res = JSON.parseObject(dataAuthentication, MenuModel.class);
                            data_supplement.setVisibility(View.VISIBLE);
                            // showStatus picks the badge icon; see setLeftMenuItemStatus.
                            setLeftMenuItemStatus(data_supplement, res.getShowStatus());
                        } else {
                            data_supplement.setVisibility(View.GONE);
                        }

                        String authenticity = responseObj.optString("AUTHENTICITY_AUTH");
                        if(!authenticity.isEmpty()) {
                            MenuModel res = JSON.parseObject(authenticity, MenuModel.class);
                            authentication.setVisibility(View.VISIBLE);
                            // status, not showStatus, is stored here, for later use by
                            // clickAuthenticationMenu.
                            authState = res.getStatus();
                            setLeftMenuItemStatus(authentication, res.getShowStatus());
                        } else {
                            authentication.setVisibility(View.GONE);
                        }

                        String trucks = responseObj.optString("TRUCK_ADD");
                        if(!trucks.isEmpty()) {
                            MenuModel res = JSON.parseObject(trucks, MenuModel.class);
                            // Only the badge changes here. This code never changes my_drivers
                            // visibility.
                            setLeftMenuItemStatus(my_drivers, res.getShowStatus());
                        }

                        String driverLicense = responseObj.optString("TRUCK_LICENSE_ADD");
                        if(!driverLicense.isEmpty()) {
                            MenuModel res = JSON.parseObject(driverLicense, MenuModel.class);
                            driving_license.setVisibility(View.VISIBLE);
                            setLeftMenuItemStatus(driving_license, res.getShowStatus());
                        } else {
                            driving_license.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onError(Call call, Exception e) {
                super.onError(call, e);
            }

            @Override
            public void onError(String errormsg) {
                super.onError(errormsg);
            }
        });
    }

    private void showAdDialog(){
        // Posts an empty body. A dialog appears only when the response is non-empty, success is
        // true, the body is non-empty and the parsed mode's tag is true. Failures are ignored
        // silently.
        DidiApp.getHttpManager().postJsonWithHeader(this, GloableParams.RESTRUCT_HOST + "/gwcz/uic/user/getAdInfo.do", "",new ChildAfinalHttpCallBack(){
            @Override
            public void data(String result){
                if(!TextUtils.isEmpty(result)){
                    BaseResponseBean res= JSON.parseObject(result,BaseResponseBean.class);
                    if(res.getSuccess()){
                        if(!TextUtils.isEmpty(res.getBody())){
                            DialogAdMode adMode = JSON.parseObject(res.getBody(),DialogAdMode.class);
                            if(adMode.isTag()){
                                AdMainDialog adMainDialog=new AdMainDialog(RzMainActivity.this , R.style.data_filling_dialog , adMode);
                                // A touch outside the dialog does not close it.
                                adMainDialog.setCanceledOnTouchOutside(false);
                                UploadUtil.setAnimation(adMainDialog,1,false);
                                adMainDialog.show();
                            }
                        }
                    }
                }
            }
            @Override
            public void onFailure(String strMsg , String errorNo , Boolean netWork){}
        });
    }

    /**
     * Three statuses are handled: AUDIT_NOT_PASS shows the fail icon, AUDITING shows the verifying
     * icon, and NO_SHOW hides the icon. Any other value leaves the icon as it was. status must not
     * be null, because equals is called on it.
     */
    public void setLeftMenuItemStatus(RzMenuItemView menuItemView, String status) {
        if(status.equals("AUDIT_NOT_PASS")) {
            menuItemView.getRightIcon().setVisibility(View.VISIBLE);
            menuItemView.getRightIcon().setImageResource(R.drawable.img_fail);
        } else if (status.equals("AUDITING")){
            menuItemView.getRightIcon().setVisibility(View.VISIBLE);
            menuItemView.getRightIcon().setImageResource(R.drawable.driver_liscence_onvertify);
        } else if (status.equals("NO_SHOW")) {
            menuItemView.getRightIcon().setVisibility(View.GONE);
        }
    }
    /**
     * Hides every created fragment, then adds or shows the one for position, commits, and records
     * the selection. For example, position 2 shows the message fragment, refreshes it if it was
     * reused, and clears hasNewMessage. Any position outside 0 to 3 returns before the commit, so
     * nothing changes.
     */
    public void selectPage(int position) {
        fTransaction = fManager.beginTransaction();
        hideAllFragment(fTransaction);
        switch (position) {
            case 0: {
                // On first use the fragment is added to R.id.fl, which also shows it. Only an
                // already-existing fragment is shown and, for tabs 2 and 3, sent reflushMessage.
                if (rzOrderTakeFragment == null) {
                    rzOrderTakeFragment = new RzNewOrderTakeFragment();
                    fTransaction.add(R.id.fl, rzOrderTakeFragment);
                } else {
                    fTransaction.show(rzOrderTakeFragment);
                }
                break;
            }
            case 1: {
                if (rzGoodsSupplierFragment == null) {
                    rzGoodsSupplierFragment = new RzNewGoodsFragment();
                    fTransaction.add(R.id.fl, rzGoodsSupplierFragment);
                } else {
                    fTransaction.show(rzGoodsSupplierFragment);
                }
                break;
            }
            case 2: {
                if (rzMessageFragment == null) {
                    rzMessageFragment = new RzMessageFragment();
                    fTransaction.add(R.id.fl, rzMessageFragment);
                } else {
                    fTransaction.show(rzMessageFragment);
                    rzMessageFragment.reflushMessage();
                }
                hasNewMessage = false;
                // This runs before currentSelectItem is updated, so it hides the dot; the tab
                // colors are repainted again below with the new index.
                refleshUI();
                break;
            }
            case 3: {
                if (rzWallletFragment == null) {
                    rzWallletFragment = new RzWallletFragment();
                    fTransaction.add(R.id.fl, rzWallletFragment);
                } else {
                    fTransaction.show(rzWallletFragment);
                    rzWallletFragment.reflushMessage();
                }
                break;
            }
            default:
                return;
        }
        fTransaction.commit();
        currentSelectItem = position;
        refleshTabView();
    }
@Override
    public void onClick(View v) {
        if (v == mPageBinding.newsLy) {
            selectPage(0);
        }
        if (v == mPageBinding.yushouLy) {
            selectPage(1);
        }
        if (v == mPageBinding.loansLy) {
            selectPage(2);
        }
        if (v == mPageBinding.meLy) {
            selectPage(3);
        }
        switch (v.getId()) {
            case R.id.setting: {
                Intent intent = new Intent(RzMainActivity.this, RzSettingsActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.contacts: {
                HuanxinUtil.loginHuanxin(RzMainActivity.this, "", null);
                break;
            }
            case R.id.my_route: {
                // Both the route and income items open the same React host screen, which is told
                // which navigator to show through routeName.
                Intent intent = new Intent(RzMainActivity.this, ZenraRenReactActivity.class);
                intent.putExtra("routeName", "CommonRouteNavigator");
                intent.putExtra("isFromNewCheZhu", true);
                startActivity(intent);
                break;
            }
            case R.id.my_trucks: {
                // my_trucks opens RzCalculatingDistanceActivity. RzTrucksActivity is reached from
                // my_drivers.
                Intent intent = new Intent(RzMainActivity.this, RzCalculatingDistanceActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.my_integral: {
                Intent intent = new Intent(RzMainActivity.this, RzMyCardsHomeActivity.class);
                startActivity(intent);
                break;

            }
            case R.id.income: {
                Intent intent = new Intent(RzMainActivity.this, ZenraRenReactActivity.class);
                intent.putExtra("routeName", "TransportAccountNavigator");
                intent.putExtra("isFromNewCheZhu", true);
                startActivity(intent);
                break;
            }
            case R.id.one_comment: {
                //一车一评
                if (truckList == null) {
                    findTruckByUser(OneCarOneCommentActivity.class);
                }else {
                    FlowControlBusiness.intentFlowControl(RzMainActivity.this, OneCarOneCommentActivity.class, truckList);
                }
                break;
            }
            case R.id.flow_monitor: {
                //流向监控
                if (truckList == null) {
                    findTruckByUser(FlowControlActivity.class);
                }else {
                    FlowControlBusiness.intentFlowControl(RzMainActivity.this, FlowControlActivity.class, truckList);
                }
                break;
            }
                case R.id.authentication: {
                    clickAuthenticationMenu();
                    break;
                }
            case R.id.data_supplement: {
                Intent intent = new Intent(RzMainActivity.this, RzSupplementaryActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.my_drivers: {
                // The screen opens only when AuthDialogUtil reports a pass through passcCallback.
                AuthDialogUtil.authAndRealNameVerfify(this, new AuthResultCallback() {
                    @Override
                    public void passcCallback(int state) {
                        Intent intent = new Intent(RzMainActivity.this, RzTrucksActivity.class);
                        startActivity(intent);
                    }
                });
                break;
            }
            case R.id.driving_license: {
                AuthDialogUtil.authAndRealNameVerfify(RzMainActivity.this, new AuthResultCallback() {
                    @Override
                    public void passcCallback(int state) {
                        Intent intent = new Intent(RzMainActivity.this, RzDriveLicenseListActivity.class);
                        // fromWhere 0 tells RzDriveLicenseListActivity it was opened from this
                        // menu.
                        intent.putExtra("fromWhere", 0);
                        startActivity(intent);
                    }
                });
                break;
            }
            default:
                break;
        }
        // The blank strip shown by showDialog forwards a tap to the stored callback, if one is
        // set.
        if (v == mPageBinding.bottomViewBlank) {
            if (singleSelectCallback != null) {
                singleSelectCallback.select(0);
            }
        }
    }

    /**
     * Shows or hides the blank strip and stores the callback that a tap on it will call. The
     * one-argument overload below leaves any earlier stored callback in place.
     */
    public void showDialog(boolean isShow ,SingleSelectCallback singleSelectCallback) {
        mPageBinding.viewShadow.setBackgroundColor(getResources().getColor(R.color.rz_shadow));
        mPageBinding.bottomViewBlank.setVisibility(isShow?View.VISIBLE:View.GONE);
        this.singleSelectCallback = singleSelectCallback;
    }

    public void showDialog(boolean isShow) {
        mPageBinding.viewShadow.setBackgroundColor(getResources().getColor(R.color.rz_shadow));
        mPageBinding.bottomViewBlank.setVisibility(isShow?View.VISIBLE:View.GONE);
    }

    /**
     * 在当前Activity中获取返回回馈事件
     */
@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Two back presses within 2000 ms end the process. For example, with mExitTime at 10000, a
        // press at 11500 gives a difference of 1500 and exits, while a press at 12500 shows the
        // hint again and resets the timer. Returning true stops the key from reaching the default
        // back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - mExitTime > 2000) {
                Toast.makeText(RzMainActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only fragments that have been created are hidden, since the others are still null.
     */
    private void hideAllFragment(FragmentTransaction fTransaction) {
        if (rzOrderTakeFragment != null) {
            fTransaction.hide(rzOrderTakeFragment);
        }
        if (rzGoodsSupplierFragment != null) {
            fTransaction.hide(rzGoodsSupplierFragment);
        }
        if (rzMessageFragment != null) {
            fTransaction.hide(rzMessageFragment);
        }
        if (rzWallletFragment != null) {
            fTransaction.hide(rzWallletFragment);
        }
    }

    //EventBus 返回参数类型
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hasNewMessage = true;
                refleshUI();
            }
        });
        switch (event.getType()) {
            case "waybill_message":
                // Prefixing "" turns any jump value into text; for example, the number 1 becomes
                // "1" and shows the toast, while null becomes "null" and shows nothing.
                if (("" + event.getJump()).equals("1")) {
                    DialogUtils.showNewMessageToast(this, "运单消息", new SingleSelectCallback() {
                        @Override
                        public void select(int position) {
                            Intent intent = new Intent(RzMainActivity.this, RzOrderDetailActivity.class);
                            intent.putExtra("waybillId", event.getId());
                            startActivity(intent);
                        }
                    });
                }
                //运单
                break;
            case "carrier_wallet_message":
                DialogUtils.showNewMessageToast(this, "钱包消息", new SingleSelectCallback() {
                    @Override
                    public void select(int position) {
                        Intent intent = new Intent(RzMainActivity.this, RzBusinessListActivity.class);
                        intent.putExtra("type", 0);
                        startActivity(intent);
                    }
                });
                //钱包
                break;
            case "carrier_biz_message":
                DialogUtils.showNewMessageToast(this, "业务消息", new SingleSelectCallback() {
                    @Override
                    public void select(int position) {
                        Intent intent = new Intent(RzMainActivity.this, RzBusinessListActivity.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    }
                });
                //业务
                break;
            case "empty_message":
                // empty_message only reloads the order tab's data and shows no toast.
                reflushTakeFragment();
                break;
        }
    }

    /**
     * If the order fragment is not created yet, or getOrderHomeData throws, the method calls
     * itself again 1000 ms later through bottomLayout. It keeps retrying until a call succeeds.
     */
    private void reflushTakeFragment() {
        try {
            rzOrderTakeFragment.getOrderHomeData();
        } catch (Exception e) {
            mPageBinding.bottomLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    reflushTakeFragment();
                }
            }, 1000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (ActivityManager.getInstance().getCurrentActivity() != null) {
            try {
                rzOrderTakeFragment.reflushUIAfterPermission();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The pending tab from initPage is applied once, then cleared so later resumes keep the
        // user's choice.
        if(initPage != -1){
            selectPage(initPage);
            initPage = -1;
        }
    }

    /**
     * After a real-name check passes: with authState 0, the prepared authentication data decides
     * the screen. Parsed data with a truck type opens RzVeracityAuthenticationActivity, parsed
     * data without one opens RzVeracityActivity with that data, and a failed or empty answer opens
     * RzVeracityActivity without data. Any other authState opens RzVeracityAuthFailActivity.
     */
    public void clickAuthenticationMenu() {
        AuthDialogUtil.realNameVerrify(this, new AuthResultCallback() {
            @Override
            public void passcCallback(int state) {
                if (authState == 0) {
                    //车主未认证
                    UserBusiness.readyForAuthenticity(new ResultsCallback(){
                        @Override
                        public void callback(boolean success, String jsonStr) {
                            if(success && !TextUtils.isEmpty(jsonStr)){
                                AuthDetailsModel oldDataCarrierInfoResponse  = JSON.parseObject(jsonStr, AuthDetailsModel.class);
                                if (oldDataCarrierInfoResponse != null && oldDataCarrierInfoResponse.getTruckType() != null) {
                                    Intent intent=new Intent(RzMainActivity.this,RzVeracityAuthenticationActivity.class);
                                    intent.putExtra("oldDataJson", jsonStr);
                                    startActivity(intent);
                                } else {
                                    Intent intent=new Intent(RzMainActivity.this,RzVeracityActivity.class);
                                    intent.putExtra("oldDataJson", jsonStr);
                                    startActivity(intent);
                                }
                            }else{
                                Intent intent=new Intent(RzMainActivity.this,RzVeracityActivity.class);
                                startActivity(intent);
                            }
                        }
                    });

                } else {
                    Intent intent=new Intent(RzMainActivity.this,RzVeracityAuthFailActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    //加载用户车辆列表，clazz 不为空时加载完成后跳转
    public void findTruckByUser(Class clazz) {
        // The list is reset to null before the request, so the null checks in onClick stay true
        // while a request is pending or after it fails, and a menu tap loads the list again.
        truckList = null;
        // On failure or a null body, truckList stays null and no screen opens.
        FlowControlBusiness.findTruckByUser(new ResultsCallback() {
            @Override
            public void callback(boolean success, String jsonStr) {
                if (success && jsonStr != null) {
                    truckList = JSON.parseArray(jsonStr, TruckBean.class);
                    if (clazz != null) {
                        FlowControlBusiness.intentFlowControl(RzMainActivity.this, clazz, truckList);
                    }
                }
            }
        });
    }
    /**
     * Only a fix with error code 0 is used. It stores the coordinates and posts a sticky
     * OrderRefleshEvent, which subscribers that register later still receive, then stops updates.
     * So each start yields at most one stored fix, and null or failed fixes leave the listener
     * waiting.
     */
    private void initLocation() {
        LocationUtil.getInstance().registListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
                    return;
                }
                longitude = aMapLocation.getLongitude();
                latitude = aMapLocation.getLatitude();
                EventBus.getDefault().postSticky(new OrderRefleshEvent());
                LocationUtil.getInstance().stop();
            }
        });
    }

    /**
     * getLongitude and getLatitude return 0.0 until initLocation has received a fix.
     */
    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocationUtil.getInstance().stop();
    }
}
