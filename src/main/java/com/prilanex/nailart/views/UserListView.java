/*
 * Delivers a list of user beans, or a failure notice that carries no data.
 */
package com.prilanex.nailart.views;

import com.jalvonor.common_lib.base.BaseView;
import com.prilanex.nailart.model.UserListBean;

import java.util.List;

public interface UserListView extends BaseView {
    void onUserListSuccess(List<UserListBean> userListBeanList);

    void onUserListFail();
}
