/*
 * Shows one freight fee read-only: its status, amount, fee type, remark and pictures, all taken
 * from the bean that the list page passes as the "bean" extra. initEvents reads that bean and
 * wires the picture adapter and click listeners, and refleshUI then fills the views, so refleshUI
 * relies on initEvents having run first. The number of pictures decides the layout: one picture
 * goes into a single image view, and two or more go into a list. Tapping a picture in either view
 * opens ImageDetailsActivity with the picture URLs and the index to start from.
 */
package com.zenraren.wuliudidi.czrestruct.ui.uploadimg.transportfee;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.bumptech.glide.Glide;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.adapter.TransportfeeUploadPictureAdapter;
import com.zenraren.wuliudidi.czrestruct.base.standardbase.RzStandardBaseActivity;
import com.zenraren.wuliudidi.czrestruct.businessmanager.PictureBusiness;
import com.zenraren.wuliudidi.czrestruct.impl.SelectPhotoCallback;
import com.zenraren.wuliudidi.czrestruct.model.GetFreightFeeByIdBean;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.databinding.ActivityRzTransportfeeDetailBinding;
import com.hs.getpicture.page.ImageDetailsActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 运输费用录入——费用详情
 */
public class RzTransportfeeDetailActivity extends RzStandardBaseActivity<ActivityRzTransportfeeDetailBinding> implements View.OnClickListener {

    /**
     * Picture adapter for the many-picture case; its add, delete and item callbacks are empty, so
     * nothing they report changes this page.
     */
    private TransportfeeUploadPictureAdapter uploadPictureAdapter;
    private GetFreightFeeByIdBean bean;

    @Override
    protected int setViewId() {
        return R.layout.activity_rz_transportfee_detail;
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        // Precondition: the intent must carry extras holding a serialized GetFreightFeeByIdBean
        // under "bean", or getExtras returns null and this line throws.
        bean = (GetFreightFeeByIdBean) getIntent().getExtras().getSerializable("bean");
        selectNavigationBarTheme(1);
        uploadPictureAdapter = new TransportfeeUploadPictureAdapter(this, 5, new SelectPhotoCallback() {
            @Override
            public void add() {

            }

            @Override
            public void deleteItem(int position) {

            }

            @Override
            public void itemClick(int position) {

            }
        });
        mPageBinding.lvFee.setAdapter(uploadPictureAdapter);
        // Opens the viewer over the adapter's whole list, starting at the tapped row; tapping the
        // third of four pictures passes position 2.
        mPageBinding.lvFee.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                seeImageDetail(uploadPictureAdapter.getList(), i);
            }
        });
        mPageBinding.ivFee.setOnClickListener(this);
    }


    @Override
    protected void loadDatas() {

    }

    @Override
    protected void refleshUI() {
        mParentPageBinding.commonHeaderContainer.back(this);
        mParentPageBinding.commonHeaderContainer.getTv_title().setText("费用详情");
        mPageBinding.tvStatus.setText(StringUtils.getNotNullStr(bean.getStatusName()));
        mPageBinding.tvMoney.setText(StringUtils.getDoublePointNumber(bean.getMoney()));
        mPageBinding.tvFeeType.setText(StringUtils.getNotNullStr(bean.getFeeName()));
        mPageBinding.tvRemark.setText(StringUtils.getNotNullStr(bean.getRemark()));
        // Chooses among three layouts: the first branch hides both picture views, a count of
        // exactly 1 shows only ivFee, and any other count (3 pictures, say) shows only the list.
        if (StringUtils.isEmptyString(bean.getPicList().size())) {
            mPageBinding.ivFee.setVisibility(View.GONE);
            mPageBinding.lvFee.setVisibility(View.GONE);
        } else if (bean.getPicList().size() == 1) {
            mPageBinding.ivFee.setVisibility(View.VISIBLE);
            mPageBinding.lvFee.setVisibility(View.GONE);
            // The single URL goes through getSafeUrlPicture before Glide loads it into ivFee.
            Glide.with(this).load(PictureBusiness.getSafeUrlPicture(bean.getPicList().get(0))).into(mPageBinding.ivFee);
        } else {
            mPageBinding.ivFee.setVisibility(View.GONE);
            mPageBinding.lvFee.setVisibility(View.VISIBLE);
            uploadPictureAdapter.setList(bean.getPicList());
            uploadPictureAdapter.setWithOperation(false);
            // Without this notify, the list would not redraw with the list just set.
            uploadPictureAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onClick(View view) {
        if (view == mPageBinding.ivFee) {
            // The size check is repeated here so taps on ivFee do nothing unless the fee has
            // exactly one picture.
            if (bean != null && bean.getPicList().size() == 1) {
                Intent intent = new Intent(this, ImageDetailsActivity.class);
                intent.putExtra("type", 0);
                // Builds a one-element URL list, which is why the start position is fixed at 0.
                List<String> strings = new ArrayList<>();
                intent.putExtra("currentItemPosition", 0);
                strings.add(PictureBusiness.getSafeUrlPicture(bean.getPicList().get(0)));
                intent.putExtra("listString", (Serializable) PictureBusiness.getSafeUrlPictureList(strings));
                startActivity(intent);
            }
        }
    }

    /**
     * Passes every URL in strings through getSafeUrlPictureList and opens the viewer at position.
     */
    private void seeImageDetail(List<String> strings, int position) {
        Intent intent = new Intent(this, ImageDetailsActivity.class);
        intent.putExtra("type", 0);
        intent.putExtra("currentItemPosition", position);
        intent.putExtra("listString", (Serializable) PictureBusiness.getSafeUrlPictureList(strings));
        startActivity(intent);
    }


}
