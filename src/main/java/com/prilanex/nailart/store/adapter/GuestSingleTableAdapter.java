/*
 * Fills each guest-record row with the record's date, its pay amount in a condensed font loaded
 * from the app's assets, and its service content; BaseQuickAdapter calls convert for every row it
 * shows.
 */
package com.prilanex.nailart.store.adapter;

import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilanex.nailart.R;
import com.prilanex.nailart.model.MemberGuestListBean;

import java.util.List;

public class GuestSingleTableAdapter extends BaseQuickAdapter<MemberGuestListBean.GuestListBean, BaseViewHolder> {

    public GuestSingleTableAdapter(int layoutResId, @Nullable List<MemberGuestListBean.GuestListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberGuestListBean.GuestListBean item) {
        // Keeps only the first ten characters of the creation time, e.g. a yyyy-MM-dd HH:mm stamp
        // shows as its date part. An empty or shorter value skips setText, so the row keeps
        // whatever text it had before.
        if (!TextUtils.isEmpty(item.getCreateTime()) && item.getCreateTime().length() >= 10) {
            helper.setText(R.id.tvDateTime, item.getCreateTime().substring(0, 10));
        }

        TextView tvPrice = helper.getView(R.id.tvPrice);
        Typeface typeFaceCN = Typeface.createFromAsset(mContext.getAssets(), "fonts/helveticaneueltstd-ltcn.otf");
        tvPrice.setTypeface(typeFaceCN);
        // An amount whose text is exactly "0" shows as "0.00"; any other text, such as "12.5", is
        // shown as it is.
        tvPrice.setText("0".equals(item.getPayAmount().toString()) ? "0.00" : item.getPayAmount().toString());
        helper.setText(R.id.tvType, item.getServiceContent());
    }
}
