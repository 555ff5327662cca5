/*
 * BaseAdapter for one page of category buttons: each cell shows a CategoryBean name and reports
 * its position to an optional listener when clicked. Cells are reused through convertView.
 */
package com.prilanex.nailart.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prilanex.nailart.R;
import com.prilanex.nailart.model.CategoryBean;

import java.util.List;

/**
 * 商城首页分类按钮（一页）
 */
public class SortButtonAdapter extends BaseAdapter {

    private Context context;
    private List<CategoryBean> list;
    private OnSortClickListener listener;

    public SortButtonAdapter(Context context, List<CategoryBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setListener(OnSortClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled view is offered; otherwise the old cell is reused and
        // refilled.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sort_button, parent, false);
        }
        TextView tvSortName = convertView.findViewById(R.id.tvSortName);
        tvSortName.setText(list.get(position).getName());
        // A new listener is set on every call, so a reused cell reports its new position and not
        // the one it showed before.
        convertView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(position);
            }
        });
        return convertView;
    }

    /**
     * position 为本页内的位置
     */
    public interface OnSortClickListener {
        void onClick(int position);
    }
}
