package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.Map;

/** The signed-in user's orders. */
public final class OrderApi implements Backend.Area {
    @Override
    public void register(Backend backend) {
        backend.post("/order/list/get", this::orderList);
    }

    /** The user's orders, newest first, of the status asked (0: all), each with its product. */
    private Object orderList(Call call) {
        long status = call.num("status");
        JsonArray items = new JsonArray();
        call.store.orders.stream()
                .filter(o -> o.stuId == call.user.userId && (status == 0 || call.store.status(o) == status))
                .sorted(Comparator.comparingLong((Store.Order o) -> o.orderId).reversed())
                .forEach(o -> items.add(item(call.store, o)));
        return Map.of("items", items);
    }

    static JsonObject item(Store store, Store.Order order) {
        JsonObject orderInfo = new Gson().toJsonTree(order).getAsJsonObject();
        // An unpaid order keeps status 100 past its pay time: the app shows it expired by its expireTime.
        JsonObject item = new JsonObject();
        item.add("productInfo", store.find("products", "productId", order.productId));
        item.add("orderInfo", orderInfo);
        return item;
    }
}
