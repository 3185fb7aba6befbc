/*
 * Settings screen with a message-sound switch and a logout entry. Each change of the switch writes
 * the voice_switch flag in the private "config" preferences. The logout entry is shown only when a
 * session exists; it clears the stored login data and opens the login screen.
 */
package com.zenraren.wuliudidi.czrestruct.ui.usercenter.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.base.standardbase.RzStandardBaseActivity;
import com.zenraren.wuliudidi.czrestruct.ui.login.RzLoginActivity;
import com.zenraren.wuliudidi.debug.SharepreUtil;

/**
 * 设置：消息提示音开关（推送响铃读 config.voice_switch）、退出登录
 */
public class RzSettingsActivity extends RzStandardBaseActivity<ViewDataBinding> implements View.OnClickListener {

    private Switch swVoice;
    private View tvLogout;

    @Override
    protected int setViewId() {
        return 0;
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        mParentPageBinding.commonHeaderContainer.setLeftWithTitle(0, (Activity) this, "设置");
        // Inflated with baseContainer as parent for its layout parameters but not attached;
        // addView then places it into the container.
        View content = getLayoutInflater().inflate(R.layout.activity_rz_settings, mParentPageBinding.baseContainer, false);
        mParentPageBinding.baseContainer.addView(content);
        swVoice = content.findViewById(R.id.sw_voice);
        tvLogout = content.findViewById(R.id.tv_logout);
        // Defaults to on when the flag was never saved.
        swVoice.setChecked(getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("voice_switch", true));
        swVoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // commit writes synchronously, so the flag is stored before the listener returns.
                getSharedPreferences("config", Context.MODE_PRIVATE).edit().putBoolean("voice_switch", isChecked).commit();
            }
        });
        tvLogout.setOnClickListener(this);
    }

    @Override
    protected void loadDatas() {
    }

    @Override
    protected void refleshUI() {
        // Hidden when logged out, so logout cannot be tapped without a session.
        tvLogout.setVisibility(SharepreUtil.isLogin(this) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v == tvLogout) {
            SharepreUtil.clear(this);
            startActivity(new Intent(this, RzLoginActivity.class));
            // finish removes the settings screen, so going back from login does not return to it.
            finish();
        }
    }
}
