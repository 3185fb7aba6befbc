/*
 * Shows up to four receipt images and, in editable mode, a trailing add cell with an "n/4"
 * counter. Positions are stored as tags on the image and delete views, so a single MyClickListener
 * can turn a tap into myOnClick(position, view). The caller tells an add tap from an image tap by
 * checking the position against the list size. addItem, deleteItem and the setters change state
 * without redrawing, so the caller must call notifyDataSetChanged afterwards.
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

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class UploadReceiptAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    /**
     * The constructor overwrites this initial empty list, so the imageList passed in must not be
     * null, or getCount throws.
     */
    private List<String> imageList = new ArrayList<String>();
    private boolean inEditableState = true;
    private MyClickListener myClickListener;
    /**
     * Holds the holder of the row bound most recently; getView reassigns it on every call.
     */
    private UploadReceiptAdapter.ViewHolder viewHolder;
    /**
     * Prefix for entries that are not full http URLs; the entry is appended as the value of the
     * photo query parameter.
     */
    public static String HEADER = com.zenraren.wuliudidi.params.GloableParams.HOST + "commonservice/photo/download.do?photo=";

    public UploadReceiptAdapter(Context context, List<String> imageList, boolean inEditableState, MyClickListener myClickListener) {
        this.imageList = imageList;
        this.inflater = LayoutInflater.from(context);
        this.inEditableState = inEditableState;
        this.context = context;
        this.myClickListener = myClickListener;

    }// 构造函数

    @Override
    public int getCount() {
        // In editable mode one extra position is counted for the add cell: with 2 images,
        // positions 0 and 1 are images and position 2 is the add cell.
        return inEditableState ? (imageList.size() + 1) : imageList.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.lv_item_uploadreceipt,
                    null);
            viewHolder = new UploadReceiptAdapter.ViewHolder();
            viewHolder.iv_picture = (ImageView) convertView
                    .findViewById(R.id.iv_picture);
            viewHolder.iv_delete = (ImageView) convertView
                    .findViewById(R.id.iv_delete);
            viewHolder.tv_num = (TextView) convertView
                    .findViewById(R.id.tv_num);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (UploadReceiptAdapter.ViewHolder) convertView
                    .getTag();
        }
        viewHolder.iv_picture.setOnClickListener(myClickListener);
        viewHolder.iv_delete.setOnClickListener(myClickListener);
        // The positions stored here are read back by MyClickListener.onClick, so both views must
        // be re-tagged on every bind.
        viewHolder.iv_picture.setTag(position);
        viewHolder.iv_delete.setTag(position);

        // 编辑状态跟添加图片显示相关
        viewHolder.tv_num.setText("");

        // This branch is reached only in editable mode, because otherwise the count equals the
        // list size.
        if (position == imageList.size()) {// 如果是添加按钮
            viewHolder.iv_delete.setVisibility(View.GONE);
            viewHolder.iv_picture.setImageDrawable(null);
            viewHolder.iv_picture.setScaleType(ImageView.ScaleType.FIT_XY);
            viewHolder.iv_picture.setBackgroundResource(R.drawable.ic_add2);
            // With three images the add cell shows "3/4".
            viewHolder.tv_num.setText(position + "/4");
        } else {
            viewHolder.iv_picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Entries starting with "http" are loaded as given; any other entry is treated as a
            // photo name and prefixed with HEADER.
            if (imageList.get(position).startsWith("http")) {
                FinalBitmap.create(context).display(viewHolder.iv_picture,
                        imageList.get(position));
            } else {
                FinalBitmap.create(context).display(viewHolder.iv_picture,
                        HEADER + imageList.get(position));
            }
            // Delete buttons appear on image cells only while the adapter is editable.
            viewHolder.iv_delete
                    .setVisibility(inEditableState ? View.VISIBLE : View.GONE);
        }
        return convertView;
    }

    public abstract static class MyClickListener implements
            View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The cast expects the Integer position tag that getView set on the tapped view.
            myOnClick((Integer) v.getTag(), v);
        }

        public abstract void myOnClick(int position, View v);

    }

    class ViewHolder {
        ImageView iv_picture;
        ImageView iv_delete;
        TextView tv_num;
    }

    public List<String> getImageList() {
        return imageList;
    }

    /**
     * Removes the entry from the current list in place; index must be valid, and the view is not
     * redrawn.
     */
    public void deleteItem(int index) {
        imageList.remove(index);
    }

    /**
     * Puts the new URL first by building a new list, so newest images come first and the adapter
     * stops sharing the list passed in earlier. It returns false when exactly four images are
     * already held.
     */
    public boolean addItem(String url) {
        if (imageList.size() != 4) {
            List<String> hullA = new ArrayList<>();
            hullA.add(url);
            hullA.addAll(imageList);
            imageList = hullA;
            return true;
        } else {
            return false;
        }
    }

    public boolean isInEditableState() {
        return inEditableState;
    }

    public void setInEditableState(boolean inEditableState) {
        this.inEditableState = inEditableState;
    }

    /**
     * Replaces the list reference without redrawing, and getCount reads this list from then on.
     */
    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

}
