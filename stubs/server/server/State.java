// Stand-in for the freight platform's server: its in-memory state (users, SMS codes, tokens, sessions).
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

public class State {

    public static class User {
        public String userId;
        public String cellphone;
        /** MD5 of the password, as the app sends it */
        public String passwd;
        public String userFace = "";
        /** 1: the new (wl) system; other: the old one */
        public int newOrOld = 1;
        /** old system's role: 3 a transporter (truck owner), as everyone who registers in this app */
        public int roleType = 3;
    }

    public final Map<String, User> usersByPhone = new HashMap<>();
    /** "register:phone" / "forget:phone" -> the code sent by SMS */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** "register:phone" / "forget:phone" whose code was checked and not yet used */
    public final Set<String> verified = new HashSet<>();
    /** tokenId -> userId (new system) */
    public final Map<String, String> tokens = new HashMap<>();
    /** session id -> userId (old system) */
    public final Map<String, String> sessions = new HashMap<>();
    /** userId -> wallet (WalletApi) */
    public final Map<String, WalletApi.Wallet> wallets = new HashMap<>();
    /** The launch ad the platform's operators set up (getAdInfo.do); seeded from data/wallet.json. */
    public final JSONObject ad = new JSONObject(true);
    /** The app's newest APK as the platform's operators publish it (StartApi's app/wuliudidi.apk); none at first. */
    public byte[] apk;
    /** area 4: pictures, receipts, transport fees, exception reports */
    public final UploadsState uploads = new UploadsState();
    /** area 3: trucks, identity, authenticity, licences */
    public final TrucksState trucks = new TrucksState();
    /** area 2: goods, waybills, cement orders */
    public final OrdersState orders = new OrdersState();

    private final Random random = new Random();
    private int nextUserId = 10001;

    public User addUser(String cellphone, String passwd) {
        User user = new User();
        user.userId = String.valueOf(nextUserId++);
        user.cellphone = cellphone;
        user.passwd = passwd;
        usersByPhone.put(cellphone, user);
        return user;
    }

    /** The name on the user's identity once the platform passed it; "" before */
    public String realName(User user) {
        JSONObject identity = trucks.carrier(user.userId).identity;
        return identity != null && identity.getIntValue("status") == TrucksState.PASSED ? identity.getString("name") : "";
    }

    public String newCode() {
        return String.format("%06d", random.nextInt(1000000));
    }

    /** The user logged in with the Authorization token (new system), or the session cookie or sessionId (old system). */
    public synchronized String userOf(FreightServer.Request r) throws Api.Failure {
        String userId = tokens.get(r.authorization.get("tid"));
        if (userId == null) {
            userId = sessions.get(r.cookies.get("JSESSIONID"));
        }
        if (userId == null) {
            userId = sessions.get(r.param("sessionId"));
        }
        if (userId == null) {
            throw new Api.Failure("10008", "请先登录");
        }
        return userId;
    }

    /** A seed file of stubs/server/data: what other parties created before the app starts. */
    static JSONObject seed(String name) {
        File file = new File("stubs/server/data/" + name + ".json");
        try {
            return JSON.parseObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + file.getAbsolutePath(), e);
        }
    }

    public String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
