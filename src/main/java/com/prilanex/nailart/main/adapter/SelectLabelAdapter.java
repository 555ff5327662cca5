/*
 * RecyclerView adapter for toggleable text labels. A boolean array parallel to the data list holds
 * each label's checked state, and bind applies that state to a CheckBox. A click flips the entry,
 * restyles the box and reports the position, text and new state to the optional callback. Because
 * the state lives in the adapter and not in the views, recycled rows show the right look.
 */
package com.prilanex.nailart.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.prilanex.nailart.R;

import java.util.ArrayList;

/**
 * 标签多选：点一下选中，再点取消，每次都把位置、文字和选中状态报给 GetPosContent
 */
public class SelectLabelAdapter extends RecyclerView.Adapter<SelectLabelAdapter.ViewHolder> {

    private Context context;
    private ArrayList<String> data;
    /**
     * Sized once from data in the constructor, so data must keep that length for each position to
     * index both.
     */
    private boolean[] checked;
    private GetPosContent getPosContent;

    public SelectLabelAdapter(Context context, ArrayList<String> data) {
        this.context = context;
        this.data = data;
        this.checked = new boolean[data.size()];
    }

    public void setGetPosContent(GetPosContent getPosContent) {
        this.getPosContent = getPosContent;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_label, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.cbLabel.setText(data.get(position));
        // State is restored from the array because a recycled holder may still show the previous
        // row's look.
        setState(holder.cbLabel, checked[position]);
        holder.cbLabel.setOnClickListener(v -> {
            // Reads the holder's current position at click time rather than the bound position,
            // which can be stale after items move; NO_POSITION means the row is being removed, so
            // the click is ignored.
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            checked[pos] = !checked[pos];
            setState(holder.cbLabel, checked[pos]);
            if (getPosContent != null) {
                getPosContent.setPosContent(pos, data.get(pos), checked[pos]);
            }
        });
    }

    private void setState(CheckBox cb, boolean isChecked) {
        cb.setChecked(isChecked);
        // Background and text color change together with the checked flag, so the label's look
        // always matches its state.
        cb.setBackgroundResource(isChecked ? R.color.label_checked_bg : R.color.label_normal_bg);
        cb.setTextColor(context.getResources().getColor(isChecked ? R.color.label_checked_text : R.color.label_normal_text));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox cbLabel;

        ViewHolder(View itemView) {
            super(itemView);
            cbLabel = itemView.findViewById(R.id.cbLabel);
        }
    }

    public interface GetPosContent {
        /**
         * flag is the state after the click: true when just selected, false when just cleared.
         */
        void setPosContent(int position, String content, boolean flag);
    }
}
