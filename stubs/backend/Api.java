// Replacement for the app's backend server (stand-in, in-memory): users, tokens and every endpoint of
// the app's IdiomApi, MoneyApi, SystemApi and UserApi, with all numbers taken from config.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Stream;

final class Api {
    private static final Set<String> PUBLIC = Set.of("/api/config/system", "/api/config/app", "/api/config/ad",
            "/api/config/qqgroup", "/api/version/check", "/api/user/qqgroup", "/api/login/ishumei", "/api/login/weixin");
    // ledger categories; their names and signs are settings ("categories")
    private static final int CT_IDIOM = 1, CT_TICKET = 2, CT_JINXI = 3, CT_BANK = 4, CT_CASH = 5, CT_TREE = 6;
    private static final String[] DEVICE_KEYS = {"u_device", "u_oaid", "u_imei", "ishumei"};
    private static final String[] COUNTERS = {"u_risk", "u_risk_d", "cua_ad_i", "cua_ad_t", "cua_ad_rt", "cua_ad_r",
            "cua_ad_d", "cua_ad_jx", "cua_ad_jxt", "cua_bank", "cua_bank_y", "cua_idiom_n", "cua_ticket"};

    private interface Handler {
        Object handle(User u, Map<String, String> p);
    }

    private static final class Refused extends RuntimeException {
        final int info;

        Refused(int info, String msg) {
            super(msg, null, false, false);
            this.info = info;
        }
    }

    private static final class Answer {
        final int uid, tili;
        final boolean right;
        boolean used; // rewarded (right answer) or revived (wrong answer)

        Answer(int uid, int tili, boolean right) {
            this.uid = uid;
            this.tili = tili;
            this.right = right;
        }
    }

    final JsonObject settings;
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<String, Handler> routes = new HashMap<>();
    private final List<User> users = new ArrayList<>();
    private final Map<Integer, Answer> answers = new HashMap<>();
    private final Random random = new Random();
    private int nextUser = 10001, nextAnswer = 5001, nextRecord = 1, paidDay, paidToday;

    Api(JsonObject settings) {
        this.settings = settings;
        routes.put("/api/config/system", (u, p) -> settings.get("system"));
        routes.put("/api/config/app", (u, p) -> settings.get("app"));
        routes.put("/api/config/ad", this::adConfig);
        routes.put("/api/config/qqgroup", (u, p) -> settings.getAsJsonArray("qq_groups").get(0));
        routes.put("/api/version/check", this::version);
        routes.put("/api/login/ishumei", this::login);
        routes.put("/api/login/weixin", this::weixin);
        routes.put("/api/user/info", (u, p) -> u);
        routes.put("/api/user/out", this::logout);
        routes.put("/api/user/bindqq", this::bindQq);
        routes.put("/api/user/qqgroup", this::qqGroup);
        routes.put("/api/user/command", this::command);
        routes.put("/api/user/logoff", this::logoff);
        routes.put("/api/risk/seat", this::seat);
        routes.put("/api/risk/user", this::vpn);
        routes.put("/api/idiom/data", this::idiomData);
        routes.put("/api/idiom/answer", this::answer);
        routes.put("/api/idiom/reward", this::reward);
        routes.put("/api/idiom/ad", this::revive);
        routes.put("/api/idiom/send", this::energyGift);
        routes.put("/api/config/cash", (u, p) -> tiers(u));
        routes.put("/api/money/ad", this::adWithdraw);
        routes.put("/api/money/cash", this::cash);
        routes.put("/api/money/ticket", this::ticket);
        routes.put("/api/money/jinxi", this::jinxi);
        routes.put("/api/money/skipjinxi", this::skipJinxi);
        routes.put("/api/money/bank", this::bank);
        routes.put("/api/tree/data", (u, p) -> tree(u));
        routes.put("/api/tree/advance", this::treeAdvance);
        routes.put("/api/tree/reward", this::treeReward);
        routes.put("/api/bill/ticket", (u, p) -> page(u.vouchers, p, r -> is(p, "ct_id", r, "mt_ct_id")));
        routes.put("/api/bill/cash", (u, p) -> page(u.withdraws, p,
                r -> is(p, "status", r, "ac_status") && is(p, "ct_id", r, "ac_ct_id")));
    }

    boolean has(String path) {
        return routes.containsKey(path);
    }

    /** One request; the checkp sign is accepted as sent (its salt is not in the app). */
    String call(String path, Map<String, String> p) {
        JsonObject env = new JsonObject();
        try {
            User u = find(x -> x.token.equals(p.get("token")));
            if (u == null && !PUBLIC.contains(path)) throw new Refused(4, "please_login_first");
            if (u != null) u.rollover(today());
            JsonElement data = gson.toJsonTree(routes.get(path).handle(u, p));
            env.addProperty("info", 1);
            env.addProperty("msg", "ok");
            env.add("data", data);
        } catch (Refused r) {
            env.addProperty("info", r.info);
            env.addProperty("msg", r.getMessage());
            env.add("data", null);
        } catch (RuntimeException e) {
            env.addProperty("info", 0);
            env.addProperty("msg", "参数错误");
            env.add("data", null);
        }
        return gson.toJson(env);
    }

    // ---- settings and helpers

    private static Refused refuse(String msg) {
        return new Refused(0, msg);
    }

    private int num(String key) {
        return settings.get(key).getAsInt();
    }

    /** Part i of a "a,b" system setting such as tili_send. */
    private int part(String key, int i) {
        return Integer.parseInt(settings.getAsJsonObject("system").get(key).getAsString().split(",")[i].trim());
    }

    private ZoneId zone() {
        return ZoneId.of(settings.get("time_zone").getAsString());
    }

    private int today() {
        return Integer.parseInt(LocalDate.now(zone()).format(DateTimeFormatter.BASIC_ISO_DATE));
    }

    private static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    private static int arg(Map<String, String> p, String key) {
        return Integer.parseInt(p.get(key));
    }

    private User find(Predicate<User> test) {
        return users.stream().filter(test).findFirst().orElse(null);
    }

    /** The named fields of the user (as the app's models name them), plus the bank risk level. */
    private JsonObject pick(User u, String... names) {
        JsonObject all = gson.toJsonTree(u).getAsJsonObject(), o = new JsonObject();
        for (String n : names) o.add(n, all.get(n));
        o.addProperty("risk", u.risk);
        return o;
    }

    /** The share of a reward deposited into today's savings (cq_bank). */
    private BigDecimal savings(BigDecimal ticket) {
        return ticket.multiply(settings.getAsJsonObject("system").get("cq_bank").getAsBigDecimal())
                .setScale(0, RoundingMode.FLOOR);
    }

    private JsonObject record(int ct) {
        JsonObject c = settings.getAsJsonObject("categories").getAsJsonObject(String.valueOf(ct)), r = new JsonObject();
        r.add("ct_symbol", c.get("ct_symbol"));
        r.add("ct_name", c.get("ct_name"));
        return r;
    }

    private void voucher(User u, int ct, BigDecimal ticket) {
        JsonObject r = record(ct);
        r.addProperty("mt_id", nextRecord++);
        r.addProperty("mt_ticket", ticket);
        r.addProperty("mt_ct_id", ct);
        r.addProperty("mt_time", (long) now());
        u.vouchers.add(0, r);
    }

    private void payout(User u, int ct, BigDecimal money) {
        JsonObject r = record(ct);
        r.addProperty("ct_symbol", 1); // a payout is money to the player
        r.addProperty("ac_id", nextRecord++);
        r.addProperty("ac_status", 0);
        r.addProperty("ac_money", money);
        r.addProperty("ac_ct_id", ct);
        r.addProperty("ac_time", (long) now());
        r.addProperty("ac_pay_i", "");
        r.addProperty("ac_mg_i", "");
        u.withdraws.add(0, r);
        u.cua_cash_t++;
        u.cua_cash_m = u.cua_cash_m.add(money);
    }

    private JsonArray page(List<JsonObject> rows, Map<String, String> p, Predicate<JsonObject> keep) {
        int limit = p.containsKey("limit") ? arg(p, "limit") : num("page_size");
        int page = p.containsKey("page") ? arg(p, "page") : 1;
        JsonArray out = new JsonArray();
        rows.stream().filter(keep).skip((long) (page - 1) * limit).limit(limit).forEach(out::add);
        return out;
    }

    private static boolean is(Map<String, String> p, String key, JsonObject row, String field) {
        String want = p.getOrDefault(key, "all");
        return "all".equals(want) || want.equals(row.get(field).getAsString());
    }

    // ---- system

    private Object adConfig(User u, Map<String, String> p) {
        String key = Stream.of("aa_key", "key", "ad_key", "type").map(p::get).filter(Objects::nonNull).findFirst().orElse("");
        JsonElement ad = settings.getAsJsonObject("ads").get(key);
        if (ad == null) throw refuse(""); // no ad unit: the app skips the ad
        return ad;
    }

    private Object version(User u, Map<String, String> p) {
        JsonObject v = settings.getAsJsonObject("version").deepCopy();
        if (v.get("av_code").getAsInt() <= Integer.parseInt(p.getOrDefault("versionCode", "0"))) v.addProperty("av_weight", 0);
        return v;
    }

    // ---- users

    private Object login(User u, Map<String, String> p) {
        for (int i = 0; u == null && i < DEVICE_KEYS.length; i++) {
            String key = DEVICE_KEYS[i], value = p.getOrDefault(key, "");
            if (!value.isEmpty()) u = find(x -> value.equals(x.keys.get(key)));
        }
        if (u == null) {
            u = new User();
            u.u_id = nextUser++;
            u.u_code = String.valueOf(u.u_id);
            u.token = "tk_" + UUID.randomUUID().toString().replace("-", "");
            u.cua_idiom_m = part("tili_reg", 0);
            u.share = p.getOrDefault("share", "");
            users.add(u);
        }
        for (String key : DEVICE_KEYS) {
            if (!p.getOrDefault(key, "").isEmpty()) u.keys.put(key, p.get(key));
        }
        u.rollover(today());
        return u;
    }

    private Object weixin(User u, Map<String, String> p) {
        String code = p.getOrDefault("code", "");
        if (code.isEmpty()) throw refuse("授权失败");
        u = (User) login(u, p);
        u.u_wxlogin = 1;
        u.u_nick = "微信用户";
        u.u_img = "";
        u.wx_openid = "wx_" + code;
        return u;
    }

    private Object logout(User u, Map<String, String> p) {
        u.u_wxlogin = 0;
        u.u_nick = "";
        u.u_img = "";
        return u;
    }

    private Object bindQq(User u, Map<String, String> p) {
        String qq = p.getOrDefault("qq", "");
        if (!qq.matches("[1-9][0-9]{4,11}")) throw refuse("QQ号格式不正确");
        if (find(x -> x != u && qq.equals(x.u_qq)) != null) throw refuse("该QQ号已被绑定");
        u.u_qq = qq;
        return u;
    }

    private Object qqGroup(User u, Map<String, String> p) {
        for (JsonElement g : settings.getAsJsonArray("qq_groups")) {
            if (g.getAsJsonObject().get("aqg_id").getAsString().equals(p.get("aqg_id"))) return g;
        }
        throw refuse("QQ群不存在");
    }

    private Object command(User u, Map<String, String> p) {
        u.command = "注销" + (1000 + random.nextInt(9000));
        JsonObject o = new JsonObject();
        o.addProperty("command", u.command);
        o.addProperty("time", (long) now());
        return o;
    }

    private Object logoff(User u, Map<String, String> p) {
        if (u.command.isEmpty() || !u.command.equals(p.getOrDefault("command", "").trim())) throw refuse("注销口令不正确");
        users.remove(u);
        return new JsonObject();
    }

    private Object seat(User u, Map<String, String> p) {
        JsonObject o = new JsonObject();
        o.addProperty("risk", u.risk);
        o.addProperty("u_risk", u.u_risk);
        return o;
    }

    private Object vpn(User u, Map<String, String> p) {
        u.vpn = true;
        return new JsonObject();
    }

    // ---- idioms

    private JsonObject idiom(int id) {
        for (JsonElement e : settings.getAsJsonArray("idioms")) {
            if (e.getAsJsonObject().get("il_id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private Object idiomData(User u, Map<String, String> p) {
        if (idiom(u.currentIdiom) == null) {
            List<JsonElement> bank = new ArrayList<>();
            settings.getAsJsonArray("idioms").forEach(bank::add);
            if (bank.size() > 1) bank.removeIf(e -> e.getAsJsonObject().get("il_id").getAsInt() == u.lastIdiom);
            u.currentIdiom = bank.get(random.nextInt(bank.size())).getAsJsonObject().get("il_id").getAsInt();
        }
        return idiom(u.currentIdiom);
    }

    private Object answer(User u, Map<String, String> p) {
        JsonObject q = idiom(arg(p, "il_id"));
        if (q == null) throw refuse("题目不存在");
        int cost = Integer.parseInt(settings.getAsJsonObject("system").get("tili_idiom").getAsString().trim());
        if (u.cua_idiom_m < cost) throw refuse("体力不足，请等待体力恢复");
        boolean right = q.get("il_answer").getAsString().equals(p.get("answer"));
        u.cua_idiom_m -= cost;
        u.cua_idiom_p++;
        if (right) u.cua_idiom_a++;
        int mi = nextAnswer++;
        answers.put(mi, new Answer(u.u_id, cost, right));
        u.lastIdiom = q.get("il_id").getAsInt();
        u.currentIdiom = 0;
        JsonObject o = new JsonObject();
        o.addProperty("mi_id", mi);
        o.addProperty("tili", cost);
        o.addProperty("answer", right ? 1 : 0);
        o.addProperty("can", !right || u.cua_ad_i + u.cua_ad_t < part("ad_idiom", 1) ? 1 : 0);
        o.addProperty("cua_idiom_m", u.cua_idiom_m);
        o.addProperty("cua_idiom_p", u.cua_idiom_p);
        o.addProperty("cua_idiom_a", u.cua_idiom_a);
        return o;
    }

    private Answer answerOf(User u, Map<String, String> p) {
        Answer a = answers.get(arg(p, "mi_id"));
        if (a == null || a.uid != u.u_id) throw refuse("答题记录不存在");
        return a;
    }

    private Object reward(User u, Map<String, String> p) {
        Answer a = answerOf(u, p);
        if (!a.right) throw refuse("回答错误，不能领取奖励");
        if (a.used) throw refuse("奖励已领取");
        if (u.cua_ad_i + u.cua_ad_t >= part("ad_idiom", 1)) throw refuse("今日答题观看广告领取红包券次数已用完，请明日再来。");
        a.used = true;
        BigDecimal ticket = settings.get("reward_idiom").getAsBigDecimal(), bank = savings(ticket);
        u.cua_ticket = u.cua_ticket.add(ticket);
        u.cua_bank = u.cua_bank.add(bank);
        u.cua_ad_i++;
        voucher(u, CT_IDIOM, ticket);
        JsonObject o = pick(u, COUNTERS);
        o.addProperty("ticket", ticket);
        o.addProperty("bank", bank);
        return o;
    }

    private Object revive(User u, Map<String, String> p) {
        Answer a = answerOf(u, p);
        if (a.right) throw refuse("回答正确，无需复活");
        if (a.used) throw refuse("已复活");
        a.used = true;
        u.cua_idiom_m += a.tili;
        u.cua_ad_r++;
        JsonObject o = pick(u, "u_risk", "u_risk_d", "cua_idiom_m");
        o.addProperty("tili", a.tili);
        return o;
    }

    /** Never refuses: when nothing is due it grants 0 (an error would make the app's timer ask again at once). */
    private Object energyGift(User u, Map<String, String> p) {
        int grant = 0;
        if (now() - u.cua_idiom_t >= part("tili_send", 0) - num("clock_skew") && u.cua_idiom_n < part("tili_send", 1)) {
            grant = Math.max(0, Math.min(num("energy_gift"), part("tili_reg", 1) - u.cua_idiom_m));
        }
        if (grant > 0) {
            u.cua_idiom_m += grant;
            u.cua_idiom_n++;
            u.cua_idiom_t = now();
        }
        JsonObject o = pick(u, "cua_ad_d", "cua_bank", "cua_bank_y", "cua_idiom_m", "cua_idiom_t", "cua_idiom_n",
                "cua_idiom_p", "cua_idiom_a");
        o.addProperty("tili", grant);
        return o;
    }

    // ---- vouchers

    private Object ticket(User u, Map<String, String> p) {
        int wait = u.lastTicketAd + part("ad_ticket", 0) - now();
        if (wait > num("clock_skew")) throw refuse(wait + "秒后可继续补充红包券");
        if (u.cua_ad_t >= part("ad_ticket", 1) || u.cua_ad_t + u.cua_ad_i >= part("ad_idiom", 1)) {
            throw refuse("今日观看广告补充红包券次数已用完，请明日再来。");
        }
        BigDecimal ticket = settings.get("reward_ticket").getAsBigDecimal(), bank = savings(ticket);
        u.cua_ticket = u.cua_ticket.add(ticket);
        u.cua_bank = u.cua_bank.add(bank);
        u.cua_ad_t++;
        u.lastTicketAd = now();
        voucher(u, CT_TICKET, ticket);
        JsonObject o = pick(u, COUNTERS);
        o.addProperty("ticket", ticket);
        o.addProperty("bank", bank.intValue());
        return o;
    }

    private Object jinxi(User u, Map<String, String> p) {
        if (now() - u.cua_ad_jxt < part("ad_jx", 0) - num("clock_skew")) throw refuse("惊喜红包还没到领取时间");
        if (u.cua_ad_jx >= part("ad_jx", 1)) throw refuse("今日惊喜红包已领完，请明日再来。");
        BigDecimal ticket = settings.get("reward_jinxi").getAsBigDecimal();
        u.cua_ticket = u.cua_ticket.add(ticket);
        u.cua_ad_jx++;
        u.cua_ad_jxt = now();
        voucher(u, CT_JINXI, ticket);
        JsonObject o = pick(u, COUNTERS);
        o.addProperty("ticket", ticket);
        return o;
    }

    /** Never refuses: the app closes the surprise dialog only on success. */
    private Object skipJinxi(User u, Map<String, String> p) {
        u.cua_ad_jxt = now();
        JsonObject o = pick(u, COUNTERS);
        o.addProperty("ticket", 0);
        return o;
    }

    private Object bank(User u, Map<String, String> p) {
        if (u.cua_bank_y.signum() <= 0) throw refuse("暂无可领取的存钱款");
        BigDecimal ticket = u.cua_bank_y;
        u.cua_ticket = u.cua_ticket.add(ticket);
        u.cua_bank_y = BigDecimal.ZERO;
        voucher(u, CT_BANK, ticket);
        JsonObject o = pick(u, COUNTERS);
        o.addProperty("ticket", ticket);
        return o;
    }

    // ---- withdraw

    /** Withdrawals left: the tighter of the daily and the total limit (0 = no limit, -1 = none left). */
    private static int residue(JsonObject tier, int[] count) {
        int day = tier.get("cc_day").getAsInt(), times = tier.get("cc_times").getAsInt(), left = Integer.MAX_VALUE;
        if (day > 0) left = day - count[1];
        if (times > 0) left = Math.min(left, times - count[2]);
        return left == Integer.MAX_VALUE ? 0 : left > 0 ? left : -1;
    }

    private JsonArray tiers(User u) {
        JsonArray out = new JsonArray();
        for (JsonElement e : settings.getAsJsonArray("withdraw")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            int[] count = u.tier(t.get("cc_id").getAsInt());
            t.addProperty("ad", count[0]);
            t.addProperty("residue", residue(t, count));
            out.add(t);
        }
        return out;
    }

    private JsonObject tier(Map<String, String> p) {
        int id = arg(p, "cc_id");
        for (JsonElement e : settings.getAsJsonArray("withdraw")) {
            if (e.getAsJsonObject().get("cc_id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw refuse("提现选项不存在");
    }

    private Object adWithdraw(User u, Map<String, String> p) {
        JsonObject t = tier(p);
        int[] count = u.tier(t.get("cc_id").getAsInt());
        count[0] = Math.min(count[0] + 1, t.get("cc_ad").getAsInt());
        return tiers(u);
    }

    private Object cash(User u, Map<String, String> p) {
        JsonObject t = tier(p);
        int[] count = u.tier(t.get("cc_id").getAsInt());
        BigDecimal money = t.get("cc_money").getAsBigDecimal();
        BigDecimal cost = money.multiply(settings.getAsJsonObject("system").get("dh_ratio").getAsBigDecimal())
                .divide(BigDecimal.valueOf(100));
        if (u.cua_ticket.compareTo(cost) < 0) throw refuse("红包券余额不足");
        if (residue(t, count) < 0) throw refuse("该选项没有提现次数");
        if (count[0] < t.get("cc_ad").getAsInt()) throw refuse("请先观看广告");
        if (u.u_wxlogin != 1) throw refuse("请先微信登录");
        if (u.u_qq.isEmpty()) throw refuse("请先绑定QQ");
        u.cua_ticket = u.cua_ticket.subtract(cost);
        count[0] = 0;
        count[1]++;
        count[2]++;
        voucher(u, CT_CASH, cost);
        payout(u, CT_CASH, money);
        JsonObject o = new JsonObject();
        o.addProperty("ticket", cost);
        o.addProperty("cua_ticket", u.cua_ticket);
        o.addProperty("cua_cash_t", u.cua_cash_t);
        o.addProperty("cua_cash_m", u.cua_cash_m);
        return o;
    }

    // ---- money tree

    /** The current period (periods of "days" days from "first_start"); a new period resets the user's steps. */
    private JsonObject tree(User u) {
        JsonObject cfg = settings.getAsJsonObject("tree");
        JsonArray steps = cfg.getAsJsonArray("steps");
        int days = cfg.get("days").getAsInt();
        LocalDate first = LocalDate.parse(cfg.get("first_start").getAsString());
        long k = Math.floorDiv(ChronoUnit.DAYS.between(first, LocalDate.now(zone())), days);
        long start = first.plusDays(k * days).atStartOfDay(zone()).toEpochSecond();
        if (u.treeNo != k + 1 || u.treeStatus.length != steps.size()) {
            u.treeNo = (int) k + 1;
            u.treeDone = new int[steps.size()];
            u.treeStatus = new int[steps.size()];
            Arrays.fill(u.treeStatus, 2);
            if (steps.size() > 0) u.treeStatus[0] = 0;
        }
        if (paidDay != today()) {
            paidDay = today();
            paidToday = 0;
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", u.treeNo);
        o.addProperty("no", u.treeNo);
        o.addProperty("start", start);
        o.addProperty("end", start + days * 86400L);
        o.add("total", cfg.get("total"));
        o.addProperty("people", cfg.get("people").getAsInt() + paidToday);
        o.addProperty("money", u.treeMoney);
        o.addProperty("last", u.treeLast);
        o.addProperty("risk", u.risk);
        o.addProperty("u_risk", u.u_risk);
        o.addProperty("u_risk_d", u.u_risk_d);
        o.addProperty("cua_ad_t", u.cua_ad_t);
        o.addProperty("cua_ad_rt", u.cua_ad_rt);
        JsonArray list = new JsonArray();
        for (int i = 0; i < steps.size(); i++) {
            JsonObject s = steps.get(i).getAsJsonObject().deepCopy();
            s.addProperty("done", u.treeDone[i]);
            s.addProperty("status", u.treeStatus[i]);
            list.add(s);
        }
        o.add("list", list);
        return o;
    }

    private int step(User u, Map<String, String> p) {
        tree(u);
        JsonArray steps = settings.getAsJsonObject("tree").getAsJsonArray("steps");
        for (int i = 0; i < steps.size(); i++) {
            if (steps.get(i).getAsJsonObject().get("cc_id").getAsInt() == arg(p, "cc_id")) return i;
        }
        throw refuse("进度不存在");
    }

    private Object treeAdvance(User u, Map<String, String> p) {
        int i = step(u, p);
        if (u.treeStatus[i] != 0) throw refuse("该进度暂不能推进");
        int wait = u.treeLast + part("ad_tree", 0) - now();
        if (wait > num("clock_skew")) throw refuse(wait + "秒后可继续观看广告增加进度");
        if (u.cua_ad_rt >= part("ad_tree", 1)) throw refuse("今日观看广告增加红包摇钱树进度次数已用完，请明日再来。");
        u.treeDone[i]++;
        JsonObject s = settings.getAsJsonObject("tree").getAsJsonArray("steps").get(i).getAsJsonObject();
        if (u.treeDone[i] >= s.get("cc_times").getAsInt()) u.treeStatus[i] = 1;
        u.treeLast = now();
        u.cua_ad_rt++;
        return tree(u);
    }

    private Object treeReward(User u, Map<String, String> p) {
        int i = step(u, p);
        if (u.treeStatus[i] != 1) throw refuse("该进度还未完成");
        BigDecimal money = settings.getAsJsonObject("tree").getAsJsonArray("steps").get(i).getAsJsonObject()
                .get("cc_money").getAsBigDecimal();
        u.treeStatus[i] = 3;
        if (i + 1 < u.treeStatus.length && u.treeStatus[i + 1] == 2) u.treeStatus[i + 1] = 0;
        payout(u, CT_TREE, money);
        u.treeMoney = u.treeMoney.add(money);
        paidToday++;
        JsonObject o = pick(u, "cua_cash_t", "cua_cash_m", "cua_ad_i", "cua_ad_t", "cua_ad_rt", "cua_ad_r", "cua_ad_d",
                "cua_bank", "cua_bank_y", "cua_idiom_n");
        o.add("tree", tree(u));
        o.addProperty("money", money);
        return o;
    }
}
