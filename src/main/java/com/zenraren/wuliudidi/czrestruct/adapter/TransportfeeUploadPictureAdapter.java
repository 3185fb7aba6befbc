/*
 * Feeds a grid of up to maxPicture photos, with an optional trailing add cell and delete buttons.
 * When withOperation is true, getCount adds one cell past the photos until the limit is reached,
 * and initUI treats the position equal to the photo count as that add cell. Clicks go to
 * SelectPhotoCallback: add for the add cell, and itemClick or deleteItem with the photo position.
 * The host edits the list through addListItem, deleteListItem and modifyItem, and none of these
 * refresh the view.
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

public class TransportfeeUploadPictureAdapter extends BaseAdapter {

    private Context mContext;
    private SelectPhotoCallback selectPhotoCallback;
    private List<String> list = new ArrayList<>();
    /**
     * Default limit, replaced by the constructor's picNum and again by setMaxPicture.
     */
    private int maxPicture = 5;
    private boolean withOperation = true;

    public TransportfeeUploadPictureAdapter(Context context, int picNum, SelectPhotoCallback selectPhotoCallback) {
        mContext = context;
        this.selectPhotoCallback = selectPhotoCallback;
        maxPicture = picNum;
    }

    @Override
    public int getCount() {
        if (withOperation) {
            // With editing on, maxPicture 5 and 3 photos give 4 cells, the last being the add
            // cell; at 5 photos the add cell is dropped and 5 cells show.
            return (list.size() == maxPicture ? list.size() : list.size() + 1);
        }
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public void setMaxPicture(int maxPicture) {
        this.maxPicture = maxPicture;
    }

    public void setWithOperation(boolean withOperation) {
        this.withOperation = withOperation;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = new ViewHolder();
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.upload_picture_item_five_layout, null);
            findViews(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // initUI runs before initEvent on every bind, so a recycled cell is reset for its new
        // position before its listeners are rebound.
        initUI(position, holder);
        initEvent(position, holder);
        return convertView;
    }

    /**
     * find Views
     */
    private void findViews(ViewHolder holder, View view) {
        holder.iv_photo = (ImageView) view.findViewById(R.id.iv_photo);
        holder.iv_delete = (ImageView) view.findViewById(R.id.iv_delete);
        holder.tv_has_input = (TextView) view.findViewById(R.id.tv_has_input);
        holder.layout_picture = (FrameLayout) view.findViewById(R.id.layout_picture);
        holder.layout_add = (FrameLayout) view.findViewById(R.id.layout_add);
    }

    /**
     * setListener
     */
    private void initEvent(final int position, ViewHolder holder) {
        holder.iv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position equal to the list size is the add cell, and this check uses the
                // list as it is at click time.
                if (list.size() == position) {
                    selectPhotoCallback.add();
                } else {
                    selectPhotoCallback.itemClick(position);
                }
            }
        });
        holder.layout_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPhotoCallback.add();
            }
        });
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPhotoCallback.deleteItem(position);
            }
        });
    }

    /**
     * init
     */
    private void initUI(int position, ViewHolder holder) {
        // The add cell hides the picture frame and shows the add frame; photo cells do the
        // reverse.
        holder.layout_picture.setVisibility(list.size() == position ? View.GONE : View.VISIBLE);
        holder.layout_add.setVisibility(list.size() == position ? View.VISIBLE : View.GONE);
        // Every cell shows the count of photos over the limit, e.g. "3/5".
        holder.tv_has_input.setText(list.size() + "/" + maxPicture);
        if (position != list.size()) {
            holder.iv_photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Paths that PictureBusiness does not treat as local are loaded by FinalBitmap from a
            // URL; local files are decoded by TakePhotoUtil and set directly.
            if (!PictureBusiness.isLocalPic(list.get(position))) {
                FinalBitmap.create(mContext).display(holder.iv_photo, PictureBusiness.getSafeUrlPicture(list.get(position)));
            } else {
                holder.iv_photo.setImageBitmap(TakePhotoUtil.getBitmap(TakePhotoUtil.getimage(list.get(position))));
            }
        }
        // INVISIBLE rather than GONE keeps the delete icon's space, so the cell layout stays the
        // same in view-only mode.
        holder.iv_delete.setVisibility(withOperation ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Returns the live list, not a copy; modifyItem later swaps in a new list, after which a
     * previously returned reference no longer tracks the adapter.
     */
    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    class ViewHolder {
        ImageView iv_photo;
        TextView tv_has_input;
        ImageView iv_delete;
        FrameLayout layout_picture;
        FrameLayout layout_add;
    }

    public void deleteListItem(int position) {
        list.remove(position);
    }

    public void addListItem(String itemStr) {
        list.add(itemStr);
    }

    /**
     * Builds a new list with the item at position replaced, e.g. position 1 of [a, b, c] gives [a,
     * item, c]; a position outside the list yields an unchanged copy. The new list replaces the
     * field and the caller's original list is left untouched.
     */
    public void modifyItem(int position, String item) {
        List<String> resultList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            resultList.add(position == i ? item : list.get(i));
        }
        list = resultList;
    }
}
