/*
 * Shows a grid of truck types, each with a picture, a caption and a selection mark, and keeps
 * exactly one of them checked after the first tap. A tap goes through the view's tag to
 * setTruckType, which clears every model's checked flag, sets the tapped one and redraws the grid.
 * It then tells the registered TruckTypeCallBack the one-based index of the tapped item. The
 * checked state lives on the ChooseTruckTypeModel objects themselves, and getView reads it back on
 * each redraw.
 */
package com.zenraren.wuliudidi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.impl.TruckTypeCallBack;
import com.zenraren.wuliudidi.model.ChooseTruckTypeModel;

import java.util.List;

public class MyGridAdapter extends BaseAdapter {
    private int    lastItem;
    /**
     * Stays -1 until setTruckType first runs, then holds the index last passed to it.
     */
    private int    positionChoose = -1;
    private final Context mContext;

    /**
     * This is the caller's own list, so the isChecked changes made by setTruckType appear on the
     * caller's model objects.
     */
    private final List<ChooseTruckTypeModel> data;
    private TruckTypeCallBack truckTypeCallBack;

    public void setTruckTypeCallBack( TruckTypeCallBack truckTypeCallBack ) {
        this.truckTypeCallBack = truckTypeCallBack;
    }
    public MyGridAdapter( Context mContext, List<ChooseTruckTypeModel> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem( int position ) {
        // Returns the index itself, boxed as an Integer, not the model at that index.
        return position;
    }

    @Override
    public long getItemId( int position ) {
        return position;
    }

    @Override
    public View getView(final int position , View convertView , ViewGroup viewGroup) {
        mViewHolder holder;
        // A new row is inflated only when there is no recycled view; a recycled view keeps its
        // holder in the tag.
        if (convertView == null) {
            holder = new mViewHolder();
            convertView = LayoutInflater.from( mContext ).inflate(R.layout.my_gridview_add_truck_item, null );
            holder.imgPic = (ImageView) convertView.findViewById(R.id.iv );
            holder.ivChoose = (ImageView) convertView.findViewById(R.id.iv_choose );
            holder.tv = (TextView) convertView.findViewById(R.id.tv );
            holder.position = position;
            convertView.setTag(holder);
        } else {
            holder = (mViewHolder) convertView.getTag();
            // a recycled view now shows a different item
            holder.position = position;
        }

        // getPic is used as a drawable resource id, not as a path or URL.
        holder.imgPic.setImageResource( data.get(position).getPic() );
        // A null caption is shown as an empty string, so a recycled row does not keep the previous
        // item's text.
        holder.tv.setText(data.get(position).getTxtStatement() == null ? "" : data.get(position).getTxtStatement());
        // Both branches set an image, so a recycled row never shows a stale selection mark.
        if( data.get(position).isChecked() ){
            holder.ivChoose.setImageDrawable( mContext.getResources().getDrawable( R.drawable.driver_selected ) );
        }else {
            holder.ivChoose.setImageDrawable( mContext.getResources().getDrawable( R.drawable.price_model_style ) );
        }

        // The listener is replaced on every bind, so it always captures the position of the item
        // the row shows now.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v ) {
                mViewHolder holder = (mViewHolder) v.getTag();
                setTruckType( holder.position );
                // The callback gets a one-based index: tapping the third item (position 2) sends
                // 3.
                truckTypeCallBack.onClickTruckType(position +1);
            }
        });

        return convertView;
    }

    /**
     * Unchecks every item and then checks pos, so at most one model stays checked; pos must be a
     * valid index into data.
     */
    public void  setTruckType( int pos ){
        positionChoose = pos;

        if (data != null) {
            for(int i = 0, len = data.size(); i < len; i ++) {
                data.get(i).setChecked(false);                  //全部默认false
            }
        }

        // If pos is outside 0..size-1, this call throws IndexOutOfBoundsException.
        data.get(positionChoose).setChecked( true );

        // Redraws every row so the old selection loses its mark and the new one gains it.
        notifyDataSetChanged();
    }

    /**
     * Caches one row's views, and the position it last showed, so they are not looked up again on
     * each bind.
     */
    static class mViewHolder {
        TextView tv;
        ImageView imgPic;
        ImageView ivChoose;
        int position;
    }
}
