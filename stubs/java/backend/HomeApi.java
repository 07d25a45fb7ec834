package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/** The home tab: banners, cards, excellent teachers, the products, and a teacher's home page. */
public final class HomeApi implements Backend.Area {
    @Override
    public void register(Backend backend) {
        backend.post("/banner/stu/app/get", call -> Map.of("items", call.store.list("banners")));
        backend.post("/cards/stu/app/get", call -> call.store.section("cards"));
        backend.post("/official/teacher/excellent/list/get", this::excellentTeachers);
        backend.post("/product/list/get", this::products);
        backend.post("/official/teacher/homepage/info/get", this::teacherHomePage);
    }

    private Object excellentTeachers(Call call) {
        JsonArray items = new JsonArray();
        for (JsonElement e : call.store.list("teachers")) {
            if (e.getAsJsonObject().get("excellent").getAsBoolean()) {
                items.add(e);
            }
        }
        return Map.of("items", items);
    }

    /** Every product (productId 0) or the one asked, each with its page, features, tag and buyers. */
    private Object products(Call call) {
        long productId = call.num("productId");
        JsonArray items = new JsonArray();
        for (JsonElement e : call.store.list("products")) {
            JsonObject product = e.getAsJsonObject();
            if (productId == 0 || product.get("productId").getAsLong() == productId) {
                items.add(item(product));
            }
        }
        return Map.of("items", items);
    }

    static JsonObject item(JsonObject product) {
        JsonObject item = new JsonObject();
        item.add("productInfo", product);
        item.add("userItems", new JsonArray());
        item.add("routerUrl", product.get("routerUrl"));
        item.add("feature", product.get("feature"));
        item.add("tagStr", product.get("tagStr"));
        item.add("buyerNum", product.get("buyerNum"));
        return item;
    }

    private Object teacherHomePage(Call call) {
        JsonObject teacher = call.store.find("teachers", "teacherId", call.num("teaId"));
        if (teacher == null) {
            throw new Backend.Refusal(Backend.CODE_FAILED, "No such teacher");
        }
        return Map.of("info", teacher);
    }
}
