package backend;

import java.util.LinkedHashMap;
import java.util.Map;

/** Buying a package: the order is made unpaid with the billing stand-in's pre-pay data. */
public final class PurchaseApi implements Backend.Area {
    @Override
    public void register(Backend backend) {
        backend.post("/order/create", this::create);
    }

    /** An unpaid order of the product, less the coupon; paid only when the billing stand-in says so. */
    private Object create(Call call) {
        Store.Order order = call.store.createOrder(call.user, call.num("productId"), call.num("couponId"));
        order.payType = call.num("payType");
        order.source = call.num("source");
        Map<String, String> prePay = new LinkedHashMap<>();
        prePay.put("wechatPrePayId", "wx" + order.orderId);
        prePay.put("nonceStr", Backend.md5("nonce:" + order.orderId).substring(0, 16));
        prePay.put("timeStamp", String.valueOf(order.createTime));
        prePay.put("signStr", Backend.md5(order.orderId + ":" + order.realPayPrice + ":" + order.createTime));
        prePay.put("packageValue", "Sign=WXPay");
        prePay.put("partnerId", "billing-stand-in");
        order.thirdPayId = prePay.get("wechatPrePayId");
        order.thirdPayInfo = prePay;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderId", order.orderId);
        data.put("payType", order.payType);
        data.put("prePayData", prePay);
        return data;
    }
}
