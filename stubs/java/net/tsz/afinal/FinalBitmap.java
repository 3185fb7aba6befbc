// Stand-in for afinal's net.tsz.afinal.FinalBitmap (not served): loads an image URL into a view,
// handing the work to Glide 3 (served). An ImageView gets the image; any other view gets it as background.
package net.tsz.afinal;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

public class FinalBitmap {

    private final Context mContext;
    private int mLoadingRes;
    private int mLoadfailRes;

    private FinalBitmap(Context context) {
        mContext = context;
    }

    public static FinalBitmap create(Context context) {
        return new FinalBitmap(context);
    }

    public FinalBitmap configLoadingImage(int resId) {
        mLoadingRes = resId;
        return this;
    }

    public FinalBitmap configLoadfailImage(int resId) {
        mLoadfailRes = resId;
        return this;
    }

    public void display(View imageView, String uri) {
        display(imageView, uri, null, null);
    }

    public void display(View imageView, String uri, Bitmap loadingBitmap, Bitmap loadfailBitmap) {
        if (imageView == null || TextUtils.isEmpty(uri)) {
            return;
        }
        // Glide refuses a load for a finished screen; afinal simply skipped it.
        if (mContext instanceof Activity && ((Activity) mContext).isDestroyed()) {
            return;
        }
        BitmapRequestBuilder<String, Bitmap> request = Glide.with(mContext).load(uri).asBitmap();
        if (loadingBitmap != null) {
            request.placeholder(new BitmapDrawable(mContext.getResources(), loadingBitmap));
        } else if (mLoadingRes != 0) {
            request.placeholder(mLoadingRes);
        }
        if (loadfailBitmap != null) {
            request.error(new BitmapDrawable(mContext.getResources(), loadfailBitmap));
        } else if (mLoadfailRes != 0) {
            request.error(mLoadfailRes);
        }
        // Glide keeps its request in the view's tag; afinal left the tag to the caller, so a view
        // whose tag is taken is filled through a plain target.
        if (imageView instanceof ImageView && (imageView.getTag() == null || imageView.getTag() instanceof Request)) {
            request.into((ImageView) imageView);
            return;
        }
        final View target = imageView;
        request.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                if (placeholder != null) {
                    show(target, placeholder);
                }
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                if (errorDrawable != null) {
                    show(target, errorDrawable);
                }
            }

            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                show(target, new BitmapDrawable(target.getResources(), resource));
            }
        });
    }

    private static void show(View view, Drawable drawable) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(drawable);
        } else {
            view.setBackground(drawable);
        }
    }
}
