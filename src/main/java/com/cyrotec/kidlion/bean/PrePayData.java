package com.cyrotec.kidlion.bean;

/**
 * Pay parameters returned when an order is created; same fields as ThirdPayInfo.
 */
public class PrePayData extends ThirdPayInfo {
}
