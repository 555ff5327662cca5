/*
 * One argument-free callback signalling that feedback was added.
 */
package com.prilanex.nailart.views;

import com.jalvonor.common_lib.base.BaseView;

public interface FeedBackView extends BaseView {
    void onAddFeedBackSuccess();
}
