/*
 * Declares an empty public class with no fields or methods.
 */
package com.cyrotec.kidlion;

public class DataBindingTriggerClass {

}
