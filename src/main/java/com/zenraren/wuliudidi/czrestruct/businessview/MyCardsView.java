/*
 * Shows one card tile whose background, image and default title are picked by a card-type index.
 * Its lower area switches between a certification prompt and a content line. Both setters store
 * state and then call refleshUI, which reapplies all of it to the views. The constructor calls
 * init before refleshUI because refleshUI uses the views that init looks up.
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
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;

public class MyCardsView extends RelativeLayout {

    private Context mContext;

    private View mView;

    private RelativeLayout rlay_background;

    private ImageView iv_cardimg;

    private TextView tv_title;

    private TextView tv_content;

    private ImageView iv_status_view;

    private LinearLayout lay_do_certification;

    private boolean hasDoneCertification = false;

    /**
     * bg, img and cardString share indices, so position n in each describes the same card type.
     * Valid cardType values are 0 to 3. Any other value makes refleshUI throw
     * ArrayIndexOutOfBoundsException.
     */
    private int[] bg = {R.drawable.rz_drivier_license_bg, R.drawable.rz_driving_license_bg, R.drawable.rz_id_card_bg, R.drawable.rz_bank_card_bg};

    private int[] img = {R.drawable.rz_drivier_license_img, R.drawable.rz_driving_license_img, R.drawable.rz_id_card_img, R.drawable.rz_bank_card_img};

    private String[] cardString = {"驾驶证", "行驶证", "身份证", "银行卡"};

    private int cardType = 0;

    public MyCardsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
        refleshUI();
    }

    /**
     * Certification state drives two views in opposite directions. False shows
     * lay_do_certification and hides tv_content, and true does the reverse. With the default
     * values the tile starts as type 0 with the prompt showing.
     */
    private void refleshUI() {
        lay_do_certification.setVisibility(hasDoneCertification ? View.GONE : View.VISIBLE);
        tv_content.setVisibility(hasDoneCertification ? View.VISIBLE : View.GONE);
        rlay_background.setBackgroundResource(bg[cardType]);
        iv_cardimg.setImageResource(img[cardType]);
    }

    private void init() {
        mView = View.inflate(mContext, R.layout.mycards_home_layout, null);
        rlay_background = (RelativeLayout) mView.findViewById(R.id.rlay_background);
        iv_cardimg = (ImageView) mView.findViewById(R.id.iv_cardimg);
        tv_title = (TextView) mView.findViewById(R.id.tv_title);
        tv_content = (TextView) mView.findViewById(R.id.tv_content);
        lay_do_certification = (LinearLayout) mView.findViewById(R.id.lay_do_certification);
        iv_status_view = (ImageView) mView.findViewById(R.id.mycards_status_view);
        addView(mView);
    }

    public void setHasDoneCertification(boolean hasDoneCertification) {
        this.hasDoneCertification = hasDoneCertification;
        refleshUI();
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
        // The title is filled from cardString only when it is empty, so text set in the layout or
        // through getTv_title is kept. For example, setCardType(2) on a blank title writes
        // cardString[2] and switches the background and image to bg[2] and img[2].
        if (StringUtils.isEmptyString(tv_title.getText().toString())) {
            tv_title.setText(cardString[cardType]);
        }
        refleshUI();
    }

    public RelativeLayout getRlay_background() {
        return rlay_background;
    }

    public ImageView getIv_cardimg() {
        return iv_cardimg;
    }

    public TextView getTv_title() {
        return tv_title;
    }

    public TextView getTv_content() {
        return tv_content;
    }

    public LinearLayout getLay_do_certification() {
        return lay_do_certification;
    }

    public boolean isHasDoneCertification() {
        return hasDoneCertification;
    }

    /**
     * This method forces the status image visible as well as setting it. setStatusView only
     * changes visibility and keeps whatever image was set last.
     */
    public void setStatusViewWithImage(int imageId) {
        iv_status_view.setVisibility(View.VISIBLE);
        iv_status_view.setImageResource(imageId);
    }

    public void setStatusView(int visibility) {
        iv_status_view.setVisibility(visibility);
    }
}
