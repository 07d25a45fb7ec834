package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.Map;

/**
 * The user's 1-to-1 lessons: booking a teacher's open time against the wallet, the lists of
 * lessons to come and taken place, cancelling by the app's rule, the classroom's tokens and the
 * times it reports, and the teacher's feedback.
 */
public final class LessonApi implements Backend.Area {
    /** A student's or teacher's attendance of a lesson that has taken place. */
    public static final long ABSENT = 100, PRESENT = 200;
    /** Cancelled more than a day ahead the lesson comes back; from three hours, half of it. */
    public static final long FULL_RETURN_SECONDS = 24 * 3600, HALF_RETURN_SECONDS = 3 * 3600;

    @Override
    public void register(Backend backend) {
        // The trial class the home tab opens in review mode: a lesson of no student, open to all.
        backend.store().lessons.add(new Gson().fromJson(backend.store().section("lessons").get("trial"), Store.Lesson.class));
        backend.post("/curriculum/user/lesson/list/get", this::upcoming);
        backend.post("/curriculum/user/lesson/finish/list/get", this::finished);
        backend.post("/curriculum/user/lesson/reserve", this::reserve);
        backend.post("/curriculum/user/lesson/cancel", this::cancel);
        backend.post("/user/push/lesson/info/get", this::pushInfo);
        backend.post("/teacher/after/class/feedback/get", this::feedback);
        backend.post("/curriculum/user/lesson/rtc/info/get", this::rtcInfo);
        backend.post("/curriculum/user/lesson/time/info/update", this::timeUpdate);
    }

    /** Lessons not cancelled and not over, soonest first (only the one asked when lessonId is given). */
    private Object upcoming(Call call) {
        Store store = call.store;
        long lessonId = call.num("lessonId");
        JsonArray items = new JsonArray();
        store.lessons.stream().filter(l -> l.stuId == call.user.userId && !l.cancelled && l.endStamp > store.now()
                        && (lessonId == 0 || l.lessonId == lessonId))
                .sorted(Comparator.comparingLong(l -> l.beginStamp)).forEach(l -> items.add(item(store, l)));
        return Map.of("items", items);
    }

    /** Lessons that have taken place, latest first. */
    private Object finished(Call call) {
        JsonArray items = new JsonArray();
        call.store.finishedLessons(call.user.userId).stream()
                .sorted(Comparator.comparingLong((Store.Lesson l) -> l.beginStamp).reversed())
                .forEach(l -> items.add(item(call.store, l)));
        return Map.of("items", items);
    }

    /**
     * Books the teacher's open time: refused when someone has it, when the user has a lesson then,
     * or when no wallet in its time has a lesson left; else a lesson is taken from the wallet
     * expiring first and the lesson gets the next section of the courseware.
     */
    private Object reserve(Call call) {
        return Map.of("lessonId", book(call.store, call.user, call.num("teaId"), call.num("beginStamp")).lessonId);
    }

    /** The booking itself, also for tests that need lessons in place. */
    public static Store.Lesson book(Store store, Store.Account user, long teacherId, long begin) {
        Store.Slot slot = store.slots.stream().filter(s -> s.teacherId == teacherId && s.timestamp == begin && begin > store.now())
                .findFirst().orElseThrow(() -> new Backend.Refusal(Backend.CODE_FAILED, "This time is not open for booking"));
        if (slot.status != Store.SLOT_OPEN) {
            throw new Backend.Refusal(Backend.CODE_TEA_SLOT_ALREADY_RESERVE, "This time has just been booked, please choose another");
        }
        long end = begin + store.section("lessons").get("minutes").getAsLong() * 60;
        if (store.lessons.stream().anyMatch(l -> l.stuId == user.userId && !l.cancelled && l.beginStamp < end && begin < l.endStamp)) {
            throw new Backend.Refusal(Backend.CODE_STU_SLOT_ALREADY_RESERVE, "You already have a lesson at this time");
        }
        Store.Wallet wallet = store.currentWallet(user.userId);
        if (wallet == null) {
            throw new Backend.Refusal(Backend.CODE_FAILED, "No lessons left, please buy a lesson package");
        }
        JsonArray courseware = store.list("courseware");
        long booked = store.lessons.stream().filter(l -> l.stuId == user.userId && !l.cancelled).count();
        Store.Lesson lesson = new Store.Lesson();
        lesson.lessonId = store.newId();
        lesson.roomId = store.newId();
        lesson.stuId = user.userId;
        lesson.teacherId = teacherId;
        lesson.secId = courseware.get((int) (booked % courseware.size())).getAsJsonObject().get("secId").getAsLong();
        lesson.beginStamp = begin;
        lesson.endStamp = end;
        store.spendLesson(wallet, lesson);
        store.lessons.add(lesson);
        slot.status = Store.SLOT_RESERVED;
        slot.stuId = user.userId;
        return lesson;
    }

    /**
     * Cancels a lesson not yet begun, as the cancel screen warns: more than a day ahead the lesson
     * goes back to its wallet, from three hours half of it, later none; the teacher's time opens again.
     */
    private Object cancel(Call call) {
        Store store = call.store;
        Store.Lesson lesson = lesson(call);
        long left = lesson.beginStamp - store.now();
        if (lesson.cancelled || left <= 0 || lesson.stuId == 0) {
            throw new Backend.Refusal(Backend.CODE_FAILED, lesson.cancelled ? "This lesson is already cancelled" : "This lesson cannot be cancelled now");
        }
        Store.Wallet wallet = store.wallets.stream().filter(w -> w.walletId == lesson.walletId).findFirst().orElse(null);
        if (wallet != null && left > FULL_RETURN_SECONDS) {
            store.returnLesson(wallet, lesson);
        } else if (wallet != null && left >= HALF_RETURN_SECONDS) {
            store.returnHalfLesson(wallet, lesson);
        } else if (wallet != null) {
            store.walletDeducted(wallet, lesson);
        }
        lesson.cancelled = true;
        lesson.cancelTime = store.now();
        lesson.cancelReason = call.text("description");
        store.slots.stream().filter(s -> s.teacherId == lesson.teacherId && s.timestamp == lesson.beginStamp).forEach(s -> {
            s.status = Store.SLOT_OPEN;
            s.stuId = 0;
        });
        return null;
    }

    /** What a push about the lesson shows (a cancelled lesson: its time and when it was cancelled). */
    private Object pushInfo(Call call) {
        Store.Lesson lesson = lesson(call);
        JsonObject teacher = call.store.find("teachers", "teacherId", lesson.teacherId);
        JsonObject data = new JsonObject();
        data.addProperty("beginStamp", lesson.beginStamp);
        data.addProperty("cancelTime", lesson.cancelTime);
        data.addProperty("stuName", call.user.userName);
        data.add("teaCountry", teacher.get("country"));
        data.add("teaName", teacher.get("name"));
        data.add("teaAvatar", teacher.get("avatar"));
        return data;
    }

    /** The teacher's feedback on the lesson, once written. */
    private Object feedback(Call call) {
        Store.Lesson lesson = lesson(call);
        if (lesson.feedback == null) {
            throw new Backend.Refusal(Backend.CODE_FAILED, "The teacher has not written feedback yet");
        }
        JsonObject teacher = call.store.find("teachers", "teacherId", lesson.teacherId);
        JsonObject data = new JsonObject();
        data.add("teaName", teacher.get("name"));
        data.add("teaAvatar", teacher.get("avatar"));
        data.add("teaCountry", teacher.get("country"));
        data.addProperty("content", lesson.feedback);
        data.add("pictures", new Gson().toJsonTree(lesson.feedbackPictures));
        return data;
    }

    /**
     * The lesson's video channel and whiteboard room with their tokens, and its section; refused
     * with the not-started code until the room opens, the seed's hours before the lesson.
     */
    private Object rtcInfo(Call call) {
        Store store = call.store;
        Store.Lesson lesson = lesson(call);
        if (lesson.cancelled) {
            throw new Backend.Refusal(Backend.CODE_FAILED, "This lesson is cancelled");
        }
        if (lesson.beginStamp - store.now() > store.section("lessons").get("openHoursBefore").getAsLong() * 3600) {
            throw new Backend.Refusal(Backend.CODE_NOT_STARTED, "The classroom opens a day before the lesson");
        }
        JsonObject data = new JsonObject();
        data.addProperty("rtcType", "agora");
        data.addProperty("rtcToken", Backend.md5("rtc:" + lesson.roomId + ":" + call.user.userId));
        data.addProperty("whiteboardId", "board-" + lesson.roomId);
        data.addProperty("whiteboardRoomToken", Backend.md5("board:" + lesson.roomId));
        data.add("secInfo", secInfo(store, lesson));
        return data;
    }

    /** The classroom's report: the first entry is kept, the stay only grows. */
    private Object timeUpdate(Call call) {
        Store.Lesson lesson = lesson(call);
        long first = call.num("firstInTimeStamp");
        if (first > 0 && (lesson.firstInTimeStamp == 0 || first < lesson.firstInTimeStamp)) {
            lesson.firstInTimeStamp = first;
        }
        lesson.stayDuration = Math.max(lesson.stayDuration, call.num("stayDuration"));
        return null;
    }

    /** The user's lesson named by the body's lessonId, or the trial class. */
    private static Store.Lesson lesson(Call call) {
        long lessonId = call.num("lessonId");
        return call.store.lessons.stream().filter(l -> l.lessonId == lessonId && (l.stuId == call.user.userId || l.stuId == 0)).findFirst()
                .orElseThrow(() -> new Backend.Refusal(Backend.CODE_FAILED, "No such lesson"));
    }

    /** A row of the lesson lists (the app's LessonListBean). */
    static JsonObject item(Store store, Store.Lesson lesson) {
        JsonObject teacher = store.find("teachers", "teacherId", lesson.teacherId);
        boolean over = lesson.endStamp <= store.now();
        boolean came = lesson.firstInTimeStamp > 0;
        JsonObject teaInfo = new JsonObject();
        teaInfo.addProperty("teaId", lesson.teacherId);
        teaInfo.add("teaName", teacher.get("name"));
        teaInfo.add("teaPhotoUrl", teacher.get("avatar"));
        teaInfo.add("country", teacher.get("country"));
        JsonObject lessonInfo = new JsonObject();
        lessonInfo.addProperty("lessonId", lesson.lessonId);
        lessonInfo.addProperty("stuId", lesson.stuId);
        lessonInfo.addProperty("roomId", lesson.roomId);
        lessonInfo.addProperty("beginStamp", lesson.beginStamp);
        lessonInfo.addProperty("endStamp", lesson.endStamp);
        lessonInfo.addProperty("stuStatus", over ? (came ? PRESENT : ABSENT) : 0);
        lessonInfo.addProperty("teaStatus", over ? PRESENT : 0);
        lessonInfo.addProperty("actor", String.valueOf(lesson.stuId));
        lessonInfo.addProperty("recordUrl", over && came ? "/files/record-" + lesson.lessonId + ".mp4" : "");
        JsonObject item = new JsonObject();
        item.addProperty("costLessonNum", lesson.walletId == 0 ? 0 : 1);
        item.addProperty("giveLessonNum", 0);
        item.add("features", teacher.get("features"));
        item.add("secInfo", secInfo(store, lesson));
        item.add("teaInfo", teaInfo);
        item.add("lessonInfo", lessonInfo);
        item.add("tagInfo", store.section("lessons").get("tags"));
        item.addProperty("feedback", lesson.feedback != null);
        return item;
    }

    /** The lesson's section of the courseware (the app's SecInfoBean), its pages as converted files. */
    static JsonObject secInfo(Store store, Store.Lesson lesson) {
        JsonObject sec = store.find("courseware", "secId", lesson.secId).deepCopy();
        JsonArray files = new JsonArray();
        for (JsonElement page : sec.remove("pages").getAsJsonArray()) {
            JsonObject file = new JsonObject();
            file.add("conversionFileUrl", page);
            file.add("preview", page);
            file.addProperty("width", 1280);
            file.addProperty("height", 720);
            files.add(file);
        }
        JsonObject progress = new JsonObject();
        progress.addProperty("totalPageSize", files.size());
        progress.addProperty("convertedPageSize", files.size());
        progress.addProperty("convertedPercentage", 100);
        progress.add("convertedFileList", files);
        JsonObject trans = new JsonObject();
        trans.addProperty("uuid", "sec-" + lesson.secId);
        trans.add("progress", progress);
        sec.addProperty("stuId", lesson.stuId);
        sec.add("transSecDataS", trans);
        return sec;
    }
}
