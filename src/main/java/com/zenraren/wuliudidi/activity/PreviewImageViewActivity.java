/*
 * Full-screen image viewer built in code. A PhotoView on a black background becomes the whole
 * content view, Glide loads the "url" extra into it, and any tap finishes the activity.
 */
package com.zenraren.wuliudidi.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * 查看大图：url 可以是网络地址或本地路径，点击关闭
 */
public class PreviewImageViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhotoView photoView = new PhotoView(this);
        photoView.setBackgroundColor(Color.BLACK);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setContentView(photoView);
        Glide.with(this).load(getIntent().getStringExtra("url")).into(photoView);
    }
}
