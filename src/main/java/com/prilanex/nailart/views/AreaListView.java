/*
 * Delivers province beans as a list on success, or a failure notice carrying no data.
 */
package com.prilanex.nailart.views;

import com.jalvonor.common_lib.base.BaseView;
import com.prilanex.nailart.h5.bean.ShopProvinceBean;

import java.util.List;

public interface AreaListView extends BaseView {
    void areaListData(List<ShopProvinceBean> bean);
    void areaListDataFail();
}
