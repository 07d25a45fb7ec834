package com.cyrotec.kidlion.bean;

/**
 * Product of a ProductListData entry; same fields as ProductInfoData.
 */
public class ProductListBean extends ProductInfoData {
}
