// Stand-in for the freight platform's server: the state of area 4 (pictures, receipts, transport fees,
// exception reports, the old system's task vouchers and fee records). Fee templates, exception types
// and the old fee items are the platform's dictionaries, seeded from stubs/server/data/uploads.json.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UploadsState {

    /** picture id -> its bytes, as uploaded */
    public final Map<String, byte[]> pictures = new LinkedHashMap<>();
    /** receipt id -> {id, waybillId, remark, pic1..picN} */
    public final Map<String, JSONObject> receipts = new LinkedHashMap<>();
    /** fee id -> {id, waybillId, feeTemplateId, feeName, money, remark, status, statusName, picList, picNumber, remarkSwitch} */
    public final Map<String, JSONObject> fees = new LinkedHashMap<>();
    /** {id, waybillId, exceptionType, exceptionTypeName, exceptionReason, picUrl, userId} in the order reported */
    public final List<JSONObject> exceptionReports = new ArrayList<>();
    /** old system: taskId -> {taskId, signupVoucherPic "a;b", realAmount} */
    public final Map<String, JSONObject> vouchers = new LinkedHashMap<>();
    /** old system: record id -> {id, transitTaskId, feeId, feeName, money, remark, photos} */
    public final Map<String, JSONObject> feeRecords = new LinkedHashMap<>();

    public final JSONArray feeTemplates;
    public final JSONArray exceptionTypes;
    public final JSONArray oldFeeItems;

    private int nextId = 1;

    public UploadsState() {
        JSONObject data = State.seed("uploads");
        feeTemplates = data.getJSONArray("feeTemplates");
        exceptionTypes = data.getJSONArray("exceptionTypes");
        oldFeeItems = data.getJSONArray("oldFeeItems");
    }

    public synchronized String newId() {
        return String.valueOf(nextId++);
    }

    /** The receipt of a waybill, or null while none was uploaded. */
    public synchronized JSONObject receiptOf(String waybillId) {
        for (JSONObject receipt : receipts.values()) {
            if (waybillId.equals(receipt.getString("waybillId"))) {
                return receipt;
            }
        }
        return null;
    }

    /** Whether an exception was reported for the waybill. */
    public synchronized boolean hasExceptionReport(String waybillId) {
        for (JSONObject report : exceptionReports) {
            if (waybillId.equals(report.getString("waybillId"))) {
                return true;
            }
        }
        return false;
    }

    /** The transport fees of a waybill, in the order they were added. */
    public synchronized List<JSONObject> feesOf(String waybillId) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject fee : fees.values()) {
            if (waybillId.equals(fee.getString("waybillId"))) {
                list.add(fee);
            }
        }
        return list;
    }
}
