package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.Map;

/**
 * What a lesson push (page 300: the class is starting) asks: the lesson looked up in the user's
 * lessons, then its RTC and whiteboard tokens. The study tab asks the same two paths.
 */
public final class PushApi implements Backend.Area {
    public static final long UPCOMING = 100, FINISHED = 200;

    @Override
    public void register(Backend backend) {
        backend.post("/curriculum/user/lesson/list/get", this::lessonList);
        backend.post("/curriculum/user/lesson/rtc/info/get", this::rtcInfo);
    }

    /** The user's booked lessons, upcoming (100: not yet ended) or finished (200), or the one lessonId names. */
    private Object lessonList(Call call) {
        long lessonId = call.num("lessonId");
        boolean finished = call.num("lessonType") == FINISHED;
        JsonArray items = new JsonArray();
        call.store.lessons.stream()
                .filter(l -> l.stuId == call.user.userId && !l.cancelled && (lessonId == 0 || l.lessonId == lessonId)
                        && (l.endStamp <= call.store.now()) == finished)
                .sorted(Comparator.comparingLong(l -> l.beginStamp))
                .forEach(l -> items.add(item(call.store, l)));
        return Map.of("items", items);
    }

    /** The tokens of the user's lesson that has not ended, with its courseware section. */
    private Object rtcInfo(Call call) {
        Store.Lesson lesson = call.store.lessons.stream()
                .filter(l -> l.lessonId == call.num("lessonId") && l.stuId == call.user.userId && !l.cancelled
                        && l.endStamp > call.store.now())
                .findFirst().orElseThrow(() -> new Backend.Refusal(Backend.CODE_FAILED, "No such lesson"));
        JsonObject data = new JsonObject();
        data.addProperty("rtcType", "agora");
        data.addProperty("rtcToken", Backend.md5("rtc:" + lesson.roomId + ":" + call.user.userId));
        data.addProperty("whiteboardId", "room-" + lesson.roomId);
        data.addProperty("whiteboardRoomToken", Backend.md5("whiteboard:" + lesson.roomId));
        data.add("secInfo", secInfo(call.store, lesson));
        return data;
    }

    /** A row of the app's LessonListBean: the lesson, its teacher and its courseware section. */
    static JsonObject item(Store store, Store.Lesson lesson) {
        JsonObject teacher = store.find("teachers", "teacherId", lesson.teacherId);
        JsonObject teaInfo = new JsonObject();
        teaInfo.addProperty("teaId", lesson.teacherId);
        teaInfo.add("teaName", teacher.get("name"));
        teaInfo.add("teaPhotoUrl", teacher.get("avatar"));
        teaInfo.add("country", teacher.get("country"));
        JsonObject lessonInfo = new Gson().toJsonTree(lesson).getAsJsonObject();
        lessonInfo.remove("teacherId");
        lessonInfo.remove("secId");
        lessonInfo.remove("cancelled");
        JsonObject item = new JsonObject();
        item.addProperty("costLessonNum", 1);
        item.add("features", teacher.get("features"));
        item.add("secInfo", secInfo(store, lesson));
        item.add("teaInfo", teaInfo);
        item.add("lessonInfo", lessonInfo);
        item.add("tagInfo", new JsonArray());
        return item;
    }

    /** The seed's courseware section of the lesson, as the app's SecInfoBean. */
    static JsonObject secInfo(Store store, Store.Lesson lesson) {
        JsonObject sec = store.find("courseware", "secId", lesson.secId).deepCopy();
        sec.remove("pages");
        sec.addProperty("stuId", lesson.stuId);
        return sec;
    }
}
