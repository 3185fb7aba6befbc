/*
 * Drives the add-bank-card screen end to end against the rule's server state. The carrier's
 * identity is first seeded as passed, and a card is added through the form after a scan that fills
 * nothing. The my-card screen then reopens the same form for a change and replaces the card. The
 * change screen's result is handed back to the list screen, which must show the new bank name. The
 * server state must then hold exactly one card with the new number, so a change replaces the card
 * rather than adding a second one.
 */
package com.zenraren.wuliudidi.czrestruct.ui.usercenter.mycards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import com.alibaba.fastjson.JSONObject;
import com.zenraren.wuliudidi.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import io.card.payment.CardIOActivity;

import java.util.List;

import server.TrucksState;

@RunWith(RobolectricTestRunner.class)
public class RzAddBankCardActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void bankCardIsAddedThenChanged() throws Exception {
        String userId = server.logIn("13800001111", "abc123").userId;
        JSONObject identity = new JSONObject();
        identity.put("status", TrucksState.PASSED);
        identity.put("name", "张三");
        // Both add screens count as loaded only once their notice text contains the identity's
        // name, so the seeded identity needs a name as well as the passed status.
        server.state().trucks.carrier(userId).identity = identity;

        RzAddBankCardActivity add = Robolectric.buildActivity(RzAddBankCardActivity.class, new Intent()).setup().get();
        ServerRule.waitFor(() -> add.mPageBinding.addBankCardNoticeView.getText().toString().contains("张三"));
        // a scanned card is saved on the device's storage and goes to the OCR, which recognises nothing: the fields are typed
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The scan is started from the screen's own image before a result is delivered, so the
        // result arrives in the flow the click opened.
        add.mPageBinding.scaningImage.performClick();
        // Hands back a RESULT_OK answer for the card scanner with the rule's scan data; the screen
        // then only asks the user to check the number.
        shadowOf(add).receiveResult(new Intent(add, CardIOActivity.class), Activity.RESULT_OK, ServerRule.cardScan());
        ServerRule.waitFor(() -> ShadowToast.showedToast("扫描成功，请检查卡号"));
        add.mPageBinding.addBankCardnumberValue.setText("6222021234567890123");
        add.mPageBinding.addBankNameValue.setText("工商银行");
        add.mPageBinding.addBankBtn.performClick();
        // The screen finishes itself once the save is answered, so the success toast can be
        // checked only after this wait.
        ServerRule.waitFor(add::isFinishing);
        assertTrue(ShadowToast.showedToast("银行卡添加成功"));

        RzMyBankCardActivity mine = Robolectric.buildActivity(RzMyBankCardActivity.class, new Intent()).setup().get();
        ServerRule.waitFor(() -> "工商银行".contentEquals(mine.mPageBinding.myBankCardView.getTv_title().getText()));
        mine.mPageBinding.myBankBtn.performClick();
        // This intent starts the form in change mode, and it is also used later to route the
        // change screen's result back to the list screen.
        Intent changeIntent = shadowOf(mine).getNextStartedActivity();
        RzAddBankCardActivity change = Robolectric.buildActivity(RzAddBankCardActivity.class, changeIntent).setup().get();
        ServerRule.waitFor(() -> change.mPageBinding.addBankCardNoticeView.getText().toString().contains("张三"));
        // A prefilled bank name shows that the change screen loaded the existing card rather than
        // opening an empty form.
        assertEquals("工商银行", change.mPageBinding.addBankNameValue.getText().toString());
        change.mPageBinding.addBankCardnumberValue.setText("6228481234567890");
        change.mPageBinding.addBankNameValue.setText("农业银行");
        change.mPageBinding.addBankBtn.performClick();
        ServerRule.waitFor(change::isFinishing);
        assertTrue(ShadowToast.showedToast("银行卡更换成功"));

        // The change screen's own result code is handed back with no data, and that alone must
        // make the list screen reload the card.
        shadowOf(mine).receiveResult(changeIntent, shadowOf(change).getResultCode(), null);
        ServerRule.waitFor(() -> "农业银行".contentEquals(mine.mPageBinding.myBankCardView.getTv_title().getText()));
        List<JSONObject> cards = server.state().wallets.get(userId).bankCards;
        // A single card, now holding the new number, shows that the change overwrote the first
        // card instead of appending another.
        assertEquals(1, cards.size());
        assertEquals("6228481234567890", cards.get(0).getString("bankNumber"));
    }
}
