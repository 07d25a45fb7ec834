/*
 * Groups a product with per-user entries, a route string, feature tags, a tag string and a buyer
 * count, all returned unchanged by the getters.
 */
package com.cyrotec.kidlion.bean;

import java.util.List;

public class ProductListData {


    private ProductListBean productInfo;
    private List<UserItemsBean> userItems;
    private String routerUrl;
    /**
     * The field is named feature but its accessors are getFeatures and setFeatures. JavaBeans
     * introspection therefore sees a property called features, while anything reading fields
     * directly sees feature.
     */
    private List<String> feature;
    private String tagStr;
    /**
     * Plain int that reads 0 until set; nothing here counts userItems to fill it.
     */
    private int buyerNum;


    public ProductListBean getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(ProductListBean productInfo) {
        this.productInfo = productInfo;
    }

    public List<UserItemsBean> getUserItems() {
        return userItems;
    }

    public void setUserItems(List<UserItemsBean> userItems) {
        this.userItems = userItems;
    }

    public String getRouterUrl() {
        return routerUrl;
    }

    public void setRouterUrl(String routerUrl) {
        this.routerUrl = routerUrl;
    }

    public List<String> getFeatures() {
        return feature;
    }

    public void setFeatures(List<String> features) {
        this.feature = features;
    }

    public String getTagStr() {
        return tagStr;
    }

    public void setTagStr(String tagStr) {
        this.tagStr = tagStr;
    }

    public int getBuyerNum() {
        return buyerNum;
    }

    public void setBuyerNum(int buyerNum) {
        this.buyerNum = buyerNum;
    }
}
