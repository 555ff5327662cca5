/*
 * Shows members as checkable rows whose check state mirrors each bean's flag, so a selection
 * survives row recycling and can be read back from getData(). convert copies the flag into the
 * CheckBox, formats a discount label by member type and listens for taps to write the state back.
 * selectAll sets every flag at once and redraws all rows.
 */
package com.prilanex.nailart.store.adapter;

import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilanex.nailart.R;
import com.prilanex.nailart.model.MemberListBean;

import java.util.List;

public class SelectMemberAdapter extends BaseQuickAdapter<MemberListBean, BaseViewHolder> {
    public SelectMemberAdapter(int layoutResId, @Nullable List<MemberListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberListBean item) {
        helper.setText(R.id.checkbox, item.getName());
        CheckBox checkbox = helper.getView(R.id.checkbox);
        checkbox.setChecked(item.isFlag());
        TextView tvType = helper.getView(R.id.tvType);
        Typeface typeFaceCN = Typeface.createFromAsset(mContext.getAssets(), "fonts/helveticaneueltstd-ltcn.otf");
        tvType.setTypeface(typeFaceCN);
        // Types 0 and 2 clear the label so a recycled row drops an old percentage; any other type
        // leaves the label as it was.
        if (item.getMemberType() == 0) {
            helper.setText(R.id.tvPercentage, "");
        } else if (item.getMemberType() == 1) {
            // Type 1 turns the fractional discount into a whole percentage: 0.85 times 100 gives
            // 85, the cast drops any fraction, and the label reads 85%off.
            int discount = (int) (item.getDiscount() * 100.0);
            helper.setText(R.id.tvPercentage, discount + "%off");
        } else if (item.getMemberType() == 2) {
            helper.setText(R.id.tvPercentage, "");
        }
        tvType.setText(item.getCarsCode());
        // Only the first ten characters of the creation time are shown; empty or shorter values
        // leave the date view unchanged.
        if (!TextUtils.isEmpty(item.getCreateTime()) && item.getCreateTime().length() >= 10) {
            helper.setText(R.id.tvDateTime, item.getCreateTime().substring(0, 10));
        }
        // The holder's position is read when the tap happens, not when the row was bound, so the
        // flag lands on the bean the row shows at that moment; set() puts the same object back at
        // that index.
        checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            int adapterPosition = helper.getAdapterPosition();
            // 当前checkbox与item绑定
            getData().get(adapterPosition).setFlag(isChecked);
            getData().set(adapterPosition, getData().get(adapterPosition));
        });
    }

    /**
     * Writes the given flag into every bean, then notifyDataSetChanged makes each shown row rebind
     * so convert copies the new flag into its CheckBox.
     */
    public void selectAll(boolean flag) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setFlag(flag);
            getData().set(i, getData().get(i));
        }
        notifyDataSetChanged();
    }
}
