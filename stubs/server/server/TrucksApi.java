// Stand-in for the freight platform's server: area 3 paths (trucks, real-name identity, authenticity,
// driver's and vehicle licences, resent documents, sub-companies), worked out from TrucksState.
// OCR recognition is a plain stand-in: it recognises no fields, so the user types them.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Maps request paths, once register has installed them, to handlers that read and change the
 * logged-in carrier's records in TrucksState, with the carrier looked up through State.userOf.
 * Writes copy only the keys a request carries, turning empty text into null. Submissions and
 * resubmissions put the record back under review. The old system's form endpoints rename their
 * fields through OLD_TRUCK_KEYS and then change the same truck and identity records. Uploaded
 * photos are stored in UploadsState's pictures map while holding that object's lock, and the
 * answer is their download path.
 */
public class TrucksApi {

    private static final String[] TRUCK_KEYS = {"belongUser", "truckNumber", "truckType", "truckTypeStr", "useCharacter",
            "brand", "engineNumber", "vin", "registeDate", "issueDate", "frontTruckLicensePhoto", "viceTruckLicensePhoto",
            "trailerLicensePhoto", "viceTrailerLicensePhoto", "frontTruckPhoto", "backTruckPhoto", "trailerNumber",
            "trailerType", "trailerTypeStr", "trailerOwner", "trailerBrandModel", "trailerFrameNumber",
            "trailerRegisterDate", "trailerLicenseIssueDate"};
    private static final String[] DRIVER_KEYS = {"driverLicenseNumber", "name", "sex", "birthPlace", "birthDay",
            "initialLicenseDate", "quasiDrivingModel", "validityBeginDateStr", "validityEndDateStr",
            "frontDriverLicensePhoto", "viceDriverLicensePhoto"};
    private static final String[] IDENTITY_KEYS = {"name", "sex", "nationality", "birthDay", "address", "identityCode",
            "beginDate", "endDate", "frontCardPhoto", "backCardPhoto"};

    private static final String PICTURE = "/wl/common-service/pic/download?id=";

    private final State state;
    private final TrucksState trucks;

    public TrucksApi(State state) {
        this.state = state;
        this.trucks = state.trucks;
    }

    public void register(Map<String, Api.Endpoint> endpoints) {
        endpoints.put("wl/user/truck/manager/truckList", this::truckList);
        endpoints.put("wl/user/truck/manager/truck", this::truck);
        endpoints.put("wl/user/truck/manager/insure", this::insure);
        endpoints.put("wl/common-service/api/ocr/vehicleLicenseOcrRecognition", r -> unrecognised(new JSONObject(true),
                "truckNumber", "truckType", "belongUser", "useCharacter", "registeDate", "issueDate"));
        endpoints.put("wl/common-service/api/ocr/driverLicenseOcrRecognition", r -> unrecognised(new JSONObject(true),
                "driverLicenseNumber", "name", "sex", "birthPlace", "birthDay", "initialLicenseDate", "quasiDrivingModel",
                "validityBeginDateStr", "validityEndDateStr"));
        endpoints.put("wl/common-service/api/ocr/bankCardOcrRecognition", r -> new JSONObject());
        endpoints.put("wl/user/carrier/certification/getCertificationIsPassByType", this::certificationStatus);
        endpoints.put("wl/user/carrier/certification/readyForAuthenticity", r -> carrier(r).authenticity);
        endpoints.put("wl/user/carrier/certification/authenticity", this::authenticity);
        endpoints.put("wl/user/carrier/certification/completeAuth", this::completeAuth);
        endpoints.put("wl/user/app/findIdentity", this::findIdentity);
        endpoints.put("wl/user/app/driverLicenseList", this::driverLicenseList);
        endpoints.put("wl/user/app/pass/driverLicenseList", this::driverLicenseList);
        endpoints.put("wl/user/app/driverLicense", this::driverLicense);
        endpoints.put("wl/user/app/admin/query/truckVehicleLicense", this::vehicleLicenses);
        endpoints.put("wl/common-service/subCompany/list", r -> trucks.subCompanies);
        endpoints.put("gwcz/uic/auth/identityAuthDetail.do", this::identityDetail);
        endpoints.put("gwcz/uic/auth/submitNewIdentityAuth.do", this::submitIdentity);
        endpoints.put("gwcz/uic/auth/uploadIdCardAndRecognize.do", this::idCardRecognize);
        endpoints.put("gwcz/commonservice/photo/uploadAndReturnNewUrl.do", r -> {
            carrier(r);
            return PICTURE + storePicture(r);
        });
        // old system (the activity package's screens)
        endpoints.put("gwcz/uic/auth/getIdentity.do", this::oldIdentity);
        endpoints.put("gwcz/uic/auth/submitIdentityAuth.do", this::oldSubmitIdentity);
        endpoints.put("gwcz/uic/auth/getTruckDetail.do", this::oldTruckDetail);
        endpoints.put("gwcz/uic/auth/uploadVehicleLicenseAndRecognize.do", this::oldLicenceRecognize);
        endpoints.put("gwcz/uic/auth/submitTruckAuth.do", this::oldSubmitTruck);
    }

    // ---------------- trucks ----------------

    /** -> the carrier's trucks, newest first (none: an empty answer): {id, truckNumber, truckLengthText, truckTypeText, status, carContract, frontTruckPhoto} */
    private synchronized Object truckList(FreightServer.Request r) throws Api.Failure {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject truck : carrier(r).trucks.values()) {
            JSONObject row = new JSONObject(true);
            row.put("id", truck.getString("id"));
            row.put("truckNumber", truck.getString("truckNumber"));
            row.put("truckLengthText", truck.getString("truckLengthText"));
            row.put("truckTypeText", truck.getString("truckTypeText"));
            row.put("status", truck.getIntValue("status"));
            row.put("carContract", truck.getIntValue("carContract"));
            row.put("frontTruckPhoto", truck.getString("frontTruckPhoto"));
            list.add(0, row);
        }
        // the list screen shows its empty view for an empty answer, not for "[]"
        return list.isEmpty() ? null : list;
    }

    /** GET {id} details; POST adds (under review); PUT {id, ...} resubmits (under review again); DELETE {id} */
    private synchronized Object truck(FreightServer.Request r) throws Api.Failure {
        TrucksState.Carrier carrier = carrier(r);
        if ("POST".equals(r.method)) {
            String number = required(r, "truckNumber", "请填写车牌号码");
            for (JSONObject truck : carrier.trucks.values()) {
                if (number.equalsIgnoreCase(truck.getString("truckNumber"))) {
                    throw new Api.Failure("30001", "该车辆已添加");
                }
            }
            JSONObject truck = new JSONObject(true);
            String id = trucks.newId();
            truck.put("id", id);
            truck.put("truckId", id);
            truck.put("carContract", 0);
            truck.put("insureTime", null);
            truck.put("insureExpireTime", null);
            copy(r, truck, TRUCK_KEYS);
            review(truck);
            carrier.trucks.put(id, truck);
            return id;
        }
        JSONObject truck = carrier.trucks.get(r.param("id"));
        if (truck == null) {
            throw new Api.Failure("30002", "车辆不存在");
        }
        if ("PUT".equals(r.method)) {
            copy(r, truck, TRUCK_KEYS);
            review(truck);
            return truck.getString("id");
        }
        if ("DELETE".equals(r.method)) {
            carrier.trucks.remove(truck.getString("id"));
            return null;
        }
        return truck;
    }

    /** PUT {truckId, insureTime, insureExpireTime} ("yyyy-MM-dd"): the last annual audit and the policy expiry */
    private synchronized Object insure(FreightServer.Request r) throws Api.Failure {
        JSONObject truck = carrier(r).trucks.get(r.param("truckId"));
        if (truck == null) {
            throw new Api.Failure("30002", "车辆不存在");
        }
        truck.put("insureTime", emptyToNull(r.param("insureTime")));
        truck.put("insureExpireTime", emptyToNull(r.param("insureExpireTime")));
        return null;
    }

    private static void review(JSONObject truck) {
        truck.put("status", TrucksState.REVIEWING);
        truck.put("noteType", null);
        truck.put("truckTypeText", truck.getString("truckTypeStr"));
        truck.put("truckLengthText", "");
    }

    /** -> {size, list} of the vehicle licences of the certified trucks, paged by pageNum/pageSize */
    private synchronized Object vehicleLicenses(FreightServer.Request r) throws Api.Failure {
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject truck : carrier(r).trucks.values()) {
            if (truck.getIntValue("status") != TrucksState.CERTIFIED) {
                continue;
            }
            JSONObject licence = new JSONObject(true);
            for (String key : new String[]{"truckNumber", "belongUser", "useCharacter", "registeDate", "issueDate",
                    "frontTruckLicensePhoto", "viceTruckLicensePhoto"}) {
                licence.put(key, truck.getString(key));
            }
            licence.put("truckType", truck.getString("truckTypeStr"));
            licence.put("maximumTractionWeight", "");
            licence.put("note", "");
            licence.put("inspectionRecord", truck.getString("insureTime"));
            all.add(licence);
        }
        JSONObject page = new JSONObject(true);
        page.put("size", all.size());
        page.put("list", page(all, r));
        return page;
    }

    // ---------------- real name and authenticity ----------------

    /** ?type=2 real name, 1 authenticity -> 0 none, 1 pending, 2 refused, 3 passed */
    private synchronized Object certificationStatus(FreightServer.Request r) throws Api.Failure {
        TrucksState.Carrier carrier = carrier(r);
        JSONObject record = "2".equals(r.param("type")) ? carrier.identity : carrier.authenticity;
        return record == null ? 0 : record.getIntValue("status");
    }

    /** GET the record; POST first submission; PUT resubmission. Both leave it pending. */
    private synchronized Object authenticity(FreightServer.Request r) throws Api.Failure {
        TrucksState.Carrier carrier = carrier(r);
        if ("GET".equals(r.method)) {
            return carrier.authenticity;
        }
        if ("POST".equals(r.method) && carrier.authenticity != null && carrier.authenticity.getIntValue("status") != 0) {
            throw new Api.Failure("30003", "已提交过真实性认证");
        }
        if ("PUT".equals(r.method) && carrier.authenticity == null) {
            throw new Api.Failure("30004", "尚未提交真实性认证");
        }
        required(r, "truckNumber", "请填写车牌号码");
        JSONObject record = carrier.authenticity == null ? new JSONObject(true) : carrier.authenticity;
        if (record.getString("id") == null) {
            record.put("id", trucks.newId());
        }
        copy(r, record, TRUCK_KEYS);
        copy(r, record, DRIVER_KEYS);
        record.put("status", TrucksState.PENDING);
        record.put("auditingNote", null);
        carrier.authenticity = record;
        return null;
    }

    /** -> the identity record; none submitted yet is an error, which both the cards home and the real-name screen take */
    private synchronized Object identityDetail(FreightServer.Request r) throws Api.Failure {
        JSONObject identity = carrier(r).identity;
        if (identity == null) {
            throw new Api.Failure("30009", "尚未实名认证");
        }
        return identity;
    }

    /** Old system, JSON: IdentityCommitReq -> the identity record, pending */
    private synchronized Object submitIdentity(FreightServer.Request r) throws Api.Failure {
        TrucksState.Carrier carrier = carrier(r);
        required(r, "name", "请填写姓名");
        required(r, "identityCode", "请填写身份证号");
        if (carrier.identity != null && carrier.identity.getIntValue("status") == TrucksState.PASSED) {
            throw new Api.Failure("30005", "实名认证已通过");
        }
        JSONObject identity = carrier.identity == null ? new JSONObject(true) : carrier.identity;
        if (identity.getString("identityId") == null) {
            identity.put("identityId", trucks.newId());
        }
        copy(r, identity, IDENTITY_KEYS);
        identity.put("status", TrucksState.PENDING);
        identity.put("note", null);
        carrier.identity = identity;
        return null;
    }

    /** Old system, multipart {image, cardSide}: stores the photo -> its full URL, no field recognised */
    private Object idCardRecognize(FreightServer.Request r) throws Api.Failure {
        carrier(r);
        String id = storePicture(r);
        JSONObject body = new JSONObject(true);
        body.put("photo", "http://" + r.host + PICTURE + id);
        return unrecognised(body, "name", "sex", "nationality", "birthDayStr", "address", "identityCode",
                "beginDateStr", "endDateStr");
    }

    /** OCR recognises nothing: each field the screen reads is "" */
    private static JSONObject unrecognised(JSONObject body, String... keys) {
        for (String key : keys) {
            body.put(key, "");
        }
        return body;
    }

    /** -> {name} of the real-name identity ("" before one is submitted) */
    private synchronized Object findIdentity(FreightServer.Request r) throws Api.Failure {
        JSONObject identity = carrier(r).identity;
        JSONObject body = new JSONObject(true);
        body.put("name", identity == null ? "" : identity.getString("name"));
        return body;
    }

    /** GET -> the documents asked for ({id, status 0 to send/1 under review/2 refused, completeType, completeTypeText,
     * completeApplyReason, auditNote, frontPic, backPic}, pictures "" until sent); PUT {id, frontPic, backPic} sends them (under review) */
    private synchronized Object completeAuth(FreightServer.Request r) throws Api.Failure {
        List<JSONObject> supplements = carrier(r).supplements;
        if ("GET".equals(r.method)) {
            return supplements;
        }
        for (JSONObject supplement : supplements) {
            if (r.param("id").equals(supplement.getString("id"))) {
                // a picture not sent stays "" (the list screen reads both as strings)
                supplement.put("frontPic", r.param("frontPic"));
                supplement.put("backPic", r.param("backPic"));
                supplement.put("status", 1);
                supplement.put("auditNote", null);
                return null;
            }
        }
        throw new Api.Failure("30006", "补传记录不存在");
    }

    // ---------------- driver's licences ----------------

    /** -> {count (passed), allCount, nameList (passed holders), drivingLicencePassList, czDrivingLicenceVOList (all)} */
    private synchronized Object driverLicenseList(FreightServer.Request r) throws Api.Failure {
        List<JSONObject> all = new ArrayList<>();
        List<JSONObject> passed = new ArrayList<>();
        Set<String> names = new LinkedHashSet<>();
        for (JSONObject licence : carrier(r).driverLicenses.values()) {
            all.add(licence);
            if (licence.getIntValue("status") == TrucksState.PASSED) {
                passed.add(licence);
                names.add(licence.getString("name"));
            }
        }
        JSONObject body = new JSONObject(true);
        body.put("count", passed.size());
        body.put("allCount", all.size());
        body.put("nameList", new ArrayList<>(names));
        body.put("drivingLicencePassList", passed);
        body.put("czDrivingLicenceVOList", all);
        return body;
    }

    /** POST adds (under review), PUT {id, ...} resubmits, DELETE {id} */
    private synchronized Object driverLicense(FreightServer.Request r) throws Api.Failure {
        Map<String, JSONObject> licences = carrier(r).driverLicenses;
        if ("POST".equals(r.method)) {
            if (licences.size() >= 20) {
                throw new Api.Failure("30007", "最多添加20本驾驶证");
            }
            required(r, "frontDriverLicensePhoto", "请上传驾驶证正页");
            JSONObject licence = new JSONObject(true);
            licence.put("id", trucks.newId());
            copy(r, licence, DRIVER_KEYS);
            licence.put("status", TrucksState.PENDING);
            licence.put("note", null);
            licences.put(licence.getString("id"), licence);
            return licence.getString("id");
        }
        JSONObject licence = licences.get(r.param("id"));
        if (licence == null) {
            throw new Api.Failure("30008", "驾驶证不存在");
        }
        if ("DELETE".equals(r.method)) {
            licences.remove(licence.getString("id"));
            return null;
        }
        copy(r, licence, DRIVER_KEYS);
        licence.put("status", TrucksState.PENDING);
        licence.put("note", null);
        return licence.getString("id");
    }

    // ---------------- old system ----------------

    private static final String[] OLD_STATUS_TEXT = {"未认证", "审核中", "审核未通过", "已认证"};

    /** -> {frontCardPhoto, backCardPhoto, status (0 none, 1 pending, 2 refused, 3 passed), statusText, noteText, name, identityCode, endDateStr} */
    private synchronized Object oldIdentity(FreightServer.Request r) throws Api.Failure {
        JSONObject identity = carrier(r).identity;
        int status = identity == null ? 0 : identity.getIntValue("status");
        JSONObject body = new JSONObject(true);
        body.put("status", status);
        body.put("statusText", OLD_STATUS_TEXT[status]);
        if (identity != null) {
            body.put("noteText", identity.getString("note"));
            body.put("name", identity.getString("name"));
            body.put("identityCode", identity.getString("identityCode"));
            body.put("endDateStr", identity.getString("endDate"));
            body.put("frontCardPhoto", identity.getString("frontCardPhoto"));
            body.put("backCardPhoto", identity.getString("backCardPhoto"));
        }
        return body;
    }

    /** form {name, identityCode, endDateStr, frontCardPhoto, backCardPhoto, origin_*} -> "true"; the identity is pending */
    private synchronized Object oldSubmitIdentity(FreightServer.Request r) throws Api.Failure {
        r.params.put("endDate", r.param("endDateStr"));
        submitIdentity(r);
        return "true";
    }

    /** {truckId} -> the truck in the old shape; status 1 pending, 2 refused, 3 passed */
    private synchronized Object oldTruckDetail(FreightServer.Request r) throws Api.Failure {
        JSONObject truck = carrier(r).trucks.get(r.param("truckId"));
        if (truck == null) {
            throw new Api.Failure("30002", "车辆不存在");
        }
        int status = truck.getIntValue("status") == TrucksState.CERTIFIED ? 3
                : truck.getIntValue("status") == TrucksState.REFUSED ? 2 : 1;
        JSONObject body = new JSONObject(true);
        body.put("truckId", truck.getString("id"));
        body.put("status", status);
        body.put("statusText", OLD_STATUS_TEXT[status]);
        body.put("auditNoteTypeText", truck.getString("noteType"));
        body.put("carType", truck.getString("carType"));
        body.put("carTypeText", truck.getString("truckTypeStr"));
        for (String[] key : OLD_TRUCK_KEYS) {
            body.put(key[0], truck.getString(key[1]));
        }
        return body;
    }

    /** multipart {image}: stores the photo -> {photo: its full URL, no field recognised} */
    private Object oldLicenceRecognize(FreightServer.Request r) throws Api.Failure {
        carrier(r);
        JSONObject body = new JSONObject(true);
        body.put("photo", "http://" + r.host + PICTURE + storePicture(r));
        return unrecognised(body, "truckNumber", "truckType", "belongUser", "useCharacter", "brand",
                "engineNumber", "vin", "registeDate", "issueDate");
    }

    /** form, old names (see OLD_TRUCK_KEYS) + carType, truckId for a resubmission -> the truck under review */
    private synchronized Object oldSubmitTruck(FreightServer.Request r) throws Api.Failure {
        TrucksState.Carrier carrier = carrier(r);
        JSONObject truck = carrier.trucks.get(r.param("truckId"));
        if (truck == null) {
            String number = required(r, "truckNumber", "请填写车牌号码");
            for (JSONObject other : carrier.trucks.values()) {
                if (number.equalsIgnoreCase(other.getString("truckNumber"))) {
                    throw new Api.Failure("30001", "该车辆已添加");
                }
            }
            truck = new JSONObject(true);
            String id = trucks.newId();
            truck.put("id", id);
            truck.put("truckId", id);
            truck.put("carContract", 0);
            carrier.trucks.put(id, truck);
        }
        for (String[] key : OLD_TRUCK_KEYS) {
            if (r.params.containsKey(key[0])) {
                truck.put(key[1], emptyToNull(r.param(key[0])));
            }
        }
        if (!r.param("carType").isEmpty()) {
            truck.put("carType", r.param("carType"));
            truck.put("truckType", "2".equals(r.param("carType")) ? "TRACTOR_TRAILER" : "NOT_TRACTOR_TRAILER");
        }
        review(truck);
        return "true";
    }

    /** old system's truck keys -> this state's keys */
    private static final String[][] OLD_TRUCK_KEYS = {{"truckNumber", "truckNumber"}, {"truckTypeStr", "truckTypeStr"},
            {"belongUser", "belongUser"}, {"vehicleLicensePhoto", "frontTruckLicensePhoto"},
            {"truckLicensePhoto", "frontTruckLicensePhoto"}, {"viceTruckLicensePhoto", "viceTruckLicensePhoto"},
            {"truckPhoto", "frontTruckPhoto"}, {"backTruckPhoto", "backTruckPhoto"}, {"backTruckNumber", "trailerNumber"},
            {"backTruckTypeStr", "trailerTypeStr"}, {"backBelongUser", "trailerOwner"},
            {"backVehicleLicensePhoto", "trailerLicensePhoto"}, {"backViceTruckLicensePhoto", "viceTrailerLicensePhoto"},
            {"useCharacter", "useCharacter"}, {"brand", "brand"}, {"engineNumber", "engineNumber"}, {"vin", "vin"},
            {"registeDateStr", "registeDate"}, {"issueDateStr", "issueDate"}};

    // ---------------- helpers ----------------

    /** The carrier logged in with the Authorization token (new system) or the session cookie (old system). */
    private TrucksState.Carrier carrier(FreightServer.Request r) throws Api.Failure {
        return trucks.carrier(state.userOf(r));
    }

    /** Keeps the uploaded file with area 4's pictures (served at PICTURE + id) -> its id */
    private String storePicture(FreightServer.Request r) throws Api.Failure {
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
            return id;
        }
    }

    /** Copies the keys the request carries (a key it leaves out keeps its value). */
    private static void copy(FreightServer.Request r, JSONObject into, String[] keys) {
        for (String key : keys) {
            if (r.params.containsKey(key)) {
                into.put(key, emptyToNull(r.param(key)));
            }
        }
    }

    private static String required(FreightServer.Request r, String key, String msg) throws Api.Failure {
        String value = r.param(key);
        if (value.isEmpty()) {
            throw new Api.Failure("30000", msg);
        }
        return value;
    }

    private static String emptyToNull(String value) {
        return value == null || value.isEmpty() ? null : value;
    }

    private static List<JSONObject> page(List<JSONObject> all, FreightServer.Request r) {
        int pageNum = Math.max(1, parse(r.param("pageNum"), 1));
        int pageSize = Math.max(1, parse(r.param("pageSize"), 20));
        int from = Math.min(all.size(), (pageNum - 1) * pageSize);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    private static int parse(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
