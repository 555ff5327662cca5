/*
 * Binds one row of a work-log feed in which each record is a daily, weekly or monthly report,
 * chosen by its type value 1, 2 or 3. The type picks the date format, the name suffix and which
 * labelled text fields are filled. The comma-separated picture list becomes a nested grid of
 * images. A tap on an image goes to the registered OnItemClickCheckPicListener with that row's
 * image list and the tapped index.
 */
package com.prilanex.nailart.office.adapter;

import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvonor.common_lib.base.utils.DateUtil;
import com.jalvonor.common_lib.base.utils.ImageLoaderUtils;
import com.prilanex.nailart.R;
import com.prilanex.nailart.model.LookLogListBean;

import java.util.ArrayList;
import java.util.List;

public class LookLogAdapter extends BaseQuickAdapter<LookLogListBean.RecordsBean, BaseViewHolder> {


    /**
     * Set through setOnItemClickCheckPic; while it is null, image taps are ignored.
     */
    private OnItemClickCheckPicListener listener;

    public void setOnItemClickCheckPic(OnItemClickCheckPicListener listener) {
        this.listener = listener;
    }

    public LookLogAdapter(int layoutResId, @Nullable List<LookLogListBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LookLogListBean.RecordsBean item) {
        TextView tvDateTime = helper.getView(R.id.tvDateTime);
        TextView tvA = helper.getView(R.id.tvA);
        TextView tvB = helper.getView(R.id.tvB);
        TextView tvC = helper.getView(R.id.tvC);
        TextView tvD = helper.getView(R.id.tvD);
        TextView tvE = helper.getView(R.id.tvE);
        LinearLayout llContainer = helper.getView(R.id.ll_img_container);
        RecyclerView rvContainer = helper.getView(R.id.rv_img_container);


        // The typeface is loaded from assets again on every bind, so this runs once per row shown.
        Typeface typeFaceCN = Typeface.createFromAsset(mContext.getAssets(), "fonts/helveticaneueltstd-ltcn.otf");
        tvDateTime.setTypeface(typeFaceCN);
        ImageLoaderUtils.displayImage(
                item.getAvater(),
                (ImageView) helper.getView(R.id.rivHead)
        );
        // Stays empty for a type other than 1 to 3, so the name then has no suffix and the date
        // text is left as it was.
        String type = "";
        if (item.getType() == 1) {
            // createTime must have at least 10 characters, or substring throws. For a value shaped
            // yyyy-MM-dd HH:mm:ss, this keeps yyyy-MM-dd; the monthly branch keeps yyyy-MM, and
            // the weekly one keeps the year plus the week number from DateUtil.
            helper.setText(R.id.tvDateTime, item.getCreateTime().substring(0, 10));
            type = "的日报";
        } else if (item.getType() == 2) {
            helper.setText(R.id.tvDateTime, item.getCreateTime().substring(0, 4) + "-" + DateUtil.weekOfYear(item.getCreateTime()) + "周");
            type = "的周报";
        } else if (item.getType() == 3) {
            helper.setText(R.id.tvDateTime, item.getCreateTime().substring(0, 7));
            type = "的月报";
        }
        helper.setText(R.id.tvName, item.getName() + type);

        // Rows are recycled, so each optional field is set to VISIBLE or GONE on every bind.
        // Setting only one of the two would let a previous row's text show through.
        if (item.getType() == 1) {
            // Daily reports have no fourth field, while weekly and monthly reports use tvD for the
            // coordination text.
            tvD.setVisibility(View.GONE);
            //完成工作
            tvA.setText("今日完成工作：" + item.getComplete());
            //未完成工作
            if (!TextUtils.isEmpty(item.getIncomplete())) {
                tvB.setVisibility(View.VISIBLE);
                tvB.setText("未完成工作：" + item.getIncomplete());
            } else {
                tvB.setVisibility(View.GONE);
            }
            //协调工作
            if (!TextUtils.isEmpty(item.getCoordinate())) {
                tvC.setVisibility(View.VISIBLE);
                tvC.setText("需协调工作：" + item.getCoordinate());
            } else {
                tvC.setVisibility(View.GONE);
            }

            //备注
            if (!TextUtils.isEmpty(item.getMemo())) {
                tvE.setVisibility(View.VISIBLE);
                tvE.setText("备注：" + item.getMemo());
            } else {
                tvE.setVisibility(View.GONE);
            }

        }
        //周报
        if (item.getType() == 2) {
            //完成工作
            tvA.setText("本周完成工作：" + item.getComplete());
            //工作总结
            if (!TextUtils.isEmpty(item.getIncomplete())) {
                tvB.setVisibility(View.VISIBLE);
                tvB.setText("本周工作总结：" + item.getIncomplete());
            } else {
                tvB.setVisibility(View.GONE);
            }
            //工作计划
            if (!TextUtils.isEmpty(item.getPlan())) {
                tvC.setVisibility(View.VISIBLE);
                tvC.setText("下周工作计划：" + item.getPlan());
            } else {
                tvC.setVisibility(View.GONE);
            }
            //协调工作
            if (!TextUtils.isEmpty(item.getCoordinate())) {
                tvD.setVisibility(View.VISIBLE);
                tvD.setText("需协调与帮助：" + item.getCoordinate());
            } else {
                tvD.setVisibility(View.GONE);
            }
            //备注
            if (!TextUtils.isEmpty(item.getMemo())) {
                tvE.setVisibility(View.VISIBLE);
                tvE.setText("备注：" + item.getMemo());
            } else {
                tvE.setVisibility(View.GONE);
            }

        }
        //月报
        if (item.getType() == 3) {
            //完成工作
            tvA.setText("本月完成工作：" + item.getComplete());
            //工作总结
            if (!TextUtils.isEmpty(item.getIncomplete())) {
                tvB.setVisibility(View.VISIBLE);
                tvB.setText("本月工作总结：" + item.getIncomplete());
            } else {
                tvB.setVisibility(View.GONE);
            }
            //工作计划
            if (!TextUtils.isEmpty(item.getPlan())) {
                tvC.setVisibility(View.VISIBLE);
                tvC.setText("下月工作计划：" + item.getPlan());
            } else {
                tvC.setVisibility(View.GONE);
            }
            //协调工作
            if (!TextUtils.isEmpty(item.getCoordinate())) {
                tvD.setVisibility(View.VISIBLE);
                tvD.setText("需协调与帮助：" + item.getCoordinate());
            } else {
                tvD.setVisibility(View.GONE);
            }

            //备注
            if (!TextUtils.isEmpty(item.getMemo())) {
                tvE.setVisibility(View.VISIBLE);
                tvE.setText("备注：" + item.getMemo());
            } else {
                tvE.setVisibility(View.GONE);
            }

        }
        //图片列表
        if (!TextUtils.isEmpty(item.getPics())) {
            List<String> list = new ArrayList<>();
            String[] split = item.getPics().split(",");
            for (int i = 0; i < split.length; i++) {
                list.add(split[i]);
            }
            GridLayoutManager manager;
            // The span count is the larger of 3 and the image count, so every image fits on a
            // single grid row: 2 images give 3 columns, and 5 give 5.
            rvContainer.setLayoutManager(manager = new GridLayoutManager(mContext, list.size() < 3 ? 3 : list.size()));
            // The inner grid does not scroll or take focus on its own, so scrolling and focus stay
            // with the outer list.
            rvContainer.setNestedScrollingEnabled(false);
            rvContainer.setFocusable(false);

            ImageAdapter imageAdapter = new ImageAdapter(R.layout.item_image, list, list.size());
            rvContainer.setAdapter(imageAdapter);
            imageAdapter.setNewData(list);

            // The lambda captures this bind's imageAdapter, so a tap reports the images of the row
            // that holds the grid, not the row that was bound most recently.
            imageAdapter.setOnItemClickListener((adapter, view, postion) -> {
                List<String> data = imageAdapter.getData();
                if (listener != null) {
                    listener.onItemClickPic(data, postion);
                }
            });

        } else {
            // A recycled row drops the previous row's images.
            llContainer.removeAllViews();
            rvContainer.setAdapter(null);
        }

    }

    /**
     * 图片查看的监听
     */
    public interface OnItemClickCheckPicListener {
        /**
         * Receives the image strings of the tapped row and the position of the tapped image within
         * them.
         */
        void onItemClickPic(List<String> data, int pos);
    }
}
