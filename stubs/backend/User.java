// Replacement for the app's backend server (stand-in, in-memory): one player. The non-transient fields
// are the app's User model as sent on the wire; transient fields stay on the server.
package backend;

import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class User {
    int u_id;
    String u_code;
    String token;
    String u_nick = "";
    String u_img = "";
    int u_wxlogin;
    String u_qq = "";
    int u_risk;
    int u_risk_d;
    BigDecimal cua_ticket = BigDecimal.ZERO;
    BigDecimal cua_bank = BigDecimal.ZERO;
    BigDecimal cua_bank_y = BigDecimal.ZERO;
    int cua_cash_t;
    BigDecimal cua_cash_m = BigDecimal.ZERO;
    int cua_idiom_m;
    int cua_idiom_t;
    int cua_idiom_n;
    int cua_idiom_p;
    int cua_idiom_a;
    int cua_ad_i;
    int cua_ad_t;
    int cua_ad_rt;
    int cua_ad_r;
    // yyyyMMdd of the day the daily counters belong to (the app copies it and never counts with it)
    int cua_ad_d;
    int cua_ad_jx;
    int cua_ad_jxt;

    // device keys u_device, u_oaid, u_imei, ishumei as last sent at login
    transient Map<String, String> keys = new HashMap<>();
    transient String share = "", wx_openid = "", command = "";
    transient int risk, currentIdiom, lastIdiom, lastTicketAd, treeNo, treeLast;
    transient boolean vpn;
    transient int[] treeDone = new int[0], treeStatus = new int[0];
    transient BigDecimal treeMoney = BigDecimal.ZERO;
    // withdraw tier cc_id -> {ad views, withdrawals today, withdrawals in total}
    transient Map<Integer, int[]> tiers = new HashMap<>();
    transient List<JsonObject> vouchers = new ArrayList<>(), withdraws = new ArrayList<>();

    int[] tier(int ccId) {
        return tiers.computeIfAbsent(ccId, k -> new int[3]);
    }

    /** The first request of a new day zeroes the daily counters and moves today's savings to yesterday's. */
    void rollover(int today) {
        if (cua_ad_d == today) return;
        cua_idiom_n = cua_ad_i = cua_ad_t = cua_ad_rt = cua_ad_r = cua_ad_jx = 0;
        for (int[] t : tiers.values()) {
            t[0] = 0;
            t[1] = 0;
        }
        cua_bank_y = cua_bank;
        cua_bank = BigDecimal.ZERO;
        u_risk_d = 0;
        cua_ad_d = today;
    }
}
