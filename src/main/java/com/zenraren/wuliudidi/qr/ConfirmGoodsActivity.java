/*
 * Scan screen built from a single centred text view created in code, with no layout file and no
 * camera use; any extras passed in are never read.
 */
package com.zenraren.wuliudidi.qr;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 扫码页（from: my_wallet 加油付款；consumeAccountType；license/taskId 车辆拍照）。
 * 扫码要用相机，本机没有相机，页面只给出提示
 */
public class ConfirmGoodsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("扫一扫");
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        // The line break puts the missing-camera note under the scan hint.
        textView.setText("将二维码放入框内，即可自动扫描\n（未找到可用的相机）");
        setContentView(textView);
    }
}
