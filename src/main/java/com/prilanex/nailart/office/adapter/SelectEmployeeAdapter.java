/*
 * Shows a checkbox list of employees for assigning one shift, chosen by the request code 4001,
 * 4002 or 4003. Checking a row sets its type to the shift number (1, 2 or 3) and its flag to true;
 * unchecking sets type 0 and flag false. After each toggle, the registered isAllSelectState
 * listener hears whether every row is checked. selectAll applies the same change to all rows and
 * redraws.
 */
package com.prilanex.nailart.office.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvonor.common_lib.base.utils.ImageLoaderUtils;
import com.jalvonor.common_lib.common.CommonLoginBean;
import com.prilanex.nailart.R;

import java.util.List;

public class SelectEmployeeAdapter extends BaseQuickAdapter<CommonLoginBean, BaseViewHolder> {

    private int resultCode;

    /**
     * The resultCode parameter, not the field, decides the type written. For example,
     * selectAll(true, 4003) gives every row type 3, and selectAll(false, 4003) gives every row
     * type 0.
     */
    public void selectAll(boolean flag, int resultCode) {
        for (int i = 0; i < getData().size(); i++) {
            if (resultCode == 4001) {
                // set(i, get(i)) puts back the same object and returns it, so setType changes the
                // stored item in place.
                getData().set(i, getData().get(i)).setType(flag ? 1 : 0);
            }
            if (resultCode == 4002) {
                getData().set(i, getData().get(i)).setType(flag ? 2 : 0);
            }
            if (resultCode == 4003) {
                getData().set(i, getData().get(i)).setType(flag ? 3 : 0);
            }
            getData().set(i, getData().get(i)).setFlag(flag);
        }
        // One full redraw makes every checkbox show the new flag. Because each bind detaches the
        // old listener first, this does not fire the toggle callbacks.
        notifyDataSetChanged();
    }

    private isAllSelectState listener;

    public void setListener(isAllSelectState listener) {
        this.listener = listener;
    }

    public SelectEmployeeAdapter(int layoutResId, @Nullable List<CommonLoginBean> data, int resultCode) {
        super(layoutResId, data);
        this.resultCode = resultCode;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonLoginBean item) {
        CheckBox checkbox = helper.getView(R.id.checkBox);
        TextView tvType = helper.getView(R.id.tvType);
        TextView tvClass = helper.getView(R.id.tvClass);

        // 复用的条目先解除旧监听，避免setChecked触发上一个条目的回调
        checkbox.setOnCheckedChangeListener(null);
        checkbox.setChecked(item.isFlag());

        // The label follows the stored type, so a row shows the shift it is on right now: 0 or any
        // other value hides the label.
        if (item.getType() == 1) {
            tvClass.setVisibility(View.VISIBLE);
            tvClass.setText("已排早班");
        } else if (item.getType() == 2) {
            tvClass.setVisibility(View.VISIBLE);
            tvClass.setText("已排中班");
        } else if (item.getType() == 3) {
            tvClass.setVisibility(View.VISIBLE);
            tvClass.setText("已排晚班");
        } else {
            tvClass.setVisibility(View.GONE);
        }
        ImageLoaderUtils.displayImage(
                item.getAvater(),
                (ImageView) helper.getView(R.id.rivHead)
        );
        helper.setText(R.id.tvName, item.getName());
        if (item.getPosition() == 3) {
            tvType.setText("员工");
        } else if (item.getPosition() == 2) {
            tvType.setText("店长");
        } else if (item.getPosition() == 1) {
            tvType.setText("老板");
        }

        checkbox.setOnCheckedChangeListener((CompoundButton compoundButton, boolean b) -> {
            // The position is read when the tap happens, so the row that changes is the one under
            // the checkbox, not the one bound first.
            int adapterPosition1 = helper.getAdapterPosition();
            if (resultCode == 4001) {
                getData().get(adapterPosition1).setType(b ? 1 : 0);
            }
            if (resultCode == 4002) {
                getData().get(adapterPosition1).setType(b ? 2 : 0);
            }
            if (resultCode == 4003) {
                getData().get(adapterPosition1).setType(b ? 3 : 0);
            }
            getData().get(adapterPosition1).setFlag(b);
            int result = 0;
            // Counts checked rows from the top and stops at the first unchecked one, so result
            // equals the list size only when all are checked. For example, with 4 rows and row 2
            // unchecked, result is 1 and false is reported. An empty list gives 0 == 0 and reports
            // true.
            for (int i = 0; i < getData().size(); i++) {
                if (getData().get(i).isFlag()) {
                    result++;
                } else {
                    break;
                }
            }
            if (result == getData().size()) {
                if (listener != null) {
                    listener.isAllSelect(true);
                }
            } else {
                if (listener != null) {
                    listener.isAllSelect(false);
                }
            }
        });
    }

    /**
     * Told after each checkbox toggle whether every row is now checked.
     */
    public interface isAllSelectState {
        void isAllSelect(boolean flag);
    }
}
