// Stand-in for the freight platform's server: its in-memory state (users, SMS codes, tokens, sessions).
package server;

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
        public String realName = "";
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
    public final com.alibaba.fastjson.JSONObject ad = new com.alibaba.fastjson.JSONObject(true);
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

    public String newCode() {
        return String.format("%06d", random.nextInt(1000000));
    }

    public String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
