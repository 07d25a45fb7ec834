/*
 * Backs the product-list UI: it creates a ProductListRepository bound to the LiveData from
 * getErrorData and getData, and getProductList forwards the body to it unchanged.
 */
package com.cyrotec.kidlion.core.home;

import com.obvarel.commonlib.a.BaseViewModel;
import com.cyrotec.kidlion.bean.resp.GetProductListRespBean;
import com.cyrotec.kidlion.core.home.boby.ProductListBody;

public class ProductListViewModule extends BaseViewModel<GetProductListRespBean> {
    private final ProductListRepository repository;

    public ProductListViewModule() {
        repository = new ProductListRepository(getErrorData(), getData());
    }

    public void getProductList(ProductListBody productListBody) {
        repository.getProductList(productListBody);
    }

}
