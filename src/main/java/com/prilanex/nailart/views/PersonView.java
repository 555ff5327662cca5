/*
 * Delivers character-list beans, plus an upload token and an image path on their own callbacks.
 */
package com.prilanex.nailart.views;

import com.jalvonor.common_lib.base.BaseView;
import com.prilanex.nailart.model.CharacterListBean;

import java.util.List;

public interface PersonView extends BaseView {
    void onCharacterListSuccess(List<CharacterListBean> characterListBeanList);

    void getToken(String token);

    void getQiNiuPic(String path);
}
