/*
 * Shows the current user's driver licence. loadDatas calls findDriverLicense, which fetches the
 * record, parses it into a DriverLicenseBean, fills the two photo views and the text rows, and
 * keeps the bean in a field. onClick reads that field to open either photo full-screen, so a tap
 * before a successful response does nothing. A request error shows a toast, and only the
 * message-form error also closes the screen 200 ms later.
 */
package com.zenraren.wuliudidi.czrestruct.ui.usercenter.mycards;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.cashier.okhttp.callback.RequestCallback;
import com.zenraren.wuliudidi.czrestruct.base.standardbase.RzStandardBaseActivity;
import com.zenraren.wuliudidi.czrestruct.businessmanager.PictureBusiness;
import com.zenraren.wuliudidi.czrestruct.dialog.LoadingDialogManager;
import com.zenraren.wuliudidi.czrestruct.model.DriverLicenseBean;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.czrestruct.view.OnClickEvent;
import com.zenraren.wuliudidi.databinding.ActivityRzDriverLicenseBinding;
import com.zenraren.wuliudidi.params.GloableParams;
import com.zenraren.wuliudidi.utils.ActivityManager;
import com.zenraren.wuliudidi.utils.ToastUtil;
import com.hs.getpicture.page.ImageDetailsActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalBitmap;

import okhttp3.Call;

public class RzDriverLicenseActivity extends RzStandardBaseActivity<ActivityRzDriverLicenseBinding> implements View.OnClickListener {

    /**
     * Set only by a successful response with a non-null body; while it is null, photo taps in
     * onClick are ignored.
     */
    private DriverLicenseBean bean;

    /**
     * Full URL built by appending the path to the shared host constant; it is requested with no
     * query parameters.
     */
    private final String findDriverLicense = GloableParams.RESTRUCT_HOST+ "/wl/user/app/findDriverLicense";

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        selectNavigationBarTheme(1);

        mParentPageBinding.commonHeaderContainer.getLay_back_one().setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                finish();
            }
        });

        // Both photo views share this activity's onClick, which tells them apart by comparing view
        // references.
        mPageBinding.ivLeft.setOnClickListener(this);
        mPageBinding.ivRight.setOnClickListener(this);
    }

    @Override
    protected void loadDatas() {
        findDriverLicense();
    }

    @Override
    protected void refleshUI() {
        mParentPageBinding.commonHeaderContainer.getTv_title().setText("我的驾驶证");
    }

    private void findDriverLicense() {
        // Each callback branch hides this dialog, so every outcome that reaches a callback
        // dismisses it.
        LoadingDialogManager.getInstance().showDialog(this);
        DidiApp.getHttpManager().doGet(ActivityManager.getInstance().getCurrentActivity(), findDriverLicense, new RequestCallback() {
            @Override
            public void Success(String response) {
                LoadingDialogManager.getInstance().hideDialog();
                // A null body leaves the rows unfilled and bean unchanged.
                if (response!= null){
                    bean = JSON.parseObject(response, DriverLicenseBean.class);
                    // Stored photo paths go through getOldSafeUrlPicture before display; onClick
                    // applies the matching list conversion before handing them to the viewer.
                    FinalBitmap.create(RzDriverLicenseActivity.this).display(mPageBinding.ivLeft, PictureBusiness.getOldSafeUrlPicture(bean.getPositiveDrivingPhoto()));
                    FinalBitmap.create(RzDriverLicenseActivity.this).display(mPageBinding.ivRight, PictureBusiness.getOldSafeUrlPicture(bean.getReverseDrivingPhoto()));
                    // Concatenating with "" means a null field shows as the text null instead of
                    // throwing.
                    mPageBinding.commonitemviewLicenseNumber.getTv_content().setText(bean.getIdentityCode()+"");
                    mPageBinding.commonitemviewName.getTv_content().setText(bean.getName()+"");
                    mPageBinding.commonitemviewSex.getTv_content().setText(bean.getSex()+"");
                    mPageBinding.commonitemviewCardType.getTv_content().setText(bean.getCarType()+"");
                    // Only the end date is shown, after a fixed prefix; a null end date appears as
                    // null.
                    mPageBinding.commonitemviewValidDate.getTv_content().setText("至" + bean.getEndDate());
                    mPageBinding.commonitemviewRemark.getTv_content().setText(bean.getNote());
                }
            }
            @Override
            public void onError(Call call, Exception e) {
                super.onError(call, e);
                // This exception form only reports the error, and unlike the message form it
                // leaves the screen open.
                ToastUtil.show(RzDriverLicenseActivity.this, e.toString());
                LoadingDialogManager.getInstance().hideDialog();
            }
            @Override
            public void onError(String message) {
                super.onError(message);
                LoadingDialogManager.getInstance().hideDialog();
                ToastUtil.show(RzDriverLicenseActivity.this, message);
                // finish runs 200 ms later on the view's handler, after the toast has been shown.
                mPageBinding.commonitemviewRemark.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 200);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each branch opens the viewer only when bean is loaded and the matching photo path is
        // non-empty. The intent carries a one-element list of converted URLs, and position 0
        // selects that image.
        if (v == mPageBinding.ivLeft){
            if (bean!=null){
                if (StringUtils.isNotEmptyString(bean.getPositiveDrivingPhoto())){
                    Intent intent = new Intent(this, ImageDetailsActivity.class);
                    intent.putExtra("type", 0);
                    List<String> images = new ArrayList<>();
                    intent.putExtra("currentItemPosition", 0);
                    images.add("" + bean.getPositiveDrivingPhoto());
                    intent.putExtra("listString", (Serializable) PictureBusiness.getOldSafeUrlPictureList(images));
                    startActivity(intent);
                }
            }
        }

        if (v == mPageBinding.ivRight){
            if (bean!=null){
                if (StringUtils.isNotEmptyString(bean.getReverseDrivingPhoto())){
                    Intent intent = new Intent(this, ImageDetailsActivity.class);
                    intent.putExtra("type", 0);
                    List<String> images = new ArrayList<>();
                    intent.putExtra("currentItemPosition", 0);
                    images.add("" + bean.getReverseDrivingPhoto());
                    intent.putExtra("listString", (Serializable) PictureBusiness.getOldSafeUrlPictureList(images));
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    protected int setViewId() {
        return R.layout.activity_rz_driver_license;
    }
}
