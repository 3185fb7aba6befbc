/*
 * Shows the details of an order passed in as JSON in the intent extra "jsonResult", loads the
 * evaluation items for that order number and adds one radio-group row per item, and lets the user
 * rate and submit them unless the order's comment status is 1. Every row's RadioGroup goes into
 * mRadioGroupList, and its tag holds the chosen score, starting at -1 for "nothing chosen".
 * Choosing a level writes that level's score into the tag and re-checks the commit button.
 * Submitting joins the tags with commas, in row order, and posts them with the user and order
 * details.
 */
package com.zenraren.wuliudidi.czrestruct.ui.ordertake;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.base.standardbase.RzStandardBaseActivity;
import com.zenraren.wuliudidi.czrestruct.model.EvaluationBean;
import com.zenraren.wuliudidi.czrestruct.model.EvaluationDetailBean;
import com.zenraren.wuliudidi.czrestruct.util.TimeUtils;
import com.zenraren.wuliudidi.databinding.ActEvaluationDetailBinding;
import com.zenraren.wuliudidi.debug.SharepreUtil;
import com.zenraren.wuliudidi.impl.ChildAfinalHttpCallBack;
import com.zenraren.wuliudidi.params.GloableParams;
import com.zenraren.wuliudidi.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

public class EvaluationDetailActivity extends RzStandardBaseActivity<ActEvaluationDetailBinding> {
    private EvaluationBean evaluationBean;
    /**
     * Kept in the same order as the rows are added to evalLayout, so the Nth score in the
     * submitted string belongs to the Nth item from the server. It is set to null in onDestroy.
     */
    List<RadioGroup> mRadioGroupList = new ArrayList<>();

    @Override
    protected int setViewId() {
        return R.layout.act_evaluation_detail;
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        selectNavigationBarTheme(1);
        mParentPageBinding.commonHeaderContainer.setLeftWithTitle(R.drawable.back_left_black, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }, "评价");

        // Without this extra, no fields are filled, no items are fetched and evaluationBean stays
        // null; commitEvaluation then sends an empty osn.
        String jsonResult = getIntent().getStringExtra("jsonResult");
        if (!TextUtils.isEmpty(jsonResult)) {
            evaluationBean = JSON.parseObject(jsonResult, EvaluationBean.class);
            mPageBinding.evalUsername.setItemName("客户名称");
            mPageBinding.evalUsername.setItemValue(evaluationBean.getConsignee());
            mPageBinding.evalOrderNo.setItemName("订单号");
            mPageBinding.evalOrderNo.setItemValue(evaluationBean.getOsn());

            mPageBinding.evalOrderNum.setItemName("订单数量");
            mPageBinding.evalOrderNum.setItemValue(evaluationBean.getSendCount() + evaluationBean.getUnit());
            mPageBinding.evalPruductName.setItemName("商品名称");
            mPageBinding.evalPruductName.setItemValue(evaluationBean.getName());
            mPageBinding.evalOutTime.setItemName("出厂时间");
            // shipTime is passed to TimeUtils.millis2String, so it is read as a millisecond
            // timestamp.
            mPageBinding.evalOutTime.setItemValue(TimeUtils.millis2String(evaluationBean.getShipTime()));

            // A comment status of 1 hides the commit button and loads the rows read-only (hasAuth
            // false). Any other value shows the button and lets the user pick levels.
            mPageBinding.evalCommitBtn.setVisibility(evaluationBean.getCommentStatus() == 1 ? View.GONE : View.VISIBLE);
            getEvalDetailByOSN(evaluationBean.getOsn(), evaluationBean.getCommentStatus() == 1 ? false : true);
        }
    }

    @Override
    protected void loadDatas() {
        mPageBinding.evalCommitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commitEvaluation();
            }
        });
    }

    public void getEvalDetailByOSN(String osn, boolean hasAuth) {
        // The detail URL holds a "$1" placeholder, which is replaced by the order number; the
        // request itself carries no parameters.
        String url = GloableParams.EVALUATION_DETAIL_URL.replace("$1", osn);
        AjaxParams params = new AjaxParams();
        DidiApp.getHttpManager().sessionPost(this, url, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String json) {
                if (TextUtils.isEmpty(json)) {
                    return;
                }
                JSONObject respObj = JSON.parseObject(json);
                String body = respObj.getString("body");
                // The response's "body" field is parsed as a JSON array of items. When it is
                // missing or parses to null, no rows are added.
                List<EvaluationDetailBean> resultList = JSON.parseArray(body, EvaluationDetailBean.class);
                if (resultList != null) {
                    for (int i = 0; i < resultList.size(); i++) {
                        View presentView = View.inflate(mContext, R.layout.evaluation_detail_item, null);
                        final EvaluationDetailBean valuationDetailBean = resultList.get(i);
                        // The row's RadioGroup is appended to mRadioGroupList before the row view
                        // is added, which keeps the list order and the screen order the same.
                        initRadioGroupListener(hasAuth, presentView, valuationDetailBean);
                        mPageBinding.evalLayout.addView(presentView);
                    }
                }
            }

            @Override
            public void onFailure(String errorNo, String strMsg, Boolean isNeedLogin) {
                ToastUtil.show(EvaluationDetailActivity.this, "评价详情获取失败");
            }

        });
    }

    public void commitEvaluation() {
        SharedPreferences spf = getSharedPreferences("config", MODE_PRIVATE);
        String userId = spf.getString("userId", "");
        AjaxParams params = new AjaxParams();
        // The score string comes from the current radio-group tags, so any row left unchosen is
        // sent as -1.
        params.put("score", getScoreByList());
        params.put("uid", userId);
        // 司机手机号，司机姓名
        params.put("driverPhone", SharepreUtil.getUserDefaultAccount(mContext));
        params.put("driverName", spf.getString("name", ""));
        params.put("osn", evaluationBean != null ? evaluationBean.getOsn() : "");
        DidiApp.getHttpManager().sessionPost(this, GloableParams.EVALUATION_COMMIT_URL, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String json) {
                if (TextUtils.isEmpty(json)) {
                    ToastUtil.show(EvaluationDetailActivity.this, "评价失败");
                    return;
                }
                JSONObject resultObject = JSONObject.parseObject(json);
                Boolean isSuccess = resultObject.getBoolean("success");
                // A missing or non-boolean-true "success" field counts as a failure.
                if (Boolean.TRUE.equals(isSuccess)) {
                    ToastUtil.show(EvaluationDetailActivity.this, "评价成功");
                    // RESULT_OK tells the calling screen that the evaluation was stored before
                    // this screen closes.
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    ToastUtil.show(EvaluationDetailActivity.this, "评价失败");
                }
            }

            @Override
            public void onFailure(String errorNo, String strMsg, Boolean isNeedLogin) {
                ToastUtil.show(EvaluationDetailActivity.this, "评价失败");
            }
        });
    }

    /**
     * Builds a comma-separated list of the tags with no trailing comma. For example, tags 5, 3 and
     * -1 give "5,3,-1", and an empty list gives "".
     */
    private String getScoreByList() {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < mRadioGroupList.size(); i++) {
            if (i == mRadioGroupList.size() - 1) {
                sb.append(mRadioGroupList.get(i).getTag());
            } else {
                sb.append(mRadioGroupList.get(i).getTag() + ",");
            }
        }
        return sb.toString();
    }

    /**
     * buttonId is a child position inside the group, not a view id: level 0 goes to the first
     * child, level 1 to the second, and so on. A level reported as valid is shown checked.
     */
    public void checkRadio(RadioGroup parent, int buttonId, EvaluationDetailBean.LevelList info) {
        RadioButton radioButton = (RadioButton) parent.getChildAt(buttonId);
        radioButton.setChecked(info.isValid());
        radioButton.setText(info.getLevelName());
        radioButton.setTextColor(ContextCompat.getColor(mContext, R.color.black_333));
    }

    /**
     * The tag changes only when the item has a level at that index. Otherwise it keeps its
     * previous value, which is -1 if nothing was chosen.
     */
    private void setLevelScore(RadioGroup group, EvaluationDetailBean bean, int index) {
        if (bean.getLevelList() != null && index < bean.getLevelList().size()) {
            group.setTag(bean.getLevelList().get(index).getScore());
        }
    }

    public void initRadioGroupListener(boolean hasAuth, View presentView, final EvaluationDetailBean valuationDetailBean) {
        try {
            TextView evalTitle = (TextView) presentView.findViewById(R.id.eval_detail_title);
            RadioGroup radioGroup = (RadioGroup) presentView.findViewById(R.id.eval_detail_group);
            // -1 marks the group as unchosen for updateCommitBtnState.
            radioGroup.setTag(-1);
            mRadioGroupList.add(radioGroup);
            evalTitle.setText(valuationDetailBean.getLabel());

            if (valuationDetailBean.getLevelList() != null) {
                for (int a = 0; a < valuationDetailBean.getLevelList().size(); a++) {
                    // Buttons are pre-checked before the change listener is attached, so
                    // server-checked levels do not update the tag; the tag stays -1 until the user
                    // makes a choice.
                    checkRadio(radioGroup, a, valuationDetailBean.getLevelList().get(a));
                }
            }

            if (hasAuth) {
                radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, int i) {
                        // The four button ids map to level indices 0 to 3. Any other id leaves the
                        // tag unchanged but still re-checks the button state.
                        switch (i) {
                            case R.id.eval_detail_first:
                                setLevelScore(radioGroup, valuationDetailBean, 0);
                                break;
                            case R.id.eval_detail_second:
                                setLevelScore(radioGroup, valuationDetailBean, 1);
                                break;
                            case R.id.eval_detail_third:
                                setLevelScore(radioGroup, valuationDetailBean, 2);
                                break;
                            case R.id.eval_detail_four:
                                setLevelScore(radioGroup, valuationDetailBean, 3);
                                break;
                            default:
                                break;
                        }
                        updateCommitBtnState();
                    }
                });
            } else {
                disableRadioButton(radioGroup);
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Leaves the button as it is if any group's tag is negative, and enables it once every tag is
     * zero or more. It never disables the button, and an empty list enables it straight away.
     */
    private void updateCommitBtnState() {
        if (mRadioGroupList != null) {
            for (int index = 0; index < mRadioGroupList.size(); index++) {
                if (((int) mRadioGroupList.get(index).getTag()) < 0) {
                    return;
                }
            }
            mPageBinding.evalCommitBtn.setEnabled(true);
        }
    }

    /**
     * @param radioGroup 不可操作
     */
    public void disableRadioButton(RadioGroup radioGroup) {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            radioGroup.getChildAt(i).setEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The list is cleared and nulled here, which is why updateCommitBtnState checks it for
        // null.
        if (mRadioGroupList != null) {
            mRadioGroupList.clear();
            mRadioGroupList = null;
        }
    }

    @Override
    protected void refleshUI() {

    }
}
