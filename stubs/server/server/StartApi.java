// Stand-in for the freight platform's server: area 1 paths (the main screen's side-menu statuses,
// the message centre, the platform's web pages and the app's published APK). Menu statuses are worked
// out from area 3's records in TrucksState; each account's messages start from
// stubs/server/data/start.json (what the platform has sent it) and keep their read state here; the
// pages come from the same file, the APK from State.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StartApi {

    private static final String MSG = "wl/common-service/msgcenter/carrier/";
    /** message types, as the app's MessageBusiness orders its lists */
    private static final String[] LISTS = {"walletMsgList", "businessMsgList", "waybillMsgList"};

    private final State state;
    private final JSONArray seedMessages;
    /** the platform's web pages by path: {title, line} */
    private final JSONObject pages;
    /** userId -> that account's messages, newest first */
    private final Map<String, List<JSONObject>> messages = new HashMap<>();
    private int nextMessageId = 1;

    public StartApi(State state) {
        this.state = state;
        JSONObject seed = State.seed("start");
        this.seedMessages = seed.getJSONArray("messages");
        this.pages = seed.getJSONObject("pages");
    }

    public void register(Map<String, Api.Endpoint> endpoints) {
        endpoints.put("wl/user/carrier/menu/showList", this::menuList);
        for (int type = 0; type < LISTS.length; type++) {
            final int listType = type;
            endpoints.put(MSG + LISTS[type], r -> messageList(r, listType));
        }
        endpoints.put(MSG + "msgRead", this::msgRead);
        endpoints.put(MSG + "msgSingleRead", this::msgSingleRead);
        for (String path : pages.keySet()) {
            endpoints.put(path, r -> page(pages.getJSONObject(path)));
        }
        endpoints.put("app/wuliudidi.apk", this::apk);
    }

    // ---------------- side menu ----------------

    /** -> {COMPLETE_AUTH (only when documents were asked for), AUTHENTICITY_AUTH, TRUCK_ADD, TRUCK_LICENSE_ADD}, each {showStatus, status} */
    private synchronized Object menuList(FreightServer.Request r) throws Api.Failure {
        TrucksState.Carrier carrier = state.trucks.carrier(state.userOf(r));
        JSONObject body = new JSONObject(true);
        if (!carrier.supplements.isEmpty()) {
            // supplements: 1 resent and under review, 2 refused
            body.put("COMPLETE_AUTH", menu(worst(carrier.supplements, 2, 1), 0));
        }
        int authenticity = carrier.authenticity == null ? 0 : carrier.authenticity.getIntValue("status");
        body.put("AUTHENTICITY_AUTH", menu(showStatus(authenticity, TrucksState.REFUSED, TrucksState.PENDING), authenticity));
        body.put("TRUCK_ADD", menu(worst(carrier.trucks.values(), TrucksState.REFUSED, TrucksState.REVIEWING), 0));
        body.put("TRUCK_LICENSE_ADD", menu(worst(carrier.driverLicenses.values(), TrucksState.REFUSED, TrucksState.PENDING), 0));
        return body;
    }

    /** AUDIT_NOT_PASS when any record is refused, else AUDITING when any is under review, else NO_SHOW */
    private static String worst(Collection<JSONObject> records, int refused, int reviewing) {
        String result = "NO_SHOW";
        for (JSONObject record : records) {
            String status = showStatus(record.getIntValue("status"), refused, reviewing);
            if ("AUDIT_NOT_PASS".equals(status)) {
                return status;
            }
            if ("AUDITING".equals(status)) {
                result = status;
            }
        }
        return result;
    }

    private static String showStatus(int status, int refused, int reviewing) {
        return status == refused ? "AUDIT_NOT_PASS" : status == reviewing ? "AUDITING" : "NO_SHOW";
    }

    private static JSONObject menu(String showStatus, int status) {
        JSONObject menu = new JSONObject(true);
        menu.put("showStatus", showStatus);
        menu.put("status", status);
        return menu;
    }

    // ---------------- web pages and the app's update ----------------

    /** A page in its plainest form: its title and one line. */
    private static Object page(JSONObject page) {
        String html = "<html><head><meta charset=\"utf-8\"><title>" + page.getString("title") + "</title></head><body><h3>"
                + page.getString("title") + "</h3><p>" + page.getString("line") + "</p></body></html>";
        return new FreightServer.Raw(200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** The published APK, from the byte a "Range: bytes=N-" header asks for. */
    private synchronized Object apk(FreightServer.Request r) throws Api.Failure {
        if (state.apk == null) {
            throw new Api.Failure("40004", "暂无新版本");
        }
        int from = r.range == null ? 0 : Math.min(state.apk.length, parse(r.range.replaceAll("bytes=(\\d+)-.*", "$1"), 0));
        return new FreightServer.Raw(from == 0 ? 200 : 206, "application/vnd.android.package-archive",
                Arrays.copyOfRange(state.apk, from, state.apk.length));
    }

    // ---------------- message centre ----------------

    /** {pageNum, pageSize} -> {list: [{id, title, content, gmtCreateFormat, perused}], total, unReadCount} of one type */
    private synchronized Object messageList(FreightServer.Request r, int type) throws Api.Failure {
        List<JSONObject> ofType = new ArrayList<>();
        int unread = 0;
        for (JSONObject message : messagesOf(state.userOf(r))) {
            if (message.getIntValue("type") == type) {
                ofType.add(message);
                if (!message.getBooleanValue("perused")) {
                    unread++;
                }
            }
        }
        int pageNum = Math.max(1, parse(r.param("pageNum"), 1));
        int pageSize = Math.max(1, parse(r.param("pageSize"), 10));
        int from = Math.min(ofType.size(), (pageNum - 1) * pageSize);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject message : ofType.subList(from, Math.min(ofType.size(), from + pageSize))) {
            JSONObject row = new JSONObject(true);
            for (String key : new String[]{"id", "title", "content", "gmtCreateFormat", "perused"}) {
                row.put(key, message.get(key));
            }
            list.add(row);
        }
        JSONObject body = new JSONObject(true);
        body.put("list", list);
        body.put("total", ofType.size());
        body.put("unReadCount", unread);
        return body;
    }

    /** {type?}: marks every message of that type, or all of them, read */
    private synchronized Object msgRead(FreightServer.Request r) throws Api.Failure {
        String type = r.param("type");
        for (JSONObject message : messagesOf(state.userOf(r))) {
            if (type.isEmpty() || type.equals(message.getString("type"))) {
                message.put("perused", true);
            }
        }
        return null;
    }

    /** {id}: marks one message read */
    private synchronized Object msgSingleRead(FreightServer.Request r) throws Api.Failure {
        for (JSONObject message : messagesOf(state.userOf(r))) {
            if (r.param("id").equals(message.getString("id"))) {
                message.put("perused", true);
                return null;
            }
        }
        throw new Api.Failure("40001", "消息不存在");
    }

    /** The account's messages; a new account gets what the platform has sent everyone. */
    private synchronized List<JSONObject> messagesOf(String userId) {
        List<JSONObject> list = messages.get(userId);
        if (list == null) {
            list = new ArrayList<>();
            for (int i = 0; i < seedMessages.size(); i++) {
                JSONObject message = (JSONObject) seedMessages.getJSONObject(i).clone();
                message.put("id", String.valueOf(nextMessageId++));
                message.put("perused", false);
                list.add(message);
            }
            messages.put(userId, list);
        }
        return list;
    }

    // ---------------- helpers ----------------
    private static int parse(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
