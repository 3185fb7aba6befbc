/*
 * Builds the ID card screen only from an identity JSON given as the identityJson extra, with no
 * server involved. It checks the header title, the name, the ID code and the validity line. It
 * then checks that the front photo opens the image viewer with a download URL, and that the back
 * photo, whose id is empty, starts nothing.
 */
package com.zenraren.wuliudidi.czrestruct.ui.usercenter.mycards;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.hs.getpicture.page.ImageDetailsActivity;
import com.zenraren.wuliudidi.params.GloableParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RzIdCardActivityTest {

    @Test
    public void showsTheCardAndOpensItsPhoto() {
        JSONObject card = new JSONObject(true);
        card.put("name", "张三");
        card.put("sex", "男");
        card.put("nationality", "汉");
        card.put("birthDay", "1990-01-01");
        card.put("address", "浙江省金华市");
        card.put("identityCode", "330702199001010011");
        card.put("beginDate", "2015-01-01");
        card.put("endDate", "2035-01-01");
        // The front has a photo id and the back has an empty one, and the two clicks below depend
        // on that difference.
        card.put("frontCardPhoto", "P100");
        card.put("backCardPhoto", "");
        RzIdCardActivity activity = Robolectric.buildActivity(RzIdCardActivity.class,
                new Intent().putExtra("identityJson", card.toJSONString())).setup().get();

        assertEquals("我的身份证", activity.mParentPageBinding.commonHeaderContainer.getTv_title().getText().toString());
        assertEquals("张三", activity.mPageBinding.commonitemviewName.getTv_content().getText().toString());
        assertEquals("330702199001010011", activity.mPageBinding.commonitemviewIdcard.getTv_content().getText().toString());
        // The validity line joins beginDate and endDate with the separator and a space on each
        // side.
        assertEquals("2015-01-01 至 2035-01-01", activity.mPageBinding.commonitemviewValidDate.getTv_content().getText().toString());

        activity.mPageBinding.ivRight.performClick();
        // With an empty backCardPhoto, clicking the right image starts no activity.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        activity.mPageBinding.ivLeft.performClick();
        Intent photo = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageDetailsActivity.class.getName(), photo.getComponent().getClassName());
        List<?> urls = (List<?>) photo.getSerializableExtra("listString");
        // The viewer gets a list whose first URL is GloableParams.HOST followed by the photo
        // download path, with the front photo id as the query value.
        assertEquals(GloableParams.HOST + "commonservice/photo/download.do?photo=P100", urls.get(0));
    }
}
