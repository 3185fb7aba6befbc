/*
 * A test screen with one button that, when tapped, sends a PUT request carrying a name and an id
 * to a fixed test endpoint through the app-wide HTTP manager. The other helpers send GET, DELETE,
 * PUT and JSON-body requests to the same endpoint in the same way. Each passes the activity, the
 * URL, any parameters and a callback whose Success logs the response body under the tag "tester".
 */
package com.zenraren.wuliudidi.czrestruct.ui.test;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.alibaba.fastjson.JSON;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.cashier.okhttp.callback.RequestCallback;
import com.zenraren.wuliudidi.utils.LogUtil;

import java.util.Hashtable;
import java.util.Map;

import okhttp3.Call;

public class TestActivity extends Activity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_activity);
        // The interface_test button is the only trigger wired here, and each tap issues a fresh
        // request.
        Button iterfaceTest = (Button) findViewById(R.id.interface_test);
        iterfaceTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doPostString();
            }
        });
    }

    private void doPostString() {
        // Hashtable rejects null keys and values, so every parameter put here must be non-null.
        Map<String, String> params = new Hashtable<>();
        params.put("name", "sunny");
        params.put("id", "fafb34f2-703e-43");
        // This goes out as a PUT, not a POST, with the same two fields that doPut sends.
        DidiApp.getHttpManager().doPut(this, "http://203.0.113.25:8086/demo/web/test", params, new RequestCallback() {
            @Override
            public void Success(String body) {
                LogUtil.i("tester", "body==" + body);
            }
        });
    }

    private void doPut(){
        Map<String, String> params = new Hashtable<>();
        params.put("id", "fafb34f2-703e-43");
        params.put("name", "sunny");
        DidiApp.getHttpManager().doPut(this, "http://203.0.113.25:8086/demo/web/test", params, new RequestCallback() {
            @Override
            public void Success(String body) {
                LogUtil.i("tester", "body==" + body);
            }
        });
    }

    private void doDelete() {
        Map<String, String> params = new Hashtable<>();
        params.put("id", "fafb34f2-703e-43");
        DidiApp.getHttpManager().doDelete(this, "http://203.0.113.25:8086/demo/web/test", params, new RequestCallback() {
            @Override
            public void Success(String body) {
                LogUtil.i("tester", "body==" + body);
            }
        });

    }


    private void doGet() {

        // The GET carries the id in the URL's query string rather than in a parameter map.
        DidiApp.getHttpManager().doGet(this, "http://203.0.113.25:8086/demo/web/test?id=fafb34f2-703e-43", new RequestCallback() {
            @Override
            public void Success(String body) {
                LogUtil.i("tester", "body==" + body);
            }
        });
    }

    private void postBody() {
        TestBean testBean = new TestBean();
        testBean.setName("zhangsan");
        // fastjson serializes the bean to a JSON string, and that string, not a map, is passed as
        // the request data.
        String data = JSON.toJSONString(testBean);
        DidiApp.getHttpManager().postFormBody(this, "http://203.0.113.25:8086/demo/web/test", data, new RequestCallback() {
            @Override
            public void Success(String body) {
                LogUtil.i("tester", "body==" + body);
            }

            @Override
            public void onError(Call call, Exception e) {
                // The base onError runs first so its default handling is kept, then the exception
                // text is logged.
                super.onError(call, e);
                LogUtil.i("tester", "e==" + e.toString());

            }
        });
    }

}
