/*
 * Builds the paged condition for the work-log search and runs it, reporting to the view.
 * mGuestListParam removes duplicate log types and user ids, and fills in defaults when a list is
 * empty: types 1, 2 and 3, or the current user's uid. A user at position 3 can only query their
 * own logs. Both list arguments must be non-null, and an empty one is changed in place by adding
 * the defaults to it.
 */
package com.prilanex.nailart.presenters;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.jalvonor.common_lib.base.BasePresenter;
import com.jalvonor.common_lib.base.net.BaseObserver;
import com.jalvonor.common_lib.base.net.RequestManager;
import com.jalvonor.common_lib.base.net.RetrofitManager;
import com.jalvonor.common_lib.base.net.exception.ResponseException;
import com.jalvonor.common_lib.common.UserInfoInstance;
import com.prilanex.nailart.MyApp;
import com.prilanex.nailart.api.ServiceApi;
import com.prilanex.nailart.model.LookLogListBean;
import com.prilanex.nailart.office.param.LookLogParam;
import com.prilanex.nailart.views.LookLogView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class LookLogPresenter extends BasePresenter<LookLogView> {

    public LookLogPresenter(Context context, LookLogView view) {
        super(context, view);
    }

    //forward 查询日志 参数
    public LookLogParam mGuestListParam(String beginTime, String end, List<Integer> logType, List<Integer> uidList, int tabType, int page, int pageSize) {
        LookLogParam.ConditionBean conditionBean = new LookLogParam.ConditionBean();
        // Blank times are left unset rather than sent as empty strings.
        if (!TextUtils.isEmpty(beginTime)) {
            conditionBean.setBeginTime(beginTime);
        }
        if (!TextUtils.isEmpty(end)) {
            conditionBean.setEndTime(end);
        }
        // Removes duplicates and keeps first-seen order: HashSet.add returns false for a repeat.
        // Example: [2, 1, 2, 3] becomes [2, 1, 3].
        if (logType.size() > 0) {
            Set set = new HashSet();
            List newList = new ArrayList();
            for (Iterator iter = logType.iterator(); iter.hasNext(); ) {
                Object element = iter.next();
                if (set.add(element))
                    newList.add(element);
            }
            conditionBean.setLogType(newList);
        } else {
            // An empty list is filled in place with types 1, 2 and 3, and the caller's own list
            // object is sent.
            logType.add(1);
            logType.add(2);
            logType.add(3);
            conditionBean.setLogType(logType);
        }
        conditionBean.setTabType(tabType);

        // Users at position 3 always query only their own uid: a new list holding just the
        // current uid is sent, whatever uidList holds.
        if (UserInfoInstance.instance.getUserInfo().getPosition() != 3) {
            // Removes duplicate uids the same way. An empty list gets the current uid added in
            // place.
            if (uidList.size() > 0) {
                Set set = new HashSet();
                List newList = new ArrayList();
                for (Iterator iter = uidList.iterator(); iter.hasNext(); ) {
                    Object element = iter.next();
                    if (set.add(element))
                        newList.add(element);
                }
                conditionBean.setUidList(newList);
            } else {
                uidList.add(UserInfoInstance.instance.getUserInfo().getUid());
                conditionBean.setUidList(uidList);
            }
        } else {
            List<Integer> ownUid = new ArrayList<>();
            ownUid.add(UserInfoInstance.instance.getUserInfo().getUid());
            conditionBean.setUidList(ownUid);
        }
        return new LookLogParam(conditionBean, page, pageSize);
    }

    //forward 查询日志
    public void getLookLogListData(LookLogParam map) {
        RequestManager.getInstance()
                .execute(this, RetrofitManager.getInstance()
                                .getServiceApi(ServiceApi.class)
                                .lookLogList(map), new BaseObserver<LookLogListBean>(context, false, true) {
                            @Override
                            protected void onSuccess(LookLogListBean data) {
                                view.onLookLogListSuccess(data);
                            }

                            @Override
                            protected void onError(ResponseException e) {
                                if (("1004").equals(e.getErrorCode())) {
                                    MyApp.toLogins();
                                }
                                Log.e("TAG", "" + e.msg);
                                // The failure callback runs for every error, after a possible
                                // "1004" login redirect.
                                view.onLookLogListFail();
                            }
                        }
                );
    }
}
