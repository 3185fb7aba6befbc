/*
 * Three-column grid of sub-company names, with divider lines drawn per cell.
 */
package com.zenraren.wuliudidi.czrestruct.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.model.SubCompany;

import java.util.List;

public class ChoseCompanyAdapter extends BaseQuickAdapter<SubCompany, BaseViewHolder> {
    public ChoseCompanyAdapter(List<SubCompany> list) {
        super(R.layout.item_chose_company_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubCompany item) {
        int width = 3;
        int pageSize = getData().size();
        //右侧和底部分隔线
        helper.setGone(R.id.line_right, ((helper.getAdapterPosition() + 1) % width != 0));
        helper.setGone(R.id.line_bottom, (helper.getAdapterPosition() < pageSize - width));
        //当最后一行数据不足时
        if (pageSize % width != 0 && helper.getAdapterPosition() < pageSize - pageSize % width) {
            helper.setGone(R.id.line_bottom, true);
        }
        helper.setText(R.id.item_chose_company_text, item.getCompanyName());
    }
}
