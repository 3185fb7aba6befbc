// Stand-in for the freight platform's server: goods and orders (area 2). Goods that shippers post,
// regions, dictionaries, sub-companies and cement orders are seeded from stubs/server/data/orders.json;
// what the carrier does (taking goods, bidding on work orders, urging, cancelling, cargo photos,
// evaluations) changes the state kept here, and every answer is worked out from it.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Wires each request path to a handler in register, and most of those handlers are synchronized on
 * this object, because they read and change the shared goods, waybills, address history and cement
 * orders held in OrdersState; truck records and uploaded pictures are read under locks on
 * state.trucks and state.uploads instead. Handlers first resolve the caller through state.userOf,
 * except home, which also serves visitors whose token is unknown. Taking posted goods clones them
 * into a waybill under the same id and marks the goods taken. A work-order bid makes one waybill
 * per truck and lowers the remaining quantity. Cancelling reopens the goods or gives the quantity
 * back.
 */
public class OrdersApi {

    /** uncheck (待确认), unpay (结算中), pay (已结算), cancel (已取消) */
    static final List<String> UNCHECK = Arrays.asList("WAITING_TO_SEND", "TRANSPORT", "WAIT_SIGN");
    static final List<String> UNPAY = Arrays.asList("WAIT_SETTLEMENT");
    static final List<String> PAY = Arrays.asList("SETTLEMENT", "FINISHED");
    static final List<String> CANCEL = Arrays.asList("CANCEL", "EXPIRED");

    static final Map<String, String> STATUS_TEXT = new LinkedHashMap<>();

    static {
        STATUS_TEXT.put("WAIT_RECEIPT", "待接单");
        STATUS_TEXT.put("IN_BID", "投标中");
        STATUS_TEXT.put("WAITING_TO_SEND", "等待发货");
        STATUS_TEXT.put("TRANSPORT", "在途");
        STATUS_TEXT.put("WAIT_SIGN", "等待签收");
        STATUS_TEXT.put("WAIT_SETTLEMENT", "待结算");
        STATUS_TEXT.put("SETTLEMENT", "已结算");
        STATUS_TEXT.put("FINISHED", "已完成");
        STATUS_TEXT.put("CANCEL", "已取消");
        STATUS_TEXT.put("EXPIRED", "已失效");
        STATUS_TEXT.put("NO_REMAINING", "剩余货量不足");
    }

    private final State state;
    private final OrdersState orders;
    private final JSONObject seed;

    public OrdersApi(State state) {
        this.state = state;
        this.orders = state.orders;
        this.seed = state.orders.seed;
    }

    public void register(Map<String, Api.Endpoint> endpoints) {
        // goods
        endpoints.put("wl/bill/bid/goods/list", this::goodsList);
        endpoints.put("wl/common-service/dict/queryDictByDictType", this::dict);
        endpoints.put("wl/bill/carrier/goods/addressHistory", this::addressHistory);
        endpoints.put("wl/common-service/region/fuzzyQueryByName", this::fuzzyRegion);
        endpoints.put("wl/common-service/region/queryAllProvince", r -> regionChildren("0"));
        endpoints.put("wl/common-service/region/queryByParentId", r -> regionChildren(r.param("parentId")));
        // taking orders
        endpoints.put("wl/bill/carrier/goods/truckList", this::truckList);
        endpoints.put("wl/bill/carrier/goods/order", this::takeOrder);
        endpoints.put("wl/bill/bid/goods/orderConfirm", this::orderConfirm);
        endpoints.put("wl/bill/bid/goods/order", this::bidOrder);
        // home and order lists
        endpoints.put("wl/bill/carrier/order/index", this::home);
        endpoints.put("wl/bill/carrier/order/uncheck", r -> orderList(r, UNCHECK));
        endpoints.put("wl/bill/carrier/order/unpay", r -> orderList(r, UNPAY));
        endpoints.put("wl/bill/carrier/order/pay", r -> orderList(r, PAY));
        endpoints.put("wl/bill/carrier/order/cancel", r -> orderList(r, CANCEL));
        endpoints.put("wl/bill/carrier/order/orderStatus", this::orderStatus);
        endpoints.put("wl/bill/carrier/order/dateFomonth", r -> months(r, 3));
        endpoints.put("wl/bill/carrier/order/dateFomonths", r -> months(r, 6));
        // details
        endpoints.put("wl/bill/carrier/order/detail", this::orderDetail);
        endpoints.put("wl/bill/bid/goods/workOrderDetail", this::workOrderDetail);
        endpoints.put("wl/bill/carrier/goods/receiverAddress", r -> {
            state.userOf(r);
            return seed.getJSONObject("receiverAddress");
        });
        endpoints.put("wl/bill/carrier/order/urgeGoodsOwner", this::urge);
        endpoints.put("wl/bill/bid/goods/cancelOrder", this::cancelOrder);
        // cement orders: flow control and one car one comment (old system, session)
        endpoints.put("gwcz/uic/cement/findTruckByUser.do", this::findTruckByUser);
        endpoints.put("gwcz/uic/cement/findCementOrderList.do", this::cementOrderList);
        endpoints.put("gwcz/uic/cement/findCementOrderDetail.do", this::cementOrderDetail);
        endpoints.put("gwcz/uic/cement/uploadCementOrder.do", this::uploadCementOrder);
        endpoints.put("gwcz/commonservice/photo/uploadAndReturnUrl.do", this::uploadPhoto);
        endpoints.put("gwcz/uic/cement/evaluation/list.do", this::evaluationList);
        endpoints.put("gwcz/uic/cement/evaluation/detail.do", this::evaluationDetail);
        endpoints.put("gwcz/uic/cement/evaluation/commit.do", this::evaluationCommit);
    }

    // ---------------- goods ----------------

    /** Open goods that match the place and type filters, newest first, paged by mark.index (the offset). */
    private synchronized Object goodsList(FreightServer.Request r) throws Api.Failure {
        String userId = state.userOf(r);
        List<JSONObject> matches = new ArrayList<>();
        for (JSONObject g : orders.goods.values()) {
            if (isOpen(g) && placeMatches(g, "sender", r.param("senderAddressProvince"), r.param("senderAddressCity"),
                    r.param("senderAddressDistrict"), r.param("sendAreaText"))
                    && placeMatches(g, "receiver", r.param("receiverAddressProvince"), r.param("receiverAddressCity"),
                    r.param("receiverAddressDistrict"), r.param("receiveAreaText"))
                    && (r.param("goodsType").isEmpty() || r.param("goodsType").equals(g.getString("goodsType")))) {
                matches.add(g);
            }
        }
        Collections.reverse(matches);
        remember(userId, "0", r.param("sendAreaText"));
        remember(userId, "1", r.param("receiveAreaText"));
        int pageSize = intParam(r, "pageSize", 20);
        int from = r.param("mark.index").isEmpty() ? (intParam(r, "currentPage", 1) - 1) * pageSize : intParam(r, "mark.index", 0);
        from = Math.max(0, Math.min(from, matches.size()));
        int to = Math.min(matches.size(), from + pageSize);
        JSONArray items = new JSONArray();
        for (JSONObject g : matches.subList(from, to)) {
            items.add(goodsItem(g));
        }
        JSONObject mark = new JSONObject(true);
        mark.put("timestamp", to > from ? matches.get(to - 1).getLong("timestamp") : null);
        mark.put("gyTimestamp", to > from ? matches.get(to - 1).getLong("timestamp") : null);
        mark.put("index", to);
        JSONObject body = new JSONObject(true);
        body.put("currentPage", intParam(r, "currentPage", 1));
        body.put("end", to >= matches.size());
        body.put("mark", mark);
        body.put("items", items);
        return body;
    }

    private Object dict(FreightServer.Request r) {
        JSONArray list = seed.getJSONObject("dicts").getJSONArray(r.param("dictType"));
        return list == null ? new JSONArray() : list;
    }

    /** {type 0|1, count}: the place texts the user filtered by, newest first */
    private synchronized Object addressHistory(FreightServer.Request r) throws Api.Failure {
        String prefix = r.param("type") + ":";
        List<String> result = new ArrayList<>();
        for (String entry : orders.addressHistory.getOrDefault(state.userOf(r), Collections.emptyList())) {
            if (entry.startsWith(prefix) && result.size() < intParam(r, "count", 8)) {
                result.add(entry.substring(prefix.length()));
            }
        }
        return result;
    }

    private Object fuzzyRegion(FreightServer.Request r) {
        JSONArray result = new JSONArray();
        String name = r.param("name");
        if (name.isEmpty()) {
            return result;
        }
        for (Object item : seed.getJSONArray("regions")) {
            JSONObject region = (JSONObject) item;
            if (region.getString("name").contains(name)) {
                result.add(region(region));
            }
        }
        return result;
    }

    private Object regionChildren(String parentId) {
        JSONArray result = new JSONArray();
        for (Object item : seed.getJSONArray("regions")) {
            JSONObject region = (JSONObject) item;
            if (region.getString("parentid").equals(parentId)) {
                result.add(region(region));
            }
        }
        return result;
    }

    // ---------------- taking orders ----------------

    private synchronized Object truckList(FreightServer.Request r) throws Api.Failure {
        return trucksOf(state.userOf(r));
    }

    /** {waybillId, truckId}: the open waybill becomes the user's with that truck, a ZCT one in transport, others waiting to be sent */
    private synchronized Object takeOrder(FreightServer.Request r) throws Api.Failure {
        String userId = state.userOf(r);
        JSONObject g = orders.goods.get(r.param("waybillId"));
        if (g == null || "GONGYING_WORKORDER".equals(g.getString("type"))) {
            throw new Api.Failure("30012", "运单不存在");
        }
        JSONObject truck = truckOf(userId, r.param("truckId"));
        if (!"WAIT_RECEIPT".equals(g.getString("status"))) {
            throw new Api.Failure("30013", "手慢了，该运单已被抢走");
        }
        JSONObject order = (JSONObject) g.clone();
        String status = "ZCT_WAYBILL".equals(g.getString("type")) ? "TRANSPORT" : "WAITING_TO_SEND";
        setStatus(g, status);
        g.put("takenBy", userId);
        order.put("userId", userId);
        order.put("truckId", truck.getString("id"));
        order.put("truckNumber", truck.getString("truckNumber"));
        order.put("receiptTime", now());
        setStatus(order, status);
        orders.waybills.put(order.getString("id"), order);
        return null;
    }

    /** {id}: what the user may bid on a work order: price, remaining quantity and the trucks */
    private synchronized Object orderConfirm(FreightServer.Request r) throws Api.Failure {
        String userId = state.userOf(r);
        JSONObject g = workOrder(r.param("id"));
        JSONObject body = new JSONObject(true);
        body.put("settleUnit", g.getString("settleUnit"));
        body.put("settleUnitText", g.getString("settleUnitText"));
        body.put("price", g.getString("actualPrice"));
        body.put("priceUnitText", g.getString("priceUnitText"));
        body.put("billTemplate", g.getString("billTemplate"));
        body.put("remaining", g.getString("remaining"));
        body.put("maxQuantity", g.getString("maxQuantity"));
        JSONArray truckList = new JSONArray();
        for (JSONObject truck : trucksOf(userId)) {
            boolean busy = hasOpenOrder(truck.getString("id"));
            JSONObject t = new JSONObject(true);
            t.put("truckId", truck.getString("id"));
            t.put("truckNumber", truck.getString("truckNumber"));
            t.put("orderLimitFlag", busy);
            t.put("allowedOrderFlag", !busy);
            truckList.add(t);
        }
        body.put("truckList", truckList);
        return body;
    }

    /** {capacity, workOrderId, truckIdList}: one waybill a truck, the capacity shared between them */
    private synchronized Object bidOrder(FreightServer.Request r) throws Api.Failure {
        String userId = state.userOf(r);
        JSONObject g = workOrder(r.param("workOrderId"));
        List<String> truckIds = r.param("truckIdList").isEmpty() ? Collections.emptyList()
                : JSON.parseArray(r.param("truckIdList"), String.class);
        if (truckIds.isEmpty()) {
            throw new Api.Failure("30014", "请选择车辆");
        }
        double capacity;
        try {
            capacity = Double.parseDouble(r.param("capacity"));
        } catch (NumberFormatException e) {
            throw new Api.Failure("30015", "请输入接单量");
        }
        boolean byWeight = "T".equals(g.getString("settleUnit"));
        double total = byWeight ? capacity : capacity * Double.parseDouble(g.getString("maxQuantity"));
        double remaining = Double.parseDouble(g.getString("remaining"));
        if (capacity <= 0 || (byWeight && capacity > Double.parseDouble(g.getString("maxQuantity")) * truckIds.size())) {
            throw new Api.Failure("30015", "接单量超出车辆限载");
        }
        if (total > remaining) {
            throw new Api.Failure("30016", "剩余货量不足");
        }
        if (!"IN_BID".equals(g.getString("status"))) {
            throw new Api.Failure("30013", "该工单已不能接单");
        }
        double each = total / truckIds.size();
        for (String truckId : truckIds) {
            JSONObject truck = truckOf(userId, truckId);
            JSONObject order = (JSONObject) g.clone();
            order.put("id", orders.newWaybillId());
            order.put("type", "GONGYING_WAYBILL");
            order.put("workOrderId", g.getString("id"));
            order.put("userId", userId);
            order.put("truckId", truckId);
            order.put("truckNumber", truck.getString("truckNumber"));
            order.put("receiptTime", now());
            order.put("valuationValue", number(each));
            order.put("totalPrice", number(each * Double.parseDouble(g.getString("actualPrice"))));
            setStatus(order, "WAITING_TO_SEND");
            orders.waybills.put(order.getString("id"), order);
        }
        g.put("remaining", number(remaining - total));
        if (remaining - total <= 0) {
            setStatus(g, "NO_REMAINING");
        }
        return null;
    }

    // ---------------- home and order lists ----------------

    /** ?lng=&lat=: counts of the user's waybills, the ongoing ones first and the nearest open goods after */
    private synchronized Object home(FreightServer.Request r) throws Api.Failure {
        // The home page is open to visitors too: they see no orders of their own, only nearby goods.
        String userId = state.tokens.get(r.authorization.get("tid"));
        JSONArray first = new JSONArray();
        int unCheck = 0;
        int unPay = 0;
        int pay = 0;
        for (JSONObject order : userId == null ? new ArrayList<JSONObject>() : ordersOf(userId)) {
            String status = order.getString("status");
            if (UNCHECK.contains(status)) {
                unCheck++;
                first.add(goodsItem(order));
            } else if (UNPAY.contains(status)) {
                unPay++;
            } else if (PAY.contains(status)) {
                pay++;
            }
        }
        final double lng = doubleParam(r, "lng");
        final double lat = doubleParam(r, "lat");
        List<JSONObject> open = new ArrayList<>();
        for (JSONObject g : orders.goods.values()) {
            if (isOpen(g)) {
                open.add(g);
            }
        }
        open.sort((a, b) -> Double.compare(distance(a, lng, lat), distance(b, lng, lat)));
        JSONArray last = new JSONArray();
        for (JSONObject g : open.subList(0, Math.min(10, open.size()))) {
            last.add(goodsItem(g));
        }
        JSONObject dataMap = new JSONObject(true);
        dataMap.put("first", first);
        dataMap.put("last", last);
        JSONObject body = new JSONObject(true);
        body.put("unCheckNum", unCheck);
        body.put("unPayNum", unPay);
        body.put("payNum", pay);
        body.put("isRouteComplete", false);
        body.put("dataMap", dataMap);
        return body;
    }

    /** {currentPage, pageSize, dateForMonth?, status?}: the user's waybills in these statuses, newest first, grouped by month */
    private synchronized Object orderList(FreightServer.Request r, List<String> statuses) throws Api.Failure {
        List<JSONObject> matches = new ArrayList<>();
        for (JSONObject order : ordersOf(state.userOf(r))) {
            String status = order.getString("status");
            if (statuses.contains(status)
                    && (r.param("status").isEmpty() || r.param("status").equals(status))
                    && (r.param("dateForMonth").isEmpty() || order.getString("receiptTime").startsWith(r.param("dateForMonth")))) {
                matches.add(order);
            }
        }
        Collections.reverse(matches);
        int pageSize = intParam(r, "pageSize", 20);
        int from = Math.min(matches.size(), (intParam(r, "currentPage", 1) - 1) * pageSize);
        int to = Math.min(matches.size(), from + pageSize);
        Map<String, JSONObject> months = new LinkedHashMap<>();
        for (JSONObject order : matches.subList(from, to)) {
            String month = monthLabel(order.getString("receiptTime"));
            JSONObject group = months.get(month);
            if (group == null) {
                group = new JSONObject(true);
                group.put("name", month);
                int count = 0;
                double money = 0;
                for (JSONObject o : matches) {
                    if (monthLabel(o.getString("receiptTime")).equals(month)) {
                        count++;
                        money += Double.parseDouble(o.getString("totalPrice"));
                    }
                }
                group.put("totalNum", String.valueOf(count));
                group.put("money", String.format(Locale.US, "%.2f", money));
                group.put("moneyUnit", "元");
                group.put("orderList", new JSONArray());
                months.put(month, group);
            }
            group.getJSONArray("orderList").add(goodsItem(order));
        }
        JSONObject body = new JSONObject(true);
        body.put("isEnd", to >= matches.size());
        body.put("list", new ArrayList<>(months.values()));
        return body;
    }

    private Object orderStatus(FreightServer.Request r) {
        JSONArray result = new JSONArray();
        for (String status : UNCHECK) {
            JSONObject item = new JSONObject(true);
            item.put("key", STATUS_TEXT.get(status));
            item.put("value", status);
            result.add(item);
        }
        return result;
    }

    /** the last n months, this one first: [{key:"2026年12月", value:"2026-12"}] */
    private Object months(FreightServer.Request r, int n) {
        JSONArray result = new JSONArray();
        java.util.Calendar cal = java.util.Calendar.getInstance();
        for (int i = 0; i < n; i++) {
            String value = new SimpleDateFormat("yyyy-MM", Locale.US).format(cal.getTime());
            JSONObject item = new JSONObject(true);
            item.put("key", monthLabel(value));
            item.put("value", value);
            result.add(item);
            cal.add(java.util.Calendar.MONTH, -1);
        }
        return result;
    }

    // ---------------- details ----------------

    /** {waybillId, msgSign?}: the user's waybill, or open goods not yet taken */
    private synchronized Object orderDetail(FreightServer.Request r) throws Api.Failure {
        String userId = state.userOf(r);
        JSONObject order = orders.waybills.get(r.param("waybillId"));
        if (order != null && !userId.equals(order.getString("userId"))) {
            order = null;
        }
        if (order == null) {
            JSONObject g = orders.goods.get(r.param("waybillId"));
            order = g != null && !"GONGYING_WORKORDER".equals(g.getString("type")) ? g : null;
        }
        if (order == null) {
            throw new Api.Failure("30012", "运单不存在");
        }
        return detail(order);
    }

    private synchronized Object workOrderDetail(FreightServer.Request r) throws Api.Failure {
        state.userOf(r);
        JSONObject g = workOrder(r.param("id"));
        JSONObject body = new JSONObject(true);
        body.put("id", g.getString("id"));
        body.put("status", g.getString("status"));
        body.put("senderAddress", address(g, "sender"));
        body.put("receiverAddress", address(g, "receiver"));
        body.put("goodsName", g.getString("goodsName"));
        body.put("distance", g.getString("distance"));
        body.put("valuationValue", g.getString("remaining"));
        for (String key : new String[]{"gmtStartPeriod", "gmtEndPeriod", "billTemplate", "customCapacityStr", "loadLimit",
                "priceUnitText", "receipt", "remark", "transSettlementName", "valuationUnitText"}) {
            body.put(key, g.getString(key));
        }
        body.put("price", g.getString("actualPrice"));
        return body;
    }

    /** "sender"/"receiver" -> city and district, and the alias after a space when the goods have one */
    private static String address(JSONObject g, String side) {
        String alias = g.getString(side + "AddressAlias");
        return g.getString(side + "AddressCity") + g.getString(side + "AddressDistrict") + (alias == null || alias.isEmpty() ? "" : " " + alias);
    }

    /** {id}: the user urges the shipper to settle; the detail then shows isUrged */
    private synchronized Object urge(FreightServer.Request r) throws Api.Failure {
        JSONObject order = ownOrder(state.userOf(r), r.param("id"));
        order.put("isUrged", true);
        return null;
    }

    /** {id}: a waybill from a work-order bid that has not been sent yet is cancelled; its quantity goes back */
    private synchronized Object cancelOrder(FreightServer.Request r) throws Api.Failure {
        JSONObject order = ownOrder(state.userOf(r), r.param("id"));
        if (!"WAITING_TO_SEND".equals(order.getString("status"))) {
            throw new Api.Failure("30017", "运单已发货，不能取消");
        }
        setStatus(order, "CANCEL");
        order.put("cancelTime", now());
        JSONObject g = orders.goods.get(order.getString("workOrderId") == null ? order.getString("id") : order.getString("workOrderId"));
        if (g != null && "GONGYING_WORKORDER".equals(g.getString("type"))) {
            double remaining = Double.parseDouble(g.getString("remaining")) + Double.parseDouble(order.getString("valuationValue"));
            g.put("remaining", number(remaining));
            setStatus(g, "IN_BID");
        } else if (g != null) {
            setStatus(g, "WAIT_RECEIPT");
            g.remove("takenBy");
        }
        return null;
    }

    // ---------------- cement orders (old system) ----------------

    /** {sessionId}: the user's trucks as the old system lists them */
    private synchronized Object findTruckByUser(FreightServer.Request r) throws Api.Failure {
        JSONArray result = new JSONArray();
        for (JSONObject truck : trucksOf(state.userOf(r))) {
            JSONObject t = new JSONObject(true);
            t.put("number", truck.getString("truckNumber"));
            t.put("truckId", truck.getString("id"));
            t.put("capacity", truck.getString("capacity"));
            t.put("carryVolume", truck.getString("carryVolume"));
            result.add(t);
        }
        return result;
    }

    /** {carNo, type 0 unloading photos | 1 receipts, currentPage, pageSize} */
    private synchronized Object cementOrderList(FreightServer.Request r) throws Api.Failure {
        state.userOf(r);
        List<JSONObject> matches = new ArrayList<>();
        for (JSONObject c : orders.cementOrders.values()) {
            if (c.getString("carNo").equals(r.param("carNo"))) {
                matches.add(c);
            }
        }
        int pageSize = intParam(r, "pageSize", 10);
        int currentPage = intParam(r, "currentPage", 1);
        int from = Math.min(matches.size(), (currentPage - 1) * pageSize);
        int to = Math.min(matches.size(), from + pageSize);
        JSONArray items = new JSONArray();
        for (JSONObject c : matches.subList(from, to)) {
            items.add(cementItem(c, r.param("type")));
        }
        JSONObject body = new JSONObject(true);
        body.put("currentPage", currentPage);
        body.put("end", to >= matches.size());
        body.put("items", items);
        return body;
    }

    private synchronized Object cementOrderDetail(FreightServer.Request r) throws Api.Failure {
        state.userOf(r);
        return cementItem(cementOrder(r.param("osn")), r.param("type"));
    }

    /** {orderNum, uploadType, location, longitudeAndLatitude, receiptPhoto?, overweightPhoto?, featurePhoto?} */
    private synchronized Object uploadCementOrder(FreightServer.Request r) throws Api.Failure {
        state.userOf(r);
        JSONObject c = cementOrder(r.param("orderNum"));
        String type = r.param("uploadType");
        if ("1".equals(type)) {
            if (r.param("receiptPhoto").isEmpty()) {
                throw new Api.Failure("20002", "请上传回单照片");
            }
            c.put("url", r.param("receiptPhoto"));
            c.put("orderstate", "20");
            c.put("orderstateDesc", "待审核");
        } else {
            if (r.param("featurePhoto").isEmpty()) {
                throw new Api.Failure("20002", "请上传卸货照片");
            }
            c.put("featurePhoto", r.param("featurePhoto"));
            c.put("overweightPhoto", r.param("overweightPhoto"));
        }
        c.put("geographicLocation" + type, r.param("location"));
        c.put("uploaded" + type, true);
        return true;
    }

    /** multipart {sessionId, photo}: keeps the photo with area 4's pictures, answers its full address */
    private Object uploadPhoto(FreightServer.Request r) throws Api.Failure {
        state.userOf(r);
        byte[] bytes = null;
        for (byte[] part : UploadsApi.fileParts(r).values()) {
            bytes = part;
        }
        if (bytes == null || bytes.length == 0) {
            throw new Api.Failure("40001", "请选择图片");
        }
        synchronized (state.uploads) {
            String id = state.uploads.newId();
            state.uploads.pictures.put(id, bytes);
            return "http://" + r.host + "/wl/common-service/pic/download?id=" + id;
        }
    }

    /** EVALUATION_LIST_URL ?carNo=: the truck's cement orders to evaluate */
    private synchronized Object evaluationList(FreightServer.Request r) throws Api.Failure {
        state.userOf(r);
        JSONArray result = new JSONArray();
        for (JSONObject c : orders.cementOrders.values()) {
            if (c.getString("carNo").equals(r.param("carNo"))) {
                JSONObject e = new JSONObject(true);
                e.put("osn", c.getString("osn"));
                e.put("consignee", c.getString("consignee"));
                e.put("name", c.getString("productName"));
                e.put("sendCount", String.valueOf(c.getIntValue("buycount")));
                e.put("unit", c.getString("unitidDesc"));
                e.put("shipTime", c.getLongValue("shipTime"));
                e.put("commentStatus", c.containsKey("score") ? 1 : 0);
                result.add(e);
            }
        }
        return result;
    }

    /** EVALUATION_DETAIL_URL ?osn=: the labels with their levels; a given score marks the chosen level */
    private synchronized Object evaluationDetail(FreightServer.Request r) throws Api.Failure {
        state.userOf(r);
        JSONObject c = cementOrder(r.param("osn"));
        String[] scores = c.containsKey("score") ? c.getString("score").split(",") : new String[0];
        JSONArray result = new JSONArray();
        JSONArray labels = seed.getJSONArray("evaluationLabels");
        for (int i = 0; i < labels.size(); i++) {
            JSONObject label = labels.getJSONObject(i);
            JSONArray levels = new JSONArray();
            JSONArray names = label.getJSONArray("levels");
            for (int j = 0; j < names.size(); j++) {
                JSONObject level = new JSONObject(true);
                level.put("levelName", names.getString(j));
                level.put("score", String.valueOf(j + 1));
                level.put("valid", i < scores.length && scores[i].equals(String.valueOf(j + 1)));
                levels.add(level);
            }
            JSONObject item = new JSONObject(true);
            item.put("label", label.getString("label"));
            item.put("levelList", levels);
            result.add(item);
        }
        return result;
    }

    /** {score "a,b,c", uid, driverPhone, driverName, osn}: one score a label, each a level's score */
    private synchronized Object evaluationCommit(FreightServer.Request r) throws Api.Failure {
        state.userOf(r);
        JSONObject c = cementOrder(r.param("osn"));
        String[] scores = r.param("score").split(",");
        int labels = seed.getJSONArray("evaluationLabels").size();
        if (scores.length != labels) {
            throw new Api.Failure("20003", "请完成所有评价项");
        }
        for (String score : scores) {
            if (!score.matches("[1-4]")) {
                throw new Api.Failure("20003", "请完成所有评价项");
            }
        }
        c.put("score", r.param("score"));
        c.put("driverName", r.param("driverName"));
        c.put("driverPhone", r.param("driverPhone"));
        c.put("uid", r.param("uid"));
        return null;
    }
    /** The carrier's certified trucks (area 3's records) as {id, truckNumber, capacity, carryVolume} */
    private List<JSONObject> trucksOf(String userId) {
        List<JSONObject> result = new ArrayList<>();
        synchronized (state.trucks) {
            for (JSONObject truck : state.trucks.carrier(userId).trucks.values()) {
                if (truck.getIntValue("status") == TrucksState.CERTIFIED) {
                    JSONObject t = new JSONObject(true);
                    t.put("id", truck.getString("id"));
                    t.put("truckNumber", truck.getString("truckNumber"));
                    t.put("capacity", truck.getString("capacity"));
                    t.put("carryVolume", truck.getString("carryVolume"));
                    result.add(t);
                }
            }
        }
        return result;
    }

    private JSONObject truckOf(String userId, String truckId) throws Api.Failure {
        for (JSONObject truck : trucksOf(userId)) {
            if (truck.getString("id").equals(truckId)) {
                return truck;
            }
        }
        throw new Api.Failure("30011", "请选择您名下的车辆");
    }

    private boolean hasOpenOrder(String truckId) {
        for (JSONObject order : orders.waybills.values()) {
            if (truckId.equals(order.getString("truckId")) && UNCHECK.contains(order.getString("status"))) {
                return true;
            }
        }
        return false;
    }

    private JSONObject workOrder(String id) throws Api.Failure {
        JSONObject g = orders.goods.get(id);
        if (g == null || !"GONGYING_WORKORDER".equals(g.getString("type"))) {
            throw new Api.Failure("30012", "工单不存在");
        }
        return g;
    }

    private JSONObject ownOrder(String userId, String id) throws Api.Failure {
        JSONObject order = orders.waybills.get(id);
        if (order == null || !userId.equals(order.getString("userId"))) {
            throw new Api.Failure("30012", "运单不存在");
        }
        return order;
    }

    private JSONObject cementOrder(String osn) throws Api.Failure {
        JSONObject c = orders.cementOrders.get(osn);
        if (c == null) {
            throw new Api.Failure("20001", "订单不存在");
        }
        return c;
    }

    private List<JSONObject> ordersOf(String userId) {
        return orders.waybillsOf(userId);
    }

    private static boolean isOpen(JSONObject g) {
        return "WAIT_RECEIPT".equals(g.getString("status")) || "IN_BID".equals(g.getString("status"));
    }

    /** Region ids match exactly when given; otherwise the area text ("全国" or "" = anywhere) is looked for in the names. */
    private static boolean placeMatches(JSONObject g, String side, String province, String city, String district, String text) {
        if (!province.isEmpty() || !city.isEmpty() || !district.isEmpty()) {
            return (province.isEmpty() || province.equals(g.getString(side + "Province")))
                    && (city.isEmpty() || city.equals(g.getString(side + "City")))
                    && (district.isEmpty() || district.equals(g.getString(side + "District")));
        }
        if (text.isEmpty() || "全国".equals(text)) {
            return true;
        }
        String names = g.getString(side + "AddressCity") + g.getString(side + "AddressDistrict")
                + Objects.toString(g.getString(side + "AddressAlias"), "") + g.getString(side + "Detail");
        String plain = text.replaceAll("[省市区县]$", "");
        return names.contains(text) || (!plain.isEmpty() && names.contains(plain));
    }

    private void remember(String userId, String type, String text) {
        if (text.isEmpty() || "全国".equals(text)) {
            return;
        }
        List<String> history = orders.addressHistory.computeIfAbsent(userId, k -> new ArrayList<>());
        history.remove(type + ":" + text);
        history.add(0, type + ":" + text);
    }

    private JSONObject region(JSONObject region) {
        JSONObject result = new JSONObject(true);
        String id = region.getString("regionid");
        result.put("regionid", id);
        result.put("name", region.getString("name"));
        List<JSONObject> chain = new ArrayList<>();
        for (JSONObject r = region; r != null; r = regionById(r.getString("parentid"))) {
            chain.add(0, r);
        }
        result.put("provinceid", chain.get(0).getString("regionid"));
        result.put("provincename", chain.get(0).getString("name"));
        if (chain.size() > 1) {
            result.put("cityid", chain.get(1).getString("regionid"));
            result.put("cityname", chain.get(1).getString("name"));
        }
        if (chain.size() > 2) {
            result.put("countyid", chain.get(2).getString("regionid"));
        }
        return result;
    }

    private JSONObject regionById(String id) {
        for (Object item : seed.getJSONArray("regions")) {
            if (((JSONObject) item).getString("regionid").equals(id)) {
                return (JSONObject) item;
            }
        }
        return null;
    }

    private static final String[] ITEM_KEYS = {"id", "type", "status", "statusText", "senderAddressCity", "senderAddressDistrict",
            "senderAddressAlias", "receiverAddressCity", "receiverAddressDistrict", "receiverAddressAlias", "goodsName",
            "valuationValue", "valuationUnit", "shareCashPrice", "shareOilPrice", "shareConsumePrice", "pickTime", "truckLenth",
            "truckCarriage", "truckType", "truckNumber", "actualPrice", "actualPriceUnit", "totalPrice", "signValue",
            "signValueUnit", "receiptRequire", "expirationDateStr", "receiptTime", "zctType", "outerId", "handlingMode"};

    private static JSONObject goodsItem(JSONObject g) {
        JSONObject item = new JSONObject(true);
        for (String key : ITEM_KEYS) {
            if (g.containsKey(key)) {
                item.put(key, g.get(key));
            }
        }
        if ("GONGYING_WORKORDER".equals(g.getString("type"))) {
            item.put("valuationValue", g.getString("remaining"));
        }
        if (!item.containsKey("signValue")) {
            item.put("signValue", g.getString("valuationValue"));
            item.put("signValueUnit", g.getString("valuationUnit"));
        }
        return item;
    }

    private JSONObject detail(JSONObject o) {
        JSONObject d = new JSONObject(true);
        for (String key : new String[]{"id", "status", "senderAddressCity", "senderAddressDistrict", "senderAddressAlias",
                "receiverAddressCity", "receiverAddressDistrict", "receiverAddressAlias", "goodsName", "truckType",
                "transTruckType", "isOverLimit", "handlingMode", "pickTime", "arrivalTime", "distance", "shareCashPrice",
                "shareOilPrice", "shareConsumePrice", "zctType", "outerId", "cancelTime", "billTemplate",
                "gmtStartPeriod", "gmtEndPeriod"}) {
            d.put(key, o.get(key));
        }
        d.put("goodsAmount", o.getString("valuationValue"));
        d.put("goodsAmountUnit", o.getString("valuationUnit"));
        d.put("truckLength", o.getString("truckLenth"));
        d.put("totalFee", o.getString("totalPrice"));
        d.put("isUrged", o.getBooleanValue("isUrged"));
        JSONObject receipt = state.uploads.receiptOf(o.getString("id"));
        d.put("waybillReceiptId", receipt == null ? null : receipt.getString("id"));
        // the app reads true as "an exception was reported already" and offers no second report
        d.put("isPossibleToCreate", state.uploads.hasExceptionReport(o.getString("id")));
        d.put("isFeeRecord", o.getBooleanValue("isFeeRecord"));
        JSONObject fee = new JSONObject(true);
        fee.put("name", "运费");
        fee.put("amount", Double.parseDouble(o.getString("totalPrice")));
        fee.put("amountUnit", "元");
        JSONObject feeDetailMap = new JSONObject(true);
        feeDetailMap.put("type_1", Collections.singletonList(fee));
        feeDetailMap.put("type_2", new JSONArray());
        feeDetailMap.put("type_3", new JSONArray());
        d.put("feeDetailMap", feeDetailMap);
        JSONObject goods = new JSONObject(true);
        goods.put("goodsName", o.getString("goodsName"));
        goods.put("goodsAmount", o.getString("valuationValue"));
        goods.put("goodsAmountUnit", o.getString("valuationUnit"));
        goods.put("pickTime", o.getString("pickTime"));
        goods.put("arrivalTime", o.getString("arrivalTime"));
        goods.put("receipt", "AUTO_WEIGH".equals(o.getString("receiptRequire")) ? "电子磅单" : "纸质回单");
        goods.put("receiptCode", o.getString("receiptRequire"));
        goods.put("service", "");
        goods.put("remark", o.getString("remark"));
        JSONArray points = new JSONArray();
        points.add(point(o, "sender", 0));
        points.add(point(o, "receiver", 1));
        goods.put("handlingMsgVOList", points);
        d.put("goodsDatailList", Collections.singletonList(goods));
        return d;
    }

    private static JSONObject point(JSONObject o, String side, int type) {
        JSONObject p = new JSONObject(true);
        p.put("type", type);
        p.put("goodsAmount", o.getString("valuationValue"));
        p.put("goodsAmountUnit", o.getString("valuationUnit"));
        p.put("detailAddress", o.getString(side + "Detail"));
        p.put("lat", o.getString(side + "Lat"));
        p.put("lng", o.getString(side + "Lng"));
        p.put("senderPhone", o.getString(side + "Phone"));
        return p;
    }

    /** One cement order as the upload lists read it; type 0 is about unloading photos, 1 about the receipt. */
    private static JSONObject cementItem(JSONObject c, String type) {
        JSONObject item = new JSONObject(true);
        for (String key : new String[]{"osn", "carNo", "custname", "productName", "buycount", "unitidDesc", "outStartTime",
                "outEndTime", "orderstate", "orderstateDesc", "featurePhoto", "overweightPhoto", "url"}) {
            item.put(key, c.get(key));
        }
        boolean uploaded = c.getBooleanValue("uploaded" + type);
        item.put("unloadingPhotoStatus", uploaded ? "1" : "0");
        // the platform's audit result; null until it decides
        item.put("systemAuditResult", c.get("systemAuditResult"));
        item.put("systemFeaturePhoto", c.get("featurePhoto"));
        item.put("geographicLocation", c.get("geographicLocation" + type));
        return item;
    }

    private void setStatus(JSONObject o, String status) {
        o.put("status", status);
        o.put("statusText", STATUS_TEXT.get(status));
    }

    private static double distance(JSONObject g, double lng, double lat) {
        double dLng = Double.parseDouble(g.getString("senderLng")) - lng;
        double dLat = Double.parseDouble(g.getString("senderLat")) - lat;
        return dLng * dLng + dLat * dLat;
    }

    private static String monthLabel(String date) {
        return date.substring(0, 4) + "年" + Integer.parseInt(date.substring(5, 7)) + "月";
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date());
    }

    private static String number(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format(Locale.US, "%.2f", value);
    }

    private static int intParam(FreightServer.Request r, String name, int fallback) {
        try {
            return Integer.parseInt(r.param(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static double doubleParam(FreightServer.Request r, String name) {
        try {
            return Double.parseDouble(r.param(name));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
