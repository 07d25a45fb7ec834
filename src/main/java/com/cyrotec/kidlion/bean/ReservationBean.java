package com.cyrotec.kidlion.bean;

/**
 * Payload of a reservation reply. No field of it is read by the app.
 */
public class ReservationBean {
}
