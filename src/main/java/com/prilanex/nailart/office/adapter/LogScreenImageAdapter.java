/*
 * Backs a grid of chosen log senders with a plain BaseAdapter: each selected SendLogListBean shows
 * an avatar, name and delete button, and a trailing add cell opens SelectSendPersonActivity for a
 * result, passing the current selection. Deleting removes the entry from the list passed in,
 * redraws, and reports the updated list to the OnItemDeleteListener registered with
 * setOnItemDelete. The constructor without a list sets the is flag, which makes the grid show only
 * the add cell.
 */
package com.prilanex.nailart.office.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.jalvonor.common_lib.base.utils.FastClickUtil;
import com.jalvonor.common_lib.base.utils.ImageLoaderUtils;
import com.jalvonor.common_lib.common.Constants;
import com.makeramen.roundedimageview.RoundedImageView;
import com.prilanex.nailart.R;
import com.prilanex.nailart.model.SendLogListBean;
import com.prilanex.nailart.office.activity.SelectSendPersonActivity;

import java.io.Serializable;
import java.util.List;

/**
 * 日志筛选发送人
 */

public class LogScreenImageAdapter extends BaseAdapter {

    /**
     * Holds the same list object the caller passed in, not a copy, so deletions here also change
     * the caller's list.
     */
    private List<SendLogListBean> mImages;
    private LayoutInflater inflater;
    private OnItemDeleteListener listener;
    private int resultCode;
    private Activity activity;
    String imagePath = Constants.ROOTPATH + "/headImages/";
    /**
     * When true, getCount returns 1 and getView draws only the add cell, whatever the list holds.
     */
    private boolean is = false;

    public LogScreenImageAdapter(Activity activity, int resultCode) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.resultCode = resultCode;
        is = true;
    }

    public LogScreenImageAdapter(Activity activity, List<SendLogListBean> images, int resultCode) {
        this.activity = activity;
        this.mImages = images;
        this.inflater = LayoutInflater.from(activity);
        this.resultCode = resultCode;
    }

    public void setOnItemDelete(OnItemDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // With the flag clear, the count is the list size plus one add cell, e.g. three senders
        // give four cells, except that a full list of 25 gets no add cell.
        return !is ? (mImages.size() == 25 ? mImages.size() : (mImages.size() + 1)) : 1;
    }

    @Override
    public Object getItem(int i) {
        return mImages.get(i);
    }

    @Override
    public long getItemId(int i) {

        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A view is inflated only when no recycled view is given; the holder stored in its tag
        // keeps the four child lookups.
        if (view == null) {
            view = inflater.inflate(R.layout.item_log_header_image, null);
            holder = new ViewHolder();
            holder.tvName = (TextView) view.findViewById(R.id.tvName);
            holder.ivIcon = (RoundedImageView) view.findViewById(R.id.ivIcon);
            holder.ibAdd = (ImageButton) view.findViewById(R.id.ibAdd);
            holder.ibDelete = (ImageButton) view.findViewById(R.id.ibDelete);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        if (!is) {
            // The position equal to the list size is the trailing add cell, and lower positions
            // are selected senders.
            if (i == mImages.size()) {
                if (mImages.size() == 25) {
                    holder.ibAdd.setVisibility(View.INVISIBLE);
                } else {
                    holder.ibDelete.setVisibility(View.INVISIBLE);
                    holder.ibAdd.setVisibility(View.VISIBLE);
                    holder.tvName.setText("添加");
                }
            } else {
                holder.ibAdd.setVisibility(View.INVISIBLE);
                holder.ibDelete.setVisibility(View.VISIBLE);
                SendLogListBean localMedia = mImages.get(i);
                ImageLoaderUtils.displayImage(localMedia.getAvater(), holder.ivIcon);
                holder.tvName.setText(localMedia.getName());
            }
        } else {
            holder.ibAdd.setVisibility(View.VISIBLE);
            holder.ibDelete.setVisibility(View.INVISIBLE);
            holder.tvName.setText("添加");
        }
        // Click listeners are reset on every bind because a recycled view may now show a different
        // position. The selection goes out under "NORMAL_CHECKED_DATA" with request code 4005, and
        // only when FastClickUtil.isFastClick() returns false.
        holder.ibAdd.setOnClickListener(v -> {
            if (!FastClickUtil.isFastClick()) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("NORMAL_CHECKED_DATA", (Serializable) this.mImages);
                Intent intent = new Intent(activity, SelectSendPersonActivity.class);
                intent.putExtras(bundle);
                activity.startActivityForResult(intent, 4005);
            }
        });
        // Removes the entry at the position this view was bound to, guarded against an empty list,
        // then refreshes the grid and hands the listener that same list.
        holder.ibDelete.setOnClickListener(v -> {
            if (mImages.size() > 0) {
                mImages.remove(i);
            }
            LogScreenImageAdapter.this.notifyDataSetChanged();
            if (listener != null) {
                listener.onItemDelete(mImages);
            }
        });
        holder.ivIcon.setOnClickListener(v -> {
        });
        return view;
    }

    public interface OnItemDeleteListener {
        void onItemDelete(List<SendLogListBean> images);
    }

    protected class ViewHolder {
        protected RoundedImageView ivIcon;
        protected TextView tvName;
        protected ImageButton ibAdd;
        protected ImageButton ibDelete;
    }
}
