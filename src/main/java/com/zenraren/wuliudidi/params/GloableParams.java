/*
 * Builds every server URL from one base address read once, when the class loads. From it come the
 * gateway, web and cashier roots, and the cement-order endpoints hang under HOST.
 */
package com.zenraren.wuliudidi.params;

/**
 * 服务器地址。根地址取自系统属性 wuliudidi.host（在本类加载前设置），
 * 缺省为本机的服务端替身 http://127.0.0.1:18080/ 。
 */
public class GloableParams {

    /**
     * Read during class initialisation, so setting the property after that has no effect.
     * withSlash makes sure the base ends in '/' before the path parts are appended.
     */
    private static final String SERVER = withSlash(System.getProperty("wuliudidi.host", "http://127.0.0.1:18080/"));

    /** 新系统(wl)网关，后面接 "wl/..." 或 "/wl/..." */
    public static final String RESTRUCT_HOST = SERVER;
    /** 车主端老系统网关 */
    public static final String HOST = SERVER + "gwcz/";
    /** 司机端老系统网关（本应用是车主端，HOST不是它） */
    public static final String DRIVER_HOST = SERVER + "gwsj/";
    /** H5页面 */
    public static final String WEB_URL = SERVER + "web/";
    /** 收银台（支付）服务 */
    public static final String CASHIER_URL = SERVER + "cashier/";

    /** 一车一评、流向监控（水泥订单） */
    public static final String FIND_TRUCK_BY_USER_URL = HOST + "uic/cement/findTruckByUser.do";
    public static final String UPLOAD_CARGO_URL = HOST + "uic/cement/findCementOrderList.do";
    public static final String FIND_CEMENT_ORDER_DETAIL_URL = HOST + "uic/cement/findCementOrderDetail.do";
    public static final String UPLOAD_CEMENT_ORDER_URL = HOST + "uic/cement/uploadCementOrder.do";
    public static final String UPLOAD_AND_RETURN_URL = HOST + "commonservice/photo/uploadAndReturnUrl.do";
    /**
     * $1 stays literal in the string, so callers must substitute the car number or order number
     * before sending the request.
     */
    public static final String EVALUATION_LIST_URL = HOST + "uic/cement/evaluation/list.do?carNo=$1";
    public static final String EVALUATION_DETAIL_URL = HOST + "uic/cement/evaluation/detail.do?osn=$1";
    public static final String EVALUATION_COMMIT_URL = HOST + "uic/cement/evaluation/commit.do";

    /**
     * Appends '/' only when it is missing; an address already ending in '/' is returned unchanged.
     */
    private static String withSlash(String host) {
        return host.endsWith("/") ? host : host + "/";
    }
}
