/*
 * Shows a full-screen pager of images taken from one of three sources, chosen by the "type" extra:
 * remote URLs, local file paths, or the static listBitmap list. For URL pages, a thread pool
 * downloads each image, recompresses it to about 1 MB of JPEG and caches it in allBitmap by
 * position. The UI thread then redraws every attached page that has a cached bitmap and hides the
 * loading dialog. Every bitmap is scaled to fit the display before it is shown in a ZoomImageView.
 * The three bottom buttons report 0, 1 or 2 through the static callback and close the screen, and
 * onDestroy recycles cached bitmaps and clears the static state.
 */
package com.zenraren.wuliudidi.czrestruct.ui.uploadimg.imagedetail;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.base.standardbase.RzStandardBaseActivity;
import com.zenraren.wuliudidi.czrestruct.impl.SingleSelectCallback;
import com.zenraren.wuliudidi.databinding.ActivityRzTransportfeeImageDetailBinding;
import com.zenraren.wuliudidi.utils.LogUtil;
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

public class RzTransportfeeImageDetailActivity extends RzStandardBaseActivity<ActivityRzTransportfeeImageDetailBinding> implements ViewPager.OnPageChangeListener,
        ZoomImageView.OnClickViewListener, View.OnClickListener {
    /**
     * The three source types, read from the "type" extra and defaulting to URL when the extra is
     * absent.
     */
    public static final int URL = 0;
    public static final int LOCALPATH = 1;
    public static final int BITMAP = 2;
    /**
     * Static so a caller can fill it before launching with type BITMAP; onDestroy clears it, so it
     * must be refilled for every launch.
     */
    public static List<Bitmap> listBitmap = new ArrayList<Bitmap>();
    private List<String> list_allPath = new ArrayList<String>();
    private int pageSize = 0;
    private ViewPagerAdapter adapter;
    /**
     * Allocated only for the URL type, with one slot per path; a null slot means not downloaded
     * yet, and a null array means the type is not URL.
     */
    private Bitmap[] allBitmap;
    private InputStream is;
    private int type = 0;
    /**
     * Static and cleared in onDestroy, so setCallback must be called before each launch; without
     * it the album, photo and delete buttons do nothing and the screen stays open.
     */
    private static SingleSelectCallback callback;
    private int currentItemPosition = 0;
    private LoadingDialog mLoadingDialog;
    /**
     * When true, a tap on an image (callOnclickListener) closes the screen.
     */
    private boolean onTouchFinish = false;
    /**
     * 4 core threads, up to 13, and a queue of 4. With 13 running and 4 queued, another execute
     * drops the oldest queued task to make room.
     */
    private ThreadPoolExecutor myThreadPool = new ThreadPoolExecutor(4, 13, 200L, TimeUnit.MILLISECONDS,
            new ArrayBlockingQueue<Runnable>(4), new ThreadPoolExecutor.DiscardOldestPolicy());

    @Override
    protected int setViewId() {
        return R.layout.activity_rz_transportfee_image_detail;
    }

    public static void setCallback(SingleSelectCallback mcCallback) {
        callback = mcCallback;
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        list_allPath.clear();
        // getExtras() must be non-null, so the starting intent has to carry at least one extra.
        type = getIntent().getExtras().getInt("type", URL);
        onTouchFinish = getIntent().getExtras().getBoolean("onTouchFinish", false);
        currentItemPosition = getIntent().getIntExtra("currentItemPosition", 0);
        switch (type) {
            case URL:
                // For URL and LOCALPATH, "listString" is required because size() is called on it;
                // its length fixes the page count.
                list_allPath = getIntent().getStringArrayListExtra("listString");
                pageSize = list_allPath.size();
                allBitmap = new Bitmap[pageSize];
                break;
            case LOCALPATH:
                list_allPath = getIntent().getStringArrayListExtra("listString");
                pageSize = list_allPath.size();
                break;
            case BITMAP:
                // The BITMAP type takes its page count from the static list as it stands at this
                // moment.
                pageSize = listBitmap.size();
                break;

        }
        adapter = new ViewPagerAdapter();
        mPageBinding.viewPager.setAdapter(adapter);
        mPageBinding.viewPager.setOnPageChangeListener(this);
        mPageBinding.viewPager.setCurrentItem(currentItemPosition);
        mPageBinding.viewPager.setEnabled(false);
        ZoomImageView.setOnClickViewListener(this);
        mPageBinding.layClose.setOnClickListener(this);
        mPageBinding.tvSelectAlbum.setOnClickListener(this);
        mPageBinding.tvTakePhoto.setOnClickListener(this);
        mPageBinding.tvDelete.setOnClickListener(this);
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this, R.style.LoadingDialog);
        }
        // While the loader is up, the back key is handled here: it dismisses the dialog and closes
        // the activity.
        mLoadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    mLoadingDialog.dismiss();
                    finish();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void loadDatas() {

    }

    @Override
    protected void refleshUI() {
        mParentPageBinding.commonHeaderContainer.setVisibility(View.GONE);
    }

    /**
     * Called through the listener set on ZoomImageView above, so an image tap closes the screen
     * only when onTouchFinish was passed.
     */
    @Override
    public void callOnclickListener() {
        if (onTouchFinish)
            finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity; close always finishes, while the other three buttons
        // report their code and finish only when a callback is set.
        if (v == mPageBinding.layClose)
            finish();
        if (v == mPageBinding.tvSelectAlbum) {
            if (callback != null) {
                callback.select(0);
                finish();
            }
        }
        if (v == mPageBinding.tvTakePhoto) {
            if (callback != null) {
                callback.select(1);
                finish();
            }
        }
        if (v == mPageBinding.tvDelete) {
            if (callback != null) {
                callback.select(2);
                finish();
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
        LogUtil.e("arg0", arg0 + "");
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
        LogUtil.e("arg0", arg0 + "");
    }

    /**
     * Matters only for the URL type. The loader is shown when the newly selected page has no
     * bitmap yet, and its download task dismisses it later.
     */
    @Override
    public void onPageSelected(int arg0) {
        currentItemPosition = arg0;
        if (allBitmap != null)
            if (allBitmap[arg0] == null) {
                if (mLoadingDialog != null) {
                    if (mLoadingDialog.isShowing() == false) {
                        mLoadingDialog.show();
                    }
                }
            }
    }

    class ViewPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pageSize;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * Reuses a child already tagged with this position, or else inflates one and tags it. The
         * download task later finds the page by that tag. A URL page with no cached bitmap shows
         * the empty_photo placeholder while its download is queued.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View ret = null;
            ret = container.findViewWithTag(position);
            if (ret == null) {
                ret = LayoutInflater.from(RzTransportfeeImageDetailActivity.this).inflate(R.layout.zoom_image_layout, null);
                ret.setTag(position);
            } else {
                ret = container.findViewWithTag(position);
            }
            Bitmap bitmap = null;
            switch (type) {
                case URL:
                    if (allBitmap[position] == null) {
                        // When 13 threads are busy and 4 tasks are queued, the pool drops the
                        // oldest queued download; that page keeps the placeholder until it is
                        // instantiated again.
                        myThreadPool.execute(convertUrlToBitmap(list_allPath.get(position), container, position));
                    } else {
                        bitmap = allBitmap[position];
                    }
                    break;
                case LOCALPATH:
                    bitmap = getImage(list_allPath.get(position));
                    break;
                case BITMAP:
                    bitmap = listBitmap.get(position);
                    break;

            }
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.empty_photo);
            }
            ZoomImageView zoomImageView = (ZoomImageView) ret.findViewById(R.id.zoom_image_view);
            if (bitmap != null)
                zoomImageView.setImageBitmap(bitMapScale(bitmap));
            container.addView(ret);
            return ret;
        }

        /**
         * Returns null when the path is not an existing regular file or decoding throws, and
         * instantiateItem then falls back to the placeholder. The file is decoded at full size.
         */
        public Bitmap getImage(String srcPath) {
            BitmapFactory.Options newOpts = new BitmapFactory.Options();
            File file = new File(srcPath);
            if (file.exists() && file.isFile()) {
                newOpts.inSampleSize = 1;// 设置缩放比例
                Bitmap bitmap = null;
                try {
                    bitmap = BitmapFactory.decodeFile(srcPath);
                } catch (Exception localException) {
                    localException.printStackTrace();
                }
                return bitmap;
            } else {
                return null;
            }
        }
    }

    /**
     * Builds the pool task for one page: open the URL, decode and compress into
     * allBitmap[position], then on the UI thread redraw attached pages and decide whether to drop
     * the loader.
     */
    private Runnable convertUrlToBitmap(final String url, final ViewGroup container, final int position) {
        return new Runnable() {
            @Override
            public void run() {
                URL myFileUrl = null;

                try {
                    myFileUrl = new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // The check is repeated on the UI thread, because by then the current page may
                // already hold a bitmap.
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
                InputStream in = null;
                HttpURLConnection conn = null;
                try {
                    // A malformed URL leaves myFileUrl null, so this throws inside the try and in
                    // stays null; the decode below then yields no bitmap, and compressImage
                    // returns null through its catch, so the slot stays empty.
                    conn = (HttpURLConnection) myFileUrl.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    in = conn.getInputStream();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The null check covers tasks that finish after onDestroy has set allBitmap to
                // null.
                if (allBitmap != null)
                    allBitmap[position] = compressImage(BitmapFactory.decodeStream(in));
                try {
                    if (in != null) {
                        in.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (conn != null) {
                    conn.disconnect();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap changeBitmap = null;
                        // Refreshes every attached page with a cached bitmap, not only this
                        // position, so pages that were laid out with the placeholder pick up
                        // bitmaps that finished earlier.
                        for (int i = 0; i < list_allPath.size(); i++) {
                            if (allBitmap != null)
                                if (allBitmap[i] != null) {
                                    View indexView = container.findViewWithTag(i);

                                    if (indexView != null) {
                                        ZoomImageView image = (ZoomImageView) indexView.findViewById(R.id.zoom_image_view);
                                        changeBitmap = bitMapScale(allBitmap[i]);
                                        image.setImageBitmap(changeBitmap);
                                    }
                                }
                        }
                    }
                });
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Any exception here is swallowed. The loader goes once the visible page
                        // has its bitmap or its own download has ended, loaded or not.
                        try {
                            if (allBitmap != null) {
                                if (allBitmap[currentItemPosition] != null || currentItemPosition == position) {
                                    mLoadingDialog.dismiss();
                                }
                            }
                        } catch (Exception e) {
                        }

                    }
                });
            }
        };
    }

    /**
     * Scales by the same factor on both axes so the whole image fits the display. Example: on a
     * 1080x1920 display (ratio 0.5625), a 2000x1000 bitmap (ratio 2) is wider, so the factor is
     * 1080/2000 = 0.54, giving 1080x540. A 500x1000 bitmap (ratio 0.5) takes 1920/1000 = 1.92,
     * giving 960x1920.
     */
    public Bitmap bitMapScale(Bitmap bitmap) {
        Display dis = getWindowManager().getDefaultDisplay();
        Matrix matrix = new Matrix();
        float scaleWidht = 0;
        float scaleHeight = 0;
        if ((float) bitmap.getWidth() / bitmap.getHeight() > (float) dis.getWidth() / dis.getHeight()) {
            scaleWidht = (float) dis.getWidth();
            scaleWidht = scaleWidht / bitmap.getWidth();
            scaleHeight = scaleWidht;
        } else {
            scaleHeight = (float) dis.getHeight();
            scaleHeight = scaleHeight / bitmap.getHeight();
            scaleWidht = scaleHeight;
        }
        matrix.setScale(scaleWidht, scaleHeight);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return bitmap;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mLoadingDialog != null) {
            if (mLoadingDialog.isShowing()) {
                return super.dispatchTouchEvent(ev);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onPause() {
        overridePendingTransition(0, 0);
        super.onPause();
    }

    /**
     * Recycles cached bitmaps and clears the static list and callback so the next launch starts
     * empty. shutdown() still runs tasks already submitted, which is why those tasks check
     * allBitmap for null.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (allBitmap != null) {
            for (int i = 0; i < allBitmap.length; i++) {
                if (allBitmap[i] != null) {
                    allBitmap[i].recycle();
                }
            }
        }
        allBitmap = null;
        listBitmap.clear();
        callback = null;
        myThreadPool.shutdown();
        try {
            if (is != null) {
                is.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.gc();
    }

    /**
     * 压缩bitmap大小
     */
    public Bitmap compressImage(Bitmap image) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int options = 100;
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);// 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
            while (baos.toByteArray().length / 1024 > 1024) {// 循环判断如果压缩后图片是否大于1M,大于继续压缩
                baos.reset();// 重置baos即清空baos
                options -= 10;// 每次都减少10
                image.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
            }
            ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());// 把压缩后的数据baos存放到ByteArrayInputStream中
            Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);// 把ByteArrayInputStream数据生成图片
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Dismisses the loader so it does not outlive the closing activity.
        mLoadingDialog.dismiss();
        finish();
    }

}
