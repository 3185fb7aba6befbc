// Stand-in for the freight platform's server: the state of area 2 (goods and orders). Goods that
// shippers post, regions, dictionaries and cement orders are seeded from stubs/server/data/orders.json;
// the carrier's waybills and place history are made by the app's calls (see OrdersApi).
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OrdersState {

    public final JSONObject seed;
    /** goods and work orders posted by shippers, in posting order (newest last), by id */
    public final Map<String, JSONObject> goods = new LinkedHashMap<>();
    /** the carriers' waybills (taken goods, and waybills made from work-order bids), by id; each has userId */
    public final Map<String, JSONObject> waybills = new LinkedHashMap<>();
    /** userId -> the place texts filtered by, newest first: "0:text" start, "1:text" destination */
    public final Map<String, List<String>> addressHistory = new HashMap<>();
    /** cement orders (flow control, one car one comment), by osn */
    public final Map<String, JSONObject> cementOrders = new LinkedHashMap<>();

    private int nextWaybill = 1;

    public OrdersState() {
        seed = State.seed("orders");
        long posted = System.currentTimeMillis() - 3600_000L;
        for (Object item : seed.getJSONArray("goods")) {
            JSONObject g = (JSONObject) item;
            g.put("statusText", OrdersApi.STATUS_TEXT.get(g.getString("status")));
            g.put("timestamp", posted += 60_000L);
            goods.put(g.getString("id"), g);
        }
        for (Object item : seed.getJSONArray("cementOrders")) {
            JSONObject c = (JSONObject) item;
            cementOrders.put(c.getString("osn"), c);
        }
    }

    public synchronized String newWaybillId() {
        return "GYW" + String.format("%04d", nextWaybill++);
    }

    /** The waybills of a user, in the order they were taken. */
    public synchronized List<JSONObject> waybillsOf(String userId) {
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject waybill : waybills.values()) {
            if (userId.equals(waybill.getString("userId"))) {
                result.add(waybill);
            }
        }
        return result;
    }
}
