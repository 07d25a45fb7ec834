package backend;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** The signed-in user's coupons. */
public final class CouponApi implements Backend.Area {
    /** Asked for coupons past their time: usable ones that ran out (each keeps its own status). */
    public static final long COUPON_EXPIRED = 400;

    @Override
    public void register(Backend backend) {
        backend.post("/coupon/list/get", this::couponList);
    }

    /**
     * The user's coupons of the status asked (0: all; 100: usable now; 400: usable ones past
     * their time), best first. With a product, only the usable ones for it that fit its price.
     */
    private Object couponList(Call call) {
        long status = call.num("status");
        long productId = call.num("productId");
        Store store = call.store;
        JsonObject product = store.find("products", "productId", productId);
        if (productId != 0 && product == null) {
            throw new Backend.Refusal(Backend.CODE_FAILED, "No such product");
        }
        long sellPrice = product == null ? 0 : product.get("sellPrice").getAsLong();
        List<Store.Coupon> items = store.coupons.stream()
                .filter(c -> c.ownerId == call.user.userId)
                .filter(c -> status == 0 || (status == COUPON_EXPIRED
                        ? c.status == Store.COUPON_USABLE && c.expireTime <= store.now()
                        : c.status == status && (status != Store.COUPON_USABLE || c.expireTime > store.now())))
                .filter(c -> productId == 0 || c.productId == productId && c.couponCost <= sellPrice)
                .sorted(Comparator.comparingLong((Store.Coupon c) -> c.couponCost).reversed())
                .collect(Collectors.toList());
        return Map.of("items", items);
    }
}
