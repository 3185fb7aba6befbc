/*
 * Adapter for an endlessly looping banner. getCount reports Integer.MAX_VALUE items whenever the
 * list has entries, and getItem folds each position back into the list with a modulo, so the
 * banners repeat. Each cell is an ImageView filled by Glide from the banner's picture. Tapping a
 * cell opens WebViewWithTitleActivity with that banner's title and link.
 */
package com.zenraren.wuliudidi.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zenraren.wuliudidi.activity.WebViewWithTitleActivity;
import com.zenraren.wuliudidi.model.BannerModel;

import java.util.List;

/**
 * 循环轮播图：项数取很大，第 position 项显示 list[position % size]，有链接的点击打开网页
 */
public class BannerAdapter extends BaseAdapter {

    private Context mContext;
    private List<BannerModel> mList;

    public BannerAdapter(Context context, List<BannerModel> list, String page) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        // An empty list gives 0, which also keeps getItem from ever taking a modulo by zero.
        return mList.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public Object getItem(int position) {
        // With 3 banners, position 7 gives 7 % 3 = 1, which is the second banner.
        return mList.get(position % mList.size());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled view only when it is an ImageView; otherwise a new one is made.
        ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        final BannerModel model = (BannerModel) getItem(position);
        Glide.with(mContext).load(model.getAdPic()).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A banner without a link does nothing when tapped.
                if (!TextUtils.isEmpty(model.getAdUrl())) {
                    Intent intent = new Intent(mContext, WebViewWithTitleActivity.class);
                    intent.putExtra("title", model.getTitle());
                    intent.putExtra("url", model.getAdUrl());
                    mContext.startActivity(intent);
                }
            }
        });
        return imageView;
    }
}
