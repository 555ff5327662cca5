/*
 * Two success callbacks that both carry character-list beans, one for characters and one for
 * discounts; no failure callback is declared.
 */
package com.prilanex.nailart.views;

import com.jalvonor.common_lib.base.BaseView;
import com.prilanex.nailart.model.CharacterListBean;

import java.util.List;

public interface MemberView extends BaseView {
    void onCharacterListSuccess(List<CharacterListBean> characterListBeanList);

    void onDiscountListSuccess(List<CharacterListBean> characterListBeanList);
}
