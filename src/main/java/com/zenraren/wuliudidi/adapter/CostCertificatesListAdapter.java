/*
 * List of cost certificate names from arr, with ids holding each certificate's id at the same
 * position. Each row carries its id as its tag. On a tap, a row passes its position and view to
 * the MyClickListener given at construction.
 */
package com.zenraren.wuliudidi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;

/**
 * 费用凭证列表，点击一行通过 MyClickListener 回调其位置；行的 tag 是该凭证的 id
 */
public class CostCertificatesListAdapter extends BaseAdapter {
    private Context context;
    private String[] arr;
    private String[] ids;
    private MyClickListener myClickListener;

    public CostCertificatesListAdapter(Context context, String[] arr, String[] ids, MyClickListener myClickListener) {
        this.context = context;
        this.arr = arr;
        this.ids = ids;
        this.myClickListener = myClickListener;
    }

    @Override
    public int getCount() {
        return arr == null ? 0 : arr.length;
    }

    @Override
    public Object getItem(int position) {
        return arr[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.text_layout, null);
        }
        TextView tv_item = (TextView) convertView.findViewById(R.id.tv_item);
        tv_item.setText(arr[position]);
        // The tag is null when ids is null or shorter than arr. For example, arr of 3 with ids of
        // 2 leaves the third row without an id.
        convertView.setTag(ids != null && position < ids.length ? ids[position] : null);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is final, so this listener keeps the row it was bound for. The listener
                // is set again on every bind because rows are reused.
                myClickListener.myOnClick(position, v);
            }
        });
        return convertView;
    }

    /**
     * Callback type for row taps; subclasses implement myOnClick.
     */
    public static abstract class MyClickListener {
        public abstract void myOnClick(int position, View v);
    }
}
