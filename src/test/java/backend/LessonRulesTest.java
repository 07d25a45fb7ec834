/*
 * Exercises the Backend's lesson rules over its HTTP paths, signing each call with the user's
 * token through BackendRulesTest.post. One Backend is started for the class, and its Store is read
 * and changed in place. The helpers buy a product so that a wallet exists and then book open
 * teacher slots. The tests then move a lesson's begin and end stamps relative to store.now() to
 * reach the time-dependent cases. Each test uses its own phone numbers, so one test's accounts,
 * wallets and lessons never meet another's.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.IOException;

/** The rules of lessons at the stand-in: booking against the wallet, cancelling by time left, the classroom's opening and reports. */
public class LessonRulesTest {
    private static Backend backend;
    private static Store store;

    @BeforeClass
    public static void start() throws IOException {
        // Port 0 is passed to start; the tests reach the server only through this object and never
        // name a port.
        backend = Backend.start(0);
        // The Store is the Backend's live state: tests lock on it where they call its methods, and
        // otherwise read or set its fields directly.
        store = backend.store();
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    /** The reply to the user's signed POST of the body. */
    private static JsonObject post(Store.Account user, String path, String body) throws IOException {
        return BackendRulesTest.post(backend, path, path, user.token, body);
    }

    private static int code(JsonObject reply) {
        return reply.get("code").getAsInt();
    }

    /** A signed-in user whose paid order of the product put its lessons in a wallet. */
    private static Store.Account buyer(String phone, long productId) {
        Store.Account user = backend.signIn(phone);
        long orderId;
        // Locks the Store while creating the order directly, outside any request.
        synchronized (store) {
            orderId = store.createOrder(user, productId, 0).orderId;
        }
        // Marking the order paid is what fills the wallet. For product 201 the booking test shows
        // two lessons (one left after one booking); for product 202 the cancel test shows 22 (18
        // left after four).
        backend.markPaid(orderId);
        return user;
    }

    private static JsonObject reserve(Store.Account user, long teacherId, long begin) throws IOException {
        return post(user, "/curriculum/user/lesson/reserve", "{\"teaId\":" + teacherId + ",\"beginStamp\":" + begin + "}");
    }

    private static JsonObject lessonCall(Store.Account user, String path, Store.Lesson lesson) throws IOException {
        return post(user, path, "{\"lessonId\":" + lesson.lessonId + "}");
    }

    private static long left(Store.Account user) {
        // Reads only the first wallet; each user in these tests buys a single product.
        return store.wallets(user.userId).get(0).leftLessonNum;
    }

    /** An open time of the teacher that the other teacher also has open. */
    private static long sharedTime(long teacherId, long otherId) {
        // Looks for an open slot of teacherId whose timestamp the other teacher also has open, so
        // one user can try both teachers at the same moment; get() throws NoSuchElementException
        // when no such pair exists.
        return store.slots.stream().filter(s -> s.teacherId == teacherId && s.status == Store.SLOT_OPEN
                && store.slots.stream().anyMatch(o -> o.teacherId == otherId && o.timestamp == s.timestamp && o.status == Store.SLOT_OPEN))
                .findFirst().get().timestamp;
    }

    private static long open(long teacherId, long after) {
        // Returns the first open slot of the teacher strictly after the given stamp; passing 0
        // takes the first open one in the list, and get() throws when none is left.
        return store.slots.stream().filter(s -> s.teacherId == teacherId && s.status == Store.SLOT_OPEN && s.timestamp > after)
                .findFirst().get().timestamp;
    }

    private static Store.Lesson lastLesson() {
        // Relies on a successful reserve appending its lesson to the end of store.lessons.
        return store.lessons.get(store.lessons.size() - 1);
    }

    @Test
    public void bookingIsRefusedForATakenTimeAClashOrAnEmptyWallet() throws IOException {
        // Both users buy product 201, which the assertions show holds two lessons: one booking
        // leaves 1, and only the second successful booking reaches 0.
        Store.Account user = buyer("13900009201", 201), other = buyer("13900009202", 201);
        long time = sharedTime(101, 103);
        assertEquals(Backend.CODE_OK, code(reserve(user, 101, time)));
        assertEquals(1, left(user));

        // The same teacher and time booked by another user is a teacher clash; the same user at
        // the same time with another teacher is a student clash. Neither refusal takes a lesson,
        // as the 1 below shows.
        assertEquals(Backend.CODE_TEA_SLOT_ALREADY_RESERVE, code(reserve(other, 101, time)));
        assertEquals(Backend.CODE_STU_SLOT_ALREADY_RESERVE, code(reserve(user, 103, time)));
        assertEquals(1, left(user));
        // A day later (86400 seconds) there is no clash, so this booking spends the last lesson.
        assertEquals(Backend.CODE_OK, code(reserve(user, 103, time + 86400)));
        // With the wallet at 0 the booking fails with CODE_FAILED and a readable message, and the
        // count stays at 0.
        JsonObject empty = reserve(user, 102, open(102, 0));
        assertEquals(Backend.CODE_FAILED, code(empty));
        assertEquals("No lessons left, please buy a lesson package", empty.get("msg").getAsString());
        assertEquals(0, left(user));
    }

    @Test
    public void cancellingReturnsAllHalfOrNoneOfTheLessonByTheTimeLeft() throws IOException {
        Store.Account user = buyer("13900009203", 202);
        // Hours between now and each lesson's begin: 30 gets a full refund, 5 and 4 each return
        // half, and 2 returns nothing.
        long[] hoursAhead = {30, 5, 4, 2};
        Store.Lesson[] lessons = new Store.Lesson[hoursAhead.length];
        // Product 202 starts at 22 lessons, so four bookings leave the 18 asserted below.
        for (int i = 0; i < lessons.length; i++) {
            reserve(user, 102, open(102, 0));
            lessons[i] = lastLesson();
        }
        for (int i = 0; i < lessons.length; i++) {
            // The stamps are set after booking, which only finds open slots, so each lesson is
            // exactly its hours ahead whatever slot it took.
            lessons[i].beginStamp = store.now() + hoursAhead[i] * 3600;
        }
        assertEquals(18, left(user));
        // Traced: 18 + 1 = 19; a half keeps the count at 19; the second half completes a whole,
        // giving 20; the last cancel adds nothing.
        long[] leftAfter = {19, 19, 20, 20}; // whole, half, the other half, none
        for (int i = 0; i < lessons.length; i++) {
            assertEquals(Backend.CODE_OK, code(lessonCall(user, "/curriculum/user/lesson/cancel", lessons[i])));
            assertEquals(leftAfter[i], left(user));
        }
        // A lesson that is already cancelled cannot be cancelled again.
        assertEquals(Backend.CODE_FAILED, code(lessonCall(user, "/curriculum/user/lesson/cancel", lessons[0])));
        // After all four cancels the upcoming lesson list is empty.
        assertEquals(0, post(user, "/curriculum/user/lesson/list/get", "{}").getAsJsonObject("data").getAsJsonArray("items").size());
    }

    @Test
    public void theClassroomOpensADayAheadAndItsReportsMakeTheAttendance() throws IOException {
        Store.Account user = buyer("13900009204", 202);
        // Booked more than 30 hours ahead, so the classroom request now is refused as not started.
        // Only after begin is moved to an hour ahead does the room open, inside the one-day
        // window.
        reserve(user, 101, open(101, store.now() + 30 * 3600));
        Store.Lesson came = lastLesson();
        reserve(user, 102, open(102, 0));
        Store.Lesson missed = lastLesson();
        assertEquals(Backend.CODE_NOT_STARTED, code(lessonCall(user, "/curriculum/user/lesson/rtc/info/get", came)));
        came.beginStamp = store.now() + 3600;
        JsonObject rtc = lessonCall(user, "/curriculum/user/lesson/rtc/info/get", came).getAsJsonObject("data");
        // The whiteboard id is built from the lesson's roomId, and the classroom details list
        // three converted files.
        assertEquals("board-" + came.roomId, rtc.get("whiteboardId").getAsString());
        assertEquals(3, rtc.getAsJsonObject("secInfo").getAsJsonObject("transSecDataS").getAsJsonObject("progress")
                .getAsJsonArray("convertedFileList").size());

        String time = "/curriculum/user/lesson/time/info/update";
        // Two reports for the same lesson. The second one has a later first entry (1300) and a
        // shorter stay (300), and it leaves the first report's values, 1000 and 600.
        post(user, time, "{\"lessonId\":" + came.lessonId + ",\"firstInTimeStamp\":1000,\"stayDuration\":600}");
        post(user, time, "{\"lessonId\":" + came.lessonId + ",\"firstInTimeStamp\":1300,\"stayDuration\":300}");
        assertEquals(1000, came.firstInTimeStamp);
        assertEquals(600, came.stayDuration);

        // Both lessons are moved into the past: begin an hour ago, end 2000 seconds ago. Only came
        // has a time report, so it is PRESENT with an .mp4 record URL, and missed is ABSENT
        // without one.
        came.beginStamp = missed.beginStamp = store.now() - 3600;
        came.endStamp = missed.endStamp = store.now() - 2000;
        JsonObject finished = post(user, "/curriculum/user/lesson/finish/list/get", "{}").getAsJsonObject("data");
        assertEquals(2, finished.getAsJsonArray("items").size());
        for (int i = 0; i < 2; i++) {
            JsonObject info = finished.getAsJsonArray("items").get(i).getAsJsonObject().getAsJsonObject("lessonInfo");
            // Items may come in either order, so each one is matched by lessonId.
            boolean isCame = info.get("lessonId").getAsLong() == came.lessonId;
            assertEquals(isCame ? LessonApi.PRESENT : LessonApi.ABSENT, info.get("stuStatus").getAsLong());
            assertEquals(isCame, info.get("recordUrl").getAsString().endsWith(".mp4"));
        }
        // Finished lessons no longer appear in the upcoming list.
        assertTrue(post(user, "/curriculum/user/lesson/list/get", "{}").getAsJsonObject("data").getAsJsonArray("items").isEmpty());
    }
}
