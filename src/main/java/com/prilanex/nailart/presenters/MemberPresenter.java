/*
 * Loads lists of CharacterListBean from the characterList endpoint for two different MemberView
 * callbacks. getCharacterList and getDiscountList send the same request with the given type. They
 * differ only in which view callback gets the result and in how errors are handled. isShowProgress
 * is passed on as BaseObserver's second argument.
 */
package com.prilanex.nailart.presenters;

import android.content.Context;
import android.util.Log;

import com.jalvonor.common_lib.base.BasePresenter;
import com.jalvonor.common_lib.base.net.BaseObserver;
import com.jalvonor.common_lib.base.net.RequestManager;
import com.jalvonor.common_lib.base.net.RetrofitManager;
import com.jalvonor.common_lib.base.net.exception.ResponseException;
import com.jalvonor.common_lib.common.Constants;
import com.prilanex.nailart.MyApp;
import com.prilanex.nailart.api.ServiceApi;
import com.prilanex.nailart.model.CharacterListBean;
import com.prilanex.nailart.views.MemberView;

import java.util.List;

public class MemberPresenter extends BasePresenter<MemberView> {
    String imagePath = Constants.ROOTPATH + "/headImages/";
    public MemberPresenter(Context context, MemberView view) {
        super(context, view);
    }

    /**
     * 获取标签
     */
    public void getCharacterList(String type, boolean isShowProgress) {
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).characterList(type), new BaseObserver<List<CharacterListBean>>(context, isShowProgress, true) {
            @Override
            protected void onSuccess(List<CharacterListBean> userList) {
                view.onCharacterListSuccess(userList);
            }

            @Override
            protected void onError(ResponseException e) {
                // Error code 1004 calls MyApp.toLogins(). Every error is then logged, and the view
                // gets no failure callback.
                if ("1004".equals(e.getErrorCode())) {
                    MyApp.toLogins();
                }
                Log.e("TAG", "" + e.msg);
            }
        });
    }
    /**
     * 获取标签
     */
    public void getDiscountList(String type, boolean isShowProgress) {
        // This uses the same endpoint as getCharacterList, so the type argument alone decides
        // which list comes back; the result goes to onDiscountListSuccess instead.
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).characterList(type), new BaseObserver<List<CharacterListBean>>(context, isShowProgress, true) {
            @Override
            protected void onSuccess(List<CharacterListBean> userList) {
                view.onDiscountListSuccess(userList);
            }

            @Override
            protected void onError(ResponseException e) {
                // Unlike getCharacterList, a 1004 code does not call MyApp.toLogins() here, and
                // errors are only logged.
                Log.e("TAG", "" + e.msg);
            }
        });
    }
}
