package backend;

import java.util.LinkedHashMap;
import java.util.Map;

/** Buying a package: the order is made unpaid with the billing stand-in's pre-pay data. */
public final class PurchaseApi implements Backend.Area {
    @Override
    public void register(Backend backend) {
        backend.post("/order/create", this::create);
        backend.post("/order/info/get", this::info);
    }

    /** An unpaid order of the product, less the coupon; paid only when the billing stand-in says so. */
    private Object create(Call call) {
        Store.Order order = unpaid(call.store, call.user, call.num("productId"), call.num("couponId"), call.num("payType"), call.num("source"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderId", order.orderId);
        data.put("payType", order.payType);
        data.put("prePayData", order.thirdPayInfo);
        return data;
    }

    /** The order as /order/create makes it, with the pre-pay data the app hands to the payment SDK. */
    public static Store.Order unpaid(Store store, Store.Account user, long productId, long couponId, long payType, long source) {
        Store.Order order = store.createOrder(user, productId, couponId);
        order.payType = payType;
        order.source = source;
        Map<String, String> prePay = new LinkedHashMap<>();
        prePay.put("wechatPrePayId", "wx" + order.orderId);
        prePay.put("nonceStr", Backend.md5("nonce:" + order.orderId).substring(0, 16));
        prePay.put("timeStamp", String.valueOf(order.createTime));
        prePay.put("signStr", Backend.md5(order.orderId + ":" + order.realPayPrice + ":" + order.createTime));
        prePay.put("packageValue", "Sign=WXPay");
        prePay.put("partnerId", "billing-stand-in");
        order.thirdPayId = prePay.get("wechatPrePayId");
        order.thirdPayInfo = prePay;
        order.agreementURL = "/files/contract-" + order.orderId + ".html";
        return order;
    }

    /** One of the user's orders, with its product, as a row of the order list. */
    private Object info(Call call) {
        Store.Order order = call.store.order(call.num("orderId"));
        if (order.stuId != call.user.userId) {
            throw new Backend.Refusal(Backend.CODE_FAILED, "No such order");
        }
        return OrderApi.item(call.store, order);
    }
}
