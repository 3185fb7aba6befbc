/*
 * Shows a three-level region picker (province, city, district) in a grid, fetching provinces when
 * built and each next level by parent id when a row is tapped. The province, city and district
 * lists hold the loaded rows. currentSelect holds the level on screen, and setCurrentSelect
 * redraws the tab headers and copies that level's list into the one shared adapter. When
 * disAllCity is true, every loaded list starts with a "全部" row whose id is "-1". Tapping that row,
 * or any district, ends the pick and passes a bean to the callback. Tab headers let the user step
 * back to an earlier level.
 */
package com.zenraren.wuliudidi.czrestruct.businessview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.cashier.okhttp.callback.RequestCallback;
import com.zenraren.wuliudidi.czrestruct.dialog.LoadingDialogManager;
import com.zenraren.wuliudidi.czrestruct.impl.AddressSelectResultCallback;
import com.zenraren.wuliudidi.czrestruct.model.AddressBean;
import com.zenraren.wuliudidi.czrestruct.view.OnClickEvent;
import com.zenraren.wuliudidi.params.GloableParams;
import com.zenraren.wuliudidi.utils.ActivityManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class AddressSelectView extends RelativeLayout {
	private Context mContext;
	private View mView;
	private TextView tv_province, tv_city, tv_district;
	private LinearLayout lay_province, lay_city, lay_district;
	private View view_province, view_city, view_district;
	private GridView gv_select;

	private AddressSelectAdapter addressSelectAdapter;
	private List<AddressBean> province = new ArrayList<AddressBean>();
	private List<AddressBean> city = new ArrayList<AddressBean>();
	private List<AddressBean> district = new ArrayList<AddressBean>();
	/**
	 * Level shown: 0 province, 1 city, 2 district; 3 or more means the pick is finished and the
	 * default branch of setCurrentSelect applies.
	 */
	private int currentSelect = 0;
	/**
	 * Grid position from the previous tap, so during a district tap it is the city row chosen one
	 * level up.
	 */
	private int parentSelect = 0;
	/**
	 * Row index in province of the chosen province, used when "全部" is picked at city level.
	 */
	private int provinceSelect = 0;
	/**
	 * Picked names indexed by level; the tab headers show them and the city and district headers
	 * check them for null before allowing a jump back.
	 */
	private String[] address = new String[3];
	/**
	 * Read when a response is parsed (to add the leading "全部" row) and when a row is tapped (to
	 * treat position 0 as "全部").
	 */
	private boolean disAllCity = true;

	private AddressSelectResultCallback callback;

	public void setDisAllCity(boolean disAllCity) {
		this.disAllCity = disAllCity;
	}

	private String queryAllProvince = GloableParams.RESTRUCT_HOST + "/wl/common-service/region/queryAllProvince";// 全部省份
	private String queryByParentId = GloableParams.RESTRUCT_HOST + "/wl/common-service/region/queryByParentId";// 通过父id查子次级

	private boolean uiTypeWithShadow = true;

	/**
	 * Shadow style uses the drawable background with no spacing; plain style uses a white
	 * background with 10 between cells. The adapter reads the same flag per cell.
	 */
	private void reflushUI() {
		gv_select.setBackgroundResource(uiTypeWithShadow ? R.drawable.img_background : R.color.white);
		gv_select.setVerticalSpacing(uiTypeWithShadow ? 0 : 10);
		gv_select.setHorizontalSpacing(uiTypeWithShadow ? 0 : 10);
	}

	/**
	 * Grid cells pick up the new flag only when getView next builds them.
	 */
	public void setUiTypeWithShadow(boolean uiTypeWithShadow) {
		this.uiTypeWithShadow = uiTypeWithShadow;
		reflushUI();
	}

	public void setCallback(AddressSelectResultCallback callback) {
		this.callback = callback;
	}

	/**
	 * Each of the three callbacks hides the loading dialog shown first. On success with a non-null
	 * body, the province list is rebuilt and level 0 is redrawn; a null body leaves the list
	 * unchanged.
	 */
	private void queryAllProvince() {
		HashMap<String, Object> params = new HashMap<>();
		LoadingDialogManager.getInstance().showDialog(mContext);
		DidiApp.getHttpManager().doGet(ActivityManager.getInstance().getCurrentActivity(), queryAllProvince, params, new RequestCallback() {

			@Override
			public void Success(String data) {
				LoadingDialogManager.getInstance().hideDialog();
				if (data != null) {
					List<AddressBean> result = JSON.parseArray(data, AddressBean.class);
					province.clear();
					if (disAllCity)
						province.add(new AddressBean("-1", "全部"));
					province.addAll(result);
					setCurrentSelect(0);
				}
			}

			@Override
			public void onError(Call call, Exception e) {
				super.onError(call, e);
				LoadingDialogManager.getInstance().hideDialog();
			}

			@Override
			public void onError(String msg) {
				super.onError(msg);
				LoadingDialogManager.getInstance().hideDialog();
			}

		});

	}

	/**
	 * Loads the children of the given region id; on success it replaces city and redraws level 1.
	 */
	private void queryCity(String prvid) {
		Map<String, Object> params = new HashMap<>();
		params.put("parentId", prvid);

		LoadingDialogManager.getInstance().showDialog(mContext);
		DidiApp.getHttpManager().doGet(ActivityManager.getInstance().getCurrentActivity(), queryByParentId, params, new RequestCallback() {

			@Override
			public void Success(String data) {
				LoadingDialogManager.getInstance().hideDialog();
				if (data != null) {
					List<AddressBean> result = JSON.parseArray(data, AddressBean.class);
					city.clear();
					if (disAllCity)
						city.add(new AddressBean("-1", "全部"));
					city.addAll(result);
					setCurrentSelect(1);
				}
			}

			@Override
			public void onError(Call call, Exception e) {
				super.onError(call, e);
				LoadingDialogManager.getInstance().hideDialog();
			}

			@Override
			public void onError(String msg) {
				super.onError(msg);
				LoadingDialogManager.getInstance().hideDialog();
			}

		});
	}

	/**
	 * Same flow as queryCity, but it fills district, redraws level 2, and gives the loading dialog
	 * its own text.
	 */
	private void queryDistrict(String prvid) {
		Map<String, Object> params = new HashMap<>();
		params.put("parentId", prvid);
		LoadingDialogManager.getInstance().showDialog(mContext, "加载中");

		DidiApp.getHttpManager().doGet(ActivityManager.getInstance().getCurrentActivity(), queryByParentId, params, new RequestCallback() {

			@Override
			public void Success(String data) {
				LoadingDialogManager.getInstance().hideDialog();
				if (data != null) {
					List<AddressBean> result = JSON.parseArray(data, AddressBean.class);
					district.clear();
					if (disAllCity)
						district.add(new AddressBean("-1", "全部"));
					district.addAll(result);
					setCurrentSelect(2);
				}
			}

			@Override
			public void onError(Call call, Exception e) {
				super.onError(call, e);
				LoadingDialogManager.getInstance().hideDialog();
			}

			@Override
			public void onError(String msg) {
				super.onError(msg);
				LoadingDialogManager.getInstance().hideDialog();
			}

		});
	}

	/**
	 * At province level a null bean is passed, meaning "全部" was picked there.
	 */
	private void setResult(AddressBean bean) {
		if (callback != null)
			callback.getData(bean);
	}

	private void initEvent() {
		gv_select.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int postion, long id) {
				switch (currentSelect) {
				case 0:
					address[currentSelect] = province.get(postion).getName();
					provinceSelect = postion;
					if (postion == 0 && disAllCity) {
						setResult(null);
					} else
						queryCity(province.get(postion).getRegionid());
					break;
				case 1:
					address[currentSelect] = city.get(postion).getName();
					if (postion == 0 && disAllCity) {
						// Returns the chosen province bean itself, after copying its regionid into
						// provinceid; this changes the bean held in the province list.
						AddressBean selectProvince = province.get(provinceSelect);
						selectProvince.setProvinceid(selectProvince.getRegionid());
						setResult(selectProvince);
					} else
						queryDistrict(city.get(postion).getRegionid());
					break;
				case 2:
					address[currentSelect] = district.get(postion).getName();
					if (postion == 0 && disAllCity) {
						// Returns the city at parentSelect, with its regionid copied into cityid.
						AddressBean sc = city.get(parentSelect);
						sc.setCityid(sc.getRegionid());
						setResult(sc);
					} else {
						// A real district gets its regionid copied into countyid before it is
						// returned.
						AddressBean sc = district.get(postion);
						sc.setCountyid(sc.getRegionid());
						setResult(district.get(postion));
					}
					break;
				}
				// Moves on at once, before any response arrives, so the next level shows the list
				// left from its last load (empty the first time) until the query callback refills
				// it. After a district pick this reaches 3.
				setCurrentSelect(currentSelect + 1);
				// Must run after the switch: case 2 reads parentSelect as the row picked one
				// level up, to find the parent for the "全部" row.
				parentSelect = postion;
			}
		});

		// The province header always goes back to level 0; the lists already loaded are kept.
		lay_province.setOnClickListener(new OnClickEvent() {

			@Override
			public void singleClick(View v) {
				setCurrentSelect(0);
			}
		});

		lay_city.setOnClickListener(new OnClickEvent() {

			@Override
			public void singleClick(View v) {
				// The city level is only reachable once a province name has been stored.
				if (address[0] != null)
					setCurrentSelect(1);
			}
		});

		lay_district.setOnClickListener(new OnClickEvent() {

			@Override
			public void singleClick(View v) {
				if (address[1] != null)
					setCurrentSelect(2);
			}
		});

	}

	/**
	 * Inflates the layout, binds its views and adds it as a child. The adapter must be set before
	 * setCurrentSelect, which calls it.
	 */
	private void init() {
		mView = View.inflate(mContext, R.layout.address_select_view, null);
		lay_province = (LinearLayout) mView.findViewById(R.id.lay_province);
		lay_city = (LinearLayout) mView.findViewById(R.id.lay_city);
		lay_district = (LinearLayout) mView.findViewById(R.id.lay_district);
		tv_province = (TextView) mView.findViewById(R.id.tv_province);
		tv_city = (TextView) mView.findViewById(R.id.tv_city);
		tv_district = (TextView) mView.findViewById(R.id.tv_district);
		view_province = mView.findViewById(R.id.view_province);
		view_city = mView.findViewById(R.id.view_city);
		view_district = mView.findViewById(R.id.view_district);
		gv_select = (GridView) mView.findViewById(R.id.gv_select);

		addressSelectAdapter = new AddressSelectAdapter(mContext);
		gv_select.setAdapter(addressSelectAdapter);
		gv_select.setBackgroundResource(uiTypeWithShadow ? R.drawable.img_background : R.color.white);

		addView(mView);
		// Here currentSelect is 0 and province is still empty, so the grid stays empty until the
		// province query returns.
		setCurrentSelect(currentSelect);
	}

	/**
	 * init must come first because the query callbacks and the listeners use the views it binds;
	 * reflushUI then applies the spacing, which init does not set.
	 */
	public AddressSelectView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		init();
		queryAllProvince();
		initEvent();
		reflushUI();
	}

	public int getCurrentSelect() {
		return currentSelect;
	}

	/**
	 * Each branch sets the header texts, colours and underline views for its level, then copies
	 * that level's list into the adapter and refreshes it.
	 */
	public void setCurrentSelect(int currentSelect) {
		this.currentSelect = currentSelect;
		switch (currentSelect) {
		case 0:
			lay_province.setVisibility(VISIBLE);
			tv_province.setText("请选择");
			tv_province.setTextColor(mContext.getResources().getColor(R.color.sdk_title_background));
			view_province.setVisibility(VISIBLE);
			lay_city.setVisibility(GONE);
			lay_district.setVisibility(GONE);
			addressSelectAdapter.setData(province);
			break;
		case 1:
			lay_province.setVisibility(VISIBLE);
			tv_province.setText(getCutDownStr(address[0]));
			tv_province.setTextColor(mContext.getResources().getColor(R.color.gray));
			view_province.setVisibility(INVISIBLE);
			lay_city.setVisibility(VISIBLE);
			tv_city.setText("请选择");
			tv_city.setTextColor(mContext.getResources().getColor(R.color.sdk_title_background));
			view_city.setVisibility(VISIBLE);
			lay_district.setVisibility(GONE);
			addressSelectAdapter.setData(city);
			break;
		case 2:
			lay_province.setVisibility(VISIBLE);
			tv_province.setText(getCutDownStr(address[0]));
			tv_province.setTextColor(mContext.getResources().getColor(R.color.gray));
			view_province.setVisibility(INVISIBLE);
			lay_city.setVisibility(VISIBLE);
			tv_city.setText(getCutDownStr(address[1]));
			tv_city.setTextColor(mContext.getResources().getColor(R.color.gray));
			view_city.setVisibility(INVISIBLE);
			lay_district.setVisibility(VISIBLE);
			tv_district.setText("请选择");
			tv_district.setTextColor(mContext.getResources().getColor(R.color.sdk_title_background));
			view_district.setVisibility(VISIBLE);
			addressSelectAdapter.setData(district);
			break;
		// Reached at level 3 or more: all three headers show the picked names, and the grid keeps
		// the district list.
		default:
			lay_province.setVisibility(VISIBLE);
			tv_province.setText(getCutDownStr(address[0]));
			tv_province.setTextColor(mContext.getResources().getColor(R.color.gray));
			view_province.setVisibility(INVISIBLE);
			lay_city.setVisibility(VISIBLE);
			tv_city.setText(getCutDownStr(address[1]));
			tv_city.setTextColor(mContext.getResources().getColor(R.color.gray));
			view_city.setVisibility(INVISIBLE);
			lay_district.setVisibility(VISIBLE);
			tv_district.setText(getCutDownStr(address[2]));
			tv_district.setTextColor(mContext.getResources().getColor(R.color.gray));
			view_district.setVisibility(INVISIBLE);
			addressSelectAdapter.setData(district);
			break;
		}
		addressSelectAdapter.notifyDataSetChanged();
	}

	/**
	 * Keeps names of up to 6 characters as they are; an 8-character name becomes its first 6
	 * characters plus "...".
	 */
	private String getCutDownStr(String compStr) {
		return compStr.length() > 6 ? compStr.substring(0, 6) + "..." : compStr;
	}

	/**
	 * Keeps its own copy of the rows, so changes to province, city or district show only after
	 * another setData call.
	 */
	class AddressSelectAdapter extends BaseAdapter {
		private Context mContext;
		private List<AddressBean> data = new ArrayList<AddressBean>();
		/**
		 * One holder is shared by all cells and refilled on each getView, so it only points into
		 * the last cell built.
		 */
		private ViewHolder viewHolder = new ViewHolder();

		public AddressSelectAdapter(Context mContext) {
			this.mContext = mContext;
		}

		@Override
		public int getCount() {
			return data.size();
		}

		@Override
		public Object getItem(int position) {
			return data.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		public void setData(List<AddressBean> data) {
			this.data.clear();
			this.data.addAll(data);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// convertView is not reused: a new cell is inflated on every call.
			View mView = View.inflate(mContext, R.layout.address_select_item_layout, null);
			viewHolder.tv_item = (TextView) mView.findViewById(R.id.tv_item);
			viewHolder.tv_item2 = (TextView) mView.findViewById(R.id.tv_item2);
			viewHolder.lay_type_with_shadow = (LinearLayout) mView.findViewById(R.id.lay_type_with_shadow);
			viewHolder.lay_type_without_shadow = (LinearLayout) mView.findViewById(R.id.lay_type_without_shadow);
			viewHolder.view_right = mView.findViewById(R.id.view_right);
			viewHolder.view_bottom = mView.findViewById(R.id.view_bottom);

			viewHolder.tv_item.setText(data.get(position).getName());
			viewHolder.tv_item2.setText(data.get(position).getName());

			// The bottom divider is 1 high and spans the width; its margins assume three columns.
			LinearLayout.LayoutParams param0 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);// 参数分别是宽、高
			// Column index. Position 5 gives column 2, so it gets a right margin of 30 and no
			// right divider, while column 0 gets a left margin of 30.
			int position2 = position % 3;
			int left = position2 == 0 ? 30 : 0;
			int right = position2 == 2 ? 30 : 0;
			param0.setMargins(left, 0, right, 0);// 参数分别是左、上、右、下
			viewHolder.view_bottom.setLayoutParams(param0);
			// Hides the divider on the last row: with 7 items the last row is (7-1)/3 = 2, so only
			// position 6 hides it.
			viewHolder.view_bottom.setVisibility(position / 3 != (data.size() - 1) / 3 ? VISIBLE : INVISIBLE);
			viewHolder.view_right.setVisibility(position2 != 2 ? VISIBLE : INVISIBLE);

			// Exactly one of the two item layouts is visible, matching the grid style chosen in
			// reflushUI.
			viewHolder.lay_type_with_shadow.setVisibility(uiTypeWithShadow ? VISIBLE : GONE);
			viewHolder.lay_type_without_shadow.setVisibility(!uiTypeWithShadow ? VISIBLE : GONE);
			return mView;
		}

		class ViewHolder {
			private TextView tv_item, tv_item2;
			private View view_right, view_bottom;
			private LinearLayout lay_type_with_shadow, lay_type_without_shadow;
		}
	}
}
