/*
 * Forwards a GetOrderInfoBody to a repository built from this ViewModel's getErrorData() and
 * getData(), which hands them to BaseRepository.
 */
package com.cyrotec.kidlion.core.order;

import com.obvarel.commonlib.a.BaseViewModel;
import com.cyrotec.kidlion.bean.resp.GetOrderInfoRespBean;
import com.cyrotec.kidlion.core.order.boby.GetOrderInfoBody;

public class OrderInfoViewModule extends BaseViewModel<GetOrderInfoRespBean> {

    private final OrderInfoRepository repository = new OrderInfoRepository(getErrorData(), getData());

    public OrderInfoViewModule() {
    }

    public void getOrderInfo(GetOrderInfoBody orderInfoBody) {
        repository.getOrderInfo(orderInfoBody);
    }

}
