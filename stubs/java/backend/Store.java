package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * The stand-in's state, in memory: the seed's catalogue (read from one JSON file) and what users
 * do. Fields of the state classes carry the names of the app's beans, so a handler can hand them
 * to the reply as they are; fields only the server knows are transient (left out of replies).
 * Callers hold the lock of this object (Backend does, around every handler).
 */
public final class Store {
    public static final long ORDER_UNPAID = 100, ORDER_PAID = 200, ORDER_EXPIRED = 300, ORDER_REFUNDED = 400;
    public static final long COUPON_USABLE = 100, COUPON_USED = 300;
    public static final long SLOT_OPEN = 100, SLOT_RESERVED = 200;
    /** An unpaid order may be paid within this many seconds. */
    public static final long ORDER_PAY_SECONDS = 30 * 60;

    public final JsonObject seed;
    public final Map<Long, Account> accounts = new LinkedHashMap<>();
    public final Map<String, Token> tokens = new HashMap<>();
    public final List<Order> orders = new ArrayList<>();
    public final List<Wallet> wallets = new ArrayList<>();
    public final List<Coupon> coupons = new ArrayList<>();
    public final List<Slot> slots = new ArrayList<>();
    public final List<Lesson> lessons = new ArrayList<>();
    public final List<BookReading> bookReadings = new ArrayList<>();
    private long nextId = 10001;

    public static final class Account {
        public long userId;
        public String phoneNum;
        public String areaNum = "+86";
        public String userName;
        public String userPhotoUrl;
        public long gender;
        public long birthDay;
        public long levelId;
        public String pushRid;
        public long createTime;
        /** The token issued last. */
        public transient String token;
        /** The password set by a reset (none before), and the WeChat user bound to the account. */
        public transient String password;
        public transient String wechatUUid;
    }

    public static final class Token {
        public String value;
        public long userId;
        public long expiresAt;
        public boolean revoked;
    }

    /** The fields of the app's OrderInfoData. */
    public static final class Order {
        public long orderId, productId, kid, stuId, payType, originPrice, sellPrice;
        public String seller = "";
        public long source, status, realPayPrice, discountId, lessonNum;
        public String thirdPayId = "";
        public long payTime, createTime, updateTime, expireTime, couponCost;
        public Object thirdPayInfo;
        public String sellerName = "", sellerPhone = "", agreementURL = "";
    }

    /** The fields of the app's WalletListData: lessons bought by one order. */
    public static final class Wallet {
        public long walletId, stuId, kid, leftLessonNum, freezeLessonNum, sourceId, sourceType = 100, sourceLessonNum,
                giveLessonNum, sourcePerPrice, createTime, updateTime;
        public boolean isShow = true;
        public long totalLessonNum, expireTime;
        public String productUrl, productName;
        /** Half a lesson returned by a late cancel, waiting for its other half. */
        public transient boolean halfReturned;
    }

    /** The fields of the app's CouponListData, given to each new account from the seed's coupons. */
    public static final class Coupon {
        public long couponId, productId;
        public String title, description;
        public long couponCost, status, expireTime;
        public transient long ownerId;
    }

    /** A teacher's open time (the app's TeacherTimeListData), made from the seed's slot hours. */
    public static final class Slot {
        public long timestamp, status, zeroTimestamp, stuId;
        public transient long teacherId;
    }

    /** A booked 1-to-1 lesson. */
    public static final class Lesson {
        public long lessonId, stuId, teacherId, secId, roomId, beginStamp, endStamp;
        public boolean cancelled;
        /** The wallet the lesson was taken from; when and why it was cancelled. */
        public long walletId, cancelTime;
        public String cancelReason;
        /** The student's first entry to the classroom (0: never came) and stay in seconds, as the app reports them. */
        public long firstInTimeStamp, stayDuration;
        /** The teacher's comment after class and its pictures, null until the teacher writes it. */
        public String feedback;
        public List<String> feedbackPictures = new ArrayList<>();
    }

    /** A user's reading of a picture book: the page reported last and how many readings were reported. */
    public static final class BookReading {
        public long userId, bookId, pageId, readCount;
    }

    private Store(JsonObject seed) {
        this.seed = seed;
        makeSlots();
    }

    /** The seed file: the system property backend.seed, else stubs/backend-seed.json in the working directory. */
    public static Store load() throws IOException {
        Path path = Path.of(System.getProperty("backend.seed", "stubs/backend-seed.json"));
        try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    public long now() {
        return System.currentTimeMillis() / 1000;
    }

    public long newId() {
        return nextId++;
    }

    // ---- the seed's catalogue

    public JsonObject section(String name) {
        return seed.getAsJsonObject(name);
    }

    public JsonArray list(String name) {
        return seed.getAsJsonArray(name);
    }

    /** The entry of a seed list whose field key equals id, or null. */
    public JsonObject find(String list, String key, long id) {
        for (JsonElement e : list(list)) {
            if (e.getAsJsonObject().get(key).getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    public String levelName(long levelId) {
        JsonObject level = find("levels", "levelId", levelId);
        return level == null ? "" : level.get("levelName").getAsString();
    }

    private void makeSlots() {
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        int days = seed.get("slotDays").getAsInt();
        for (JsonElement e : list("teachers")) {
            JsonObject teacher = e.getAsJsonObject();
            for (int d = 0; d < days; d++) {
                for (JsonElement hour : teacher.getAsJsonArray("slotHours")) {
                    Slot slot = new Slot();
                    slot.teacherId = teacher.get("teacherId").getAsLong();
                    slot.zeroTimestamp = today + d * 86400L;
                    slot.timestamp = slot.zeroTimestamp + hour.getAsLong() * 3600;
                    slot.status = SLOT_OPEN;
                    if (slot.timestamp > now()) {
                        slots.add(slot);
                    }
                }
            }
        }
    }

    // ---- accounts and tokens

    public Account accountByPhone(String phone) {
        for (Account a : accounts.values()) {
            if (phone.equals(a.phoneNum)) {
                return a;
            }
        }
        return null;
    }

    /**
     * Signs the phone's user in (creating the account, with the seed's coupons, on first sign-in):
     * the tokens issued before are revoked, as when signing in on another device.
     */
    public Account signIn(String phone) {
        Account account = accountByPhone(phone);
        if (account == null) {
            JsonObject defaults = section("accounts");
            account = new Account();
            account.userId = newId();
            account.phoneNum = phone;
            account.userName = defaults.get("defaultName").getAsString();
            account.userPhotoUrl = defaults.get("defaultPhoto").getAsString();
            account.gender = defaults.get("defaultGender").getAsLong();
            account.createTime = now();
            accounts.put(account.userId, account);
            for (JsonElement e : list("coupons")) {
                Coupon coupon = new Gson().fromJson(e, Coupon.class);
                coupon.couponId = newId();
                coupon.status = COUPON_USABLE;
                coupon.expireTime = now() + e.getAsJsonObject().get("validDays").getAsLong() * 86400;
                coupon.ownerId = account.userId;
                coupons.add(coupon);
            }
            System.out.println("backend: new account " + account.userId + " for " + phone);
        }
        revokeTokens(account.userId);
        account.token = issueToken(account.userId);
        return account;
    }

    public String issueToken(long userId) {
        Token token = new Token();
        token.value = UUID.randomUUID().toString().replace("-", "");
        token.userId = userId;
        token.expiresAt = now() + section("accounts").get("tokenDays").getAsLong() * 86400;
        tokens.put(token.value, token);
        Account account = accounts.get(userId);
        if (account != null) {
            account.token = token.value;
        }
        return token.value;
    }

    /**
     * A new token for the session of the given one. The old one is left as it is (it runs out in
     * its time), so that requests sent at once, each refreshing, all get valid tokens.
     */
    public String refresh(Token old) {
        return issueToken(old.userId);
    }

    public void revokeTokens(long userId) {
        tokens.values().stream().filter(t -> t.userId == userId).forEach(t -> t.revoked = true);
    }

    public void expireTokens(long userId) {
        tokens.values().stream().filter(t -> t.userId == userId).forEach(t -> t.expiresAt = now() - 1);
    }

    // ---- orders and wallets

    /** An unpaid order of the product for the user, less the coupon's cost when one is given. */
    public Order createOrder(Account account, long productId, long couponId) {
        JsonObject product = find("products", "productId", productId);
        if (product == null) {
            throw new Backend.Refusal(Backend.CODE_FAILED, "No such product");
        }
        Order order = new Order();
        order.orderId = newId();
        order.productId = productId;
        order.stuId = account.userId;
        order.originPrice = product.get("originPrice").getAsLong();
        order.sellPrice = product.get("sellPrice").getAsLong();
        order.lessonNum = product.get("lessonNum").getAsLong() + product.get("giveLessonNum").getAsLong();
        order.status = ORDER_UNPAID;
        order.createTime = order.updateTime = now();
        order.expireTime = now() + ORDER_PAY_SECONDS;
        if (couponId != 0) {
            Coupon coupon = coupons.stream().filter(c -> c.couponId == couponId && c.ownerId == account.userId
                    && c.status == COUPON_USABLE && c.expireTime > now()
                    && c.productId == productId).findFirst()
                    .orElseThrow(() -> new Backend.Refusal(Backend.CODE_FAILED, "This coupon cannot be used"));
            order.discountId = couponId;
            order.couponCost = Math.min(coupon.couponCost, order.sellPrice);
        }
        order.realPayPrice = order.sellPrice - order.couponCost;
        orders.add(order);
        return order;
    }

    /** The billing stand-in's answer: the order is paid, its coupon used and its lessons put in a wallet. */
    public Order markPaid(long orderId) {
        Order order = order(orderId);
        if (status(order) != ORDER_UNPAID) {
            throw new Backend.Refusal(Backend.CODE_FAILED, "Order is not awaiting payment");
        }
        JsonObject product = find("products", "productId", order.productId);
        order.status = ORDER_PAID;
        order.payTime = order.updateTime = now();
        coupons.stream().filter(c -> c.couponId == order.discountId).forEach(c -> c.status = COUPON_USED);
        Wallet wallet = new Wallet();
        wallet.walletId = newId();
        wallet.stuId = order.stuId;
        wallet.sourceId = order.orderId;
        wallet.sourceLessonNum = product.get("lessonNum").getAsLong();
        wallet.giveLessonNum = product.get("giveLessonNum").getAsLong();
        wallet.totalLessonNum = wallet.leftLessonNum = order.lessonNum;
        wallet.sourcePerPrice = order.realPayPrice / Math.max(1, wallet.sourceLessonNum);
        wallet.createTime = wallet.updateTime = now();
        wallet.expireTime = now() + product.get("validDays").getAsLong() * 86400;
        wallet.productName = product.get("title").getAsString();
        wallet.productUrl = product.get("picUrl").getAsString();
        wallets.add(wallet);
        walletBought(wallet);
        System.out.println("backend: order " + orderId + " paid, " + order.lessonNum + " lessons to user " + order.stuId);
        return order;
    }

    public Order order(long orderId) {
        return orders.stream().filter(o -> o.orderId == orderId).findFirst()
                .orElseThrow(() -> new Backend.Refusal(Backend.CODE_FAILED, "No such order"));
    }

    /** The order's status as of now: an unpaid order past its pay time has expired. */
    public long status(Order order) {
        return order.status == ORDER_UNPAID && order.expireTime <= now() ? ORDER_EXPIRED : order.status;
    }

    public List<Wallet> wallets(long userId) {
        return wallets.stream().filter(w -> w.stuId == userId).collect(Collectors.toList());
    }

    /** The wallet lessons are taken from: the one expiring first that still has lessons, or null. */
    public Wallet currentWallet(long userId) {
        return wallets(userId).stream().filter(w -> w.leftLessonNum > 0 && w.expireTime > now())
                .min((a, b) -> Long.compare(a.expireTime, b.expireTime)).orElse(null);
    }

    /** Lessons of the user that have taken place. */
    public List<Lesson> finishedLessons(long userId) {
        return lessons.stream().filter(l -> l.stuId == userId && !l.cancelled && l.endStamp <= now())
                .collect(Collectors.toList());
    }

    // ---- sign-in: codes sent by SMS, WeChat's codes, upload grants

    /** A code sent by SMS, valid until expiresAt. */
    public static final class SentCode {
        public String code;
        public long expiresAt;
    }

    /** A grant to upload one file (its name fixed by the grant) for a user, and whether it came. */
    public static final class UploadGrant {
        public String fileName;
        public long userId;
        public boolean uploaded;
    }

    /** The code last sent, by purpose and phone ("login:13900000000"). */
    public final Map<String, SentCode> sentCodes = new HashMap<>();
    /** WeChat's one-time auth codes, each standing for a WeChat user id. */
    public final Map<String, String> wechatCodes = new HashMap<>();
    /** WeChat users who signed in with no account bound yet: each may be bound once. */
    public final Set<String> unboundWechatIds = new HashSet<>();
    /** Upload grants by upload token. */
    public final Map<String, UploadGrant> uploads = new HashMap<>();

    public Account accountByWechat(String wechatUUid) {
        return accounts.values().stream().filter(a -> wechatUUid.equals(a.wechatUUid)).findFirst().orElse(null);
    }

    // ---- a wallet's lesson history: one method for each change, each adding one entry

    public static final int WALLET_INCOME = 100, WALLET_SPENT = 200;
    /** Every wallet's entries, oldest first. */
    public final List<WalletEntry> walletEntries = new ArrayList<>();

    /** One change of a wallet's lessons (the app's WalletHistoryData): income or spent, with its sign. */
    public static final class WalletEntry {
        public String sign;
        public long num;
        public int type;
        public String typeDesc;
        /** False for a lesson counted already: a late cancel deducts the lesson its booking took. */
        public boolean included = true;
        public long timestamp;
        public transient long walletId, lessonId;
    }

    private WalletEntry walletEntry(Wallet wallet, int type, long num, long lessonId, String desc) {
        WalletEntry entry = new WalletEntry();
        entry.walletId = wallet.walletId;
        entry.lessonId = lessonId;
        entry.type = type;
        entry.sign = type == WALLET_INCOME ? "+" : "-";
        entry.num = num;
        entry.typeDesc = desc;
        entry.timestamp = wallet.updateTime = now();
        walletEntries.add(entry);
        return entry;
    }

    /** The order's lessons came in (markPaid). */
    public WalletEntry walletBought(Wallet wallet) {
        return walletEntry(wallet, WALLET_INCOME, wallet.totalLessonNum, 0, "Bought " + wallet.productName);
    }

    /** A lesson booked against the wallet: one lesson less left, frozen until the lesson has taken place. */
    public WalletEntry walletBooked(Wallet wallet, Lesson lesson) {
        wallet.leftLessonNum--;
        return walletEntry(wallet, WALLET_SPENT, 1, lesson.lessonId, "Booked a lesson");
    }

    /** A booking cancelled in time: its lesson comes back. */
    public WalletEntry walletReturned(Wallet wallet, Lesson lesson) {
        wallet.leftLessonNum++;
        return walletEntry(wallet, WALLET_INCOME, 1, lesson.lessonId, "Cancelled in time, lesson returned");
    }

    /** A booking cancelled late: the lesson its booking took stays spent. */
    public WalletEntry walletDeducted(Wallet wallet, Lesson lesson) {
        WalletEntry entry = walletEntry(wallet, WALLET_SPENT, 1, lesson.lessonId, "Cancelled late, lesson deducted");
        entry.included = false;
        return entry;
    }

    /** The wallet's entries, oldest first. */
    public List<WalletEntry> walletHistory(long walletId) {
        return walletEntries.stream().filter(e -> e.walletId == walletId).collect(Collectors.toList());
    }

    /** Lessons booked against the wallet, not cancelled, that have not yet taken place. */
    public long walletFrozen(long walletId) {
        return walletHistory(walletId).stream().filter(e -> e.type == WALLET_SPENT && e.included)
                .map(e -> lessons.stream().filter(l -> l.lessonId == e.lessonId).findFirst().orElse(null))
                .filter(l -> l != null && !l.cancelled && l.endStamp > now()).count();
    }

    // ---- lessons and the wallet (LessonApi): each change of a wallet is one of these, kept in its history

    /** Booking takes one lesson from the wallet. */
    public void spendLesson(Wallet wallet, Lesson lesson) {
        lesson.walletId = wallet.walletId;
        walletBooked(wallet, lesson);
    }

    /** A cancel in good time gives the lesson back. */
    public void returnLesson(Wallet wallet, Lesson lesson) {
        walletReturned(wallet, lesson);
    }

    /** A cancel within a day gives half the lesson back: every second half makes a whole lesson. */
    public void returnHalfLesson(Wallet wallet, Lesson lesson) {
        if (wallet.halfReturned) {
            walletReturned(wallet, lesson);
        } else {
            walletDeducted(wallet, lesson);
        }
        wallet.halfReturned = !wallet.halfReturned;
    }
}
