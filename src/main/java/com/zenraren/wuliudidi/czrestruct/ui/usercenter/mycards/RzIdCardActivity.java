/*
 * Displays identity card details that the caller passes in, with no network request. loadDatas
 * reads the identityJson string extra, parses it into IdentityAuthDetail, loads the front and back
 * photos with Glide and fills the text rows. The parsed object is kept so onClick can open either
 * photo in ImageDetailsActivity. A missing or empty extra leaves the default images and rows
 * untouched. Any exception while parsing or filling is caught and printed.
 */
package com.zenraren.wuliudidi.czrestruct.ui.usercenter.mycards;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.base.standardbase.RzStandardBaseActivity;
import com.zenraren.wuliudidi.czrestruct.businessmanager.PictureBusiness;
import com.zenraren.wuliudidi.czrestruct.model.IdentityAuthDetail;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.czrestruct.view.OnClickEvent;
import com.zenraren.wuliudidi.databinding.ActivityRzIdCardBinding;
import com.hs.getpicture.page.ImageDetailsActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RzIdCardActivity extends RzStandardBaseActivity<ActivityRzIdCardBinding> implements View.OnClickListener {

    /**
     * Null until loadDatas parses the extra; onClick does nothing while it is null.
     */
    private IdentityAuthDetail identityAuth;

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        selectNavigationBarTheme(1);

        mParentPageBinding.commonHeaderContainer.getLay_back_one().setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                finish();
            }
        });
        mPageBinding.ivLeft.setOnClickListener(this);
        mPageBinding.ivRight.setOnClickListener(this);
    }

    @Override
    protected void loadDatas() {

        try {
            String identityJson = getIntent().getStringExtra("identityJson");
            // Returning here keeps identityAuth null, so photo taps are ignored and the rows stay
            // blank.
            if (TextUtils.isEmpty(identityJson)){
                return;
            }
            identityAuth =   JSON.parseObject(identityJson,IdentityAuthDetail.class);

            // Photos load from the raw stored values, with the default card image shown until
            // loading completes. The viewer opened from onClick instead gets URLs converted by
            // getOldSafeUrlPictureList.
            Glide.with(this).load(identityAuth.getFrontCardPhoto())
                    .placeholder(R.drawable.default_idcard).into(mPageBinding.ivLeft);
            Glide.with(this).load(identityAuth.getBackCardPhoto())
                    .placeholder(R.drawable.default_idcard).into(mPageBinding.ivRight);

            // Every row goes through getNotNullStr before being set, so null fields never reach
            // setText directly.
            mPageBinding.commonitemviewName.getTv_content().setText(StringUtils.getNotNullStr(identityAuth.getName()));
            mPageBinding.commonitemviewSex.getTv_content().setText(StringUtils.getNotNullStr(identityAuth.getSex()));
            mPageBinding.commonitemviewNation.getTv_content().setText(StringUtils.getNotNullStr(identityAuth.getNationality()));
            mPageBinding.commonitemviewBirth.getTv_content().setText(StringUtils.getNotNullStr(identityAuth.getBirthDay()));
            mPageBinding.commonitemviewAddress.getTv_content().setText(StringUtils.getNotNullStr(identityAuth.getAddress()));
            mPageBinding.commonitemviewIdcard.getTv_content().setText(StringUtils.getNotNullStr(identityAuth.getIdentityCode()));

            // Begin and end are joined with a fixed separator; for example, begin A and end B give
            // "A 至 B".
            String valid_date = StringUtils.getNotNullStr(identityAuth.getBeginDate()) + " 至 " + StringUtils.getNotNullStr(identityAuth.getEndDate());
            mPageBinding.commonitemviewValidDate.getTv_content().setText(valid_date);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void refleshUI() {
        mParentPageBinding.commonHeaderContainer.getTv_title().setText("我的身份证");
    }

    @Override
    public void onClick(View v) {
        // Each branch needs a parsed identity and a non-empty photo path, then sends a one-element
        // converted list with position 0 selected.
        if (v == mPageBinding.ivLeft){
            if (identityAuth!=null){
                if (StringUtils.isNotEmptyString(identityAuth.getFrontCardPhoto())){
                    Intent intent = new Intent(this, ImageDetailsActivity.class);
                    intent.putExtra("type", 0);
                    List<String> images = new ArrayList<>();
                    intent.putExtra("currentItemPosition", 0);
                    images.add("" + identityAuth.getFrontCardPhoto());
                    intent.putExtra("listString", (Serializable) PictureBusiness.getOldSafeUrlPictureList(images));
                    startActivity(intent);
                }
            }
        }

        if (v == mPageBinding.ivRight){
            if (identityAuth!=null){
                if (StringUtils.isNotEmptyString(identityAuth.getBackCardPhoto())){
                    Intent intent = new Intent(this, ImageDetailsActivity.class);
                    intent.putExtra("type", 0);
                    List<String> images = new ArrayList<>();
                    intent.putExtra("currentItemPosition", 0);
                    images.add("" + identityAuth.getBackCardPhoto());
                    intent.putExtra("listString", (Serializable) PictureBusiness.getOldSafeUrlPictureList(images));
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    protected int setViewId() {
        return R.layout.activity_rz_id_card;
    }
}
