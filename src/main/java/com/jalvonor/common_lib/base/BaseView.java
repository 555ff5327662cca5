package com.jalvonor.common_lib.base;

/**
 * MVP 视图标记接口
 */
public interface BaseView {
}
