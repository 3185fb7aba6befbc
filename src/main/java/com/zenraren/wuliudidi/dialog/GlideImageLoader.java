/*
 * Loads banner images with Glide into the image views the banner library asks for. Each view is a
 * rounded-corner image view that this loader creates.
 */
package com.zenraren.wuliudidi.dialog;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zenraren.wuliudidi.view.CustomRoundAngleImageView;
import com.youth.banner.loader.ImageLoader;

class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        //Glide 加载图片
        Glide.with(context).load(path).into(imageView);

    }

    //自定义Banner中使用的ImageView（圆角）
    @Override
    public ImageView createImageView(Context context) {

        CustomRoundAngleImageView simpleDraweeView = new CustomRoundAngleImageView(context);
        // Every banner page this loader creates gets the same radius of 10.
        int radius = 10;
        simpleDraweeView.setRadius(radius);

        return simpleDraweeView;
    }

}
