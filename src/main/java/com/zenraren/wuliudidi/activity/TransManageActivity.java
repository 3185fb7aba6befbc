/*
 * Shows a driver's transport-management screen and lets the driver switch between starting and
 * ending work. onCreate fills the header from the "config" preferences, then getData posts to the
 * work-info endpoint, parses the "body" object with fastjson and hands it to setData, which fills
 * the counters and progress and records truckStatus. Tapping the state image goes through onClick
 * and judgeTruckState to startTruck or endTruck. After a successful switch, getData is run again
 * so the screen and truckStatus come from the server rather than being flipped locally.
 */
package com.zenraren.wuliudidi.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.impl.ChildAfinalHttpCallBack;
import com.zenraren.wuliudidi.model.LeagueDriverDetailModel;
import com.zenraren.wuliudidi.params.GloableParams;
import com.zenraren.wuliudidi.utils.CacheManage;
import com.zenraren.wuliudidi.utils.Util;
import com.zenraren.wuliudidi.view.CircleImageView;
import com.zenraren.wuliudidi.view.DiDiTitleView;
import com.zenraren.wuliudidi.view.HorizontaProgressView;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

public class TransManageActivity extends Activity implements View.OnClickListener {
	private CircleImageView mUserHead;
	private TextView mDriverName;
	private TextView mThisMonth;
	private TextView mComplete;
	private TextView mNotComplete;
	private TextView mDate;
	private TextView mTodayOnline;
	private TextView mCurrentArea;
	private HorizontaProgressView mProgress;
	// 出车/收车状态图片
	private ImageView mState;
	private FinalBitmap mFinalBitmap;
	private String user_face_url = "";
	/**
	 * Three session-posted endpoints: one for the current work info, one to end work (in_url) and
	 * one to start work (out_url).
	 */
	private String detail_url = GloableParams.HOST + "carrier/trans/manager/workinfo.do";
	private String in_url = GloableParams.HOST + "carrier/trans/manager/endworking.do";
	private String out_url = GloableParams.HOST + "carrier/trans/manager/startworking.do";
	private LeagueDriverDetailModel leagueDriverDetailModel;
	/**
	 * Holds the last status that was not null from the server ("1" or "2" drives the state image).
	 * It stays null until the first successful fetch, so taps before then do nothing.
	 */
	private String truckStatus;
	private SharedPreferences sharedPreferences;
	/** 当前位置 */
	private String current_location;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_trans_management);

		initView();
		getData();
	}

	private void initView() {
		DiDiTitleView title = (DiDiTitleView) findViewById(R.id.title_view);
		title.setBack(this);
		title.setTitle("运输管理");

		mUserHead = (CircleImageView) findViewById(R.id.driver_user_head);
		mDriverName = (TextView) findViewById(R.id.name);
		mThisMonth = (TextView) findViewById(R.id.amount_this_month);
		mComplete = (TextView) findViewById(R.id.amount_complete);
		mNotComplete = (TextView) findViewById(R.id.amount_not_complete);
		mDate = (TextView) findViewById(R.id.date);
		mTodayOnline = (TextView) findViewById(R.id.today_online);
		mCurrentArea = (TextView) findViewById(R.id.current_area);

		mProgress = (HorizontaProgressView) findViewById(R.id.horizonta_progress_view);

		mState = (ImageView) findViewById(R.id.state);
		mState.setOnClickListener(this);

		mFinalBitmap = FinalBitmap.create(this);
		sharedPreferences = getSharedPreferences("config", Activity.MODE_PRIVATE);
		// current_location is loaded here but is not read again in this class.
		current_location = sharedPreferences.getString("current_location", "");
		// 司机名字
		String name = sharedPreferences.getString("name", "");
		mDriverName.setText(name);
		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.default_photo);
		// 司机头像
		user_face_url = sharedPreferences.getString("userFace", "");
		// The preference read falls back to "", so an empty URL uses the bundled default photo.
		// Otherwise the same default bitmap serves as both the loading image and the failure
		// image.
		if (user_face_url != null && !user_face_url.equals("")) {
			mFinalBitmap.display(mUserHead, user_face_url, bitmap, bitmap);
		} else {
			mUserHead.setImageResource(R.drawable.default_photo);
		}

	}

	private void getData() {

		// Re-registers the click listener, which startTruck and endTruck clear while their request
		// is in flight. A successful switch comes back through here via setCurrentState, which
		// re-enables tapping.
		mState.setOnClickListener(this);
		AjaxParams params = new AjaxParams();
		DidiApp.getHttpManager().sessionPost(this, detail_url, params, new ChildAfinalHttpCallBack() {

			@Override
			public void data(String result) {
				try {
					JSONObject obj = new JSONObject(result);
					String body = obj.optString("body");
					// Only JSONException from the outer parse is caught. The fastjson result may
					// be null, which setData ignores.
					leagueDriverDetailModel = JSON.parseObject(body, LeagueDriverDetailModel.class);
					setData(leagueDriverDetailModel);
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}

			@Override
			public void onFailure(String errorNo, String strMsg, Boolean isNetWorkError) {
				mState.setOnClickListener(TransManageActivity.this);
			}
		});

	}

	private void setData(LeagueDriverDetailModel leagueDriverDetailModel2) {
		if (leagueDriverDetailModel2 != null) {
			// A missing status leaves truckStatus and the image as they were from the previous
			// fetch.
			if (leagueDriverDetailModel2.getStatus() != null) {
				truckStatus = leagueDriverDetailModel2.getStatus();
				changeState(leagueDriverDetailModel2.getStatus());
			}

			mThisMonth.setText((leagueDriverDetailModel2.getPlanTaskCount() == null) ? ""
					: leagueDriverDetailModel2.getPlanTaskCount());
			mComplete.setText((leagueDriverDetailModel2.getCompTaskCount() == null) ? ""
					: leagueDriverDetailModel2.getCompTaskCount());
			// Without a planned count, the not-complete figure is blanked and the progress bar is
			// hidden but still laid out (INVISIBLE, not GONE).
			if (leagueDriverDetailModel2.getPlanTaskCount() == null) {
				mNotComplete.setText("");
				mProgress.setVisibility(View.INVISIBLE);
			} else {
				mNotComplete.setText((leagueDriverDetailModel2.getUnCompTaskCount() == null) ? ""
						: leagueDriverDetailModel2.getUnCompTaskCount());
				mProgress.setVisibility(View.VISIBLE);
			}
			mDate.setText((leagueDriverDetailModel2.getDateFormat() == null) ? ""
					: (" " + leagueDriverDetailModel2.getDateFormat() + " "));

			mTodayOnline.setText("今日在线：" + Util.formatDouble(leagueDriverDetailModel2.getCompTodayOnlineTime()) + "小时");

			// The literal cached values "nullnullnullnull" and "null" are shown as an empty
			// location label; startTruck applies the same rule before sending the location.
			if (!"nullnullnullnull".equals(CacheManage.getInstance().getCurrentAddr())
					&& !"null".equals(CacheManage.getInstance().getCurrentAddr())) {
				mCurrentArea.setText("当前地点：" + CacheManage.getInstance().getCurrentAddr());
			} else {
				mCurrentArea.setText("当前地点：");
			}
			Log.e("lsngo22", "当前地址：" + CacheManage.getInstance().getCurrentAddr());
			// Completed and planned online time arrive as strings and must both parse as floats,
			// for example "3.5" and "8" give progress 3.5 of 8.
			mProgress.setProgress(Float.parseFloat(leagueDriverDetailModel2.getCompOnlineTime()),
					Float.parseFloat(leagueDriverDetailModel2.getPlanOnlineTime()));

		}
	}

	private void changeState(String status) {
		// Status "1" shows the end-work image and status "2" the start-work image; any other value
		// leaves the image unchanged.
		if ("1".equals(status)) {
			mState.setImageDrawable(getResources().getDrawable(R.drawable.shouche));
		} else if ("2".equals(status)) {
			mState.setImageDrawable(getResources().getDrawable(R.drawable.chuche));
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.state:
			judgeTruckState();
			break;

		default:
			break;
		}
	}

	/**
	 * 判断收车还是出车
	 */
	private void judgeTruckState() {
		// For example, truckStatus "1" sends the end request, and on success the refetch is
		// expected to return "2" and swap the image. A non-null truckStatus implies setData has
		// run, so leagueDriverDetailModel is set when endTruck reads it.
		if (truckStatus != null) {
			if ("1".equals(truckStatus)) {
				endTruck();
			} else if ("2".equals(truckStatus)) {
				startTruck();
			}
		}

	}

	/**
	 * 收车（结束工作）
	 */
	private void endTruck() {
		// Clearing the listener blocks repeat taps until the request either fails (restored below)
		// or succeeds (restored by getData).
		mState.setOnClickListener(null);
		AjaxParams params = new AjaxParams();
		// The record id from the last fetch identifies which work session to close; a null id is
		// sent as an empty string.
		params.put("id",
				leagueDriverDetailModel.getRecordId() == null ? "" : leagueDriverDetailModel.getRecordId() + "");
		DidiApp.getHttpManager().sessionPost(this, in_url, params, new ChildAfinalHttpCallBack() {

			@Override
			public void data(String result) {
				setCurrentState();

			}

			@Override
			public void onFailure(String errorNo, String strMsg, Boolean isNetWorkError) {
				mState.setOnClickListener(TransManageActivity.this);
			}
		});
	}

	/**
	 * 出车（开始工作）
	 */
	private void startTruck() {
		mState.setOnClickListener(null);
		AjaxParams params = new AjaxParams();

		if (!"nullnullnullnull".equals(CacheManage.getInstance().getCurrentAddr())
				&& !"null".equals(CacheManage.getInstance().getCurrentAddr())) {
			params.put("location", CacheManage.getInstance().getCurrentAddr());
		} else {
			params.put("location", "");
		}
		DidiApp.getHttpManager().sessionPost(this, out_url, params, new ChildAfinalHttpCallBack() {

			@Override
			public void data(String result) {
				setCurrentState();

			}

			@Override
			public void onFailure(String errorNo, String strMsg, Boolean isNetWorkError) {
				mState.setOnClickListener(TransManageActivity.this);
			}
		});
	}

	/**
	 * Refreshes by refetching everything instead of reading the switch response, whose content is
	 * ignored.
	 */
	private void setCurrentState() {
		getData();
	}
}
