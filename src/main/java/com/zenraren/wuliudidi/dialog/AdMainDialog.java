/*
 * Shows an advertisement picture from a DialogAdMode in a themed dialog. Glide loads the picture,
 * and a placeholder drawable is shown until it arrives. Tapping the picture opens
 * WebViewWithTitleActivity with the ad's title and url as extras, then closes the dialog. The
 * close icon only dismisses it.
 */
package com.zenraren.wuliudidi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.activity.WebViewWithTitleActivity;
import com.zenraren.wuliudidi.czrestruct.model.DialogAdMode;

public class AdMainDialog extends Dialog {
    
    private DialogAdMode adMode;
    
    public AdMainDialog(Context context, int theme, DialogAdMode adMode) {
        super(context, theme);
        this.adMode = adMode;
        // Runs in the constructor so the layout, listeners and image load are in place before the
        // dialog is shown.
        init();
    }
    
    private void init() {
        setContentView(R.layout.dialog_ad);
        ImageView adPicImage = (ImageView) findViewById(R.id.ad_pic_image);
        ImageView closeIconImage = (ImageView) findViewById(R.id.close_icon_image);
        adPicImage.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), WebViewWithTitleActivity.class);
                Bundle bundle = new Bundle();
                // The "title" and "url" bundle keys carry the ad's fields to the web view screen.
                bundle.putString("title", adMode.getTitle());
                bundle.putString("url",adMode.getUrl());
                intent
                    .putExtras(bundle);
                getContext().startActivity(intent);
                // Dismissing after starting the activity keeps the ad from still being open when
                // the user comes back.
                AdMainDialog.this.dismiss();
                
            }
        });
        closeIconImage.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                AdMainDialog.this.dismiss();
            }
        });
        Glide.with(getContext()).load(adMode.getPhoto()).placeholder(R.drawable.ad_default).into(adPicImage);
        
    }

}
