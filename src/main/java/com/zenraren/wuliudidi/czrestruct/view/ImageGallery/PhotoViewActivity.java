/*
 * Full-screen image viewer that reads image paths and a start index from the launching Intent,
 * hands the list to PhotoFragmentAdapter for the pager and keeps a text indicator in step with the
 * selected page. The indicator shows either a counter or titles, depending on which extras were
 * sent, and tapping the close area finishes the activity.
 */
package com.zenraren.wuliudidi.czrestruct.view.ImageGallery;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片查看器界面
 */
public class PhotoViewActivity extends FragmentActivity {
    /**
     * Values for the "type" extra, which initData reads with URL as the default.
     */
    public static final int URL = 0;
    public static final int LOCALPATH = 1;

    private LinearLayout lay_close;
    private TextView pageText;//页码索引

    private PhotoFragmentAdapter photoFragmentAdapter;
    private PhotoViewPager viewPager;

    private List<String> list_allPath = new ArrayList<>();//所有图片的路径
    private List<String> listTitle = new ArrayList<>();//所有图片对应的标题
    private String title;
    private int pageSize = 0;//页面索引上的总个数
    private int type = URL;//类型，0：url，1：本地路径
    /**
     * Starts from the "currentItemPosition" extra and is updated by onPageSelected; it indexes
     * both the pager and listTitle.
     */
    private int currentItemPosition = 0;//当前页数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE); // 无标题栏
        setContentView(R.layout.act_photoview);
        // Views must be looked up before initData, which configures viewPager and writes pageText.
        findViewById();
        initData();
        // Runs again after initData so the indicator is set even when initData returned early for
        // a missing or empty list.
        setPageIndexText();
        initEvent();
    }

    /**
     * 初始化控件
     */
    private void findViewById() {
        pageText = (TextView) findViewById(R.id.page_text);
        lay_close = (LinearLayout) findViewById(R.id.lay_close);
        viewPager = (PhotoViewPager) findViewById(R.id.view_pager);
    }

    /**
     * 初始化控件事件
     */
    private void initEvent(){
        lay_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 设置页码索引
     *
     */
    private void setPageIndexText(){
        // With no title extra a 1-based counter is shown, e.g. position 2 of 5 paths gives "3/5";
        // a title plus a listTitle extra shows that page's own title; a title alone is shown on
        // every page.
        if (title == null){
            pageText.setText(currentItemPosition+1 +"/"+pageSize);
        }else {
            if (listTitle != null){
                pageText.setText(listTitle.get(currentItemPosition));
            }else {
                pageText.setText(title);
            }
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        list_allPath.clear();
        title = getIntent().getExtras().getString("title", null);
        type = getIntent().getExtras().getInt("type", URL);
        listTitle = getIntent().getStringArrayListExtra("listTitle");
        currentItemPosition = getIntent().getIntExtra("currentItemPosition", 0);
        // Replaces the field's initial empty list with the Intent's list, which is null when the
        // extra is absent.
        list_allPath = getIntent().getStringArrayListExtra("listString");

        pageSize = list_allPath == null ? 0 : list_allPath.size();

        // With no paths, no adapter or page listener is installed.
        if (list_allPath == null || list_allPath.size() == 0) {
            return;
        }

        photoFragmentAdapter = new PhotoFragmentAdapter(getSupportFragmentManager(), list_allPath);
        // A limit equal to the page count keeps every page's fragment alive, so an image is not
        // reloaded when the user swipes back to it.
        viewPager.setOffscreenPageLimit(list_allPath.size());
        viewPager.setAdapter(photoFragmentAdapter);
        viewPager.setCurrentItem(currentItemPosition);
        // Needed because the listener is added only below and so never reports this initial
        // selection.
        setPageIndexText();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentItemPosition = position;
                setPageIndexText();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

}
