// Stand-in for the freight platform's server: area 4's paths (picture uploads, waybill receipts,
// transport fees, exception reports; the old system's task vouchers and fee records).
// The state is in UploadsState (State.uploads).
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UploadsApi {

    private static final String PIC_DOWNLOAD = "/wl/common-service/pic/download?id=";
    private static final String UNCONFIRMED = "UNDETERMINATE";

    private final State state;
    private final UploadsState uploads;

    public UploadsApi(State state) {
        this.state = state;
        this.uploads = state.uploads;
    }

    public void register(Map<String, Api.Endpoint> endpoints) {
        // new system (wl)
        endpoints.put("wl/common-service/pic/picUpload", this::picUpload);
        endpoints.put("wl/common-service/pic/download", r -> picture(r.param("id")));
        endpoints.put("wl/bill/carrier/order/receipt", this::receipt);
        endpoints.put("wl/bill/carrier/freight/fee/getFreightFeeById", this::freightFees);
        endpoints.put("wl/bill/carrier/freight/fee/queryFeeTemplate", this::feeTemplates);
        endpoints.put("wl/bill/carrier/freight/fee/updateFreightFee", this::updateFreightFee);
        endpoints.put("wl/bill/carrier/freight/fee/deleteFreightFee", this::deleteFreightFee);
        endpoints.put("wl/bill/app/carrier/waybill-exception/exception-type", r -> {
            state.userOf(r);
            return uploads.exceptionTypes;
        });
        endpoints.put("wl/bill/app/carrier/waybill-exception/report", this::exceptionReport);
        // old system (gwcz)
        endpoints.put("gwcz/commonservice/photo/upload.do", this::photoUpload);
        endpoints.put("gwcz/commonservice/photo/download.do", r -> picture(r.param("photo")));
        endpoints.put("gwcz/carrier/transit/task/voucherreview/findAll.do", this::findVoucher);
        endpoints.put("gwcz/carrier/transit/task/voucherreview/uploads.do", this::uploadVoucher);
        endpoints.put("gwcz/carrier/trans/manager/uploads.do", this::uploadVoucher);
        endpoints.put("gwcz/carrier/fee/record/queryFeeEmunByTransitTaskId.do", r -> {
            state.userOf(r);
            return uploads.oldFeeItems;
        });
        endpoints.put("gwcz/carrier/fee/record/queryFeeRecord.do", r -> {
            state.userOf(r);
            return feeRecord(r.param("id"));
        });
        endpoints.put("gwcz/carrier/fee/record/addFeeRecord.do", this::addFeeRecord);
        endpoints.put("gwcz/carrier/fee/record/updateFeeRecord.do", this::updateFeeRecord);
        endpoints.put("gwcz/carrier/fee/record/deleteFeeRecord.do", this::deleteFeeRecord);
    }

    // ---------------- pictures ----------------

    /** multipart, one file part -> the stored path, relative to the server root */
    private Object picUpload(FreightServer.Request r) throws Api.Failure {
        state.userOf(r);
        return PIC_DOWNLOAD + storePicture(r);
    }

    /** old system: multipart part "photo" -> the photo id (shown through download.do?photo=) */
    private Object photoUpload(FreightServer.Request r) throws Api.Failure {
        state.userOf(r);
        return storePicture(r);
    }

    private String storePicture(FreightServer.Request r) throws Api.Failure {
        byte[] bytes = null;
        for (byte[] part : fileParts(r).values()) {
            bytes = part;
        }
        if (bytes == null || bytes.length == 0) {
            throw new Api.Failure("40001", "请选择图片");
        }
        synchronized (uploads) {
            String id = uploads.newId();
            uploads.pictures.put(id, bytes);
            return id;
        }
    }

    private Object picture(String id) throws Api.Failure {
        synchronized (uploads) {
            byte[] bytes = uploads.pictures.get(id);
            if (bytes == null) {
                throw new Api.Failure("40004", "图片不存在");
            }
            return bytes;
        }
    }

    // ---------------- receipts ----------------

    /** GET ?id -> the receipt; POST {waybillId, pic1.., remark} adds one; PUT {id, pic1.., remark} replaces its pictures and remark */
    private Object receipt(FreightServer.Request r) throws Api.Failure {
        state.userOf(r);
        synchronized (uploads) {
            if ("GET".equals(r.method)) {
                return existingReceipt(r.param("id"));
            }
            List<String> pics = pics(r);
            if (pics.isEmpty()) {
                throw new Api.Failure("40002", "请至少上传一张回单");
            }
            JSONObject receipt;
            if ("PUT".equals(r.method)) {
                receipt = existingReceipt(r.param("id"));
                for (Iterator<String> it = receipt.keySet().iterator(); it.hasNext(); ) {
                    if (it.next().startsWith("pic")) {
                        it.remove();
                    }
                }
            } else {
                if (r.param("waybillId").isEmpty()) {
                    throw new Api.Failure("40003", "运单不存在");
                }
                receipt = uploads.receiptOf(r.param("waybillId"));
                if (receipt != null) {
                    throw new Api.Failure("40005", "该运单已上传回单");
                }
                receipt = new JSONObject(true);
                receipt.put("id", uploads.newId());
                receipt.put("waybillId", r.param("waybillId"));
                uploads.receipts.put(receipt.getString("id"), receipt);
            }
            for (int i = 0; i < pics.size(); i++) {
                receipt.put("pic" + (i + 1), pics.get(i));
            }
            receipt.put("remark", r.param("remark"));
            return receipt.getString("id");
        }
    }

    private JSONObject existingReceipt(String id) throws Api.Failure {
        JSONObject receipt = uploads.receipts.get(id);
        if (receipt == null) {
            throw new Api.Failure("40004", "回单不存在");
        }
        return receipt;
    }

    /** pic1, pic2, ... in number order, empty ones left out */
    private static List<String> pics(FreightServer.Request r) {
        List<String> pics = new ArrayList<>();
        for (int i = 1; r.params.containsKey("pic" + i); i++) {
            if (!r.param("pic" + i).isEmpty()) {
                pics.add(r.param("pic" + i));
            }
        }
        return pics;
    }

    // ---------------- transport fees ----------------

    /** ?id=waybillId -> the waybill's fees */
    private Object freightFees(FreightServer.Request r) throws Api.Failure {
        state.userOf(r);
        return uploads.feesOf(r.param("id"));
    }

    private Object feeTemplates(FreightServer.Request r) throws Api.Failure {
        state.userOf(r);
        return uploads.feeTemplates;
    }

    /** {id ("" adds), feeTemplateId, feeName, waybillId, money, pic "u1,u2", remark}; a changed fee waits for confirmation again */
    private Object updateFreightFee(FreightServer.Request r) throws Api.Failure {
        state.userOf(r);
        JSONObject template = null;
        for (int i = 0; i < uploads.feeTemplates.size(); i++) {
            if (uploads.feeTemplates.getJSONObject(i).getString("id").equals(r.param("feeTemplateId"))) {
                template = uploads.feeTemplates.getJSONObject(i);
            }
        }
        if (template == null) {
            throw new Api.Failure("40006", "请选择费用名称");
        }
        double money;
        try {
            money = Double.parseDouble(r.param("money"));
        } catch (NumberFormatException e) {
            throw new Api.Failure("40007", "请输入正确的金额");
        }
        if (money <= 0) {
            throw new Api.Failure("40007", "请输入正确的金额");
        }
        List<String> picList = new ArrayList<>();
        for (String pic : r.param("pic").split(",")) {
            if (!pic.trim().isEmpty()) {
                picList.add(pic.trim());
            }
        }
        if (picList.isEmpty()) {
            throw new Api.Failure("40002", "请上传凭证照片");
        }
        if (picList.size() > template.getIntValue("picNumber")) {
            throw new Api.Failure("40008", "凭证照片最多" + template.getIntValue("picNumber") + "张");
        }
        synchronized (uploads) {
            JSONObject fee;
            if (r.param("id").isEmpty()) {
                if (r.param("waybillId").isEmpty()) {
                    throw new Api.Failure("40003", "运单不存在");
                }
                fee = new JSONObject(true);
                fee.put("id", uploads.newId());
                fee.put("waybillId", r.param("waybillId"));
                uploads.fees.put(fee.getString("id"), fee);
            } else {
                fee = existingFee(r.param("id"));
            }
            fee.put("feeTemplateId", template.getString("id"));
            fee.put("feeName", template.getString("templateName"));
            fee.put("money", r.param("money"));
            fee.put("remark", "SWITCH_ON".equals(template.getString("remarkSwitch")) ? r.param("remark") : "");
            fee.put("status", UNCONFIRMED);
            fee.put("statusName", "待确认");
            fee.put("picList", picList);
            fee.put("picNumber", template.getIntValue("picNumber"));
            fee.put("remarkSwitch", template.getString("remarkSwitch"));
            return fee.getString("id");
        }
    }

    private Object deleteFreightFee(FreightServer.Request r) throws Api.Failure {
        state.userOf(r);
        synchronized (uploads) {
            JSONObject fee = existingFee(r.param("id"));
            if ("DETERMINATE".equals(fee.getString("status"))) {
                throw new Api.Failure("40009", "费用已确认，不能删除");
            }
            uploads.fees.remove(fee.getString("id"));
            return fee.getString("id");
        }
    }

    private JSONObject existingFee(String id) throws Api.Failure {
        JSONObject fee = uploads.fees.get(id);
        if (fee == null) {
            throw new Api.Failure("40004", "费用不存在");
        }
        return fee;
    }

    // ---------------- exception reports ----------------

    /** {exceptionType, exceptionReason, waybillId, picUrl [..]} */
    private Object exceptionReport(FreightServer.Request r) throws Api.Failure {
        String userId = state.userOf(r);
        String typeName = null;
        for (int i = 0; i < uploads.exceptionTypes.size(); i++) {
            JSONObject type = uploads.exceptionTypes.getJSONObject(i);
            if (type.getString("key").equals(r.param("exceptionType"))) {
                typeName = type.getString("value");
            }
        }
        if (typeName == null) {
            throw new Api.Failure("40006", "请选择异常类型");
        }
        JSONArray picUrl = r.param("picUrl").startsWith("[") ? JSON.parseArray(r.param("picUrl")) : new JSONArray();
        if (picUrl.isEmpty()) {
            throw new Api.Failure("40002", "请上传现场照片");
        }
        if (r.param("waybillId").isEmpty()) {
            throw new Api.Failure("40003", "运单不存在");
        }
        synchronized (uploads) {
            JSONObject report = new JSONObject(true);
            report.put("id", uploads.newId());
            report.put("waybillId", r.param("waybillId"));
            report.put("exceptionType", r.param("exceptionType"));
            report.put("exceptionTypeName", typeName);
            report.put("exceptionReason", r.param("exceptionReason"));
            report.put("picUrl", picUrl);
            report.put("userId", userId);
            uploads.exceptionReports.add(report);
            return report.getString("id");
        }
    }

    // ---------------- old system: task vouchers, fee records ----------------

    /** {taskId, isAll} -> {taskId, signupVoucherPic "a;b", realAmount} */
    private Object findVoucher(FreightServer.Request r) throws Api.Failure {
        state.userOf(r);
        synchronized (uploads) {
            JSONObject voucher = uploads.vouchers.get(r.param("taskId"));
            if (voucher == null) {
                throw new Api.Failure("40004", "回单不存在");
            }
            return voucher;
        }
    }

    /** {taskId, realAmount, signupVoucherPic "a;b"} */
    private Object uploadVoucher(FreightServer.Request r) throws Api.Failure {
        state.userOf(r);
        if (r.param("taskId").isEmpty()) {
            throw new Api.Failure("40003", "运单不存在");
        }
        if (r.param("realAmount").isEmpty()) {
            throw new Api.Failure("40007", "请填写本次运量");
        }
        if (r.param("signupVoucherPic").isEmpty()) {
            throw new Api.Failure("40002", "请上传照片");
        }
        synchronized (uploads) {
            JSONObject voucher = new JSONObject(true);
            voucher.put("taskId", r.param("taskId"));
            voucher.put("signupVoucherPic", r.param("signupVoucherPic"));
            voucher.put("realAmount", r.param("realAmount"));
            uploads.vouchers.put(r.param("taskId"), voucher);
            return null;
        }
    }

    private Object feeRecord(String id) throws Api.Failure {
        synchronized (uploads) {
            JSONObject record = uploads.feeRecords.get(id);
            if (record == null) {
                throw new Api.Failure("40004", "费用不存在");
            }
            return record;
        }
    }

    /** {transitTaskId, feeId, money, remark, photos} */
    private Object addFeeRecord(FreightServer.Request r) throws Api.Failure {
        state.userOf(r);
        String feeName = null;
        for (int i = 0; i < uploads.oldFeeItems.size(); i++) {
            JSONObject item = uploads.oldFeeItems.getJSONObject(i);
            if (item.getString("feeId").equals(r.param("feeId"))) {
                feeName = item.getString("feeName");
            }
        }
        if (feeName == null) {
            throw new Api.Failure("40006", "请选择费用名称");
        }
        if (r.param("transitTaskId").isEmpty()) {
            throw new Api.Failure("40003", "运单不存在");
        }
        checkMoney(r.param("money"));
        if (r.param("photos").isEmpty()) {
            throw new Api.Failure("40002", "请上传照片");
        }
        synchronized (uploads) {
            JSONObject record = new JSONObject(true);
            record.put("id", uploads.newId());
            record.put("transitTaskId", r.param("transitTaskId"));
            record.put("feeId", r.param("feeId"));
            record.put("feeName", feeName);
            record.put("money", r.param("money"));
            record.put("remark", r.param("remark"));
            record.put("photos", r.param("photos"));
            uploads.feeRecords.put(record.getString("id"), record);
            return null;
        }
    }

    /** {id, money, remark[, photos]} */
    private Object updateFeeRecord(FreightServer.Request r) throws Api.Failure {
        state.userOf(r);
        checkMoney(r.param("money"));
        synchronized (uploads) {
            JSONObject record = (JSONObject) feeRecord(r.param("id"));
            record.put("money", r.param("money"));
            record.put("remark", r.param("remark"));
            if (r.params.containsKey("photos") && !r.param("photos").isEmpty()) {
                record.put("photos", r.param("photos"));
            }
            return null;
        }
    }

    private Object deleteFeeRecord(FreightServer.Request r) throws Api.Failure {
        state.userOf(r);
        synchronized (uploads) {
            if (uploads.feeRecords.remove(r.param("id")) == null) {
                throw new Api.Failure("40004", "费用不存在");
            }
            return null;
        }
    }

    private static void checkMoney(String money) throws Api.Failure {
        try {
            if (Double.parseDouble(money) > 0) {
                return;
            }
        } catch (NumberFormatException e) {
            // falls through
        }
        throw new Api.Failure("40007", "请输入正确的金额");
    }
    /** The file parts of a multipart/form-data body: part name -> bytes (its text fields go into params). */
    static Map<String, byte[]> fileParts(FreightServer.Request r) {
        Map<String, byte[]> files = new LinkedHashMap<>();
        String type = r.contentType == null ? "" : r.contentType;
        int b = type.indexOf("boundary=");
        if (!type.startsWith("multipart/") || b < 0) {
            return files;
        }
        String boundary = type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        byte[] body = r.body;
        // latin-1 keeps one char per byte, so indexes in the text are indexes in the body
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int at = text.indexOf(delimiter);
        while (at >= 0) {
            int headerStart = at + delimiter.length();
            if (text.startsWith("--", headerStart)) {
                break;
            }
            headerStart += 2;
            int headerEnd = text.indexOf("\r\n\r\n", headerStart);
            int next = text.indexOf("\r\n" + delimiter, headerEnd);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            String headers = text.substring(headerStart, headerEnd);
            String name = attribute(headers, "name");
            byte[] data = new byte[next - headerEnd - 4];
            System.arraycopy(body, headerEnd + 4, data, 0, data.length);
            if (attribute(headers, "filename") != null) {
                files.put(name, data);
            } else if (name != null) {
                r.params.put(name, new String(data, StandardCharsets.UTF_8));
            }
            at = next + 2;
        }
        return files;
    }

    private static String attribute(String headers, String attribute) {
        String key = " " + attribute + "=\"";
        int i = headers.indexOf(key);
        if (i < 0) {
            key = ";" + attribute + "=\"";
            i = headers.indexOf(key);
        }
        if (i < 0) {
            return null;
        }
        int end = headers.indexOf('"', i + key.length());
        return end < 0 ? null : headers.substring(i + key.length(), end);
    }
}
