/*
 * Forwards a GetOrderListBody to a repository built from this ViewModel's getErrorData() and
 * getData(), which hands them to BaseRepository.
 */
package com.cyrotec.kidlion.core.order;

import com.obvarel.commonlib.a.BaseViewModel;
import com.cyrotec.kidlion.bean.resp.GetOrderListRespBean;
import com.cyrotec.kidlion.core.order.boby.GetOrderListBody;

public class OrderListViewModule extends BaseViewModel<GetOrderListRespBean> {

    private final OrderListRepository repository = new OrderListRepository(getErrorData(), getData());

    public OrderListViewModule() {
    }

    public void getOrderList(GetOrderListBody orderListBody) {
        repository.getOrderList(orderListBody);
    }

}
