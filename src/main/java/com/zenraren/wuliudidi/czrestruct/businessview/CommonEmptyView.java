/*
 * Shows a placeholder page for empty or failed states inside a pull-to-refresh layout. setType
 * stores a ViewStatus, and refleshUI uses its ordinal to pick a matching image and message from
 * two parallel arrays. Both a pull-to-refresh and a tap on the menu area call the callback with
 * select(0) so the host can reload; on refresh, the spinner is closed after a one-second delay,
 * just before that call.
 */
package com.zenraren.wuliudidi.czrestruct.businessview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.impl.SingleSelectCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 公共的缺省页
 */

public class CommonEmptyView extends RelativeLayout{

    private Context mContext;
    private View mView;
    private ImageView iv_image;
    private TextView tv_text;
    private LinearLayout lay_menu, lay_item;
    /**
     * Until setType is called refleshUI has not run, so the layout's own image and text show
     * rather than this default.
     */
    private ViewStatus type = ViewStatus.empty_account;
    private SmartRefreshLayout refreshlay;
    private SingleSelectCallback callback;

    /**
     * Indexed by ViewStatus ordinal, so its order and its length of eight must match the enum; for
     * example failed_network has ordinal 4 and takes rz_default_network_error.
     */
    private int image[] = {R.drawable.rz_default_no_bill,
                            R.drawable.rz_default_no_message,
                            R.drawable.rz_default_no_search,
                            R.drawable.rz_default_position_error_with_operation,
                            R.drawable.rz_default_network_error,
                            R.drawable.rz_default_position_error,
                            R.drawable.rz_default_no_goods,
                            R.drawable.rz_default_no_order};

    /**
     * Messages in the same ordinal order as image; a new enum value needs an entry in both arrays,
     * or refleshUI throws ArrayIndexOutOfBoundsException.
     */
    private String text[] = {"当前无账单",
                            "当前暂无消息",
                            "暂无搜索结果",
                            "获取位置失败",
                            "网络差，下拉刷新试试~",
                            "获取位置失败，下拉刷新试试~",
                            "暂无货源",
                            "当前无运单"};

    private boolean enableReflesh = true;

    public CommonEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
        // init must run before registerEvent, which configures the refreshlay that init looks up.
        registerEvent();
    }

    public CommonEmptyView(Context context, AttributeSet attrs, SingleSelectCallback callback) {
        super(context, attrs);
        mContext = context;
        this.callback = callback;
        init();
        registerEvent();
    }

    public void setCallback(SingleSelectCallback callback) {
        this.callback = callback;
    }

    public void setEnableReflesh(boolean enableReflesh) {
        this.enableReflesh = enableReflesh;
        // Applied to the layout at once, since registerEvent has already run by the time this can
        // be called.
        refreshlay.setEnableRefresh(enableReflesh);
    }

    private void registerEvent() {
        refreshlay.setRefreshHeader(new ClassicsHeader(mContext));
        refreshlay.setHeaderHeight(60);
        refreshlay.setEnableRefresh(enableReflesh);
        refreshlay.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // The one-second delay keeps the header visible briefly; finishRefresh runs before
                // the callback, so the spinner does not wait for whatever reload the host starts.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefresh();
                        if (callback != null)
                            callback.select(0);
                    }
                }, 1000);
            }
        });
    }

    private void refleshUI() {
        iv_image.setImageResource(image[type.ordinal()]);
        tv_text.setText(text[type.ordinal()]);
        // The retry menu is shown only for failed_position_with_operation_failed_network and
        // hidden for every other status.
        lay_menu.setVisibility(type.ordinal() == ViewStatus.failed_position_with_operation_failed_network.ordinal() ? VISIBLE : GONE);
    }

    private void init() {
        mView = View.inflate(mContext, R.layout.common_data_empty_layout, null);
        iv_image = (ImageView) mView.findViewById(R.id.iv_image);
        tv_text = (TextView) mView.findViewById(R.id.tv_text);
        lay_menu = (LinearLayout) mView.findViewById(R.id.lay_menu);
        lay_item = (LinearLayout) mView.findViewById(R.id.lay_item);
        // An empty listener makes lay_item clickable, so taps on the placeholder are consumed
        // instead of reaching views behind it.
        lay_item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        lay_menu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null)
                    callback.select(0);
            }
        });
        refreshlay = (SmartRefreshLayout) mView.findViewById(R.id.refreshlay);
        addView(mView);
    }

    public void setType(ViewStatus type){
        this.type = type;
        refleshUI();
    }

    /**
     * Order is significant: each ordinal indexes both image and text.
     */
    public enum ViewStatus{
        empty_account,
        empty_message,
        empty_search,
        failed_position_with_operation_failed_network,
        failed_network,
        failed_position,
        empty_goods,
        empty_order
    }
}
