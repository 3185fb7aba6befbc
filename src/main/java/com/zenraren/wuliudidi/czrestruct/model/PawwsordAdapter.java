/*
 * Backs a grid of key buttons for entering a password and shows progress as dots in a
 * caller-supplied row of text views. Each button's label is its key. Pressing one appends the
 * label to a buffer shared by all buttons, as long as the buffer is shorter than the number of
 * text views. The key labelled 清除 deletes the last character instead. After every press, each slot
 * up to the buffer length is redrawn with a dot, and getStr exposes the buffer.
 */
package com.zenraren.wuliudidi.czrestruct.model;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;

import java.util.List;

public class PawwsordAdapter extends BaseAdapter {
    Context context;
    List<PasswordBean> list;
    /**
     * One buffer is shared by every button in the grid, so it holds the whole entry across presses
     * and view recycling.
     */
    private StringBuffer stringBuffer;
    /**
     * The size of list_txt sets the maximum entry length. The clear branch blanks indexes 0 to 5,
     * so the list needs at least six views.
     */
    List<TextView> list_txt;
    public PawwsordAdapter(Context context, List<PasswordBean> list, List<TextView> list_txt) {
        this.context = context;
        this.list = list;
        this.list_txt = list_txt;
        stringBuffer=new StringBuffer();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Reuses a recycled row's holder when one exists, so inflation and lookup run only for new
        // views.
        if (convertView == null) {
            viewHolder = new ViewHolder();

            convertView = LayoutInflater.from(context).inflate(R.layout.finance_item_gridview_password, null);
            viewHolder.bn = (Button) convertView.findViewById(R.id.bn);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.bn.setText(list.get(position).getName());
        // A new listener is attached on every bind, and it captures this position's key. A
        // recycled button therefore always acts for the key it currently shows.
        viewHolder.bn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appends only a non-empty, non-clear label and only below the cap. With six
                // slots, a seventh digit is ignored.
                if(!TextUtils.isEmpty(list.get(position).getName())&&!list.get(position).getName().equals("清除")
                        &&stringBuffer.length()<list_txt.size()){
                    stringBuffer.append(list.get(position).getName());
                }
                // Clearing removes one character and blanks all six slots, so the loop below can
                // redraw dots for what remains. Starting from "123", the buffer becomes "12", and
                // only the first two slots show dots.
                if(list.get(position).getName().equals("清除")){
                    if(stringBuffer.length()>0){
                        stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                        for (int i=0;i<6;i++){
                            list_txt.get(i).setText("");
                        }
                    }
                }
                for (int i=0;i<stringBuffer.length();i++){
                    list_txt.get(i).setText("●");
                }
            }
        });
        return convertView;
    }
    /**
     * Returns the live buffer, not a copy, so changes made by the caller also change the adapter's
     * entry.
     */
    public StringBuffer getStr(){
        return stringBuffer;
    }
    static class ViewHolder {
        Button bn;
    }
}
