/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.zh.zhanhuo.bean;

public class ClassBean {
}
