/*
 * Backs an image-picking grid with the selected LocalMedia items plus a trailing add cell. The add
 * cell opens the PictureSelector gallery with the current selection passed in. The picked images
 * come back through the hosting activity's result callback, not through this adapter. A delete
 * button removes its image from the shared list and redraws the grid. With the activity-only
 * constructor, the grid shows just one add cell.
 */
package com.prilanex.nailart.office.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.jalvonor.common_lib.base.utils.ImageLoaderUtils;
import com.jalvonor.common_lib.common.Constants;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.prilanex.nailart.R;

import java.io.File;
import java.util.List;

public class MultiImageAdapter extends BaseAdapter {
    private Activity activity;
    /**
     * The caller's list reference is stored, so the removals made here change the caller's list as
     * well.
     */
    private List<LocalMedia> mImages;
    /**
     * Compressed images are written under this folder, which createDir makes before the picker
     * opens.
     */
    String imagePath = Constants.ROOTPATH + "/headImages/";
    private LayoutInflater inflater;
    /**
     * True only for the activity-only constructor: mImages then stays null, and every path that
     * reads it is skipped.
     */
    private boolean is = false;

    public MultiImageAdapter(Activity activity, List<LocalMedia> mImages) {
        this.activity = activity;
        this.mImages = mImages;
        this.inflater = LayoutInflater.from(activity);
    }

    /**
     * Leaves mImages null, so getCount answers 1 without touching the list.
     */
    public MultiImageAdapter(Activity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        is = true;
    }


    @Override
    public int getCount() {
        if (is) {
            return 1;
        } else {
            // One extra cell holds the add button until five images are picked, which matches
            // maxSelectNum(5). For example, 3 images give 4 cells and 5 images give 5.
            return mImages.size() == 5 ? mImages.size() : mImages.size() + 1;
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
            view = inflater.inflate(R.layout.item_ulti_image, null);
            holder = new ViewHolder();
            holder.ivIcon = (ImageView) view.findViewById(R.id.ivIcon);
            holder.ibAdd = (ImageButton) view.findViewById(R.id.ibAdd);
            holder.ibDelete = (ImageButton) view.findViewById(R.id.ibDelete);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        if (!is) {
            // The position one past the last image is the add cell. Its drawable is cleared
            // because a recycled view may still hold an image.
            if (i == mImages.size()) {
                holder.ivIcon.setImageDrawable(null);
                if (mImages.size() != 9) {
                    holder.ibAdd.setVisibility(View.VISIBLE);
                } else {
                    holder.ibAdd.setVisibility(View.GONE);
                }
            } else {
                holder.ibAdd.setVisibility(View.GONE);
                LocalMedia localMedia = mImages.get(i);
                ImageLoaderUtils.displayImage(localMedia.getCompressPath(), holder.ivIcon);
            }
        } else {
            holder.ibAdd.setVisibility(View.VISIBLE);
        }
        // Listeners are set again on each bind, so each lambda sees the current position i, not
        // the one from when the view was first inflated.
        holder.ibAdd.setOnClickListener(v -> {
            initImagePicker();
        });
        holder.ibDelete.setOnClickListener(view12 -> {
            // The add cell and add-only mode have no image behind them, so a delete there does
            // nothing.
            if (is || i >= mImages.size()) return;
            // Removes by equality, which is the first element equal to the one at i, and then
            // redraws so the add cell returns once the count drops below five.
            mImages.remove(mImages.get(i));
            notifyDataSetChanged();
        });
        holder.ivIcon.setOnClickListener(view13 -> {

        });
        return view;
    }

    protected class ViewHolder {
        protected ImageView ivIcon;
        protected ImageButton ibAdd;
        protected ImageButton ibDelete;
    }

    /**
     * Makes the output folder first, so the compressed files have somewhere to go.
     */
    private void initImagePicker() {
        createDir();
        // 进入相册
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_white_style)//主题样式(不设置为默认样式)
                .maxSelectNum(5)// 最大图片选择数量int
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .imageSpanCount(4)// 每行显示个数int
                .previewImage(true)// 是否可预览图片true or false
                .isCamera(false)// 是否显示拍照按钮
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .enableCrop(false)//是否裁剪
                .compress(true)// 是否压缩
                .withAspectRatio(1, 1)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .compressSavePath(imagePath)//压缩图片保存地址
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(true)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .previewEggs(true)//预览图片时 是否增强左右滑动图片体验
                .minimumCompressSize(10)// 小于多少kb的图片不压缩
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .selectionMedia(mImages)// 传入已选图片
                .forResult(PictureConfig.CHOOSE_REQUEST);
        /*结果回调onActivityResult code */
    }

    private void createDir() {
        File file = new File(imagePath);
        if (!file.exists())
            file.mkdirs();
    }
}
