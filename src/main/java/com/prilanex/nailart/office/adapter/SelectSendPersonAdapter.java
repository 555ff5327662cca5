/*
 * Binds a checkable list of people to send to: each row shows avatar, name, a role label and a
 * checkbox that mirrors the item's flag. Toggling a box writes the flag back into the adapter's
 * data, then tells the registered isAllSelectState listener whether every item is now flagged.
 * selectAll goes the other way: it sets every flag and redraws the list, without calling the
 * listener.
 */
package com.prilanex.nailart.office.adapter;

import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvonor.common_lib.base.utils.ImageLoaderUtils;
import com.prilanex.nailart.R;
import com.prilanex.nailart.model.SendLogListBean;

import java.util.List;

public class SelectSendPersonAdapter extends BaseQuickAdapter<SendLogListBean, BaseViewHolder> {
    /**
     * Optional: it stays null until setListener is called, and each callback is skipped while it
     * is null.
     */
    private isAllSelectState listener;

    public SelectSendPersonAdapter(int layoutResId, @Nullable List<SendLogListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SendLogListBean item) {
        CheckBox checkbox = helper.getView(R.id.checkBox);
        TextView tvtype=helper.getView(R.id.tvType);
        checkbox.setChecked(item.isFlag());
        ImageLoaderUtils.displayImage(item.getAvater(), (ImageView) helper.getView(R.id.rivHead));
        helper.setText(R.id.tvName, item.getName());
        // Position 1, 2 and 3 map to fixed role labels; any other value sets no text on tvType.
        if(item.getPosition() ==3){
            tvtype.setText("员工");
        }else  if(item.getPosition()==2){
            tvtype.setText("店长");
        }else if(item.getPosition()==1){
            tvtype.setText("老板");
        }
        // A new listener is attached on every bind, and it finds the item by the holder's current
        // adapter position rather than by the bound item.
        checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            int adapterPosition = helper.getAdapterPosition();
            getData().get(adapterPosition).setFlag(isChecked);
            getData().set(adapterPosition, getData().get(adapterPosition));
            // count leading selected items; all selected only if none is unchecked
            int num = 0;
            for (int i = 0; i < getData().size(); i++) {
                if (getData().get(i).isFlag()) {
                    num++;
                } else {
                    break;
                }
            }
            // An empty list gives num 0, equal to size 0, so it reports all selected; with flags
            // true, false, true the count stops at 1 and reports false.
            if (num == getData().size()) {
                if (listener != null)
                    listener.isAllSelect(true);
            } else {
                if (listener != null)
                    listener.isAllSelect(false);
            }
        });

    }

    public void selectAll(boolean isSelect) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setFlag(isSelect);
            getData().set(i, getData().get(i));
        }
        // A full redraw is needed so every bound checkbox picks up its new flag in convert.
        notifyDataSetChanged();
    }

    public void setListener(isAllSelectState listener) {
        this.listener = listener;
    }

    public interface isAllSelectState {
        void isAllSelect(boolean state);
    }
}
