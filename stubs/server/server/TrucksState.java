// Stand-in for the freight platform's server: the state of area 3 (each carrier's trucks, real-name
// identity, authenticity record, driver's licences and the documents the platform asked to resend).
// Sub-companies are the platform's dictionary, seeded from stubs/server/data/trucks.json.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TrucksState {

    /** Truck status: 1 certified, 2 refused, 3 under review. Identity, authenticity and licences: 1 pending, 2 refused, 3 passed. */
    public static final int CERTIFIED = 1, REFUSED = 2, REVIEWING = 3;
    public static final int PENDING = 1, PASSED = 3;

    public static class Carrier {
        /** truck id -> TruckDetailBean keys (all TruckAddBean keys + truckId, status, carContract, noteType, insure dates) */
        public final Map<String, JSONObject> trucks = new LinkedHashMap<>();
        /** IdentityAuthDetail keys, or null before the first submission */
        public JSONObject identity;
        /** AuthDetailsModel keys, or null before the first submission */
        public JSONObject authenticity;
        /** licence id -> DriveLicenseListItem keys */
        public final Map<String, JSONObject> driverLicenses = new LinkedHashMap<>();
        /** SupplementaryModel keys: documents the platform asked the carrier to resend */
        public final List<JSONObject> supplements = new ArrayList<>();
    }

    public final Map<String, Carrier> carriers = new HashMap<>();
    public final JSONArray subCompanies;

    private int nextId = 1;

    public TrucksState() {
        subCompanies = State.seed("trucks").getJSONArray("subCompanies");
    }

    public synchronized Carrier carrier(String userId) {
        Carrier carrier = carriers.get(userId);
        if (carrier == null) {
            carrier = new Carrier();
            carriers.put(userId, carrier);
        }
        return carrier;
    }

    public synchronized String newId() {
        return String.valueOf(nextId++);
    }
}
