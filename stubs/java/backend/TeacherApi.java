package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.Map;

/** The seed's teachers for booking: the list with its filters, and a teacher's open times. */
public final class TeacherApi implements Backend.Area {
    @Override
    public void register(Backend backend) {
        backend.post("/official/teacher/list/get", this::teacherList);
        backend.post("/teacher/open/time/slot/list/student/get", this::openSlots);
    }

    /**
     * The teachers of the gender and country asked (0 and "": any), with every country taught
     * from; a user without a package in its time sees them under the buy overlay (visibleNum 0),
     * a user with one sees them all (-1).
     */
    private Object teacherList(Call call) {
        long gender = call.num("gender");
        String country = call.text("country");
        JsonArray countries = new JsonArray();
        JsonArray items = new JsonArray();
        for (JsonElement e : call.store.list("teachers")) {
            JsonObject t = e.getAsJsonObject();
            if (!countries.contains(t.get("country"))) {
                countries.add(t.get("country"));
            }
            if ((gender == 0 || t.get("gender").getAsLong() == gender)
                    && (country.isEmpty() || country.equals(t.get("country").getAsString()))) {
                JsonObject item = new JsonObject();
                for (String key : new String[]{"teacherId", "name", "avatar", "country", "gender", "brief", "teachAge", "teachHour"}) {
                    item.add(key, t.get(key));
                }
                items.add(item);
            }
        }
        int visibleNum = UserApi.vipStatus(call.store, call.user.userId) == UserApi.VIP_VALID ? -1 : 0;
        return Map.of("countries", countries, "visibleNum", visibleNum, "items", items);
    }

    /** The teacher's times from now on, booked or open, each with its day's midnight in the user's time zone. */
    private Object openSlots(Call call) {
        long teacherId = call.num("teacherId");
        ZoneId zone = ZoneId.of(call.text("timezone").isEmpty() ? ZoneId.systemDefault().getId() : call.text("timezone"));
        JsonArray items = new JsonArray();
        call.store.slots.stream().filter(s -> s.teacherId == teacherId && s.timestamp > call.store.now())
                .sorted(Comparator.comparingLong(s -> s.timestamp)).forEach(s -> {
                    Instant at = Instant.ofEpochSecond(s.timestamp);
                    Store.Account student = call.store.accounts.get(s.stuId);
                    JsonObject item = new JsonObject();
                    item.addProperty("timestamp", s.timestamp);
                    item.addProperty("status", s.status);
                    item.addProperty("zeroTimestamp", at.atZone(zone).toLocalDate().atStartOfDay(zone).toEpochSecond());
                    item.addProperty("stuId", s.stuId);
                    item.addProperty("stuName", student == null ? "" : student.userName);
                    item.addProperty("stuPhotoUrl", student == null ? "" : student.userPhotoUrl);
                    item.addProperty("time", DateTimeFormatter.ofPattern("HH:mm").format(at.atZone(zone)));
                    items.add(item);
                });
        return Map.of("items", items);
    }
}
