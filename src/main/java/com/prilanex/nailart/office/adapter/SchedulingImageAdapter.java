/*
 * Shows the employees picked for one shift on a scheduling date as a grid, up to 25 entries plus a
 * trailing add cell. Each entry is a LocalMedia: its compressPath is shown as the avatar and its
 * cutPath as the name. When flag is 1, the grid is editable and shows the add label and delete
 * buttons; any other value hides them. The add cell marks the employees already on this shift in
 * the shared list and opens SelectEmployeeActivity for a result, using resultCode as the request
 * code. Delete only reports to OnItemDeleteListener, which has to change the list and refresh.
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
import com.jalvonor.common_lib.common.CommonLoginBean;
import com.jalvonor.common_lib.common.Constants;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.prilanex.nailart.R;
import com.prilanex.nailart.office.activity.SelectEmployeeActivity;

import java.io.Serializable;
import java.util.List;

/**
 * 图片添加与图片删除的适配器
 */
public class SchedulingImageAdapter extends BaseAdapter {

    private Activity activity;
    private List<LocalMedia> mImages;
    String imagePath = Constants.ROOTPATH + "/headImages/";
    private LayoutInflater inflater;
    /**
     * True only for the constructor without mImages. The grid then shows just the add cell, and
     * the list is never read.
     */
    private boolean is = false;
    /**
     * Shift code, one of 4001, 4002 or 4003, matching employee types 1, 2 and 3. It is used as the
     * request code and passed to the picker.
     */
    private int resultCode;
    /**
     * 1 makes the grid editable; any other value makes it read-only.
     */
    private int flag;
    /**
     * The full employee list, shared with the caller. Its flag fields are overwritten each time
     * the add cell is tapped.
     */
    private List<CommonLoginBean> list;
    private String schedulingDate;
    private OnItemDeleteListener listener;

    public void setOnItemDelete(OnItemDeleteListener listener) {
        this.listener = listener;
    }

    /**
     * 排班图片显示适配器
     */
    public SchedulingImageAdapter(Activity activity, int flag, String schedulingDate, List<LocalMedia> mImages, List<CommonLoginBean> list, int resultCode) {
        this.activity = activity;
        this.mImages = mImages;
        this.inflater = LayoutInflater.from(activity);
        this.mImages = mImages;
        this.resultCode = resultCode;
        this.flag = flag;
        this.list = list;
        this.schedulingDate = schedulingDate;
    }

    public SchedulingImageAdapter(Activity activity, int flag, String schedulingDate, List<CommonLoginBean> list, int resultCode) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.resultCode = resultCode;
        this.flag = flag;
        this.list = list;
        this.schedulingDate = schedulingDate;
        is = true;
    }


    @Override
    public int getCount() {
        if (is) {
            return 1;
        } else {
            // One extra cell holds the add control until 25 entries are shown. For example, 4
            // entries give 5 cells and 25 entries give 25.
            return mImages.size() == 25 ? mImages.size() : mImages.size() + 1;
        }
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            view = inflater.inflate(R.layout.item_header_image, null);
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
            // The position equal to the list size is the add cell.
            if (i == mImages.size()) {
                if (mImages.size() != 25) {

                    // In read-only mode the add cell is collapsed to nothing visible, so only the
                    // employees appear.
                    if (flag == 1) {
                        holder.ivIcon.setVisibility(View.VISIBLE);
                        holder.ibAdd.setVisibility(View.VISIBLE);
                        holder.tvName.setText("添加");
                    } else {
                        holder.ivIcon.setVisibility(View.GONE);
                        holder.tvName.setVisibility(View.GONE);
                        holder.ibAdd.setVisibility(View.INVISIBLE);
                    }
                    holder.ibDelete.setVisibility(View.INVISIBLE);
                } else {
                    holder.ibAdd.setVisibility(View.INVISIBLE);
                }
            } else {
                // Recycled cells may have been an add cell, so the avatar and name are made
                // visible again here.
                holder.ibAdd.setVisibility(View.INVISIBLE);
                holder.ivIcon.setVisibility(View.VISIBLE);
                holder.tvName.setVisibility(View.VISIBLE);
                if (flag == 1) {
                    holder.ibDelete.setVisibility(View.VISIBLE);
                } else {
                    holder.ibDelete.setVisibility(View.INVISIBLE);
                }

                LocalMedia localMedia = mImages.get(i);
                ImageLoaderUtils.displayImage(localMedia.getCompressPath(), holder.ivIcon);
                // cutPath holds the name text shown under the avatar.
                holder.tvName.setText(localMedia.getCutPath());
            }
        } else {
            if (flag == 1) {
                holder.ivIcon.setVisibility(View.VISIBLE);
                holder.ibAdd.setVisibility(View.VISIBLE);
                holder.tvName.setText("添加");
            } else {
                holder.ivIcon.setVisibility(View.GONE);
                holder.tvName.setVisibility(View.GONE);
                holder.ibAdd.setVisibility(View.INVISIBLE);
            }
            holder.ibDelete.setVisibility(View.INVISIBLE);
        }
        holder.ibAdd.setOnClickListener(v -> {
            // FastClickUtil filters out quick repeat taps, so a double tap does not start the
            // picker twice.
            if (!FastClickUtil.isFastClick()) {
                Bundle bundle = new Bundle();
                Intent intent = new Intent(activity, SelectEmployeeActivity.class);
                bundle.putInt("RESULT_CODE", resultCode);
                bundle.putString("RESULT_TIME", schedulingDate);
                // Checks only the employees whose type matches this shift and clears every other
                // one. For example, with resultCode 4002, an employee of type 2 gets true and
                // types 1 and 3 get false, so the picker opens with this shift's people already
                // checked.
                for (int k = 0; k < list.size(); k++) {
                    if (resultCode == 4001 && list.get(k).getType() == 1) {
                        list.get(k).setFlag(true);
                    } else if (resultCode == 4002 && list.get(k).getType() == 2) {
                        list.get(k).setFlag(true);
                    } else if (resultCode == 4003 && list.get(k).getType() == 3) {
                        list.get(k).setFlag(true);
                    } else {
                        list.get(k).setFlag(false);
                    }
                }
                // The runtime list must be Serializable, or this cast throws.
                bundle.putSerializable("SCHEDULING_DATA", (Serializable) list);
                intent.putExtras(bundle);
                // Only the three shift codes start the picker; any other code only resets the
                // flags.
                if (resultCode == 4001) {
                    activity.startActivityForResult(intent, resultCode);
                } else if (resultCode == 4002) {
                    activity.startActivityForResult(intent, resultCode);
                } else if (resultCode == 4003) {
                    activity.startActivityForResult(intent, resultCode);
                }

            }
        });
        holder.ibDelete.setOnClickListener(view12 -> {
            if (listener != null) {
                // The adapter does not remove the entry itself. The listener gets the entry's num,
                // its position and the shift code, and has to update the data.
                listener.onItemDelete(mImages.get(i).getNum(), i, resultCode);
            }

        });
        holder.ivIcon.setOnClickListener(view13 -> {

        });
        return view;
    }

    protected class ViewHolder {
        protected RoundedImageView ivIcon;
        protected ImageButton ibAdd;
        protected ImageButton ibDelete;
        protected TextView tvName;
    }

    /**
     * 选择项的删除
     */
    public interface OnItemDeleteListener {
        /**
         * num comes from the LocalMedia at itemPos, and resultCode tells which shift grid sent the
         * request.
         */
        void onItemDelete(int num, int itemPos, int resultCode);
    }
}
