/*
 * Binds approval-template rows for a BaseQuickAdapter list: each ListBean item loads its icon URL
 * into the icon view through ImageLoaderUtils and shows its template name in the tvLeave text
 * view.
 */
package com.prilanex.nailart.office.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvonor.common_lib.base.utils.ImageLoaderUtils;
import com.prilanex.nailart.R;
import com.prilanex.nailart.model.ProcessListBean;

import java.util.List;

/**
 * @Description:申请审批
 */
public class ApplyApprovalAdapter extends BaseQuickAdapter<ProcessListBean.ReturnObjectBean.ListBean, BaseViewHolder> {

    /**
     * The caller supplies the row layout, which must contain the icon and tvLeave views that
     * convert looks up.
     */
    public ApplyApprovalAdapter(int layoutResId, @Nullable List<ProcessListBean.ReturnObjectBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProcessListBean.ReturnObjectBean.ListBean item) {
        ImageView ivIcon = helper.getView(R.id.icon);
        ImageLoaderUtils.displayImage(item.getIconUrl(), ivIcon);
        helper.setText(R.id.tvLeave, item.getTempName());
    }
}
