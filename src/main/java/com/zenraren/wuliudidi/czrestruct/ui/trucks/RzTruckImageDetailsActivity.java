/*
 * Shows a full-screen, swipeable pager of zoomable images and a page counter or title. The images
 * come from network URLs, local file paths or the shared static listBitmap, depending on the
 * "type" extra. onCreate binds views, reads extras and installs the adapter, then sets the header
 * and creates the loading dialog, then wires listeners; initEvent must run after initUI because it
 * uses the dialog built there. For URL pages, instantiateItem sends downloads to a bounded thread
 * pool that fills allBitmap, then posts back to the UI thread to redraw loaded pages and hide the
 * dialog. The bottom bar's two buttons report 0 or 1 through the static callback and close the
 * screen.
 */
package com.zenraren.wuliudidi.czrestruct.ui.trucks;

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

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.impl.SingleSelectCallback;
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
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class RzTruckImageDetailsActivity extends Activity
		implements ViewPager.OnPageChangeListener, ZoomImageView.OnClickViewListener, View.OnClickListener {
	private ViewPager viewPager; // 相册控件
	private List<String> list_allPath = new ArrayList<String>(); // 存放路径集合URL/Path
	private List<String> listTitle = new ArrayList<String>(); // 存放标题
	/**
	 * Static, so it is shared by every instance: callers fill it before launching with type
	 * BITMAP, and onDestroy clears it.
	 */
	public static List<Bitmap> listBitmap = new ArrayList<Bitmap>(); // 存放图片
	/**
	 * One slot per page, allocated only for URL type; a null slot means that page has not
	 * downloaded yet. Worker threads write slots and the UI thread reads them to decide whether
	 * the loading dialog is needed.
	 */
	private Bitmap[] allBitmap;
	private String title; // 标题
	private int pageSize = 0;
	private ViewPagerAdapter adapter;
	private int type = 0;
	private TextView pageText;
	/**
	 * These values match the cases 0, 1 and 2 of the switches in initData and instantiateItem.
	 */
	public static final int URL = 0;
	public static final int LOCALPATH = 1;
	public static final int BITMAP = 2;
	private InputStream is;
	private int currentItemPosition = 0;
	/**
	 * When true, tapping an image closes the screen (see callOnclickListener).
	 */
	private boolean onTouchFinish = false;
	private boolean isShow = true;// 底部线性幅局是否显示
	private LoadingDialog mLoadingDialog;
	private LinearLayout ll_bottom;

	/**
	 * Four core threads, at most 13, and a queue of 4. Once 13 tasks run and 4 wait, execute
	 * throws RejectedExecutionException, which instantiateItem catches. Extra threads idle for 200
	 * ms are dropped.
	 */
	private ThreadPoolExecutor myThreadPool = new ThreadPoolExecutor(4, 13, 200, TimeUnit.MILLISECONDS,
			new ArrayBlockingQueue<Runnable>(4));
	private TextView tv_take_photo;
	private LinearLayout lay_close;
	private TextView tv_album;

	/**
	 * Static, so it outlives this instance; the caller must set it before launching, or the album
	 * and camera buttons do nothing.
	 */
	private static SingleSelectCallback callback;

	public static SingleSelectCallback getCallback() {
		return callback;
	}

	public static void setCallback(SingleSelectCallback callback) {
		RzTruckImageDetailsActivity.callback = callback;
	}

	private ImageView iv_close;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must precede setContentView, which Android requires for window features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.truck_image_details);
		findViewById();
		initData();
		initUI();
		initEvent();

	}

	private void initEvent() {
		ZoomImageView.setOnClickViewListener(this);
		lay_close.setOnClickListener(this);
		tv_album.setOnClickListener(this);
		tv_take_photo.setOnClickListener(this);

		// Back while the dialog is up closes both the dialog and the screen, since the dialog
		// would otherwise consume the key.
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

	/**
	 * With no title the header reads position+1 over pageSize, e.g. position 2 of 5 gives "3/5".
	 * With a title, a per-page entry from listTitle is used if supplied, otherwise the fixed
	 * title.
	 */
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
		if (mLoadingDialog == null) {
			mLoadingDialog = new LoadingDialog(RzTruckImageDetailsActivity.this, R.style.LoadingDialog);
		}
	}

	private void initData() {
		list_allPath.clear();
		// The launching intent must carry extras, since getExtras() is dereferenced directly.
		title = getIntent().getExtras().getString("title", null);
		type = getIntent().getExtras().getInt("type", URL);
		listTitle = getIntent().getStringArrayListExtra("listTitle");
		onTouchFinish = getIntent().getExtras().getBoolean("onTouchFinish", false);
		isShow = getIntent().getExtras().getBoolean("isShow", true);
		ll_bottom.setVisibility(isShow ? View.VISIBLE : View.GONE);
		currentItemPosition = getIntent().getIntExtra("currentItemPosition", 0);
		// Any type other than 0, 1 or 2 leaves pageSize at 0, giving an empty pager.
		switch (type) {
		case 0:
			list_allPath = getIntent().getStringArrayListExtra("listString");
			pageSize = list_allPath.size();
			allBitmap = new Bitmap[pageSize]; // 类型为URL，需要将图片存放到一个数组里
			break;
		case 1:
			list_allPath = getIntent().getStringArrayListExtra("listString");
			pageSize = list_allPath.size();
			break;
		case 2:
			pageSize = listBitmap.size();
			break;
		}

		adapter = new ViewPagerAdapter();
		viewPager.setAdapter(adapter);
		viewPager.setOnPageChangeListener(this);
		viewPager.setCurrentItem(currentItemPosition);
		viewPager.setEnabled(false);
	}

	/**
	 * 初始化控件
	 */
	private void findViewById() {
		iv_close = (ImageView) findViewById(R.id.iv_close);
		pageText = (TextView) findViewById(R.id.page_text);
		tv_album = (TextView) findViewById(R.id.tv_album);
		tv_take_photo = (TextView) findViewById(R.id.tv_take_photo);
		lay_close = (LinearLayout) findViewById(R.id.lay_close);
		ll_bottom = (LinearLayout) findViewById(R.id.ll_bottom);
		viewPager = (ViewPager) findViewById(R.id.view_pager);
	}

	/**
	 * 点击图片时调用
	 */
	@Override
	public void callOnclickListener() {
		// ZoomImageView calls this on a tap, through the listener registered statically in
		// initEvent.
		if (onTouchFinish) {
			finish();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.lay_close:
			finish();
			break;

		case R.id.tv_album:
			if (callback != null) {
				callback.select(0);

				finish();
			}
			break;

		case R.id.tv_take_photo:
			if (callback != null) {
				callback.select(1);

				finish();
			}
			break;
		}
	}

	/**
	 * 滑动状态改变时调用
	 */
	@Override
	public void onPageScrollStateChanged(int arg0) {
		Log.e("arg0", "" + arg0);
	}

	/**
	 * 页面滑动时调用
	 */
	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		Log.e("arg0", "" + arg0);
	}

	/**
	 * 当前页面为position滚动停下的状态
	 */
	@Override
	public void onPageSelected(int position) {
		// Worker threads read currentItemPosition to decide whether to show or dismiss the loading
		// dialog.
		currentItemPosition = position;
		if (title == null) {
			pageText.setText((position + 1) + "/" + pageSize);
		} else {
			if (listTitle != null)
				pageText.setText(listTitle.get(position));
			else
				pageText.setText(title);
		}
		// Only URL pages have allBitmap, so the dialog appears only when the newly visible
		// download has not finished.
		if (allBitmap != null && allBitmap[position] == null) {
			if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
				mLoadingDialog.show();
			}
		}
	}

	class ViewPagerAdapter extends PagerAdapter {
		
		/**
		 * 初始化item布局
		 */
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// The tag equals the page index, which lets an existing view be reused here and lets
			// the download callback find the page later.
			View view = container.findViewWithTag(position);
			View layout = null;
			if (view == null) {
				layout = LayoutInflater.from(RzTruckImageDetailsActivity.this).inflate(R.layout.zoom_image_layout,
						null);
				layout.setTag(position);
			} else {
				layout = container.findViewWithTag(position);
			}
			Bitmap bitmap = null;
			switch (type) {
			case 0:
				// Not downloaded yet: the page shows the placeholder until the refresh loop in
				// convertUrlToBitmap sets the real image.
				if (allBitmap[position] == null) {
					try {
						myThreadPool.execute(convertUrlToBitmap(list_allPath.get(position), container, position));
					} catch (RejectedExecutionException e) {
						// The pool is full; the page keeps the placeholder until it is instantiated again.
						e.printStackTrace();
					}
				} else {
					bitmap = allBitmap[position];
				}
				break;
			case 1:
				bitmap = getImage(list_allPath.get(position));
				break;
			case 2:
				bitmap = listBitmap.get(position);
				break;

			}
			// Pages still downloading, missing files and failed decodes all fall back to the
			// empty_photo placeholder.
			if (bitmap == null) {
				bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.empty_photo);
			}
			ZoomImageView imageView = (ZoomImageView) layout.findViewById(R.id.zoom_image_view);
			if (bitmap != null)
				imageView.setImageBitmap(bitMapScale(bitmap));

			container.addView(layout);
			return layout;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object view) {
			container.removeView((View) view);
		}

		@Override
		public int getCount() {
			return pageSize;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		/**
		 * Returns null when the path is not an existing regular file or decoding throws; the
		 * caller then shows the placeholder.
		 */
		public Bitmap getImage(String srcPath) {
			BitmapFactory.Options newOpts = new BitmapFactory.Options();
			Bitmap bitmap = null;
			File f = new File(srcPath);
			if (!f.exists() || !f.isFile())
				return bitmap;
			newOpts.inSampleSize = 1;
			try {
				bitmap = BitmapFactory.decodeFile(srcPath);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return bitmap;
		}

		private Runnable convertUrlToBitmap(String path, final ViewGroup container, final int position) {
			final String url = path;
			return new Runnable() {
				@Override
				public void run() {
					URL myFileUrl = null;
					try {
						myFileUrl = new URL(url);
					} catch (MalformedURLException e1) {
						e1.printStackTrace();
					}
					// Runs on a worker thread, so the show is posted to the UI thread. It is
					// rechecked there because the visible page may have its bitmap by then.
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

					InputStream stream = null;
					HttpURLConnection conn = null;
					try {
						conn = (HttpURLConnection) myFileUrl.openConnection();
						conn.setDoInput(true);
						conn.connect();
						stream = conn.getInputStream();
						// A failed download or decode leaves the slot null, and compressImage also
						// returns null on failure.
						if (allBitmap != null)
							allBitmap[position] = compressImage(BitmapFactory.decodeStream(stream));
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						try {
							if (stream != null)
								stream.close();
						} catch (Exception e) {
							e.printStackTrace();
						}
						if (conn != null)
							conn.disconnect();
					}
					// Redraws every downloaded page still attached to the pager, not only the one
					// that just finished.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							for (int i = 0; i < list_allPath.size(); i++) {
								if (allBitmap != null && allBitmap[i] != null) {
									View view = container.findViewWithTag(i);
									if (view != null) {
										ZoomImageView imageView = (ZoomImageView) view
												.findViewById(R.id.zoom_image_view);
										imageView.setImageBitmap(bitMapScale(allBitmap[i]));
									}
								}
							}
						}
					});
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							try {
								// Dismissed once the visible page has its bitmap or its own download
								// has ended. Other pages finishing leave the dialog up.
								if (allBitmap != null && (allBitmap[currentItemPosition] != null
										|| currentItemPosition == position)) {
									mLoadingDialog.dismiss();
								}
							} catch (Exception e) {
							}
						}
					});

				}
			};
		}
	}

	/**
	 * 根据屏幕宽、高等比例缩放
	 * 
	 * @param originalBitmap
	 * @return
	 */
	public Bitmap bitMapScale(Bitmap originalBitmap) {
		Display display = getWindowManager().getDefaultDisplay();
		Matrix m = new Matrix();
		float sx = 0;
		float originalaspect = (float) originalBitmap.getWidth() / (float) originalBitmap.getHeight();
		float aspect = (float) display.getWidth() / (float) display.getHeight();
		if (originalaspect > aspect) {
			sx = (float) display.getWidth() / (float) originalBitmap.getWidth();
		} else {
			sx = (float) display.getHeight() / (float) originalBitmap.getHeight();
		}
		m.setScale(sx, sx);
		return Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), m,
				true);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		return super.dispatchTouchEvent(ev);
	}

	@Override
	protected void onPause() {
		// Turns off the transition animation when leaving this screen.
		overridePendingTransition(0, 0);
		super.onPause();
	}

	/**
	 * 消除Bitmap对象
	 */
	@Override
	protected void onDestroy() {
		// Recycles downloaded bitmaps and empties the shared listBitmap, so the next launch must
		// refill it. shutdown stops new downloads, but tasks already accepted still run.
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
	 * Re-encodes as JPEG at quality 100, then lowers quality by 10 per pass (100, 90, 80...) while
	 * the encoding exceeds 1024 KB, and decodes the last encoding. Pixel dimensions stay the same.
	 * Any exception yields null.
	 */
	public Bitmap compressImage(Bitmap image) {
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			image.compress(Bitmap.CompressFormat.JPEG, 100, baos);// 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
			int options = 100;
			while (baos.toByteArray().length / 1024 > 1024) { // 循环判断如果压缩后图片是否大于1M,大于继续压缩
				baos.reset();// 重置baos即让下一次写入覆盖之前的内容
				options -= 10;// 图片质量每次减少10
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
		mLoadingDialog.dismiss();
		finish();
	}
}
