package com.zenraren.wuliudidi.dialog.base;

import android.support.annotation.ColorRes;
import android.support.annotation.IdRes;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Wraps one inflated root view and caches its child views by id in a SparseArray, so repeated
 * lookups avoid findViewById. Every setter resolves its view through getView. The text setters
 * cast the result to TextView, and setTextColor and setBackgroundDrawable resolve resource ids
 * through ContextCompat.
 */
public class ViewHolder {
    private View convertView;
    private SparseArray<View> views;

    private ViewHolder(View view  ) {
        convertView = view;
        views = new SparseArray<>();
    }

    public static ViewHolder create( View itemView) {
        return new ViewHolder(itemView);
    }

    /**
     * On a cache miss the result of findViewById is stored even when null. Since get also returns
     * null for a stored null, a missing id is searched again on each call. The cast to T is
     * unchecked, so a wrong type fails at the caller's assignment.
     */
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {

            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }



    /**
     * The found view is not cached here, and the layout is inflated into it only when it is a
     * ViewGroup; otherwise nothing happens.
     */
    public void addView(int viewId, int layoutId) {
        View view = views.get(viewId);
        if (view == null) {

            view = convertView.findViewById(viewId);
        }
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).addView(View.inflate(view.getContext(), layoutId, null));
        }
    }

    public View getConvertView() {
        return convertView;
    }

    public void setText(int viewId, String value) {
        TextView view = getView(viewId);
        view.setText(value);
    }

    public void setText(int viewId, int strId) {
        TextView view = getView(viewId);
        view.setText(strId);
    }


    public void setTextColor(int viewId, @ColorRes int textColorId) {
        TextView view = getView(viewId);
        view.setTextColor(ContextCompat.getColor(view.getContext(), textColorId));
    }

    public void setTextSize(int viewId, int size) {
        TextView view = getView(viewId);
        // TextView.setTextSize(float) interprets the value as sp.
        view.setTextSize(size);
    }

    public void setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        // Hiding uses GONE, so the view also gives up its layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        view.setOnClickListener(listener);
    }

    public void setBackgroundResource(@IdRes int viewId, int resid) {
        View view = getView(viewId);
        view.setBackgroundResource(resid);
    }

    public void setBackgroundDrawable(@IdRes int viewId, int resid) {
        View view = getView(viewId);
        view.setBackground(ContextCompat.getDrawable(view.getContext(), resid));
    }

    public void setBackgroundColor(@IdRes int viewId, int resid) {
        View view = getView(viewId);
        // The value is passed straight to setBackgroundColor as a color int, unlike setTextColor,
        // which resolves a color resource id.
        view.setBackgroundColor(resid);
    }

}
