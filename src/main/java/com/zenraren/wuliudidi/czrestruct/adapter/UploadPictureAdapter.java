/*
 * Shows a grid of picked photos, given as local paths or remote addresses, plus a trailing add
 * cell until maxPicture photos exist. getView inflates a four-slot or five-slot item layout chosen
 * by maxPicture. initUI then shows either the picture or the add cell, and initEvent sends clicks
 * to SelectPhotoCallback as add, itemClick or deleteItem. The adapter never changes its list on a
 * click. Callers change it through addListItem or deleteListItem, or through the live list from
 * getList, and then refresh.
 */
package com.zenraren.wuliudidi.czrestruct.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.businessmanager.PictureBusiness;
import com.zenraren.wuliudidi.czrestruct.impl.SelectPhotoCallback;
import com.hs.getpicture.utils.TakePhotoUtil;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class UploadPictureAdapter extends BaseAdapter {


    private Context mContext;
    private List<String> list = new ArrayList<>();
    private SelectPhotoCallback selectPhotoCallback;
    /**
     * Caps the cell count and picks the item layout: 5 selects the five layout, and any other
     * value selects the four layout.
     */
    private int maxPicture = 4;

    public UploadPictureAdapter(Context mContext, int maxPicture, SelectPhotoCallback selectPhotoCallback) {
        this.mContext = mContext;
        this.selectPhotoCallback = selectPhotoCallback;
        this.maxPicture = maxPicture;
    }

    @Override
    public int getCount() {
        // Example with maxPicture 4: 2 photos give 3 cells, the last being the add cell; 4 photos
        // give 4 cells and no add cell.
        if (list.size() == maxPicture) {
            return list.size();
        } else {
            return list.size() + 1;
        }
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = new ViewHolder();
        if (convertView == null) {
            switch (maxPicture) {
                // default sits on the same branch as case 4, so any value other than 5 uses the
                // four-item layout.
                case 4:
                default:
                    convertView = View.inflate(mContext, R.layout.upload_picture_item_four_layout, null);
                    break;
                case 5:
                    convertView = View.inflate(mContext, R.layout.upload_picture_item_five_layout, null);
                    break;

            }
            findViews(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        initUI(position, holder);
        initEvent(position, holder);
        return convertView;
    }

    private void findViews(ViewHolder holder, View view) {
        holder.iv_photo = (ImageView) view.findViewById(R.id.iv_photo);
        holder.iv_delete = (ImageView) view.findViewById(R.id.iv_delete);
        holder.tv_has_input = (TextView) view.findViewById(R.id.tv_has_input);
        holder.layout_picture = (FrameLayout) view.findViewById(R.id.layout_picture);
        holder.layout_add = (FrameLayout) view.findViewById(R.id.layout_add);
    }

    /**
     * 设置点击事件
     *
     * @param position
     * @param holder
     */
    private void initEvent(final int position, ViewHolder holder) {
        holder.iv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A position equal to the list size is the trailing add cell, so its photo click
                // counts as adding.
                if (list.size() == position) {
                    selectPhotoCallback.add();
                } else {
                    selectPhotoCallback.itemClick(position);
                }
            }
        });

        holder.layout_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPhotoCallback.add();
            }
        });

        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only reports the index; the callback must call deleteListItem and refresh the
                // grid.
                selectPhotoCallback.deleteItem(position);
            }
        });
    }

    private void initUI(int position, ViewHolder holder) {

        // Both containers are set on every bind because a recycled view may last have shown the
        // other kind of cell.
        holder.layout_picture.setVisibility(list.size() != position ? View.VISIBLE : View.GONE);
        holder.layout_add.setVisibility(list.size() != position ? View.GONE : View.VISIBLE);
        // Every cell shows the same counter, for example "2/4" for two photos out of four.
        holder.tv_has_input.setText(list.size() + "/" + maxPicture);

        // The add cell leaves iv_photo as it was.
        if (position != list.size()) {
            holder.iv_photo.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // Remote images are loaded through FinalBitmap into iv_photo. Local files are
            // decoded and set directly on iv_photo.
            if (!PictureBusiness.isLocalPic(list.get(position))) {
                FinalBitmap.create(mContext).display(holder.iv_photo, PictureBusiness.getSafeUrlPicture(list.get(position)));
            } else {
                holder.iv_photo.setImageBitmap(TakePhotoUtil.getBitmap(TakePhotoUtil.getimage(list.get(position))));
            }
        }
    }

    public List<String> getList() {
        return list;
    }

    /**
     * Keeps the given list object itself; later changes to it show up after the next refresh.
     */
    public void setList(List<String> list) {
        this.list = list;
    }

    /**
     * Uses List.remove(int), which throws IndexOutOfBoundsException for an index outside the list
     * and does not refresh the grid.
     */
    public void deleteListItem(int position) {

        list.remove(position);
    }

    public void addListItem(String path) {
        list.add(path);
    }

    class ViewHolder {

        ImageView iv_photo;

        ImageView iv_delete;

        TextView tv_has_input;

        FrameLayout layout_picture;

        FrameLayout layout_add;

        public ViewHolder() {
        }
    }
}
