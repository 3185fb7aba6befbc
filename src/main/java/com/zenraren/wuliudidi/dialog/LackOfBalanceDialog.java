/*
 * Tells the user that their available cash balance is too low to pay a deposit, and offers a
 * customer-service number they can tap to dial. The constructor first starts a session POST for
 * wallet totals, then builds the views. When the response arrives, the amount from its body is
 * written into the statement, shown in red. Both the back icon and the button only dismiss. A
 * failed request shows its message as a long toast and leaves the statement as laid out.
 */
package com.zenraren.wuliudidi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.impl.ChildAfinalHttpCallBack;
import com.zenraren.wuliudidi.model.WalletModel;
import com.zenraren.wuliudidi.params.GloableParams;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 余额不足
 */
public class LackOfBalanceDialog extends Dialog implements View.OnClickListener {

    /**
     * Posted with an empty parameter set.
     */
    private final String wallet_data_url = GloableParams.HOST + "carrier/app/bill/carrierTotalFee.do";
    private final Context mContext;
    private Button mConfirm;
    private TextView mStatement;
    private ImageView mBack;
    private TextView mContectTel;

    public LackOfBalanceDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
        // Only starts the request here; setData runs later in the callback and writes to
        // mStatement, which init assigns.
        getSummaryData();
        init();
    }

    private void init() {
        setContentView(R.layout.lack_of_balance_dialog);
        mStatement = (TextView) this.findViewById(R.id.tv_statement);
        mConfirm = (Button) this.findViewById(R.id.btn);
        mBack = (ImageView) this.findViewById(R.id.back);
        mContectTel = (TextView) this.findViewById(R.id.contact_tel);

        mBack.setOnClickListener(this);
        mConfirm.setOnClickListener(this);
        String str = "联系电话400-0000-000";
        setStatementInfo(str);
    }

    /**
     * Only the tail of str becomes a link, and the number dialled is written in onClick rather
     * than read from str. Example: 4 label characters plus the 12-character number make length 16,
     * so the span covers 4 to 16. A str shorter than 12 characters would make setSpan throw.
     */
    private void setStatementInfo(String str) {
        SpannableString ss = new SpannableString(str.toString());
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link in blue and underlined, like a web link.
                ds.setColor(Color.rgb(51, 153, 255));
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(View widget) {
                // Without a context there is nothing to start the dial screen from, so the tap is
                // ignored.
                if (mContext == null) return;
                Intent intent = new Intent(
                        Intent.ACTION_DIAL,
                        Uri.parse("tel:"
                                + "400-0000-000"));
                mContext.startActivity(intent);
            }

        };

        // 最后12个字符为电话号码
        ss.setSpan(clickableSpan, ss.length() - 12, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight hides the coloured background a tap would otherwise flash on the
        // link.
        mContectTel.setHighlightColor(Color.TRANSPARENT);
        mContectTel.setText(ss);
        // The span receives clicks only with LinkMovementMethod set on the view.
        mContectTel.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View v) {
        // Both ids lead to the same plain dismissal.
        switch (v.getId()) {
            case R.id.back:
                dismiss();
                break;
            case R.id.btn:
                dismiss();
                break;
        }
    }

    private void getSummaryData() {
        AjaxParams params = new AjaxParams();

        DidiApp.getHttpManager().sessionPost(mContext, wallet_data_url, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String data) {
                try {
                    // Only org.json failures are caught, and they are just printed, leaving the
                    // statement unchanged. The body field is parsed a second time by fastjson into
                    // WalletModel.
                    JSONObject json = new JSONObject(data);
                    WalletModel wallet = JSON.parseObject(json.getString("body"), WalletModel.class);
                    // The sum for key "1" is appended as a double, so 12.5 shows as 12.5 and 12
                    // shows as 12.0.
                    double sum = wallet.getSum("1");
                    setData(sum + "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errno, String strMsg, Boolean noNet) {
                // Any request failure, including no network, only shows the error message; the
                // dialog stays open.
                Toast.makeText(mContext, strMsg, Toast.LENGTH_LONG).show();
            }
        });
    }

    private void setData(String data) {
        // Html.fromHtml turns the font tag into colour, so only the amount appears in red within
        // the sentence.
        String str = "很抱歉，您可用的现金余额为<font color = '#e23f42'>"
                + data + "</font>元，不能完成交纳保证金的操作。如需帮助，请联系客服。";
        mStatement.setText(Html.fromHtml(str));
    }
}
