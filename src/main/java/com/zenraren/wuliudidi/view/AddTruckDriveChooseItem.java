/*
 * Builds a fixed list of four truck-type entries, each pairing a drawable with a label, inflates a
 * layout holding a grid, and shows the list through a grid adapter. Callers pick a type with
 * setTruck and receive choices through a callback handed on to that adapter, so both calls work
 * only after construction has created it.
 */
package com.zenraren.wuliudidi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.adapter.MyGridAdapter;
import com.zenraren.wuliudidi.impl.TruckTypeCallBack;
import com.zenraren.wuliudidi.model.ChooseTruckTypeModel;

import java.util.ArrayList;
import java.util.List;

public class AddTruckDriveChooseItem extends RelativeLayout{
	
	private Context mContext;
	private MyGridAdapter mGridAdapter;
	private List<ChooseTruckTypeModel> data;

	public AddTruckDriveChooseItem(Context context) {
		super(context);
		this.mContext = context;
		initData();
		init();
	}

	public AddTruckDriveChooseItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		initData();
		init();
	}
	
	/**
	 * The pic and txt arrays are paired by index, so they must stay in the same order. The loop
	 * runs over pic.length, so an extra label is ignored and a missing one throws.
	 */
	private void initData(){
		int[]pic = {R.drawable.pingbanche_1,R.drawable.qianyinche_1,
				R.drawable.guanche_1,R.drawable.zixieche_1};
		String[] txt = {"平板车","牵引车","罐车","自卸车"};
		data = new ArrayList<ChooseTruckTypeModel>();
		for(int i = 0; i < pic.length; i++){
			ChooseTruckTypeModel model = new ChooseTruckTypeModel();
			model.setPic(pic[i]);
			model.setTxtStatement(txt[i]);
			data.add(model);
		}
	}
	
	private void init(){
		// The inflated layout is added as a single child of this RelativeLayout, so the grid sits
		// one level down.
		View view = LayoutInflater.from(mContext).inflate(R.layout.item_choose_drive_type, null);
		GridView gridView = (GridView) view.findViewById(R.id.gridview);
		mGridAdapter = new MyGridAdapter(mContext, data);
		gridView.setAdapter(mGridAdapter);
		addView(view);
	}

	/**
	 * 设置选中的车型，传入值减一后交给适配器
	 * @param truckType
	 */
	public void setTruck(int truckType) {
		// Subtracts one before handing the value over, so truckType 1 becomes 0, 4 becomes 3 and 0
		// becomes -1.
		mGridAdapter.setTruckType(truckType-1);
	}
	
	/**
	 * 设置车辆的所属车型
	 * @param callBack
	 */
	public void setTurckTypeCallBack(TruckTypeCallBack callBack){
		mGridAdapter.setTruckTypeCallBack(callBack);
	}
	

}
