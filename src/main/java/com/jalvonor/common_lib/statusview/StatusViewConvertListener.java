/*
 * Single-method callback that receives a ViewHolder, so it can be implemented as a lambda.
 */
package com.jalvonor.common_lib.statusview;

public interface StatusViewConvertListener {
    void onConvert(ViewHolder holder);
}
