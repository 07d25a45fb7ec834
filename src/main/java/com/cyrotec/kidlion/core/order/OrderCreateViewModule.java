/*
 * Forwards an OrderCreateBody to a repository built from this ViewModel's getErrorData() and
 * getData(), which hands them to BaseRepository.
 */
package com.cyrotec.kidlion.core.order;

import com.obvarel.commonlib.a.BaseViewModel;
import com.cyrotec.kidlion.bean.resp.CreateOrderRespBean;
import com.cyrotec.kidlion.core.order.boby.OrderCreateBody;

public class OrderCreateViewModule extends BaseViewModel<CreateOrderRespBean> {

    private final OrderCreateRepository repository = new OrderCreateRepository(getErrorData(), getData());

    public OrderCreateViewModule() {
    }

    public void orderCreate(OrderCreateBody orderCreateBody) {
        repository.orderCreate(orderCreateBody);
    }

}
