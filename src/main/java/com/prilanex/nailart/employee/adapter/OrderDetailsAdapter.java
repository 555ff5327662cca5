/*
 * Renders award records as list rows. The index given at construction chooses each row's icon,
 * right margin and background, and text is filled only for records whose type equals that index.
 * The private getString turns a record's state code into the label on the third text line.
 */
package com.prilanex.nailart.employee.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvonor.common_lib.base.utils.BaseUtil;
import com.prilanex.nailart.R;
import com.prilanex.nailart.model.AwardListBean;

import java.math.BigDecimal;
import java.util.List;

public class OrderDetailsAdapter extends BaseQuickAdapter<AwardListBean, BaseViewHolder> {
    private int index;

    public OrderDetailsAdapter(int layoutResId, @Nullable List<AwardListBean> data, int index) {
        super(layoutResId, data);
        this.index = index;
    }

    @Override
    protected void convert(BaseViewHolder helper, AwardListBean item) {
        final ImageView item_im = helper.getView(R.id.item_im);
        // One params object is edited in every branch and applied again at the end, so a recycled
        // row gets its margin recomputed instead of keeping the old one.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) item_im.getLayoutParams();
        if (index == 1) {
            helper.setVisible(R.id.time_tv, true);
            helper.setImageResource(R.id.item_im, R.mipmap.icon_order_gift);
            layoutParams.setMargins(0,0, BaseUtil.dip2px(mContext,14f),0);
            helper.setBackgroundRes(R.id.root_ry,R.drawable.shape_order_details_pink);
        } else if (index == 2) {
            helper.setVisible(R.id.time_tv, true);
            layoutParams.setMargins(0,0, BaseUtil.dip2px(mContext,27f),0);
            helper.setImageResource(R.id.item_im, R.mipmap.icon_order_thunder);
            helper.setBackgroundRes(R.id.root_ry,R.drawable.shape_order_details_black);
        } else {
            helper.setVisible(R.id.time_tv, true);
            layoutParams.setMargins(0,0, BaseUtil.dip2px(mContext,18f),0);
            helper.setImageResource(R.id.item_im, R.mipmap.icon_order_arrows);
            helper.setBackgroundRes(R.id.root_ry,R.drawable.shape_order_details_grey);
        }
        // Because each case checks index, an adapter built with index 1 writes text only for type
        // 1 records; rows for other types keep whatever their text views already hold.
        switch (item.getType()) {
/**
 * 奖惩类型(1:奖,2惩,3:成交)
 */
            case 1:
                if (index == 1) {
                    helper.setText(R.id.cause_tv,"奖励原因      "+item.getContent());
                    helper.setText(R.id.content_tv,"奖励内容      现金￥"+item.getAmount());
                    helper.setText(R.id.time_tv,"客单状态      "+ getString(item.getState()));
                }
                break;
            case 2:
                if (index == 2) {
                    helper.setText(R.id.cause_tv,"惩罚原因      "+item.getContent());
                    helper.setText(R.id.content_tv,"惩罚措施      扣除工资￥"+item.getAmount());
                    helper.setText(R.id.time_tv,"客单状态      "+ getString(item.getState()));
                }
                break;
            case 3:
                if (index == 3) {
                // Shifts the discount two decimal places through its string form, then truncates:
                // 0.85 gives 85 and "85%off", while 0.855 gives 85.5 and then 85.
                int discount = new BigDecimal(String.valueOf(item.getDiscount())).movePointRight(2).intValue();
                String sDiscount;
                // A discount of zero is shown as 100%off instead of 0%off.
                if(discount ==0){
                    sDiscount = "100%off";
                }else{
                    sDiscount = discount+"%off";
                }
                helper.setText(R.id.cause_tv,"客户姓名      "+item.getMemberName()+" 会员"+sDiscount);
                helper.setText(R.id.content_tv,"消费金额      消费￥"+item.getPayAmount());
                helper.setText(R.id.time_tv,"订单日期      "+item.getCreateTime());
            }
                break;
        }
        // Applying the params again makes the view take up the margin changed above.
        item_im.setLayoutParams(layoutParams);
    }

    @NonNull
    private String getString(int state) {
        String strState = "";
        if (state == 1) {
            strState = "待确认";
        }
        if (state == 2) {
            strState = "已确认";
        }
        if (state == 3) {
            strState = "已撤销";
        }
        if (state == 4) {
            strState = "申诉中";
        }
        return strState;
    }
}
