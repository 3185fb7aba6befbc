/*
 * Renders evaluation records into rows of the flow-control item layout, one BaseQuickAdapter row
 * per EvaluationBean.
 */
package com.zenraren.wuliudidi.czrestruct.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.model.EvaluationBean;
import com.zenraren.wuliudidi.czrestruct.util.TimeUtils;

import java.util.List;

public class EvaluationListAdapter extends BaseQuickAdapter<EvaluationBean, BaseViewHolder> {

    public EvaluationListAdapter(List<EvaluationBean> data) {
        super(R.layout.flow_control_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluationBean item) {
        // A ship time of 0 counts as unset and leaves only the label; any other value is formatted
        // by TimeUtils.millis2String.
        helper.setText(R.id.tv_time, "出厂时间：" + (item.getShipTime()==0?"":(TimeUtils.millis2String(item.getShipTime()))));
        helper.setVisible(R.id.tv_state, false);
        helper.setText(R.id.tv_title, "客户名称：" + item.getConsignee());
        helper.setText(R.id.tv_description, item.getName() != null ? item.getName() : "");
        // Comment status 1 shows the view button and makes the upload button invisible; any other
        // status hides the view button and shows the evaluate action.
        helper.setGone(R.id.tv_see, item.getCommentStatus()==1);
        helper.setVisible(R.id.tv_upload, item.getCommentStatus()==1 ? false : true);
        helper.setText(R.id.tv_upload, "评价");

    }
}
