/*
 * Wraps an inflated layout that shows one photo with a title, an optional description line and an
 * optional retake label. initView inflates the layout, keeps references to its children and
 * applies the title and visibility attributes. bindView later picks the photo URL and description
 * from a receipt list item by photo type and loads the image through GlideUtil.
 */
package com.zenraren.wuliudidi.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.glide.GlideUtil;
import com.zenraren.wuliudidi.czrestruct.model.UploadReceiptListBean;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;

public class FlowControlShowPicView extends LinearLayout {
    private TextView tvShowPicTitle;
    //重新拍照
    private TextView tvReset;
    private TextView tvDescription;
    private ImageView ivFeature;


    public FlowControlShowPicView(Context context) {
        super(context);
        initView(null);
    }

    public FlowControlShowPicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);

    }

    private void initView(AttributeSet attrs) {

        View view = View.inflate(getContext(), R.layout.flow_contr_show_pic_layout, null);
        tvShowPicTitle = (TextView) view.findViewById(R.id.tv_show_pic_title);
        tvReset = (TextView) view.findViewById(R.id.tv_reset);
        tvDescription = (TextView) view.findViewById(R.id.tv_description);
        ivFeature = (ImageView) view.findViewById(R.id.iv_feature);
        addView(view);
        // With no AttributeSet, as from the one-argument constructor, the defaults below apply:
        // the description is shown and the retake label is hidden.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.FlowControlShowPicView);
        // Index 2 gives the title, index 0 the description visibility and index 1 the retake label
        // visibility.
        tvShowPicTitle.setText(typedArray.getString(2));
        boolean isShowDescription = typedArray.getBoolean(0, true);
        boolean isShowReset = typedArray.getBoolean(1, false);
        tvDescription.setVisibility(isShowDescription ? VISIBLE : GONE);

        tvReset.setVisibility(isShowReset ? VISIBLE : GONE);

        typedArray.recycle();
    }

    public TextView getTvReset() {
        return tvReset;
    }

    /**
     * Only replaces the stored reference; the TextView inside the inflated layout stays where it
     * is.
     */
    public void setTvReset(TextView tvReset) {
        this.tvReset = tvReset;
    }

    public ImageView getIvFeature() {
        return ivFeature;
    }

    public void setIvFeature(ImageView ivFeature) {
        this.ivFeature = ivFeature;
    }

    /**
     * @param type 1-超载照
     *             2-特征照
     *             3-重量照
     */
    public void bindView(int type, UploadReceiptListBean.UploadReceiptList item) {
        // For a type other than 1, 2 or 3, both strings stay empty.
        String url = "";
        String message = "";
        switch (type) {
            case 1:
                url = item.getOverweightPhoto();
                message = item.getGeographicLocation();
                break;
            case 2:
                url = item.getFeaturePhoto();
                break;
            case 3:
                url = item.getUrl();
                break;
            default:
                break;
        }

        // The description is set on every call, so types 2 and 3 clear any text left by an earlier
        // type 1 bind.
        tvDescription.setText(message);
        // With an empty URL nothing is loaded, so ivFeature keeps the image it showed before.
        if (!StringUtils.isEmptyString(url)) {
            GlideUtil.loadUrlOverride(getContext(), url, ivFeature);
        }
    }
}
