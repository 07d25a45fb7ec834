package com.cyrotec.kidlion.bean;

/**
 * Teacher details payload. No field of it is read by the app yet.
 */
public class TeacherDetailsInfoBean {
}
