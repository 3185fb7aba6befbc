/*
 * Shows a full-screen, swipeable viewer for a waybill's pictures, with a receipt tab on the left
 * and a freight-fee tab on the right. Each tab's loader fills three parallel lists (picture URL,
 * title, remark), then rebuilds the pager through updateData and redraws the labels through
 * refleshUI. Each page's bitmap is downloaded on the thread pool into allBitmap, which is indexed
 * by page. A download stores its result only while allBitmap is still the array it started with,
 * so a reload drops stale results. A loading dialog covers the current page until its bitmap
 * arrives, and the commit buttons open upload screens whose result closes this viewer.
 */
package com.zenraren.wuliudidi.czrestruct.ui.uploadimg.imagedetail;

import android.content.DialogInterface;
import android.content.Intent;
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.base.standardbase.RzStandardBaseActivity;
import com.zenraren.wuliudidi.czrestruct.businessmanager.PictureBusiness;
import com.zenraren.wuliudidi.czrestruct.businessmanager.TransportfeeBusiness;
import com.zenraren.wuliudidi.czrestruct.businessmanager.UploadOrderBusiness;
import com.zenraren.wuliudidi.czrestruct.impl.ResultsCallback;
import com.zenraren.wuliudidi.czrestruct.model.GetFreightFeeByIdBean;
import com.zenraren.wuliudidi.czrestruct.ui.uploadimg.order.RzUploadOrderInformationActivity;
import com.zenraren.wuliudidi.czrestruct.ui.uploadimg.transportfee.RzUploadTransportFeeActivity;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.databinding.ActivityRzOrderAndTransportfeeImageLayoutBinding;
import com.zenraren.wuliudidi.utils.LogUtil;
import com.hs.getpicture.dialog.LoadingDialog;
import com.hs.getpicture.view.ZoomImageView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Function: 运费图片查看
 */
public class RzOrderAndTransportFeeImageDetailActivity extends RzStandardBaseActivity<ActivityRzOrderAndTransportfeeImageLayoutBinding>
        implements ViewPager.OnPageChangeListener, ZoomImageView.OnClickViewListener,
        View.OnClickListener {

    /**
     * Static, so it is shared by every instance; this class only clears it in onDestroy.
     */
    public static List<Bitmap> listBitmap = new ArrayList<Bitmap>();

    private ViewPagerAdapter adapter;
	/**
	 * True for the receipt tab and false for the freight-fee tab; it picks the loader in loadDatas
	 * and the commit button's text and target.
	 */
	private boolean selectLeft = true;
	/**
	 * Parallel to list_content and list_title: entry i of each list describes page i, and all
	 * three are cleared and refilled together.
	 */
	private List<String> list_allPath = new ArrayList<String>();
    private List<String> list_content = new ArrayList<String>();
    private List<String> list_title = new ArrayList<String>();
	/**
	 * Has one slot per page and is sized to list_allPath when updateData runs; a null slot means
	 * the picture is not downloaded yet or its download failed.
	 */
	private Bitmap[] allBitmap;
	/**
	 * Copy of the list_allPath size taken at the last updateData; the adapter reports it as the
	 * page count.
	 */
	private int pageSize = 0;
	/**
	 * Index of the page on screen; it is reset to 0 on each tab switch and drives the counter,
	 * title, remark and fee-item lookup.
	 */
	private int currentItemPosition = 0;
    private boolean onTouchFinish = false;
    private LoadingDialog mLoadingDialog;
    private InputStream inputStream;

    private String waybillId;
    private String id;
    private boolean canUploadReceipt; //可以回单上传

    /**
     * Four core threads, at most 13, and a queue of 4. Once 13 threads are busy and 4 tasks are
     * queued, the oldest queued task is dropped to make room for the new one.
     */
    private ThreadPoolExecutor myThreadPool = new ThreadPoolExecutor(4, 13, 200, TimeUnit.MILLISECONDS, new ArrayBlockingQueue<Runnable>(4), new ThreadPoolExecutor.DiscardOldestPolicy());

    /**
     * Assigned only by a successful freight-fee load; the commit button uses it to map the current
     * page back to its fee item.
     */
    private List<GetFreightFeeByIdBean> list;

    @Override
    protected int setViewId() {
        return R.layout.activity_rz_order_and_transportfee_image_layout;
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        // getExtras() is dereferenced directly, so the starting intent must carry extras; missing
        // keys fall back to "" or false.
        waybillId = getIntent().getExtras().getString("waybillId", "");
        canUploadReceipt = getIntent().getExtras().getBoolean("canUploadReceipt", false);
        id = getIntent().getExtras().getString("id", "");
        mPageBinding.ivBack.setOnClickListener(this);
        mPageBinding.layTabOne.setOnClickListener(this);
        mPageBinding.layTabTwo.setOnClickListener(this);
        mPageBinding.tvCommit.setOnClickListener(this);

        // The pager starts with zero pages; the pictures arrive later from loadDatas' callback.
        list_allPath.clear();
        updateData();
        // The listener is set through a static method, which is why onDestroy resets it to null.
        ZoomImageView.setOnClickViewListener(this);
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this, R.style.LoadingDialog);
        }
        // Back pressed while the dialog is up closes both the dialog and the screen rather than
        // leaving a blank viewer behind.
        mLoadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface arg0, int arg1, KeyEvent arg2) {
                if (arg1 == KeyEvent.KEYCODE_BACK) {
                    mLoadingDialog.dismiss();
                    finish();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Rebuilds the pager from list_allPath, whatever its current state, and must run after the
     * lists change.
     */
    private void updateData() {
        pageSize = list_allPath.size();
        // A fresh array makes downloads started for the previous contents see a different
        // allBitmap, so they skip storing their result.
        allBitmap = new Bitmap[pageSize];
        adapter = new ViewPagerAdapter();
        mPageBinding.viewPager.setAdapter(adapter);
        mPageBinding.viewPager.setOnPageChangeListener(this);
        // Keeps currentItemPosition, which a tab switch has already set to 0.
        mPageBinding.viewPager.setCurrentItem(currentItemPosition);
        mPageBinding.viewPager.setEnabled(false);
    }

    /**
     * Loads the freight-fee items and flattens their pictures into pages. For example, two items
     * with 2 and 1 pictures give 3 pages: pages 0 and 1 carry the first item's title and remark,
     * and page 2 carries the second's. Each title is the fee name plus the formatted money plus
     * "元".
     */
    private void getFreightFeeById() {
        TransportfeeBusiness.getFreightFeeById(this, waybillId, new ResultsCallback() {
            @Override
            public void callback(boolean isSuccess, String results) {
                if(isSuccess) {
                    list_allPath.clear();
                    list_title.clear();
                    list_content.clear();
                    list = JSON.parseArray(results, GetFreightFeeByIdBean.class);
                    for(int i = 0; i < list.size(); i++) {
                        for (int j = 0; j < list.get(i).getPicList().size(); j++) {
                            list_allPath.add(PictureBusiness.getSafeUrlPicture(list.get(i).getPicList().get(j)));
                            list_title.add(StringUtils.getNotNullStr(list.get(i).getFeeName() + StringUtils.getDoublePointNumber(list.get(i).getMoney()) + "元"));
                            list_content.add(StringUtils.getNotNullStr(list.get(i).getRemark()));
                        }
                    }
                } else {
                    list_allPath.clear();
                    list_title.clear();
                    list_content.clear();
                }
                // Success and failure both rebuild the pager, so a failed load shows an empty
                // viewer instead of the previous tab's pages.
                updateData();
                refleshUI();
            }
        });
    }

    /**
     * Loads the receipt by id and replaces waybillId with the value from the response, which the
     * tvCommit2 upload later sends. Every page gets an empty title, so tvFee stays hidden, and the
     * same remark.
     */
    private void toseeReceiptDetail() {
        UploadOrderBusiness.toseeReceiptDetail(this, id, new ResultsCallback() {
            @Override
            public void callback(boolean isSuccess, String results) {
                if(isSuccess) {
                    try {
                        JSONObject jsonObject = JSON.parseObject(results);
                        waybillId = jsonObject.getString("waybillId");
                        List<String> list_transport = UploadOrderBusiness.getListPicFromJson(results);
                        list_allPath.clear();
                        list_title.clear();
                        list_content.clear();
                        for (int j = 0; j < list_transport.size(); j++) {
                            list_allPath.add(PictureBusiness.getSafeUrlPicture(list_transport.get(j)));
                            list_title.add("");
                            list_content.add(jsonObject.getString("remark"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        list_allPath.clear();
                        list_title.clear();
                        list_content.clear();
                    }
                } else {
                    list_allPath.clear();
                    list_title.clear();
                    list_content.clear();
                }
                updateData();
                refleshUI();
            }
        });
    }

	@Override
	protected void loadDatas() {
		if(selectLeft) {
            toseeReceiptDetail();
        } else {
            getFreightFeeById();
        }
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void refleshUI() {
		mParentPageBinding.commonHeaderContainer.setVisibility(View.GONE);
		mPageBinding.viewTabOne.setVisibility(selectLeft ? View.VISIBLE : View.INVISIBLE);
		mPageBinding.viewTabTwo.setVisibility(selectLeft ? View.INVISIBLE : View.VISIBLE);

        // For example, the second of three pages shows "2/3".
        mPageBinding.tvPage.setText((currentItemPosition + 1) + "/" + pageSize);
        mPageBinding.tvPage.setVisibility(StringUtils.isNotEmptyString(list_allPath) ? View.VISIBLE : View.GONE);

        // The title is shown only for a valid index with a non-empty entry; receipt pages always
        // have "" and so hide it.
        if(isNotEmpty(list_title, currentItemPosition)) {
            mPageBinding.tvFee.setVisibility(View.VISIBLE);
            mPageBinding.tvFee.setText(list_title.get(currentItemPosition));
            // The background colour cycles with the page index through getBackgroundResrouce.
            mPageBinding.tvFee.setBackgroundResource(getBackgroundResrouce(currentItemPosition));
        } else {
            mPageBinding.tvFee.setVisibility(View.GONE);
        }
        if(isNotEmpty(list_content, currentItemPosition)) {
            mPageBinding.tvRemark.setVisibility(View.VISIBLE);
            mPageBinding.tvRemark.setText(list_content.get(currentItemPosition));
        } else {
            mPageBinding.tvRemark.setVisibility(View.GONE);
        }

        mPageBinding.tvCommit.setText(selectLeft ? "重新上传回单" : "重新上传该项凭证");
        // With no pictures the commit button is greyed out and its click listener removed, so a
        // click does nothing.
        mPageBinding.tvCommit.setBackgroundResource(StringUtils.isNotEmptyString(list_allPath) ? R.drawable.button_bk : R.drawable.button_bk_unselect);
        mPageBinding.tvCommit.setOnClickListener(StringUtils.isNotEmptyString(list_allPath) ? this : null);

        // On the receipt tab with no id there is no receipt yet, so the normal layout is swapped
        // for the upload-other layout.
        boolean otherUpload = selectLeft && StringUtils.isEmptyString(id);
        mPageBinding.tvCommit2.setVisibility(canUploadReceipt ? View.VISIBLE : View.GONE);
        mPageBinding.layNormal.setVisibility(otherUpload ? View.GONE : View.VISIBLE);
        mPageBinding.layOtherupload.setVisibility(otherUpload ? View.VISIBLE : View.GONE);
        // tvCommit2 starts a new receipt upload (type 0) for waybillId; the listener is attached
        // only when that upload is allowed and the upload-other layout is visible.
        if(canUploadReceipt && otherUpload) {
            mPageBinding.tvCommit2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(RzOrderAndTransportFeeImageDetailActivity.this, RzUploadOrderInformationActivity.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("waybillId", waybillId);
                    startActivityForResult(intent, 1);
                }
            });
        }
	}

	/**
	 * Cycles blue, green, yellow by page; for example page 4 gives 4 % 3 = 1, so green. A negative
	 * index gives a negative remainder and falls to the blue default.
	 */
	private int getBackgroundResrouce(int position) {
		switch (position % 3) {
		case 0:
			return R.drawable.changecolor_blue;
		case 1:
			return R.drawable.changecolor_green;
		case 2:
			return R.drawable.changecolor_yellow;
		}
		return R.drawable.changecolor_blue;
	}

	/**
	 * True only when index is inside the list bounds and the entry at that index is non-empty.
	 */
	private boolean isNotEmpty(List<String> list, int index) {
		return list != null && StringUtils.isNotEmptyString(list) && list.size() > index && index >= 0 && StringUtils.isNotEmptyString(list.get(index));
	}

	@Override
	public void onClick(View v) {
		if (v == mPageBinding.ivBack) {
			finish();
		}
        // Each tab click acts only when it changes tabs. It resets to page 0 and redraws the
        // labels at once, then reloads; the reload rebuilds the pager when its result arrives.
        if (v == mPageBinding.layTabOne) {
            if(!selectLeft) {
                selectLeft = true;
                currentItemPosition = 0;
                refleshUI();
                loadDatas();
            }
		}
        if (v == mPageBinding.layTabTwo) {
            if(selectLeft) {
                selectLeft = false;
                currentItemPosition = 0;
                refleshUI();
                loadDatas();
            }
		}

        // The receipt tab re-uploads the receipt by id as type 1. The fee tab re-uploads, as type
        // 2, the fee item that owns the current picture, together with waybillId.
        if(v == mPageBinding.tvCommit) {
            Intent intent;
            if(selectLeft) {
                intent = new Intent(this, RzUploadOrderInformationActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("id", id);
            } else {
                // list is null until a freight-fee load has succeeded, and
                // getGetFreightFeeByIdBean needs at least one item.
                if (list == null || list.isEmpty()) {
                    return;
                }
                intent = new Intent(this, RzUploadTransportFeeActivity.class);
                intent.putExtra("bean", getGetFreightFeeByIdBean(currentItemPosition, list));
                intent.putExtra("waybillId", waybillId);
                intent.putExtra("type", 2);
            }
            startActivityForResult(intent, 1);
        }
	}

    /**
     * Walks the items while summing their picture counts and returns the first item whose running
     * total reaches position + 1. With counts [2, 3], page 1 gives 2 ≥ 2 and so item 0, while page
     * 3 gives 2 < 4, then 5 ≥ 4, and so item 1. A position past the total returns the last item.
     */
    private GetFreightFeeByIdBean getGetFreightFeeByIdBean(int currentItemPosition, List<GetFreightFeeByIdBean> list) {
        int count = 0;
        for(int i = 0; i < list.size(); i++) {
            count += list.get(i).getPicList().size();
            if(count >= currentItemPosition + 1) {
                return list.get(i);
            }
        }
        return list.get(list.size() - 1);
    }

    @Override
    public void callOnclickListener() {
        if (onTouchFinish) {
            this.finish();
        }
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
        LogUtil.e("arg0", "" + arg0);
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
        LogUtil.e("arg0", "" + arg0);
    }

    @Override
    public void onPageSelected(int arg0) {
        // Redraws the labels for the new page and shows the dialog if that page's bitmap has not
        // arrived yet.
        currentItemPosition = arg0;
        refleshUI();
        if (allBitmap != null && allBitmap[currentItemPosition] == null
                && mLoadingDialog != null && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    /**
     * Pages are plain inflated views tagged with their position, so download callbacks can find a
     * page's view by tag.
     */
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

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = container.findViewWithTag(position);
            Bitmap bitmap = null;
            if (view == null) {
				view = LayoutInflater.from(RzOrderAndTransportFeeImageDetailActivity.this).inflate(R.layout.zoom_image_layout, null);
                view.setTag(position);
            } else {
                view = container.findViewWithTag(position);
            }
            // A null slot starts a download each time the page is instantiated, and the
            // empty_photo placeholder is shown until the download callback sets the real image.
            if (allBitmap[position] == null) {
                myThreadPool.execute(convertUrlToBitmap(list_allPath.get(position), container, position));
            } else {
                bitmap = allBitmap[position];
            }
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.empty_photo);
            }
            ZoomImageView zoomImageView = (ZoomImageView) view.findViewById(R.id.zoom_image_view);
            if (bitmap != null) {
                zoomImageView.setImageBitmap(bitMapScale(bitmap));
            }
            container.addView(view);
            return view;
        }
    }

    private Runnable convertUrlToBitmap(final String urlstr, final ViewGroup container, final int position) {
        // Captures the array that exists at creation time, so the task can later tell whether
        // updateData or onDestroy has replaced it.
        final Bitmap[] target = allBitmap;
        return new Runnable() {

            @Override
            public void run() {
                URL url = null;
                try {
                    // A malformed URL leaves url null; openConnection below then throws, the catch
                    // swallows it and bitmap stays null.
                    url = new URL(urlstr);
                } catch (MalformedURLException e1) {
                    e1.printStackTrace();
                }
                // The check on allBitmap runs on the UI thread, where currentItemPosition and
                // allBitmap are updated, before the dialog is shown.
                if (!mLoadingDialog.isShowing()) {
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            if(allBitmap != null) {
                                if (allBitmap.length > currentItemPosition && allBitmap[currentItemPosition] == null) {
                                    mLoadingDialog.show();
                                }
                            }
                        }
                    });
                }
                HttpURLConnection connection = null;
                InputStream stream = null;
                Bitmap bitmap = null;
                try {
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setDoInput(true);
                    connection.connect();
                    stream = connection.getInputStream();// 将内容取出为流
                    // decodeStream gives null for data it cannot decode; compressImage then fails
                    // inside its try and returns null.
                    bitmap = compressImage(BitmapFactory.decodeStream(stream));
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (stream != null) {
                            stream.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                // A result is stored only if no reload or destroy has swapped the array since this
                // task was created.
                if (allBitmap == target) {
                    target[position] = bitmap;
                }
                // Refreshes every attached page whose bitmap is ready, not only this task's
                // position, so pages created before their download finished get the real image.
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        for (int i = 0; i < list_allPath.size(); i++) {
                            // allBitmap is null after onDestroy, which turns this pass into a
                            // no-op.
                            if (allBitmap != null && allBitmap[i] != null) {
                                View view = container.findViewWithTag(i);
                                if (view != null) {
                                    ZoomImageView zoomImageView = (ZoomImageView) view
                                            .findViewById(R.id.zoom_image_view);
                                    zoomImageView.setImageBitmap(bitMapScale(allBitmap[i]));
                                }
                            }
                        }
                    }
                });
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        try{
                            if(allBitmap != null) {
                                // The dialog is dismissed when the page on screen has its bitmap
                                // or its own download has ended. A finished download for another
                                // page or tab leaves it showing.
                                if(allBitmap[currentItemPosition] != null || allBitmap == target && currentItemPosition == position) {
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
     * Scales the bitmap to fit the screen while keeping its aspect ratio. For example, 1000×500
     * (ratio 2) on a 1080×1920 screen (ratio 0.5625) is wider, so scale = 1080/1000 = 1.08, giving
     * 1080×540. A 500×2000 bitmap is taller, so scale = 1920/2000 = 0.96, giving 480×1920.
     */
    public Bitmap bitMapScale(Bitmap bitmap) {
        Display display = this.getWindowManager().getDefaultDisplay();
        Bitmap resizeBitmap;
        Matrix matrix = new Matrix();

        float bitmapFramed = (float) bitmap.getWidth() / (float) bitmap.getHeight();
        float screebnFramed = (float) display.getWidth() / (float) display.getHeight();
        int move = 0;
        float scale = 0;
        if (bitmapFramed > screebnFramed) {
            scale = (float) display.getWidth() / (float) bitmap.getWidth();
        } else {
            scale = (float) display.getHeight() / (float) bitmap.getHeight();
        }
        matrix.setScale(scale, scale);
        resizeBitmap = Bitmap.createBitmap(bitmap, 0, move, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return resizeBitmap;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onPause() {
        // Turns off the transition animation when the screen leaves.
        overridePendingTransition(0, 0);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Recycles cached bitmaps and nulls the array. Running tasks write only while allBitmap is
        // still the array they started with, and check it for null before updating views.
        if (allBitmap != null) {
            for (int i = 0; i < allBitmap.length; i++) {
                if (allBitmap[i] != null)
                    allBitmap[i].recycle();
            }
        }
        allBitmap = null;
        listBitmap.clear();
        ZoomImageView.setOnClickViewListener(null);
        // shutdown lets queued and running downloads finish; their results are dropped because
        // allBitmap no longer equals their captured array.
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
     * Re-encodes the bitmap as JPEG, starting at quality 100 and stepping down by 10 until the
     * bytes come to at most 1024 KB, then decodes the result. If the size is still too large at
     * quality 0, the next step asks for -10, compress throws, and the method returns null, as it
     * does for a null input.
     */
    public Bitmap compressImage(Bitmap image) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int options = 100;
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            // Integer division rounds down, so anything under 1025 × 1024 bytes counts as 1024 KB
            // and ends the loop.
            while (baos.toByteArray().length / 1024 > 1024) {
                baos.reset();
                options = options - 10;
                image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            }
            ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
            Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The dialog is dismissed here too, so it does not outlive the finished screen.
        mLoadingDialog.dismiss();
        this.finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from the upload screens, whatever its result code, closes this viewer.
        finish();
    }
}
