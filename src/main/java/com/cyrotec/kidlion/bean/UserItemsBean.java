package com.cyrotec.kidlion.bean;

/**
 * Entry of ProductListData.userItems. No field of it is read by the app.
 */
public class UserItemsBean {
}
