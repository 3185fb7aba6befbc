/*
 * Loads a remote image into an ImageView through Glide as a 150 by 150 image that is
 * center-cropped and then passed through GlideRoundTransform.
 */
package com.zenraren.wuliudidi.czrestruct.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.zenraren.wuliudidi.R;

/**
 * <p>加载图片<p>
 **/
public class GlideUtil {


    /**
     * 加载圆角图片
     * @param context 上下文
     * @param url 图片url
     * @param img 控件
     */
    public static void loadUrlOverride(Context context, String url, ImageView img){
        // ad_default is shown both while loading and on failure, and both transforms run in the
        // listed order using the application context.
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.ad_default)
                .error(R.drawable.ad_default)
                .transform(new CenterCrop(context.getApplicationContext()), new GlideRoundTransform(context.getApplicationContext(),3))
                .override(150,150)
                .into(img);
    }

}
