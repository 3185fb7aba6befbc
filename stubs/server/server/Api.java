// Stand-in for the freight platform's server: the answer to each path, worked out from State.
// Paths are relative to the server root: RESTRUCT_HOST is the root, HOST is the root + "gwcz/".
// To answer a new path, add one line to the map in the constructor and one method.
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class Api {

    public interface Endpoint {
        /** Returns the envelope's body; throws Failure for success=false. */
        Object answer(FreightServer.Request request) throws Failure;
    }

    public static class Failure extends Exception {
        public final String code;

        public Failure(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final State state;
    private final Map<String, Endpoint> endpoints = new HashMap<>();

    public Api(State state) {
        this.state = state;
        // new system (wl)
        endpoints.put("wl/user/login/token", this::loginToken);
        // old system (gwcz)
        endpoints.put("gwcz/uic/user/login.do", this::sessionLogin);
        endpoints.put("gwcz/uic/user/sendPhoneRegisterCode.do", r -> sendCode(r, "register"));
        endpoints.put("gwcz/uic/user/verifyRegisterCode.do", r -> verifyCode(r, "register"));
        endpoints.put("gwcz/uic/user/registerByCellphoneAndBDId.do", this::register);
        endpoints.put("gwcz/uic/user/sendForgetPswCode.do", r -> sendCode(r, "forget"));
        endpoints.put("gwcz/uic/user/verifyForgetPswCode.do", r -> verifyCode(r, "forget"));
        endpoints.put("gwcz/uic/user/changeForgetPsw.do", this::changeForgetPassword);
        new UploadsApi(state).register(endpoints);
        new TrucksApi(state).register(endpoints);
        new OrdersApi(state).register(endpoints);
        new WalletApi(state).register(endpoints);
        new StartApi(state).register(endpoints);
    }

    public Endpoint find(String path) {
        return endpoints.get(path);
    }

    // ---------------- users ----------------

    /** {account, password=MD5, userRoleType} -> NewLoginBean */
    private synchronized Object loginToken(FreightServer.Request r) throws Failure {
        State.User user = checkPassword(r.param("account"), r.param("password"));
        String tokenId = state.newId();
        state.tokens.put(tokenId, user.userId);
        JSONObject body = new JSONObject(true);
        body.put("userId", user.userId);
        body.put("tokenId", tokenId);
        body.put("newOrOld", user.newOrOld);
        body.put("userFace", user.userFace);
        body.put("cellphone", user.cellphone);
        body.put("realName", state.realName(user));
        return body;
    }

    /** Old system: {cellphone, passwd=MD5} -> the session id and the OldLoginBean fields */
    private synchronized Object sessionLogin(FreightServer.Request r) throws Failure {
        State.User user = checkPassword(r.param("cellphone"), r.param("passwd"));
        String sessionId = state.newId();
        state.sessions.put(sessionId, user.userId);
        JSONObject body = new JSONObject(true);
        body.put("sessionId", sessionId);
        body.put("userId", user.userId);
        body.put("uicUserId", user.userId);
        body.put("cellphone", user.cellphone);
        body.put("realName", state.realName(user));
        body.put("showName", state.realName(user).isEmpty() ? user.cellphone : state.realName(user));
        body.put("currentRole", true);
        JSONObject organization = new JSONObject(true);
        organization.put("roleType", user.roleType);
        organization.put("roleTypeText", user.roleType == 3 ? "运输业户" : "");
        body.put("userOrganizationList", new Object[]{organization});
        return body;
    }

    /** {cellphone, crc}: makes a 6-digit code for the phone and "sends" it (to the log) */
    private synchronized Object sendCode(FreightServer.Request r, String purpose) throws Failure {
        String phone = checkPhone(r);
        if (r.param("crc").isEmpty()) {
            throw new Failure("10006", "非法请求");
        }
        boolean registered = state.usersByPhone.containsKey(phone);
        if ("register".equals(purpose) && registered) {
            throw new Failure("10003", "该手机号已注册");
        }
        if ("forget".equals(purpose) && !registered) {
            throw new Failure("10004", "该手机号未注册");
        }
        String code = state.newCode();
        state.smsCodes.put(purpose + ":" + phone, code);
        state.verified.remove(purpose + ":" + phone);
        FreightServer.log("SMS to " + phone + " (" + purpose + "): code " + code);
        return null;
    }

    /** {cellphone, code}: the code must be the one sent; it is used up */
    private synchronized Object verifyCode(FreightServer.Request r, String purpose) throws Failure {
        String key = purpose + ":" + checkPhone(r);
        String code = state.smsCodes.get(key);
        if (code == null || !code.equals(r.param("code"))) {
            throw new Failure("10002", "验证码错误");
        }
        state.smsCodes.remove(key);
        state.verified.add(key);
        return null;
    }

    /** {cellphone, passwd=MD5}, after verifyRegisterCode */
    private synchronized Object register(FreightServer.Request r) throws Failure {
        String phone = checkPhone(r);
        if (state.usersByPhone.containsKey(phone)) {
            throw new Failure("10003", "该手机号已注册");
        }
        if (r.param("passwd").isEmpty()) {
            throw new Failure("10005", "密码不能为空");
        }
        if (!state.verified.remove("register:" + phone)) {
            throw new Failure("10007", "请先获取并校验验证码");
        }
        return state.addUser(phone, r.param("passwd")).userId;
    }

    /** {cellphone, newPasswd=MD5}, after verifyForgetPswCode; earlier logins end */
    private synchronized Object changeForgetPassword(FreightServer.Request r) throws Failure {
        String phone = checkPhone(r);
        State.User user = state.usersByPhone.get(phone);
        if (user == null) {
            throw new Failure("10004", "该手机号未注册");
        }
        if (r.param("newPasswd").isEmpty()) {
            throw new Failure("10005", "密码不能为空");
        }
        if (!state.verified.remove("forget:" + phone)) {
            throw new Failure("10007", "请先获取并校验验证码");
        }
        user.passwd = r.param("newPasswd");
        removeValue(state.tokens, user.userId);
        removeValue(state.sessions, user.userId);
        return null;
    }

    // ---------------- helpers ----------------

    private State.User checkPassword(String phone, String passwd) throws Failure {
        State.User user = state.usersByPhone.get(phone);
        if (user == null || passwd.isEmpty() || !user.passwd.equalsIgnoreCase(passwd)) {
            throw new Failure("10001", "账号或密码错误");
        }
        return user;
    }

    private static String checkPhone(FreightServer.Request r) throws Failure {
        String phone = r.param("cellphone");
        if (!phone.matches("1\\d{10}")) {
            throw new Failure("10005", "手机号格式错误");
        }
        return phone;
    }

    private static void removeValue(Map<String, String> map, String value) {
        for (Iterator<String> it = map.values().iterator(); it.hasNext(); ) {
            if (value.equals(it.next())) {
                it.remove();
            }
        }
    }
}
