/*
 * Placeholder for logged-out users, built in code as a centred vertical column. It holds a "您还未登录"
 * hint and a login button that starts RzLoginActivity from the constructor's context. The
 * (Context, AttributeSet) constructor lets it be declared in XML layouts.
 */
package com.zenraren.wuliudidi.czrestruct.businessview;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenraren.wuliudidi.czrestruct.ui.login.RzLoginActivity;

/**
 * 未登录时的缺省页，点击去登录
 */
public class NoLoginView extends LinearLayout {

    public NoLoginView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        TextView hint = new TextView(context);
        hint.setText("您还未登录");
        addView(hint);
        Button login = new Button(context);
        login.setText("登录");
        login.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, RzLoginActivity.class));
            }
        });
        addView(login);
    }
}
