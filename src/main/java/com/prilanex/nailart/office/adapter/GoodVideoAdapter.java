/*
 * Binds video list rows: each RecordsBean's thumbnail URL is loaded into the ivImg view through
 * ImageLoaderUtils and its name is shown in tvTitle, using the row layout passed in by the caller.
 */
package com.prilanex.nailart.office.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvonor.common_lib.base.utils.ImageLoaderUtils;
import com.prilanex.nailart.R;
import com.prilanex.nailart.model.VideoBean;

import java.util.List;

public class GoodVideoAdapter extends BaseQuickAdapter<VideoBean.RecordsBean, BaseViewHolder> {

    /**
     * The data list may be null, as the annotation allows, in which case the base adapter starts
     * with an empty list.
     */
    public GoodVideoAdapter(int layoutResId, @Nullable List<VideoBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoBean.RecordsBean item) {
        ImageView ivIcon = helper.getView(R.id.ivImg);
        ImageLoaderUtils.displayImage(item.getThumbnail(), ivIcon);
        helper.setText(R.id.tvTitle, item.getName());
    }
}
