// Stand-in for the platform's wallet side and its cashier: balances, nearby oil stations, margin
// money per truck, pay types, trade records, bank cards, work shifts, order routes and the log-in to
// the outside points mall (whose page it also serves), from the state below, the user's trucks and
// waybills, and the seed file data/wallet.json. Every payment (deposit, consume) answers unpaid, as
// a billing stand-in must; a refund gives back the margin that the platform recorded as paid.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class WalletApi {


    /** One user's wallet: empty at first, money comes only from what the platform records. */
    public static class Wallet {
        public double cash;
        public double discount;
        public double consume;
        public String oilAmount = "0.00";
        public String forgiftAmount = "0.00";
        public boolean hasOilCard;
        /** truck id -> {carId, carCode, needPayCount, payCount, status, payDepositPath}, for the user's trucks (see marginCars) */
        public final Map<String, JSONObject> marginCars = new LinkedHashMap<>();
        /** newest first, none at the start: {yearMonth, acctType, recordType, typeName, amount, createTime} */
        public final List<JSONObject> records = new ArrayList<>();
        public final List<JSONObject> bankCards = new ArrayList<>();
        /** work shift: null when off duty */
        public JSONObject shift;
        /** finished shifts, {recordId, start, end} */
        public final List<JSONObject> shifts = new ArrayList<>();
    }

    private final State state;
    private final JSONObject seed;
    private final Map<String, Wallet> wallets;

    public WalletApi(State state) {
        this.state = state;
        this.seed = State.seed("wallet");
        this.wallets = state.wallets;
        state.ad.putAll(seed.getJSONObject("ad"));
    }

    public void register(Map<String, Api.Endpoint> endpoints) {
        endpoints.put("gwcz/carrier/app/bill/carrierTotalFee.do", this::totalFee);
        endpoints.put("gwcz/carrier/app/acct/acctInfo.do", this::acctInfo);
        endpoints.put("gwcz/uic/carMall/getNearByOilStore.do", this::nearByOilStore);
        endpoints.put("gwcz/uic/app/margin/userCarMarginList.do", this::marginList);
        endpoints.put("gwcz/uic/app/margin/payCarMarginList.do", this::marginFlag);
        endpoints.put("gwcz/uic/user/myWallet.do", this::myWallet);
        endpoints.put("gwcz/uic/auth/createBankCard.do", this::createBankCard);
        endpoints.put("gwcz/uic/user/getAdInfo.do", r -> state.ad);
        endpoints.put("gwcz/thirdpt/oilmachine/getOilInfo.do", this::oilInfo);
        endpoints.put("gwcz/thirdpt/oilmachine/sendCode.do", this::oilSendCode);
        endpoints.put("gwcz/carrier/trans/manager/workinfo.do", this::workInfo);
        endpoints.put("gwcz/carrier/trans/manager/startworking.do", this::startWorking);
        endpoints.put("gwcz/carrier/trans/manager/endworking.do", this::endWorking);
        endpoints.put("cashier/app/info/getPayTypes.do", this::payTypes);
        endpoints.put("cashier/app/trade/deposit.do", this::deposit);
        endpoints.put("cashier/app/trade/forgiftRefund.do", this::refund);
        endpoints.put("cashier/app/tradeResult/query.do", this::tradeResult);
        endpoints.put("cashier/trade/consume.do", this::consume);
        endpoints.put("wl/fund/app/cz/tradeRecord/list", this::tradeRecords);
        endpoints.put("wl/fund/app/cz/tradeRecord/getAcctType", r -> seed.getJSONArray("acctTypes"));
        endpoints.put("wl/fund/app/cz/tradeRecord/getRecordType", r -> seed.getJSONArray("recordTypes"));
        endpoints.put("wl/bill/carrier/order/routePlanning", this::route);
        endpoints.put("gwcz/integral/ruiba/autoLogin.do", this::mallLogin);
        endpoints.put("integral/ruiba/mall", this::mallPage);
    }

    /** The wallet of the caller (session cookie or token), made on first use. */
    public synchronized Wallet wallet(FreightServer.Request r) throws Api.Failure {
        return walletOf(state.userOf(r));
    }

    public synchronized Wallet walletOf(String userId) {
        Wallet wallet = wallets.get(userId);
        if (wallet == null) {
            wallet = new Wallet();
            wallets.put(userId, wallet);
        }
        return wallet;
    }

    // ---------------- balances ----------------

    private Object totalFee(FreightServer.Request r) throws Api.Failure {
        Wallet wallet = wallet(r);
        JSONObject sum = new JSONObject(true);
        sum.put("1", wallet.cash);
        sum.put("2", wallet.discount);
        sum.put("11", wallet.consume);
        JSONObject body = new JSONObject(true);
        body.put("cifUserId", "cif" + userIdOf(wallet));
        body.put("oilAmount", wallet.oilAmount);
        body.put("forgiftAmount", wallet.forgiftAmount);
        body.put("sum", sum);
        return body;
    }

    /** acctType 1: the cash account; 2: the oil account and whether an oil card is bound */
    private Object acctInfo(FreightServer.Request r) throws Api.Failure {
        Wallet wallet = wallet(r);
        JSONObject body = new JSONObject(true);
        String balance = money(wallet.cash);
        if ("2".equals(r.param("acctType"))) {
            body.put("hasOilCard", String.valueOf(wallet.hasOilCard));
            balance = wallet.oilAmount;
        }
        body.put("balance", balance);
        body.put("usableAmount", balance);
        return body;
    }

    // ---------------- oil stations ----------------

    /** Stations nearest first from (lng, lat), filtered by supplierName, 10 a page. */
    private Object nearByOilStore(FreightServer.Request r) throws Api.Failure {
        wallet(r);
        double lng = number(r.param("lng"));
        double lat = number(r.param("lat"));
        String name = r.param("supplierName");
        List<JSONObject> stations = new ArrayList<>();
        for (Object o : seed.getJSONArray("oilStations")) {
            JSONObject station = (JSONObject) ((JSONObject) o).clone();
            if (!name.isEmpty() && !station.getString("name").contains(name)) {
                continue;
            }
            double km = Places.distance(new LatLonPoint(lat, lng),
                    new LatLonPoint(station.getDoubleValue("lat"), station.getDoubleValue("lng"))) / 1000.0;
            station.put("km", km);
            station.put("distance", String.format(Locale.US, "%.1fkm", km));
            station.put("photo", "");
            stations.add(station);
        }
        stations.sort((a, b) -> Double.compare(a.getDoubleValue("km"), b.getDoubleValue("km")));
        int pageSize = (int) Math.max(1, number(r.param("pageSize"), 10));
        int page = (int) Math.max(1, number(r.param("currentPage"), 1));
        JSONArray items = new JSONArray();
        for (int i = (page - 1) * pageSize; i < Math.min(stations.size(), page * pageSize); i++) {
            stations.get(i).remove("km");
            items.add(stations.get(i));
        }
        JSONObject body = new JSONObject(true);
        body.put("end", page * pageSize >= stations.size());
        body.put("currentPage", page);
        body.put("items", items);
        return body;
    }

    private Object oilInfo(FreightServer.Request r) throws Api.Failure {
        wallet(r);
        JSONObject gun = gun(r.param("gunId"));
        JSONObject station = station(gun.getString("stationId"));
        JSONObject body = new JSONObject(true);
        body.put("oilPrice", gun.getString("oilPrice"));
        body.put("oilType", gun.getString("oilType"));
        body.put("stationName", station.getString("name"));
        body.put("supplierPhone", seed.getJSONObject("stationPhones").getString(station.getString("id")));
        body.put("stationPic", "");
        return body;
    }

    /** The pump's code goes to the user's phone (here: the log). */
    private Object oilSendCode(FreightServer.Request r) throws Api.Failure {
        wallet(r);
        gun(r.param("gunId"));
        FreightServer.log("SMS (oil pump " + r.param("gunId") + "): code " + state.newCode());
        return null;
    }

    private JSONObject gun(String gunId) throws Api.Failure {
        for (Object o : seed.getJSONArray("oilGuns")) {
            if (((JSONObject) o).getString("gunId").equals(gunId)) {
                return (JSONObject) o;
            }
        }
        throw new Api.Failure("20001", "油枪不存在");
    }

    private JSONObject station(String id) {
        for (Object o : seed.getJSONArray("oilStations")) {
            if (((JSONObject) o).getString("id").equals(id)) {
                return (JSONObject) o;
            }
        }
        return new JSONObject();
    }

    // ---------------- margin money ----------------

    /**
     * The margin of each of the user's trucks (state.trucks): the platform's margin per truck, what
     * was paid (nothing: deposits stay unpaid) and the pay/refund flag, kept from the first listing on.
     */
    private synchronized Map<String, JSONObject> marginCars(FreightServer.Request r) throws Api.Failure {
        String userId = state.userOf(r);
        Wallet wallet = walletOf(userId);
        Map<String, JSONObject> cars = new LinkedHashMap<>();
        synchronized (state.trucks) {
            for (JSONObject truck : state.trucks.carrier(userId).trucks.values()) {
                JSONObject car = wallet.marginCars.get(truck.getString("id"));
                if (car == null) {
                    car = new JSONObject(true);
                    car.put("carId", truck.getString("id"));
                    car.put("needPayCount", seed.getString("marginPerTruck"));
                    car.put("payCount", "0");
                    car.put("status", "0");
                    car.put("payDepositPath", "1");
                    wallet.marginCars.put(truck.getString("id"), car);
                }
                car.put("carCode", truck.getString("truckNumber"));
                cars.put(truck.getString("id"), car);
            }
        }
        return cars;
    }

    private Object marginList(FreightServer.Request r) throws Api.Failure {
        Map<String, JSONObject> marginCars = marginCars(r);
        double need = 0;
        double pay = 0;
        int payCars = 0;
        JSONArray cars = new JSONArray();
        for (JSONObject car : marginCars.values()) {
            double carNeed = number(car.getString("needPayCount"));
            double carPay = number(car.getString("payCount"));
            need += carNeed;
            pay += carPay;
            if (carPay > 0) {
                payCars++;
            }
            JSONObject row = (JSONObject) car.clone();
            row.put("noPayCount", plain(carNeed - carPay));
            cars.add(row);
        }
        JSONObject body = new JSONObject(true);
        body.put("carCount", String.valueOf(marginCars.size()));
        body.put("needPayCount", plain(need));
        body.put("noPayCount", plain(need - pay));
        body.put("payCarCount", String.valueOf(payCars));
        body.put("payCount", plain(pay));
        body.put("carMarginList", cars);
        return body;
    }

    /** The pre-flag before a cashier call: type 1 paying, 2 refunding, 0 back to idle. */
    private Object marginFlag(FreightServer.Request r) throws Api.Failure {
        Map<String, JSONObject> marginCars = marginCars(r);
        String type = r.param("type");
        String status = "1".equals(type) ? "1" : "2".equals(type) ? "2" : "0";
        synchronized (this) {
            for (String carId : r.param("carId").split(",")) {
                JSONObject car = marginCars.get(carId.trim());
                if (car == null) {
                    throw new Api.Failure("30001", "车辆不存在");
                }
                car.put("status", status);
            }
        }
        return null;
    }

    /** The cashier takes no money here: the trade ends unpaid and the trucks go back to idle. */
    private Object deposit(FreightServer.Request r) throws Api.Failure {
        Wallet wallet = wallet(r);
        releaseTrucks(wallet, r.param("forgiftTruckInfo"));
        throw new Api.Failure("40001", "未支付");
    }

    /** The paid margin of the trucks leaves the margin account for the cash account, a record in each; nothing paid is refused. */
    private synchronized Object refund(FreightServer.Request r) throws Api.Failure {
        Wallet wallet = wallet(r);
        releaseTrucks(wallet, r.param("forgiftTruckInfo"));
        double paid = 0;
        String truckInfo = r.param("forgiftTruckInfo");
        for (Object o : truckInfo.isEmpty() ? new JSONArray() : JSON.parseArray(truckInfo)) {
            JSONObject car = wallet.marginCars.get(((JSONObject) o).getString("truckId"));
            if (car != null) {
                paid += number(car.getString("payCount"));
                car.put("payCount", "0");
            }
        }
        if (paid <= 0) {
            throw new Api.Failure("40002", "没有可退还的保证金");
        }
        wallet.cash += paid;
        wallet.forgiftAmount = money(Math.max(0, number(wallet.forgiftAmount) - paid));
        // the cash account takes the money in, the margin account (acctType 3) lets it out
        wallet.records.add(0, marginRecord("1", "+" + money(paid)));
        wallet.records.add(0, marginRecord("3", "-" + money(paid)));
        return null;
    }

    private static JSONObject marginRecord(String acctType, String amount) {
        Date now = new Date();
        JSONObject record = new JSONObject(true);
        record.put("yearMonth", new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(now));
        record.put("acctType", acctType);
        record.put("recordType", "4");
        record.put("typeName", "保证金");
        record.put("amount", amount);
        record.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(now));
        return record;
    }

    private Object tradeResult(FreightServer.Request r) throws Api.Failure {
        wallet(r);
        JSONObject body = new JSONObject(true);
        body.put("tradeId", r.param("tradeId"));
        body.put("text", "未支付");
        return body;
    }

    private Object consume(FreightServer.Request r) throws Api.Failure {
        wallet(r);
        throw new Api.Failure("40001", "未支付");
    }

    private synchronized void releaseTrucks(Wallet wallet, String truckInfo) {
        if (truckInfo.isEmpty()) {
            return;
        }
        for (Object o : JSON.parseArray(truckInfo)) {
            JSONObject car = wallet.marginCars.get(((JSONObject) o).getString("truckId"));
            if (car != null) {
                car.put("status", "0");
            }
        }
    }

    /**
     * The cashier's pay types asked for in payTypes ("[1,4]"; all when it is not sent, but cash and
     * WeChat, the margin chooser's two, for a margin deposit). The cash row carries the balance; an
     * online type has none.
     */
    private Object payTypes(FreightServer.Request r) throws Api.Failure {
        Wallet wallet = wallet(r);
        String payTypes = r.param("payTypes").isEmpty() && "DEPOSIT_2_FOREGIFT_ACCT".equals(r.param("tradeCode")) ? "[1,4]" : r.param("payTypes");
        List<Integer> asked = payTypes.isEmpty() ? null : JSON.parseArray(payTypes, Integer.class);
        JSONArray types = new JSONArray();
        for (Object o : seed.getJSONArray("payTypes")) {
            JSONObject type = (JSONObject) ((JSONObject) o).clone();
            if (asked != null && !asked.contains(type.getInteger("type"))) {
                continue;
            }
            type.put("available", true);
            type.put("unAvailableDesc", "");
            if (type.getIntValue("type") == 1) {
                type.put("amount", wallet.cash);
            }
            types.add(type);
        }
        return types;
    }

    // ---------------- bank cards ----------------

    private Object myWallet(FreightServer.Request r) throws Api.Failure {
        Wallet wallet = wallet(r);
        JSONObject body = new JSONObject(true);
        body.put("bankCardVOList", new ArrayList<>(wallet.bankCards));
        return body;
    }

    /** One card per user: a new one replaces the old. */
    private Object createBankCard(FreightServer.Request r) throws Api.Failure {
        Wallet wallet = wallet(r);
        String number = r.param("bankCardNumber").replace(" ", "");
        if (!number.matches("\\d{12,19}")) {
            throw new Api.Failure("50001", "银行卡号格式错误");
        }
        if (r.param("bankCardOwner").isEmpty() || r.param("bankName").isEmpty()) {
            throw new Api.Failure("50002", "请填写持卡人和开户行");
        }
        JSONObject card = new JSONObject(true);
        card.put("bankName", r.param("bankName"));
        card.put("bankNumber", number);
        card.put("bankCardOwner", r.param("bankCardOwner"));
        synchronized (this) {
            wallet.bankCards.clear();
            wallet.bankCards.add(card);
        }
        return null;
    }

    // ---------------- trade records ----------------

    /** Months holding the page's records, with the month's income and outcome; 20 records a page. */
    private Object tradeRecords(FreightServer.Request r) throws Api.Failure {
        Wallet wallet = wallet(r);
        List<JSONObject> matching = new ArrayList<>();
        for (JSONObject record : wallet.records) {
            if (!r.param("yearMonth").isEmpty() && !r.param("yearMonth").equals(record.getString("yearMonth"))) {
                continue;
            }
            if (!r.param("acctType").isEmpty() && !r.param("acctType").equals(record.getString("acctType"))) {
                continue;
            }
            if (!r.param("recordType").isEmpty() && !r.param("recordType").equals(record.getString("recordType"))) {
                continue;
            }
            matching.add(record);
        }
        int pageSize = (int) Math.max(1, number(r.param("pageSize"), 20));
        int page = (int) Math.max(1, number(r.param("currentPage"), 1));
        Map<String, JSONObject> months = new LinkedHashMap<>();
        for (int i = (page - 1) * pageSize; i < Math.min(matching.size(), page * pageSize); i++) {
            JSONObject record = matching.get(i);
            JSONObject month = months.get(record.getString("yearMonth"));
            if (month == null) {
                month = new JSONObject(true);
                month.put("yearMonth", record.getString("yearMonth"));
                month.put("recordList", new JSONArray());
                months.put(record.getString("yearMonth"), month);
            }
            month.getJSONArray("recordList").add(record);
        }
        for (JSONObject month : months.values()) {
            double income = 0;
            double outcome = 0;
            for (JSONObject record : matching) {
                if (record.getString("yearMonth").equals(month.getString("yearMonth"))) {
                    double amount = number(record.getString("amount"));
                    if (amount > 0) {
                        income += amount;
                    } else {
                        outcome -= amount;
                    }
                }
            }
            month.put("income", money(income));
            month.put("outcome", money(outcome));
        }
        JSONObject body = new JSONObject(true);
        body.put("isLastPage", page * pageSize >= matching.size());
        body.put("list", new ArrayList<>(months.values()));
        return body;
    }

    // ---------------- work shifts ----------------

    /**
     * The month's plan is the user's waybills picked up this month (state.orders), cancelled ones
     * left out: the trips, those delivered and those not yet, and the hours from pick-up to arrival
     * they take. The online hours are those of the shifts that ended this month and today, the open one
     * up to now.
     */
    private Object workInfo(FreightServer.Request r) throws Api.Failure {
        String userId = state.userOf(r);
        Wallet wallet = walletOf(userId);
        String month = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        int plan = 0;
        int done = 0;
        double planHours = 0;
        for (JSONObject waybill : state.orders.waybillsOf(userId)) {
            if (!waybill.getString("pickTime").startsWith(month) || OrdersApi.CANCEL.contains(waybill.getString("status"))) {
                continue;
            }
            plan++;
            if (!OrdersApi.UNCHECK.contains(waybill.getString("status"))) {
                done++;
            }
            try {
                planHours += (time.parse(waybill.getString("arrivalTime")).getTime() - time.parse(waybill.getString("pickTime")).getTime()) / 3600000.0;
            } catch (java.text.ParseException e) {
                throw new IllegalStateException(e);
            }
        }
        JSONObject body = new JSONObject(true);
        body.put("recordId", wallet.shift == null ? "" : wallet.shift.getString("recordId"));
        body.put("planTaskCount", String.valueOf(plan));
        body.put("compTaskCount", String.valueOf(done));
        body.put("unCompTaskCount", String.valueOf(plan - done));
        body.put("planOnlineTime", plain(planHours));
        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String today = date.format(new Date());
        double monthHours = 0;
        double todayHours = 0;
        List<JSONObject> shifts = new ArrayList<>(wallet.shifts);
        if (wallet.shift != null) {
            shifts.add(wallet.shift);
        }
        for (JSONObject shift : shifts) {
            long end = shift.containsKey("end") ? shift.getLongValue("end") : System.currentTimeMillis();
            String day = date.format(new Date(end));
            double hours = (end - shift.getLongValue("start")) / 3600000.0;
            monthHours += day.startsWith(month) ? hours : 0;
            todayHours += day.equals(today) ? hours : 0;
        }
        body.put("compOnlineTime", money(monthHours));
        body.put("compTodayOnlineTime", money(todayHours));
        body.put("dateFormat", new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(new Date()));
        body.put("status", wallet.shift == null ? "2" : "1");
        body.put("statusText", wallet.shift == null ? "未出车" : "出车中");
        return body;
    }

    private Object startWorking(FreightServer.Request r) throws Api.Failure {
        Wallet wallet = wallet(r);
        synchronized (this) {
            if (wallet.shift == null) {
                wallet.shift = new JSONObject(true);
                wallet.shift.put("recordId", state.newId());
                wallet.shift.put("start", System.currentTimeMillis());
                wallet.shift.put("location", r.param("location"));
            }
        }
        return null;
    }

    private Object endWorking(FreightServer.Request r) throws Api.Failure {
        Wallet wallet = wallet(r);
        synchronized (this) {
            if (wallet.shift == null || !wallet.shift.getString("recordId").equals(r.param("id"))) {
                throw new Api.Failure("60001", "当前没有出车记录");
            }
            wallet.shift.put("end", System.currentTimeMillis());
            wallet.shifts.add(wallet.shift);
            wallet.shift = null;
        }
        return null;
    }

    // ---------------- routes ----------------

    /** The places of the user's waybill, or of open goods, by id (state.orders): loading first, unloading last. */
    private Object route(FreightServer.Request r) throws Api.Failure {
        String userId = state.userOf(r);
        JSONObject order;
        synchronized (state.orders) {
            order = state.orders.waybills.get(r.param("id"));
            if (order == null || !userId.equals(order.getString("userId"))) {
                order = state.orders.goods.get(r.param("id"));
            }
        }
        if (order == null) {
            throw new Api.Failure("30012", "运单不存在");
        }
        JSONArray stops = new JSONArray();
        for (String side : new String[]{"sender", "receiver"}) {
            JSONObject stop = new JSONObject(true);
            stop.put("type", "sender".equals(side) ? 0 : 1);
            stop.put("detailAddress", order.getString(side + "Detail"));
            stop.put("lat", order.getString(side + "Lat"));
            stop.put("lng", order.getString(side + "Lng"));
            stops.add(stop);
        }
        return stops;
    }

    // ---------------- points mall ----------------

    /** The outside points mall logs the user in: its page on this machine, for the user of the session. */
    private Object mallLogin(FreightServer.Request r) throws Api.Failure {
        return "http://" + r.host + "/integral/ruiba/mall?uid=" + state.userOf(r);
    }

    /** The mall's page (a stand-in for the outside mall): its name and whose page it is. */
    private Object mallPage(FreightServer.Request r) throws Api.Failure {
        for (State.User user : state.usersByPhone.values()) {
            if (user.userId.equals(r.param("uid"))) {
                return new FreightServer.Raw(200, "text/html;charset=UTF-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>兑吧商城</title></head>"
                        + "<body><h1>兑吧商城</h1><p>" + user.cellphone + " 的积分商城</p></body></html>").getBytes(StandardCharsets.UTF_8));
            }
        }
        throw new Api.Failure("70001", "用户不存在");
    }

    // ---------------- helpers ----------------

    private String userIdOf(Wallet wallet) {
        for (Map.Entry<String, Wallet> entry : wallets.entrySet()) {
            if (entry.getValue() == wallet) {
                return entry.getKey();
            }
        }
        return "";
    }

    private static double number(String text) {
        return number(text, 0);
    }

    private static double number(String text, double otherwise) {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    private static String money(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    /** "3000" for whole amounts, "2500.5" otherwise. */
    private static String plain(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }
}
