package com.zenraren.wuliudidi;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zenraren.wuliudidi.czrestruct.dialog.LoadingDialogManager;
import com.zenraren.wuliudidi.czrestruct.ui.login.RzLoginActivity;
import com.zenraren.wuliudidi.czrestruct.util.LocationUtil;
import com.zenraren.wuliudidi.params.GloableParams;
import com.zenraren.wuliudidi.utils.MD5Util;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import io.card.payment.CardIOActivity;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.Callable;

import server.FreightServer;
import server.State;
import server.TrucksState;

/** Runs the server stand-in on the host and port that GloableParams points at, fresh for each test. */
public class ServerRule extends ExternalResource {

    private FreightServer server;

    @Override
    protected void before() throws Throwable {
        server = new FreightServer().start(URI.create(GloableParams.RESTRUCT_HOST).getPort());
        // FileProvider keeps the folders of the first test that asked it, and each test has its own
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        // the screens of earlier tests, never destroyed, would still be listening for the location fix
        LocationUtil.getInstance().stop();
        // nor should they get this test's events, nor it their sticky ones
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        // nor keep the loading dialog that one of them left showing, which would stop this test's from showing
        ReflectionHelpers.setStaticField(LoadingDialogManager.class, "loadingDialogManager", null);
    }

    @Override
    protected void after() {
        server.stop();
    }

    public State state() {
        return server.getState();
    }

    /** Keeps a one-pixel picture on the server, as an upload does, and gives its download address. */
    public String picture(String id) {
        state().uploads.pictures.put(id, Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
        return GloableParams.RESTRUCT_HOST + "wl/common-service/pic/download?id=" + id;
    }

    /** What card.io's camera hands back for a scan: the captured card as a small JPEG. */
    public static Intent cardScan() {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 25, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        return new Intent().putExtra(CardIOActivity.EXTRA_CAPTURED_CARD_IMAGE, jpeg.toByteArray());
    }

    /** A user as registration leaves it: the password kept as the app's MD5. */
    public State.User addUser(String phone, String password) {
        return state().addUser(phone, MD5Util.getMD5String(password));
    }

    /** Adds the user and logs in through the login screen, as a driver would. */
    public State.User logIn(String phone, String password) throws Exception {
        State.User user = addUser(phone, password);
        RzLoginActivity login = Robolectric.buildActivity(RzLoginActivity.class, new Intent()).setup().get();
        login.mPageBinding.etPhone.setText(phone);
        login.mPageBinding.etInputNewpassword.setText(password);
        login.mPageBinding.tvCommit.performClick();
        waitFor(login::isFinishing);
        // the home it opens is where the test begins, not a screen that the test waits for
        shadowOf(login).clearNextStartedActivities();
        return user;
    }

    /** Real name and vehicle certification passed, and one certified truck 浙G12345 (id 7). */
    public void certifiedWithATruck(State.User user) {
        TrucksState.Carrier carrier = state().trucks.carrier(user.userId);
        carrier.identity = new JSONObject();
        carrier.identity.put("status", TrucksState.PASSED);
        carrier.authenticity = new JSONObject();
        carrier.authenticity.put("status", TrucksState.PASSED);
        JSONObject truck = new JSONObject();
        truck.put("id", "7");
        truck.put("truckNumber", "浙G12345");
        truck.put("status", TrucksState.CERTIFIED);
        carrier.trucks.put("7", truck);
    }

    /** Runs the main looper until the condition holds (answers arrive from okhttp's threads). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the server's answer");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the visible text views under the view, a line each. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** The first text view under the view that shows exactly the text, or null. */
    public static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
