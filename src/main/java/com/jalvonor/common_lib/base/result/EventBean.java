/*
 * Empty class with no fields or methods.
 */
package com.jalvonor.common_lib.base.result;

public class EventBean {
}
