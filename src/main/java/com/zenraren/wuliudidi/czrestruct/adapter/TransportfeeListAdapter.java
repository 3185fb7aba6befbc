/*
 * Lists freight fees, one row per GetFreightFeeByIdBean, showing the fee name, its amount in yuan
 * and two icons that depend on whether the fee is confirmed. The caller supplies the beans with
 * setList and can read the same list back with getlist; neither call refreshes the view.
 */
package com.zenraren.wuliudidi.czrestruct.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.model.GetFreightFeeByIdBean;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TransportfeeListAdapter extends BaseAdapter {

    private Context mContext;
    private List<GetFreightFeeByIdBean> list = new ArrayList<>();

    public TransportfeeListAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the bean; callers that need the bean use getlist().
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder=new ViewHolder();
        if(convertView==null){
            convertView = View.inflate(mContext, R.layout.transportfee_layout, null);
            holder.tv_fee=(TextView)convertView.findViewById(R.id.tv_fee);
            holder.iv_status=(ImageView)convertView.findViewById(R.id.iv_status);
            holder.iv_menu=(ImageView)convertView.findViewById(R.id.iv_menu);
            convertView.setTag(holder);
        }else{
        	holder=(ViewHolder)convertView.getTag();
        }
        // Status "DETERMINATE" gives the confirmed icon here and the view icon on iv_menu; any
        // other status gives the unconfirmed icon and the edit icon. getStatus must not return
        // null, since equals is called on its result.
        holder.iv_status.setImageResource(list.get(position).getStatus().equals("DETERMINATE") ? R.drawable.confirme_yes : R.drawable.confirme_no);
        // Row text is the fee name followed by the amount from getDoublePointNumber and the 元 unit
        // inside full-width brackets.
        holder.tv_fee.setText(StringUtils.getNotNullStr(list.get(position).getFeeName()) +"（" +
                StringUtils.getDoublePointNumber(list.get(position).getMoney()) +"元）");
        holder.iv_menu.setImageResource(list.get(position).getStatus().equals("DETERMINATE") ? R.drawable.ic_see : R.drawable.ic_edit);
        return convertView;
    }

    /**
     * Stores the caller's list by reference; call notifyDataSetChanged after changing it.
     */
    public void setList(List<GetFreightFeeByIdBean> list){
        this.list = list;
    }

    public List<GetFreightFeeByIdBean> getlist(){
        return list;
    }
    class ViewHolder {
        TextView tv_fee;
        ImageView iv_status;
        ImageView iv_menu;
    }

}
