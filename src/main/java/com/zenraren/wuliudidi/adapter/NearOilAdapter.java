/*
 * Lists nearby fuel stations with a photo, name, sales count, score, distance and price, and gives
 * each row two actions. Tapping the row opens a React-based screen routed to that station's id.
 * The navigation button builds a full address from the station's address parts and hands it, with
 * the coordinates, to MapUtils. The adapter reads from a list that setList can replace, and it
 * shares one FinalBitmap loader for all photo loads.
 */
package com.zenraren.wuliudidi.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.model.NearByOilModel;
import com.zenraren.wuliudidi.utils.LogUtil;
import com.zenraren.wuliudidi.utils.MapUtils;
import com.zenraren.wuliudidi.utils.Util;
import com.react.ZenraRenReactActivity;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class NearOilAdapter extends BaseAdapter {
    /**
     * Used both to start activities and, in the navigation handler, as an Activity, so the adapter
     * must be built with an Activity.
     */
    private Context                mContext;
    private List<NearByOilModel> mList;
    private FinalBitmap            mBitmap;

    public NearOilAdapter( Context context, List<NearByOilModel> mList ) {
        this.mContext = context;
        this.mList = mList;
        // Created once, so every row reuses the same image loader.
        mBitmap = FinalBitmap.create( mContext );
    }

    @Override
    public int getCount() {
        // A null list, whether from the constructor or from setList, gives an empty list view
        // instead of an error.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem( int position ) {
        return mList.get( position );
    }

    @Override
    public long getItemId( int position ) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
          ViewHolder holder;
          if (convertView == null) {
              holder = new ViewHolder();
              // Inflates the station row layout only when no recycled view is available; the views
              // it finds are cached in the holder.
              convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_near_oil, null);
              holder.mLeftImageView = (ImageView) convertView.findViewById(R.id.left_imageview);
              holder.mTvTitle = (TextView) convertView.findViewById(R.id.tv_title);
              holder.mTvDistance = (TextView) convertView.findViewById(R.id.tv_distance);
              holder.mTvSales = (TextView) convertView.findViewById(R.id.tv_sales);
              holder.mTvScores = (TextView) convertView.findViewById(R.id.tv_scores);
              holder.mTvCurrentPrice = (TextView) convertView.findViewById(R.id.current_price);
              holder.bnNavi = (Button) convertView.findViewById(R.id.bn_navi);
              holder.itemView = (RelativeLayout) convertView.findViewById(R.id.item_view);

              convertView.setTag(holder);
          } else {
              holder = (ViewHolder) convertView.getTag();
          }
          // Declared final so that both click handlers below capture the station this row shows
          // now.
          final NearByOilModel data = mList.get(position);
          // Only an exact empty string selects the bundled placeholder; any other value, including
          // null, goes to FinalBitmap as an image address.
          if ("".equals(data.getPhoto())) {
              holder.mLeftImageView.setImageResource(R.drawable.oil_nearby);
          } else {
              mBitmap.display(holder.mLeftImageView, data.getPhoto());
          }

          holder.mTvTitle.setText(data.getName());
          holder.mTvSales.setText("销量" + data.getSaleNum() + "单");
          holder.mTvScores.setText("评分 " + data.getScore());
          holder.mTvDistance.setText( data.getDistance() );

          // For a price of 7.5 with unit L, the two strings are "￥7.5/L" and "￥7.5"; the second is
          // the leading part of the first.
          final String priceCompleteStr = "￥" + data.getPrice() + "/" + data.getPriceUnit();
          final String priceStr = "￥" + data.getPrice();

          // Passes the full price text, its price-only prefix, the theme color and the 13-width
          // dimension in pixels to Util.setText for the price view.
          Util.setText( mContext, priceCompleteStr, priceStr, holder.mTvCurrentPrice, R.color.theme_color, mContext.getResources().getDimensionPixelSize( R.dimen.width_13 ) );

          holder.itemView.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick( View view ) {
                  // The route name joins a fixed prefix and the station id: an id of 42 gives
                  // "StoreScreen_42".
                  Intent intent = new Intent( mContext, ZenraRenReactActivity.class );
                  intent.putExtra( "routeName", "StoreScreen_" + data.getId() );
                  mContext.startActivity( intent );
              }
          });

          holder.bnNavi.setOnClickListener( new View.OnClickListener() {
              @Override
              public void onClick( View view ) {
                  LogUtil.i( "NearOil", "data.getLat()==" + data.getLat() + "data.getLng()" + data.getLng() );

                  // Each address part goes through Util.getTrimString before being appended, and
                  // the parts are joined in order from province down to the detail area with no
                  // separators.
                  StringBuffer address = new StringBuffer( "" );

                  address.append( Util.getTrimString( data.getProvinceAddress() ) ).append( Util.getTrimString( data.getCityAddress() ) ).
                          append( Util.getTrimString( data.getDistrictAddress() ) ).
                          append( Util.getTrimString( data.getStreetAddress() ) ).
                          append( Util.getTrimString( data.getVillageAddress() ) ).
                          append( Util.getTrimString( data.getDetailArea() ) );

                  // The cast needs mContext to be an Activity; any other Context throws
                  // ClassCastException when the button is tapped.
                  MapUtils.goToNavi( ( Activity ) mContext, address.toString(), data.getLat(), data.getLng() );
              }
          } );

          return convertView;
    }

    /**
     * Replaces the list reference rather than copying it, then redraws; passing null empties the
     * view.
     */
    public void setList( List<NearByOilModel> list ) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Caches a row's views so getView does not search the layout on every bind.
     */
    static class ViewHolder {
        ImageView  mLeftImageView;
        TextView   mTvTitle;
        TextView   mTvDistance;
        TextView   mTvSales;
        TextView   mTvScores;
        TextView   mTvCurrentPrice;
        RelativeLayout itemView;
        Button          bnNavi;
    }
}
