/*
 * Builds an address entry row for distance calculation: a start or end icon, a fixed address line,
 * an editable detail field with a clear button, and a suggestion list below it. The constructor
 * inflates the layout, wires the listeners, then draws the first state, and each setter stores a
 * value and calls refleshUI so the widgets follow the fields. Typing and focus changes recompute
 * editable, which drives the clear button and decides whether a touch on the field reaches the
 * callback. setList feeds the inner adapter a current-location row followed by the caller's rows.
 */
package com.zenraren.wuliudidi.czrestruct.businessview;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.impl.SingleSelectCallback;
import com.zenraren.wuliudidi.czrestruct.model.AddressSelectBean;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.czrestruct.view.MyTextChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 计算距离的地址输入框
 */

public class CalculatingDistanceAddressView extends RelativeLayout implements View.OnClickListener{

    private Context mContext;
    private View mView;
    private ImageView iv_address, iv_delete;
    private TextView tv_address_one;
    private EditText et_address_detail;
    private LinearLayout lay_address_one, lay_address_two;
    private ListView lv_address_select;
    private View view_blank;
    private AddressSelectAdapter addressSelectAdapter;
    private SingleSelectCallback callback;
    /**
     * editable is true only while the detail field has focus and holds text; typestart picks the
     * start or end icon and hint, and starts as start.
     */
    private boolean editable = false, typestart = true;
    private String address = "";
    /**
     * Rows for the suggestion list; setList rebuilds it, and the adapter keeps its own copy of it.
     */
    private List<AddressSelectBean> list = new ArrayList<>();

    /**
     * Public, and also written by showList and setShowAddressList; refleshUI reads it to set the
     * list's visibility.
     */
    public boolean showAddresslist = false;

    public CalculatingDistanceAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Order matters: registerEvent and refleshUI both use the views that findViews looks up,
        // so running them first would hit null fields.
        findViews();
        registerEvent();
        refleshUI();
    }

    public void setCallback(SingleSelectCallback callback) {
        this.callback = callback;
    }

    private void registerEvent() {
        iv_delete.setOnClickListener(this);
        addressSelectAdapter = new AddressSelectAdapter(mContext);
        lv_address_select.setAdapter(addressSelectAdapter);
        et_address_detail.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Reports select(0) only when the field already has focus and text; the listener
                // runs for each motion event of a gesture, so one tap can report more than once.
                if (editable && callback != null){
                    callback.select(0);
                }
                // Returning false leaves the event to the EditText, so the cursor and keyboard
                // still behave normally.
                return false;
            }
        });
        et_address_detail.addTextChangedListener(new MyTextChangeListener(){
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Recomputed on every edit, so the clear button appears with the first character
                // and hides once the text is emptied, including by the clear button's own
                // setText("").
                editable = et_address_detail.hasFocus() &&
                        StringUtils.isNotEmptyString(et_address_detail.getText().toString());
                refleshUI();
            }
        });
        et_address_detail.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Same rule on focus change: leaving the field hides the clear button even while
                // text remains.
                editable = et_address_detail.hasFocus() &&
                        StringUtils.isNotEmptyString(et_address_detail.getText().toString());
                refleshUI();
            }
        });
    }

    /**
     * Pushes every current field onto the widgets; it never touches view_blank, which only
     * showList changes.
     */
    private void refleshUI() {
        iv_delete.setVisibility(editable ? VISIBLE : GONE);
        et_address_detail.setHint(typestart ? "请输入起点位置" : "请输入终点位置");
        iv_address.setImageResource(typestart ? R.drawable.rz_distance_start : R.drawable.rz_distance_end);
        tv_address_one.setText(address);
        lv_address_select.setVisibility(showAddresslist ? VISIBLE : GONE);
    }

    /**
     * Unlike setShowAddressList, this also toggles view_blank and skips the rest of refleshUI.
     */
    public void showList(boolean showAddresslist){
        this.showAddresslist = showAddresslist;
        lv_address_select.setVisibility(showAddresslist ? VISIBLE : GONE);
        view_blank.setVisibility(showAddresslist ? VISIBLE : GONE);
    }

    private void findViews() {
        // Inflated without a parent and then added as this layout's child.
        mView = View.inflate(mContext, R.layout.calculating_distance_address_view, null);
        iv_address = (ImageView) mView.findViewById(R.id.iv_address);
        iv_delete = (ImageView) mView.findViewById(R.id.iv_delete);
        tv_address_one = (TextView) mView.findViewById(R.id.tv_address_one);
        et_address_detail = (EditText) mView.findViewById(R.id.et_address_detail);
        lay_address_one = (LinearLayout) mView.findViewById(R.id.lay_address_one);
        lay_address_two = (LinearLayout) mView.findViewById(R.id.lay_address_two);
        lv_address_select = (ListView) mView.findViewById(R.id.lv_address_select);
        view_blank = mView.findViewById(R.id.view_blank);
        addView(mView);
    }

    public ListView getLv_address_select() {
        return lv_address_select;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_delete:
                // Clearing the text fires afterTextChanged, which turns editable off and hides the
                // clear icon again.
                et_address_detail.setText("");
                break;
        }
    }

    /**
     * Adapter over a private copy of the rows; each row shows a location icon, a title and a
     * content line that may be hidden.
     */
    class AddressSelectAdapter extends BaseAdapter{
        private List<AddressSelectBean> data = new ArrayList<>();
        private Context mContext;
        public AddressSelectAdapter(Context context){
            mContext = context;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        /**
         * Copies the given rows, so later changes to the caller's list are not shown until the
         * next setData; the caller must call notifyDataSetChanged itself, as setList does.
         */
        public void setData(List<AddressSelectBean> list){
            data.clear();
            data.addAll(list);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A reused row view carries its holder in its tag, so the id lookups happen only when
            // a row is first inflated.
            ViewHolder holder = new ViewHolder();
            if (convertView == null){
                convertView = View.inflate(mContext, R.layout.address_select_layout, null);
                holder.iv_location = (ImageView) convertView.findViewById(R.id.iv_location);
                holder.tv_address_title = (TextView) convertView.findViewById(R.id.tv_address_title);
                holder.tv_address_content = (TextView) convertView.findViewById(R.id.tv_address_content);
                convertView.setTag(holder);
            }else{
                holder = (ViewHolder) convertView.getTag();
            }
            // The row flagged as current position in setList gets img_location; every other row
            // gets img_location_now.
            holder.iv_location.setImageResource(data.get(position).isCurrentPosition() ? R.drawable.img_location : R.drawable.img_location_now);
            holder.tv_address_title.setText("" + data.get(position).getAddressTitle());
            holder.tv_address_content.setText("" + data.get(position).getAddressContent());
            // The content line collapses when StringUtils reports it empty, so such rows show the
            // title alone.
            holder.tv_address_content.setVisibility(StringUtils.isEmptyString(data.get(position).getAddressContent()) ? GONE : VISIBLE);
            return convertView;
        }
        class ViewHolder{
            private ImageView iv_location;
            private TextView tv_address_title;
            private TextView tv_address_content;
        }
    }

    public boolean isShowAddressList() {
        return showAddresslist;
    }

    /**
     * Goes through refleshUI, which changes the list's visibility but leaves view_blank as it was.
     */
    public void setShowAddressList(boolean showAddresslist) {
        this.showAddresslist = showAddresslist;
        refleshUI();
    }

    public void setTypestart(boolean typestart) {
        this.typestart = typestart;
        refleshUI();
    }

    public void setAddress(String address) {
        this.address = address;
        refleshUI();
    }

    public ImageView getIv_address() {
        return iv_address;
    }

    public ImageView getIv_delete() {
        return iv_delete;
    }

    public TextView getTv_address_one() {
        return tv_address_one;
    }

    public EditText getEt_address_detail() {
        return et_address_detail;
    }

    public LinearLayout getLay_address_one() {
        return lay_address_one;
    }

    public LinearLayout getLay_address_two() {
        return lay_address_two;
    }

    /**
     * Returns the view's own list object; edits to it are not seen by the adapter, which holds its
     * own copy, and the next setList clears it.
     */
    public List<AddressSelectBean> getList() {
        return list;
    }

    /**
     * Rebuilds the rows with a current-location entry first, carrying lat and lng only when
     * aMapLocation is non-null, then the caller's rows; a null list leaves just that entry.
     * Example: three search results give four rows, with position 0 being the current location.
     */
    public void setList(AMapLocation aMapLocation, List<AddressSelectBean> list) {
        this.list.clear();
        AddressSelectBean bean = new AddressSelectBean();
        bean.setCurrentPosition(true);
        bean.setAddressTitle("当前位置");
        if (aMapLocation != null) {
            bean.setLat(aMapLocation.getLatitude());
            bean.setLng(aMapLocation.getLongitude());
        }
        this.list.add(bean);
        if (list != null)
            this.list.addAll(list);
        addressSelectAdapter.setData(this.list);
        addressSelectAdapter.notifyDataSetChanged();
    }

    public boolean isEditable() {
        return editable;
    }
}
