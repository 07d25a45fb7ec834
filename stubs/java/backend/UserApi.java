/*
 * Serves two POST routes for the signed-in user: centre info, built from the account, finished
 * lessons, current wallet and the store's centre section, and person info; both take vip status
 * from whether any wallet has not yet expired.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/** The signed-in user's centre and person info, computed from their account, wallets and lessons. */
public final class UserApi implements Backend.Area {
    /** The app's codes: 500 a valid package (every teacher shown), anything else not bought. */
    public static final int VIP_NONE = 100, VIP_VALID = 500, VIP_EXPIRED = 400;

    @Override
    public void register(Backend backend) {
        backend.post("/curriculum/user/center/info/get", this::centreInfo);
        backend.post("/curriculum/user/person/info/get", this::personInfo);
    }

    private Object centreInfo(Call call) {
        Store.Account user = call.user;
        Store store = call.store;
        JsonObject centre = store.section("centre");
        JsonObject account = new JsonObject();
        account.addProperty("userName", user.userName);
        account.addProperty("userPhotoUrl", user.userPhotoUrl);
        account.addProperty("gender", user.gender);
        account.addProperty("phoneNum", user.phoneNum);
        account.addProperty("birthDay", user.birthDay);

        List<Store.Lesson> finished = store.finishedLessons(user.userId);
        long monthStart = java.time.LocalDate.now().withDayOfMonth(1).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        Store.Wallet wallet = store.currentWallet(user.userId);
        int vip = vipStatus(store, user.userId);

        JsonObject data = new JsonObject();
        data.add("accountInfo", account);
        data.addProperty("userLevel", user.levelId);
        data.addProperty("userLevelName", store.levelName(user.levelId));
        data.addProperty("learnTimeMin", finished.stream().mapToLong(l -> (l.endStamp - l.beginStamp) / 60).sum());
        data.addProperty("learnLessonNum", finished.size());
        data.addProperty("monthLessonNum", finished.stream().filter(l -> l.beginStamp >= monthStart).count());
        data.add("walletInfo", wallet == null ? null : new com.google.gson.Gson().toJsonTree(wallet));
        data.addProperty("acitivityCardUrl", wallet == null ? centre.get("activityCardUrl").getAsString() : "");
        data.addProperty("cardJumpCode", centre.get("cardJumpCode").getAsInt());
        data.addProperty("isVip", vip != VIP_NONE);
        data.addProperty("vipStatus", vip);
        data.addProperty("testLevelUrl", centre.get("testLevelUrl").getAsString());
        data.addProperty("showPicBook", centre.get("showPicBook").getAsBoolean());
        return data;
    }

    private Object personInfo(Call call) {
        int vip = vipStatus(call.store, call.user.userId);
        return Map.of("vipStatus", vip, "isSetLevel", call.user.levelId != 0, "isvip", vip != VIP_NONE);
    }

    /** None before any purchase, valid while a wallet is within its time, else expired. */
    static int vipStatus(Store store, long userId) {
        List<Store.Wallet> wallets = store.wallets(userId);
        if (wallets.isEmpty()) {
            return VIP_NONE;
        }
        return wallets.stream().anyMatch(w -> w.expireTime > store.now()) ? VIP_VALID : VIP_EXPIRED;
    }
}
