/*
 * Shows a swipeable set of photos whose paths come from the "listString" extra, with a header line
 * and a remark text. PhotoFragmentAdapter supplies a fragment per path, and a page listener keeps
 * currentItemPosition and the header in step. When reUpload holds, an upload button opens
 * RzUploadOrderInformationActivity for the same waybill and closes this screen.
 */
package com.zenraren.wuliudidi.czrestruct.ui.uploadimg.imagedetail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.ui.uploadimg.order.RzUploadOrderInformationActivity;
import com.zenraren.wuliudidi.czrestruct.view.ImageGallery.PhotoFragmentAdapter;
import com.zenraren.wuliudidi.czrestruct.view.ImageGallery.PhotoViewPager;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class RzUploadImageDetailsActivity extends FragmentActivity implements View.OnClickListener {
    public final static int URL = 0;
    public final static int LOCALPATH = 1;
    private PhotoViewPager viewPager;
    private PhotoFragmentAdapter adapter;
    private List<String> list_allPath = new ArrayList<>();
    private List<String> listTitle = new ArrayList<>();
    private int pageSize = 0;
    private TextView pageText, tv_upload_receipt, tv_remark;
    private InputStream is;
    private int type = 0;
    private LinearLayout lay_close;
    private int currentItemPosition = 0;
    private String title, remark = "";
    private String waybillId;
    /**
     * 是否是补传页面
     */
    private boolean reUpload;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.upload_image_detail_layout);
        // Views must be looked up first, because initData writes into them.
        findViewById();
        initData();
        initEvent();
    }


    private void findViewById() {
        pageText = (TextView) findViewById(R.id.page_text);
        lay_close = (LinearLayout) findViewById(R.id.lay_close);
        viewPager = (PhotoViewPager) findViewById(R.id.view_pager);
        tv_upload_receipt = (TextView) findViewById(R.id.tv_upload_receipt);
        tv_remark = (TextView) findViewById(R.id.tv_remark);

    }

    private void initEvent() {
        tv_upload_receipt.setOnClickListener(this);
        lay_close.setOnClickListener(this);

    }


    private void initData() {
        list_allPath.clear();
        title = getIntent().getExtras().getString("title", null);
        type = getIntent().getExtras().getInt("type", URL);
        reUpload = getIntent().getExtras().getBoolean("reUpload", true);
        listTitle = getIntent().getStringArrayListExtra("listTitle");
        currentItemPosition = getIntent().getIntExtra("currentItemPosition", 0);
        waybillId = getIntent().getExtras().getString("waybillId");
        remark = getIntent().getExtras().getString("remark", "");
        // Required: size() is called on it, so a missing extra throws here.
        list_allPath = getIntent().getStringArrayListExtra("listString");
        pageSize = list_allPath.size();
        adapter = new PhotoFragmentAdapter(getSupportFragmentManager(), list_allPath);
        // The limit equals the page count, so each page's fragment is kept once created rather
        // than rebuilt on swipes.
        viewPager.setOffscreenPageLimit(list_allPath.size());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(currentItemPosition);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentItemPosition = position;
                setPageIndexText();
            }
        });
        // The listener is attached after setCurrentItem, so the header for the starting page is
        // set explicitly here.
        setPageIndexText();
        tv_upload_receipt.setVisibility(reUpload ? View.VISIBLE : View.GONE);
        tv_remark.setText(remark);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lay_close:
                finish();
                break;
            case R.id.tv_upload_receipt:
                Intent intent = new Intent(this, RzUploadOrderInformationActivity.class);
                // The target screen receives type 1 and the waybill id under "id".
                intent.putExtra("type", 1);
                intent.putExtra("id", waybillId);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * With no title the header is a counter, for example position 2 of 5 shows "3/5". With a
     * title, a per-page entry from listTitle wins when that list exists, so it needs at least one
     * entry per page; otherwise the fixed title is shown.
     */
    private void setPageIndexText() {
        if (title == null)
            pageText.setText((currentItemPosition + 1) + "" + "/" + pageSize + "");
        else {
            if (listTitle != null)
                pageText.setText(listTitle.get(currentItemPosition));
            else
                pageText.setText(title);
        }
    }

    @Override
    protected void onPause() {
        // Turns off the exit animation when the screen pauses.
        overridePendingTransition(0, 0);
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
