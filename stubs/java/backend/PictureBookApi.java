package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Picture books from the seed: categories with their levels, the featured books, the books of a
 * category and level, a book's pages, and each user's reading (the page reported last, how many
 * readings, which book was read last). A VIP book may be read in full only by a user who bought a
 * product with the picture-book feature whose lessons are still valid.
 */
public final class PictureBookApi implements Backend.Area {
    /** The product feature that opens the VIP books. */
    static final String ACCESS_FEATURE = "Picture books";

    @Override
    public void register(Backend backend) {
        backend.post("/picture/book/category/list/get", this::categories);
        backend.post("/picture/book/banner/list/get", this::banner);
        backend.post("/picture/book/list/get", this::list);
        backend.post("/picture/book/detail/get", this::detail);
        backend.post("/picture/book/read/progress/report", this::report);
    }

    /** The app's BookCategoryData: each category with its default level and its levels. */
    private Object categories(Call call) {
        JsonArray items = new JsonArray();
        for (JsonElement e : call.store.list("bookCategories")) {
            JsonObject category = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("categoryId", category.get("categoryId"));
            item.add("categoryName", category.get("categoryName"));
            item.add("defaultLevel", level(call.store, category.get("defaultLevelId").getAsLong()));
            JsonArray levels = new JsonArray();
            category.getAsJsonArray("levelIds").forEach(id -> levels.add(level(call.store, id.getAsLong())));
            item.add("levelList", levels);
            items.add(item);
        }
        return Map.of("items", items);
    }

    private static JsonObject level(Store store, long levelId) {
        JsonObject level = new JsonObject();
        level.addProperty("levelId", levelId);
        level.addProperty("levelName", store.levelName(levelId));
        return level;
    }

    /** The app's PictureBookBannerData: the books that have a banner picture. */
    private Object banner(Call call) {
        JsonArray items = new JsonArray();
        for (JsonElement e : call.store.list("books")) {
            JsonObject book = e.getAsJsonObject();
            if (!book.get("banner").getAsString().isEmpty()) {
                JsonObject item = card(call, book);
                item.add("picURL", book.get("banner"));
                items.add(item);
            }
        }
        return Map.of("items", items);
    }

    /** The app's PictureBookData: the books of the category and level. */
    private Object list(Call call) {
        JsonArray items = new JsonArray();
        Store.BookReading last = call.store.bookReadings.stream().filter(r -> r.userId == call.user.userId)
                .reduce((a, b) -> b).orElse(null);
        for (JsonElement e : call.store.list("books")) {
            JsonObject book = e.getAsJsonObject();
            if (book.get("categoryId").getAsLong() == call.num("categoryId") && book.get("levelId").getAsLong() == call.num("levelId")) {
                JsonObject item = card(call, book);
                item.addProperty("isLastRead", last != null && last.bookId == book.get("bookId").getAsLong());
                items.add(item);
            }
        }
        return Map.of("items", items);
    }

    /** The fields the book's list entry and banner share; the read count is the user's own. */
    private static JsonObject card(Call call, JsonObject book) {
        JsonObject item = new JsonObject();
        item.add("bookId", book.get("bookId"));
        item.add("cover", book.get("cover"));
        item.add("title", book.get("title"));
        item.addProperty("readCount", reading(call, book.get("bookId").getAsLong(), false).readCount);
        item.addProperty("totalPages", book.getAsJsonArray("pages").size());
        item.add("isVip", book.get("isVip"));
        return item;
    }

    /** The app's GetPictureBookDetailsData: the pages, the page reported last (0: none) and whether the user may read all. */
    private Object detail(Call call) {
        JsonObject book = book(call);
        long pageId = reading(call, book.get("bookId").getAsLong(), false).pageId;
        long curPageNum = 0;
        for (JsonElement page : book.getAsJsonArray("pages")) {
            if (page.getAsJsonObject().get("pageId").getAsLong() == pageId) {
                curPageNum = page.getAsJsonObject().get("pageNum").getAsLong();
            }
        }
        JsonObject data = new JsonObject();
        data.add("bookId", book.get("bookId"));
        data.add("isVip", book.get("isVip"));
        data.addProperty("canAccess", !book.get("isVip").getAsBoolean() || hasAccess(call.store, call.user.userId));
        data.addProperty("curPageNum", curPageNum);
        data.add("pages", book.get("pages"));
        return data;
    }

    /** A reading ends: its page is where the next one starts, and it counts; this book is now the one read last. */
    private Object report(Call call) {
        Store.BookReading reading = reading(call, book(call).get("bookId").getAsLong(), true);
        reading.pageId = call.num("pageId");
        reading.readCount++;
        call.store.bookReadings.remove(reading);
        call.store.bookReadings.add(reading);
        return null;
    }

    private static JsonObject book(Call call) {
        JsonObject book = call.store.find("books", "bookId", call.num("bookId"));
        if (book == null) {
            throw new Backend.Refusal(Backend.CODE_FAILED, "No such picture book");
        }
        return book;
    }

    /** The user's reading of the book; a new one (kept only when keep is set) if none yet. */
    private static Store.BookReading reading(Call call, long bookId, boolean keep) {
        Store.BookReading reading = call.store.bookReadings.stream()
                .filter(r -> r.userId == call.user.userId && r.bookId == bookId).findFirst().orElse(null);
        if (reading == null) {
            reading = new Store.BookReading();
            reading.userId = call.user.userId;
            reading.bookId = bookId;
            if (keep) {
                call.store.bookReadings.add(reading);
            }
        }
        return reading;
    }

    /** Whether the user has a wallet still valid from an order of a product with the picture-book feature. */
    static boolean hasAccess(Store store, long userId) {
        return store.wallets(userId).stream().anyMatch(w -> w.expireTime > store.now()
                && store.find("products", "productId", store.order(w.sourceId).productId)
                .getAsJsonArray("feature").contains(new com.google.gson.JsonPrimitive(ACCESS_FEATURE)));
    }
}
