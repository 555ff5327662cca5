/*
 * Fetches an upload token from the service, uploads a local image file to Qiniu cloud storage with
 * that token, and shows a bottom popup that opens a gallery picker or the camera through
 * PictureSelector. GetToken passes the token to the view through onGetTokenSuccess, and goQiNiu
 * takes a token and a file path and returns the stored key through view.getQiNiuPic. The two
 * picker flows start an activity for result, so the picked image comes back in the hosting
 * activity's onActivityResult and not in this presenter. Both flows first make sure the imagePath
 * directory exists, because the picker saves compressed images there.
 */
package com.prilanex.nailart.presenters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.jalvonor.common_lib.base.BasePresenter;
import com.jalvonor.common_lib.base.net.BaseObserver;
import com.jalvonor.common_lib.base.net.RequestManager;
import com.jalvonor.common_lib.base.net.RetrofitManager;
import com.jalvonor.common_lib.base.net.exception.ResponseException;
import com.jalvonor.common_lib.base.utils.ToastUtil;
import com.jalvonor.common_lib.common.Constants;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.common.Zone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.prilanex.nailart.MyApp;
import com.prilanex.nailart.R;
import com.prilanex.nailart.api.ServiceApi;
import com.prilanex.nailart.views.GetTokenView;

import java.io.File;
import java.util.List;

import org.json.JSONException;

public class GetTokenPresenter extends BasePresenter<GetTokenView> {

    /**
     * Passed to the gallery picker as its already-selected media list.
     */
    private List<LocalMedia> mImages;
    /**
     * Directory under Constants.ROOTPATH that receives compressed picks. creatDir creates it
     * before either picker opens. The imagePath parameter of goQiNiu hides this field inside that
     * method.
     */
    String imagePath = Constants.ROOTPATH + "/headImages/";
    public GetTokenPresenter(Context context, GetTokenView view) {
        super(context, view);
    }

    /**
     * Requests an upload token. The string handed to onGetTokenSuccess is the kind of value
     * goQiNiu expects as its first argument.
     */
    public void GetToken() {
        RequestManager.getInstance()
                .execute(this, RetrofitManager.getInstance()
                        .getServiceApi(ServiceApi.class)
                        .uploadToken(), new BaseObserver<String>(context, true, true) {
                    @Override
                    protected void onSuccess(String data) {
                        view.onGetTokenSuccess(data);
                    }

                    @Override
                    protected void onError(ResponseException e) {
                        // Error code "1004" sends the user to the login screen. Every other error
                        // is only logged, and the view gets no failure callback.
                        if (("1004").equals(e.getErrorCode())) {
                            MyApp.toLogins();
                        }
                        Log.e("TAG", "" + e.msg);
                    }
                });
    }

    /**
     * Builds a new Configuration and UploadManager on each call. httpAutoZone lets the SDK find
     * the storage region on its own. The key argument is null, so the stored name is decided on
     * the storage side and has to be read back from the response.
     */
    public void goQiNiu(String token, String imagePath) {
        Configuration config = new Configuration.Builder().zone(Zone.httpAutoZone).build();
        UploadManager uploadManager = new UploadManager(config);
        // Here imagePath is the full path of the file to upload, not the directory field.
        File file = new File(imagePath);
        uploadManager.put(file, null, token, (key, info, res) -> {
            // Only HTTP 200 counts as success. A JSONException while reading "key" is only
            // printed, so neither the view nor a toast reports that case. Any other status shows
            // the "上传失败" (upload failed) toast.
            if (info.statusCode == 200) {
                try {
                    String picKey = res.getString("key");
                    view.getQiNiuPic(picKey);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                ToastUtil.customMsgToastShort(context, "上传失败");
            }
        }, null);
    }


    /**
     * The popup is inflated with the presenter's context and pinned to the bottom of the given
     * view. activity is passed to the picker so that its result returns to that activity.
     */
    public void showSelectPicturePopupWindow(Activity activity, View view) {
// 一个自定义的布局，作为显示的内容
        PopupWindow popupWindow = new PopupWindow(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        assert inflater != null;
        // Inflated with no parent because the PopupWindow supplies its own container. The lint
        // suppression covers that null root.
        @SuppressLint("InflateParams") final View mView = inflater.inflate(R.layout.popwindow_photo, null);

        Button btn_camera = (Button) mView.findViewById(R.id.icon_btn_camera);
        Button btn_select = (Button) mView.findViewById(R.id.icon_btn_choose);
        Button btn_cancel = (Button) mView.findViewById(R.id.icon_btn_cancel);


        // 设置按钮的点击事件
        btn_select.setOnClickListener(v -> {
            // Opens the gallery first, then dismisses the popup. The camera button below follows
            // the same order.
            selectPhoto(activity);
            popupWindow.dismiss();
        });
        btn_camera.setOnClickListener(v -> {
            takePhoto(activity);
            popupWindow.dismiss();
        });
        // Cancel only closes the popup.
        btn_cancel.setOnClickListener(view1 -> popupWindow.dismiss());

        popupWindow.setContentView(mView);

        popupWindow.setAnimationStyle(R.style.DialogBottomInAndOutStyle);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//设置window的宽度充满全屏
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);//设置window的高度随内容自适应
        popupWindow.setFocusable(true);//控件聚焦
        // Transparent background, so only the inflated layout is visible over the screen.
        ColorDrawable dw = new ColorDrawable(0x00000000);//new一个空的颜色
        popupWindow.setBackgroundDrawable(dw);//给window设置背景颜色
        //这段代码，目的就是弹窗打开后，如果触摸到自己布局以外的地方，那么自己的布局就会关闭，有一个消失的功能，这样设置过后，点击自己布局以外的地方，自己布局就消失了
        mView.setOnTouchListener((v, event) -> {
            // Taps above the top of ll_pop close the popup, with y read relative to mView.
            // Example: if ll_pop starts 600 px down, lifting the finger at y=300 dismisses the
            // popup and lifting at y=700 does not.
            int height = mView.findViewById(R.id.ll_pop).getTop();//获取布局顶部的位置
            int y = (int) event.getY();
            if (event.getAction() == MotionEvent.ACTION_UP) {//判断触摸时的事件是不是手抬起，如果是手抬起则执行下面的条件
                if (y < height) {//如果触摸点的y值在布局顶部之上，那么就触发关闭window的方法
                    popupWindow.dismiss();
                }
            }
            // Returning true also on ACTION_DOWN is what makes ACTION_UP reach this listener. The
            // buttons are children of mView, so they get their own taps before this handler does.
            return true;
        });
        // 第一个参数指定弹出位置的父View，第二个参数指定popupWindow相对父View的位置（上下左右），后面接着x轴偏移量和y轴偏移量
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 打开相册页面
     */
    private void selectPhoto(Activity activity) {
        // The directory must exist before compressSavePath is used.
        creatDir();
        // 进入相册
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_white_style)// 主题样式设置 参考 values/styles   用法：R.style.picture.white.style

                .maxSelectNum(1)

                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE

                .imageSpanCount(4)// 每行显示个数

                .previewImage(true)// 是否可预览图片 true or false

                .isCamera(false)// 是否显示拍照按钮 true or false

                .sizeMultiplier(0.5f)
                .enableCrop(false)// 是否裁剪 true or false

                .compress(true)// 是否压缩 true or false

                .withAspectRatio(1,1)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义

                .compressSavePath(imagePath)// 压缩图片保存地址

                .freeStyleCropEnabled(true)//裁剪框是否可拖拽 true or false

                .circleDimmedLayer(true)// 是否圆形裁剪 true or false

                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false

                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false

                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false

                .minimumCompressSize(10)// 小于10kb的图片不压缩

                .rotateEnabled(false) // 裁剪是否可旋转图片 true or false

                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false

                .selectionMedia(mImages)// 是否传入已选图片 List<LocalMedia> list

                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }


    /**
     * 指定拍照页面
     */
    private void takePhoto(Activity activity) {
        // The camera saves its raw shot to its own fixed path. Only the compressed copy goes to
        // imagePath.
        creatDir();
        // Request code 909 differs from PictureConfig.CHOOSE_REQUEST, so onActivityResult can tell
        // a camera result from a gallery result.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())// 单独拍照，也可录像或也可音频 看你传入的类型是图片or视屏
                .theme(R.style.picture_white_style)// 主题样式设置 参考 values/styles 用法：R.style.picture.white.style
                .previewImage(true)// 是否可预览图片 true or false
                .sizeMultiplier(0.5f)
                .setOutputCameraPath("/timeDoctor/headImages")// 自定义拍照保存路径
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .withAspectRatio(1, 1)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .compressSavePath(imagePath)// 压缩图片保存地址
                .freeStyleCropEnabled(true)//裁剪框是否可拖拽 true or false
                .circleDimmedLayer(true)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                .minimumCompressSize(10)// 小于10kb的图片不压缩
                .rotateEnabled(false) // 裁剪是否可旋转图片 true or false
                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                .forResult(909);//结果回调onActivityResult code
    }
    /**
     * Does nothing if the directory already exists. mkdirs also creates any missing parent
     * directories.
     */
    private void creatDir(){
        File file = new File(imagePath);
        if (!file.exists()) {
            file.mkdirs();
        }
    }
}
