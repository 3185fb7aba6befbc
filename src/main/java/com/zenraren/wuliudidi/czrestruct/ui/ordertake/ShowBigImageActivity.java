/*
 * Shows one image full-screen from the URL in the launching intent, with a close button and a
 * retake button whose label and visibility depend on the TYPE extra. Pressing retake opens the
 * camera through UploadUtil. When an OK result with request code 1 comes back, the activity
 * returns the same TYPE under "KEY" to its caller and closes, so the caller learns which photo to
 * redo. The captured image itself is not put in the result intent.
 */
package com.zenraren.wuliudidi.czrestruct.ui.ordertake;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.base.standardbase.RzStandardBaseActivity;
import com.zenraren.wuliudidi.czrestruct.view.OnClickEvent;
import com.zenraren.wuliudidi.databinding.ActShowBigImgBinding;
import com.zenraren.wuliudidi.utils.UploadUtil;
import com.hs.getpicture.dialog.LoadingDialog;

public class ShowBigImageActivity extends RzStandardBaseActivity<ActShowBigImgBinding> {
    private int Type;
    private String url;
    private LoadingDialog mLoadingDialog;

    @Override
    protected int setViewId() {
        return R.layout.act_show_big_img;
    }

    @Override
    protected void refleshUI() {
        mParentPageBinding.commonHeaderContainer.setVisibility(View.GONE);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            Type = bundle.getInt("TYPE");
            url = bundle.getString("URL");

            // A TYPE of -1 hides the retake button but keeps its space, since INVISIBLE is used
            // rather than GONE.
            mPageBinding.tvReset.setVisibility(Type == -1 ? View.INVISIBLE : View.VISIBLE);

            // TYPE 1 and 2 pick the first two labels; any other value falls to the third.
            mPageBinding.tvReset.setText(Type == 1 ? "重新过磅拍照" : Type == 2 ? "重新特征拍照" : "重新回单拍照");

            // The empty_photo drawable is shown while loading and again if loading fails.
            Glide.with(mContext).load(url).asBitmap().placeholder(R.drawable.empty_photo).error(R.drawable.empty_photo).into(mPageBinding.zoomImageView);

        }
    }

    @Override
    protected void loadDatas() {

    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {

        mPageBinding.ivClose.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });

        mPageBinding.tvReset.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                UploadUtil.camera(ShowBigImageActivity.this);

            }
        });


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // Only request code 1 is handled; other codes and cancelled results leave this screen
            // open.
            switch (requestCode) {
                case 1:
                    Intent intent = new Intent();
                    intent.putExtra("KEY", Type);
                    // The literal -1 equals Activity.RESULT_OK.
                    setResult(-1, intent);
                    finish();
                    break;
            }
        }

    }


}
