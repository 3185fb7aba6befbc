/*
 * A full-screen pager shows a list of images that arrive as URLs, local file paths or the shared
 * static listBitmap, chosen by the "type" intent extra. onCreate first binds the views and then
 * reads the extras and installs the adapter. Only after that does it set the header text, create
 * the loading dialog and wire the listeners. For URL pages, instantiateItem queues a download task
 * on the thread pool; it fills allBitmap, the per-page cache that onPageSelected and the UI-thread
 * redraws read, and shows or hides the loading dialog depending on whether the current page has
 * its image. Every bitmap is scaled to the screen by bitMapScale before display, and onDestroy
 * recycles downloads, clears listBitmap and shuts the pool down.
 */
package com.hs.getpicture.page;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hs.getpicture.R;
import com.hs.getpicture.dialog.LoadingDialog;
import com.hs.getpicture.view.ZoomImageView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ImageDetailsActivity extends Activity implements ViewPager.OnPageChangeListener,
        ZoomImageView.OnClickViewListener, View.OnClickListener {
    // 传递过来的数据
    private List<String> list_allPath = new ArrayList<String>();
    /**
     * Per-page titles from the "listTitle" extra, indexed by page position; they are read only
     * when a "title" extra is present, so the list then needs at least pageSize entries.
     */
    private List<String> listTitle = new ArrayList<String>();
    /**
     * Page count returned by the adapter's getCount: the path list size for URL and LOCALPATH, the
     * listBitmap size for BITMAP, and 0 for any other type.
     */
    private int pageSize = 0;
    private int type = 0;// 类型（0.网络地址,1.图片绝对路径,2.Bitmap）
    /**
     * When null, the header shows a counter (page index 2 of 5 shows "3/5"); otherwise it shows
     * the listTitle entry for the page, or this fixed title if no list was passed.
     */
    private String title;
    private int currentItemPosition = 0;// 当前页面
    private boolean onTouchFinish = false;// 点击图片时是否 finish();
    // UI 中使用过的资源
    private InputStream inputStream;
    private TextView pageText;
    private ViewPager viewPager;
    private ImageView iv_close;
    private LinearLayout lay_close;
    /**
     * Created only for URL type, one slot per page, and a slot stays null until its download
     * decodes. Pool threads write it and the UI thread reads it; onDestroy sets it to null, which
     * every task checks before use.
     */
    private Bitmap[] allBitmap;
    /**
     * Still null while initData runs, because initUI creates it afterwards.
     */
    private LoadingDialog mLoadingDialog;
    /**
     * Four core threads with a queue of four. Once the queue is full, extra threads start up to
     * 13, so a 18th pending download at once drops the oldest queued one to make room.
     */
    private ThreadPoolExecutor myThreadPool = new ThreadPoolExecutor(
            4, 13, 200, TimeUnit.MILLISECONDS,
            new ArrayBlockingQueue<Runnable>(4), new ThreadPoolExecutor.DiscardOldestPolicy());

    // 图片来源类型
    public static final int URL = 0;
    public static final int LOCALPATH = 1;
    public static final int BITMAP = 2;

    /** 类型为 BITMAP 时使用的图片列表 **/
    public static List<Bitmap> listBitmap = new ArrayList<Bitmap>();
    private ViewPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.image_details);
        // Views must be bound before initData puts the adapter on viewPager, and initData must run
        // before initUI, which reads pageSize, currentItemPosition and the titles.
        findViewById();
        initData();
        initUI();
        initEvent();

    }

    private void initEvent() {
        // Taps on a zoom image reach callOnclickListener.
        ZoomImageView.setOnClickViewListener(this);
        lay_close.setOnClickListener(this);
        // 加载框 事件
        mLoadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
                    mLoadingDialog.dismiss();
                    finish();
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    private void initUI() {
        if (title == null) {
            pageText.setText((currentItemPosition + 1) + "/" + pageSize);
        } else {
            if (listTitle != null) {
                pageText.setText(listTitle.get(currentItemPosition));
            } else {
                pageText.setText(title);
            }
        }
        // Creates the dialog once; onPageSelected and the download tasks reuse this instance.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(ImageDetailsActivity.this, R.style.LoadingDialog);
        }
    }

    private void initData() {
        list_allPath.clear();
        // getExtras() must be non-null; a missing "type" defaults to 0, which is URL.
        title = getIntent().getExtras().getString("title", null);
        type = getIntent().getExtras().getInt("type", 0);
        listTitle = getIntent().getStringArrayListExtra("listTitle");
        onTouchFinish = getIntent().getExtras().getBoolean("onTouchFinish", false);
        currentItemPosition = getIntent().getIntExtra("currentItemPosition", 0);
        // Only URL allocates allBitmap, and that non-null array is how later code tells that pages
        // are remote. BITMAP pages come from listBitmap, which must be filled before the activity
        // starts.
        switch (type) {
            case URL:
                // The "listString" extra must be present for URL and LOCALPATH, or size() fails.
                list_allPath = getIntent().getStringArrayListExtra("listString");
                pageSize = list_allPath.size();
                allBitmap = new Bitmap[pageSize];
                break;
            case LOCALPATH:
                list_allPath = getIntent().getStringArrayListExtra("listString");
                pageSize = list_allPath.size();
                break;
            case BITMAP:
                pageSize = listBitmap.size();
                break;
        }
        adapter = new ViewPagerAdapter();
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(this);
        // This can fire onPageSelected while mLoadingDialog is still null, which is why that
        // method checks it.
        viewPager.setCurrentItem(currentItemPosition);

        viewPager.setEnabled(false);

    }

    private void findViewById() {
        iv_close = (ImageView) findViewById(R.id.iv_close);
        pageText = (TextView) findViewById(R.id.page_text);
        lay_close = (LinearLayout) findViewById(R.id.lay_close);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
    }

    @Override
    public void callOnclickListener() {
        // Finishes only when the "onTouchFinish" extra was true; otherwise a tap does nothing
        // here.
        if (onTouchFinish == true) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.lay_close) {
            finish();
        }
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
        Log.e("arg0", arg0 + "");
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
        Log.e("arg0", arg0 + "");
    }

    @Override
    public void onPageSelected(int position) {
        // Download tasks read this on the UI thread to decide whether the dialog may close.
        currentItemPosition = position;
        if (title == null) {
            pageText.setText((position + 1) + "/" + pageSize);
        } else {
            if (listTitle != null) {
                pageText.setText(listTitle.get(position));
            } else {
                pageText.setText(title);
            }
        }
        // Only URL pages have allBitmap. The dialog is shown when the newly selected page has not
        // downloaded yet, and that page's task dismisses it when it finishes, whether it succeeds
        // or fails.
        if (allBitmap != null && allBitmap[currentItemPosition] == null) {
            // 当前页图片未加载时显示加载框
            if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
                mLoadingDialog.show();
            }
        }
    }

    /**
     * Each page is a zoom_image_layout view tagged with its position, so download tasks can find
     * it with findViewWithTag and redraw it.
     */
    class ViewPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pageSize;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the page view itself as the key, so identity comparison is
            // enough.
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View view = null;
            // A view already tagged with this position is looked up in the container; a new one is
            // inflated only if none is found.
            if (container.findViewWithTag(position) == null) {
                view = LayoutInflater.from(ImageDetailsActivity.this).inflate(
                        R.layout.zoom_image_layout, null);
                view.setTag(position);
            } else {
                view = container.findViewWithTag(position);
            }

            Bitmap bitMap = null;
            switch (type) {
                case URL:
                    // An uncached URL page queues a download and shows empty_photo meanwhile. Each
                    // new instantiation of a still-uncached page queues another task.
                    if (allBitmap[position] == null) {
                        myThreadPool.execute(convertUrlToBitmap(list_allPath.get(position),
                                container, position));
                    } else {
                        bitMap = allBitmap[position];
                    }
                    break;
                case LOCALPATH:
                    // Local files are decoded on the UI thread every time the page is
                    // instantiated, with no caching.
                    bitMap = getImage(list_allPath.get(position));
                    break;
                case BITMAP:
                    bitMap = listBitmap.get(position);
                    break;
            }
            // Missing paths, failed decodes and pending downloads all fall back to the empty_photo
            // placeholder.
            if (bitMap == null) {
                bitMap = BitmapFactory.decodeResource(getResources(), R.drawable.empty_photo);
            }
            ZoomImageView zoom_image_view = (ZoomImageView) view.findViewById(R.id.zoom_image_view);
            if (bitMap != null) {
                zoom_image_view.setImageBitmap(bitMapScale(bitMap));
            }
            container.addView(view);
            return view;
        }

        /**
         * Returns null when the path is not an existing regular file or decoding throws.
         */
        public Bitmap getImage(String mPath) {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            File f = new File(mPath);
            if (f.exists() && f.isFile()) {
                opts.inSampleSize = 1;
                try {
                    return BitmapFactory.decodeFile(mPath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return null;
        }
    }

    // Url进行线程请求
    private Runnable convertUrlToBitmap(final String url, final ViewGroup container,
                                        final int position) {
        // Runs on a pool thread. It stores the compressed download in allBitmap[position], then on
        // the UI thread redraws the loaded pages and hides the dialog if the current page now has
        // its image or is this page.
        return new Runnable() {
            @Override
            public void run() {
                URL mUrl = null;
                try {
                    // A malformed URL leaves mUrl null, so openConnection below throws a
                    // NullPointerException that the catch handles like any failed download.
                    mUrl = new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // Showing is posted to the UI thread, which checks again that the current page
                // still lacks its image, since the user may have moved on.
                if (!mLoadingDialog.isShowing()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (allBitmap != null && allBitmap[currentItemPosition] == null) {
                                mLoadingDialog.show();
                            }
                        }
                    });
                }
                InputStream inputStream = null;
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) mUrl.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    inputStream = conn.getInputStream();
                    if (allBitmap != null) {
                        // If decodeStream returns null, compress inside compressImage throws,
                        // compressImage returns null and the slot stays empty.
                        allBitmap[position] = compressImage(BitmapFactory.decodeStream(inputStream));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (allBitmap != null && position == currentItemPosition) {
                                mLoadingDialog.dismiss();
                            }
                        }
                    });
                } finally {
                    // Both the stream and the connection are released on every outcome.
                    try {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
                // Redraws every cached page whose tagged view is still in the container, not just
                // this position; list_allPath.size() equals allBitmap's length for URL type.
                runOnUiThread(new Runnable() {
                    public void run() {
                        for (int i = 0; i < list_allPath.size(); i++) {
                            if (allBitmap != null && allBitmap[i] != null) {
                                View view = container.findViewWithTag(i);
                                if (view != null) {
                                    ZoomImageView zoom_image_view = (ZoomImageView) view
                                            .findViewById(R.id.zoom_image_view);
                                    zoom_image_view.setImageBitmap(bitMapScale(allBitmap[i]));
                                }
                            }
                        }
                    }
                });
                // Example: viewing page 3 while page 1 finishes leaves the dialog up, because slot
                // 3 is still null and position is not 3; page 3's own task closes it.
                ImageDetailsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (allBitmap != null
                                    && (allBitmap[currentItemPosition] != null || currentItemPosition == position)) {
                                // 当有图片或本页下载结束时 加载动画消失
                                mLoadingDialog.dismiss();
                            }
                        } catch (Exception e) {
                        }
                    }
                });
            }
        };
    }

    /**
     * Scales the bitmap to fit inside the screen while keeping its aspect ratio. On a 1080x1920
     * screen, a 1000x500 image has ratio 2.0 > 0.5625, so it scales by width (1.08) to 1080x540. A
     * 500x1000 image has ratio 0.5, so it scales by height (1.92) to 960x1920.
     */
    public Bitmap bitMapScale(Bitmap bm) {
        Display display_flag = getWindowManager().getDefaultDisplay();
        Matrix matrix = new Matrix();
        int type = 0; // 1 表示按照宽的比例来获取 0 表示按照高的比例来获取
        type = ((float) bm.getWidth() / (float) bm.getHeight() > (float) display_flag
                .getWidth() / (float) display_flag.getHeight()) ? 1 : 0;
        float scales = type == 1 ? (float) display_flag.getWidth()
                / (float) bm.getWidth() : (float) display_flag.getHeight()
                / (float) bm.getHeight();
        matrix.setScale(scales, scales);
        // Returns a new scaled bitmap; the argument is not changed.
        bm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
        return bm;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onPause() {
        // Passing 0, 0 turns off the transition animation when leaving this screen.
        overridePendingTransition(0, 0);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Recycles only the downloaded bitmaps. Clearing the static listBitmap stops it from
        // holding the caller's images after the viewer closes.
        if (allBitmap != null) {
            for (int i = 0; i < allBitmap.length; i++) {
                if (allBitmap[i] != null) {
                    allBitmap[i].recycle();
                }
            }
        }
        allBitmap = null;
        listBitmap.clear();
        // Already-queued tasks still run, but they find allBitmap null and skip their writes and
        // redraws.
        myThreadPool.shutdown();
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.gc();
    }

    /**
     * Re-encodes as JPEG at quality 100 and lowers the quality by 10 while the result exceeds 1024
     * KB. Integer division means 1,048,576 bytes (1024) stops the loop, while 1,049,600 bytes
     * (1025) goes on. If quality 0 is still too large, the next pass uses -10, compress throws,
     * and null is returned.
     */
    public Bitmap compressImage(Bitmap image) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            int options = 100;
            while (baos.toByteArray().length / 1024 > 1024) { // 循环判断如果压缩后图片是否大于1024kb,大于继续压缩
                baos.reset(); // 重置baos即清空baos
                options -= 10;// 每次都减少10
                image.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
            }
            ByteArrayInputStream isBm = new ByteArrayInputStream(
                    baos.toByteArray());// 把压缩后的数据baos存放到ByteArrayInputStream中
            Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);// 把ByteArrayInputStream数据生成图片
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        mLoadingDialog.dismiss();
        finish();
    }
}
