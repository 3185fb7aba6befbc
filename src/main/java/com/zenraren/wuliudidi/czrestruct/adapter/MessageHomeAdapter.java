/*
 * Lists messages whose body collapses to two lines or expands, with an unread dot and an optional
 * menu. Each bean carries a read flag, an expanded flag and a measured code in
 * canDisplayAllWithTwoLines: -1 counts as not yet measured, 0 as longer than two lines and 1 as
 * fitting. getView binds from these flags and adds a one-shot layout listener that measures the
 * text and stores the code. Once every bean is measured, one extra redraw fixes the arrows, and
 * addList arms that redraw again.
 */
package com.zenraren.wuliudidi.czrestruct.adapter;

import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.businessmanager.MessageBusiness;
import com.zenraren.wuliudidi.czrestruct.impl.ResultsCallback;
import com.zenraren.wuliudidi.czrestruct.impl.SingleSelectCallback;
import com.zenraren.wuliudidi.czrestruct.model.MessageListBean;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageHomeAdapter extends BaseAdapter {
    private List<MessageListBean.ListBean> list = new ArrayList<>();
    /**
     * Allows a single redraw after all rows are measured; it is cleared after that redraw and set
     * again by addList.
     */
    private  boolean reflushList =true;
    /**
     * Holds the holder of the most recently bound row; code that must target its own row copies it
     * into a final local first, as is done before the layout listener.
     */
    private ViewHolder viewHolder;
    private SingleSelectCallback callback;
    private boolean hasMenu = false;

    public MessageHomeAdapter(boolean hasMenu, SingleSelectCallback callback){
        this.hasMenu = hasMenu;
        this.callback = callback;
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
         viewHolder = new ViewHolder();
        if(convertView == null){
            convertView = View.inflate(parent.getContext(), R.layout.message_home_layout, null);
            viewHolder.tv_text = (TextView)convertView.findViewById(R.id.tv_text);
            viewHolder.lay_item = (LinearLayout)convertView.findViewById(R.id.lay_item);
            viewHolder.iv_triangle = (ImageView)convertView.findViewById(R.id.iv_triangle);
            viewHolder.lay_menu = (LinearLayout)convertView.findViewById(R.id.lay_menu);
            viewHolder.tv_title = (TextView)convertView.findViewById(R.id.tv_title);
            viewHolder.tv_time = (TextView)convertView.findViewById(R.id.tv_time);
            viewHolder. view_red_point = convertView.findViewById(R.id.view_red_point);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder)convertView.getTag();
        }
        // Records which position this TextView was last bound to; the layout listener compares it
        // so a recycled view does not get another row's arrow.
        viewHolder.tv_text.setTag(position);
        viewHolder.tv_text.setMaxLines(list.get(position).isDisplayAll() ? Integer.MAX_VALUE : 2);
        viewHolder.lay_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The read flag is set in the callback without checking success, and the redraw
                // then hides the red dot.
                if(list.get(position).isPerused() != true){
                    MessageBusiness.msgSingleRead(list.get(position).getId() + "", new ResultsCallback() {
                        @Override
                        public void callback(boolean success, String failReason) {
                            list.get(position).setPerused(true);
                            notifyDataSetChanged();
                        }
                    });
                }
                viewHolder.tv_text.getLayout();
                // Only messages measured as longer than two lines (code 0) toggle; a tap on a row
                // with code 1 or -1 changes nothing else.
                boolean canDisplayAll =   list.get(position).getCanDisplayAllWithTwoLines() == 0 ;
                if( canDisplayAll) {
                    list.get(position).setDisplayAll(! list.get(position).isDisplayAll());
                    notifyDataSetChanged();
                }
            }
        });
        viewHolder.iv_triangle.setImageResource(list.get(position).isDisplayAll()? R.drawable.triangle_gray_up : R.drawable.triangle_down);
        viewHolder.iv_triangle.setVisibility(list.get(position).getCanDisplayAllWithTwoLines() == 0 ? View.VISIBLE: View.GONE);
        viewHolder.lay_menu.setVisibility(hasMenu ? View.VISIBLE : View.GONE);
        // The menu first reports the position to the caller's SingleSelectCallback, then marks the
        // message read the same way a row tap does.
        viewHolder.lay_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.select(position);
                MessageBusiness.msgSingleRead(list.get(position).getId() + "", new ResultsCallback() {
                    @Override
                    public void callback(boolean success, String failReason) {
                        list.get(position).setPerused(true);
                        notifyDataSetChanged();
                    }
                });
            }
        });
        viewHolder.view_red_point.setVisibility( list.get(position).isPerused() ? View.GONE : View.VISIBLE);
        viewHolder.tv_title.setText(StringUtils.getNotNullStr(list.get(position).getTitle()));
        viewHolder.tv_text.setText(StringUtils.getNotNullStr(list.get(position).getContent()));
        viewHolder.tv_time.setText(StringUtils.getNotNullStr(list.get(position).getGmtCreateFormat()));
        final ViewHolder holder = viewHolder;
        holder.tv_text.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the measurement runs once per bind instead of on every later
                // layout pass.
                holder.tv_text.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // check position 避免数组溢出
                if(position < list.size()) {
                    TextPaint tp = holder.tv_text.getPaint();
                    tp.setTextSize(holder.tv_text.getTextSize());
                    // Compares the single-line width of the whole text with two line widths: text
                    // measuring 900 px in a 400 px TextView gives 900 >= 800, so the code becomes
                    // 0 and the arrow shows, while 700 px gives 1.
                    int measuredWidth = (int) tp.measureText(StringUtils.getNotNullStr(list.get(position).getContent()));
                    //宽度*2
                    boolean isDisplayAll = measuredWidth >= holder.tv_text.getWidth() * 2;
                    if (isDisplayAll) {
                        list.get(position).setCanDisplayAllWithTwoLines(0);
                    } else {
                        list.get(position).setCanDisplayAllWithTwoLines(1);
                    }
                    // The arrow is updated directly only if this view still shows the same
                    // position; otherwise the later redraw handles it.
                    if (holder.tv_text.getTag() instanceof Integer && (Integer) holder.tv_text.getTag() == position) {
                        holder.iv_triangle.setVisibility(isDisplayAll ? View.VISIBLE : View.GONE);
                    }
                    // Once no bean is left at -1, one notifyDataSetChanged refreshes rows bound
                    // before they were measured, and clearing the flag keeps later layout passes
                    // from redrawing again and again.
                    if (hasSetAllData() && MessageHomeAdapter.this.reflushList){
                            notifyDataSetChanged();
                        MessageHomeAdapter.this.reflushList = false;
                    }
                }
            }
        });
        return convertView;
    }


    public List<MessageListBean.ListBean> getList(){
        return list;
    }

    /**
     * Appends without redrawing and arms the one-shot redraw again, so new rows get their arrows
     * after they are measured.
     */
    public void addList(List<MessageListBean.ListBean> newList) {
        list.addAll(newList);
        this.reflushList = true;
    }

    public void clearList() {
        list.clear();
    }

    /**
     * True only when no bean still has code -1, so an empty list also counts as true.
     */
    private boolean hasSetAllData(){
        for(int i = 0; i < list.size(); i ++){
            if(list.get(i).getCanDisplayAllWithTwoLines() == -1){
                return false;
            }
        }
        return true;
    }

    class ViewHolder{
        private TextView tv_text, tv_title, tv_time;
        private LinearLayout lay_item;
        private ImageView iv_triangle;
        private LinearLayout lay_menu;
        private View view_red_point;
    }

}
