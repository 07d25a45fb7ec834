/*
 * Answers the app's start-up requests from the seed's sections; the version check gives 100 at or
 * above latestVersionCode, 400 below minVersionCode, else 200, and log reports are only printed.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/** What the app asks at start-up: version check, review check, push binding, log report. */
public final class StartupApi implements Backend.Area {
    public static final long UPDATE_NONE = 100, UPDATE_OFFERED = 200, UPDATE_FORCED = 400;

    @Override
    public void register(Backend backend) {
        backend.post("/stu/app/version/check", this::versionCheck);
        backend.post("/stu/app/review/check/get", call -> Map.of("isReview", call.store.section("review").get("isReview").getAsInt()));
        backend.post("/user/push/bind/info/add", this::bindPush);
        backend.post("/user/log/report", this::logReport);
    }

    /** The app's version code against the seed's latest: none, offered, or forced below the seed's minimum. */
    private Object versionCheck(Call call) {
        JsonObject version = call.store.section("version");
        long code = call.num("appVersionCode");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("updateType", code >= version.get("latestVersionCode").getAsLong() ? UPDATE_NONE
                : code < version.get("minVersionCode").getAsLong() ? UPDATE_FORCED : UPDATE_OFFERED);
        data.put("latestVersion", version.get("latestVersion").getAsString());
        data.put("latestVersionDetail", version.get("latestVersionDetail").getAsString());
        data.put("latestVersionDownUrl", version.get("latestVersionDownUrl").getAsString());
        return data;
    }

    private Object bindPush(Call call) {
        call.user.pushRid = call.text("rid");
        System.out.println("backend: push id " + call.user.pushRid + " bound to user " + call.user.userId);
        return null;
    }

    private Object logReport(Call call) {
        System.out.println("backend: log of user " + call.user.userId + ": " + call.text("logType") + " "
                + call.text("logContent") + " (" + call.text("appOs") + " " + call.text("appVersion") + ")");
        return null;
    }
}
