/*
 * Shows a home pop-up with a banner of ads taken from the builder's list. Tapping an ad that has a
 * non-empty URL closes the dialog and opens that URL in a titled web page. PopBuilder.setData
 * stores the list, and create builds the dialog and binds the builder. bindBuilder keeps a typed
 * reference to the builder so initBanner can read the list; convertView finds the banner and
 * starts it, and onEvent wires the close icon. The list must be set before convertView runs,
 * because initBanner reads its size.
 */
package com.zenraren.wuliudidi.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.activity.WebViewWithTitleActivity;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.czrestruct.view.OnClickEvent;
import com.zenraren.wuliudidi.dialog.base.BasisDialog;
import com.zenraren.wuliudidi.dialog.base.ViewHolder;
import com.zenraren.wuliudidi.model.BannerModel;
import com.zenraren.wuliudidi.utils.ActivityManager;
import com.zenraren.wuliudidi.utils.IntentUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class HomePopDialog extends BasisDialog {
    private Banner banner;

    PopBuilder popBuilder;

    public HomePopDialog(Context context) {
        super(context);
    }

    @Override
    public void bindBuilder(BasisBuilder builder) {
        super.bindBuilder(builder);
        // Valid only for PopBuilder instances, which is what PopBuilder.create passes; any other
        // builder type would throw ClassCastException here.
        popBuilder=(PopBuilder)builder;

    }

    @Override
    public void convertView(ViewHolder holder, BasisDialog dialog) {
        banner = (Banner) holder.getView(R.id.banner);

        initBanner();

    }

    private void initBanner() {
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader())
                //设置banner样式
                .setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                //设置指示器位置
                .setIndicatorGravity(BannerConfig.CENTER);
        // Picture URLs are gathered in list order, so a banner position is also an index into
        // popBuilder.list, and the click handler relies on that.
        List<BannerModel> data=popBuilder.list;
        List<String> images=new ArrayList<>();
        for (int i=0;i<data.size();i++){
            images.add(data.get(i).getAdPic());
        }
        banner.setImages(images).start();
        banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // Ads without a URL ignore the tap and leave the dialog open. For example,
                        // a tap on position 2 whose adUrl is empty does nothing.
                        if(!StringUtils.isEmptyString(popBuilder.list.get(position).getAdUrl())){
                            // Closes first, then starts the page from the activity ActivityManager
                            // reports as current, not from this dialog's context.
                            dismiss();
                            Bundle bundle = new Bundle();
                            bundle.putString("title", popBuilder.list.get(position).getTitle());
                            bundle.putString("url", popBuilder.list.get(position).getAdUrl());
                            IntentUtils.startActivity(ActivityManager.getInstance().getCurrentActivity(), WebViewWithTitleActivity.class,bundle);
                        }
                    }
                });

    }

    @Override
    public void onEvent(ViewHolder holder, BasisDialog dialog) {
        holder.setOnClickListener(R.id.iv_close, new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_home_pop_layout;
    }

    /**
     * Self-typed, so chained calls on the base builder return PopBuilder.
     */
    public static class PopBuilder extends BasisBuilder<PopBuilder> {
        private List<BannerModel> list;

        public PopBuilder(Context context) {
            super(context);
        }

        public PopBuilder setData(List<BannerModel> data){
            this.list=data;
            // Returns the builder through backBuilder, so calls can chain on to create.
            return  backBuilder();
        }

        @Override
        public BasisDialog create() {
            BasisDialog alertDialog = new HomePopDialog(mContext);
            alertDialog.bindBuilder(this);
            return alertDialog;
        }
    }
}
