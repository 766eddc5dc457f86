/*
 * Declares an empty class with no fields or methods.
 */
package com.zy.zqn.bean;

public class NotifyBean {
}
