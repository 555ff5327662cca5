/*
 * Five success callbacks each deliver a list of character-list beans, one per kind of lookup, and
 * one failure callback carries no data. The contract also passes an upload token, an image path
 * and a cancel status string on their own callbacks.
 */
package com.prilanex.nailart.views;

import com.jalvonor.common_lib.base.BaseView;
import com.prilanex.nailart.model.CharacterListBean;

import java.util.List;

public interface CharacterListView extends BaseView {
    void onCharacterListSuccess(List<CharacterListBean> characterListBeanList);

    void onCharacterListFail();

    void onPayTypeListSuccess(List<CharacterListBean> characterListBeanList);

    void onScaleListSuccess(List<CharacterListBean> characterListBeanList);

    void onPackageListSuccess(List<CharacterListBean> characterListBeanList);

    void onChannelListSuccess(List<CharacterListBean> characterListBeanList);

    void onGetTokenSuccess(String token);

    void getQiNiuPic(String path);

    void onGuestListCancelSuccess(String status);
}
