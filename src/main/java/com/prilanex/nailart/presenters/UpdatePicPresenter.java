package com.prilanex.nailart.presenters;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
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
import com.prilanex.nailart.views.UpdatePicView;

import java.io.File;
import java.util.List;

import org.json.JSONException;

/**
 * Presenter for changing the avatar: it picks or takes a square, compressed photo, uploads it with
 * a token, and then reports the returned key to the view.
 */
public class UpdatePicPresenter extends BasePresenter<UpdatePicView> {

    /**
     * Compressed images are saved here; creatDir makes sure the folder exists before the picker
     * runs.
     */
    String imagePath = Constants.ROOTPATH + "/headImages/";
    private List<LocalMedia> mImages;

    public UpdatePicPresenter(Context context, UpdatePicView base) {
        super(context, base);
    }

    public void getUpdateAvater(String avaterPath) {
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).updateAvater(avaterPath),
                new BaseObserver<String>(context, false, true) {
                    @Override
                    protected void onSuccess(String obj) {
                        view.getAvaterPic(obj);
                    }

                    @Override
                    protected void onError(ResponseException e) {
                        if ("1004".equals(e.getErrorCode())) {
                            MyApp.toLogins();
                        }
                        Log.e("TAG", "" + e.msg);
                    }
                });
    }

    /**
     * Fetches the upload token that goQiNiu needs. The view receives it through onGetTokenSuccess,
     * and on failure the error is only logged.
     */
    public void GetToken() {
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).uploadToken(),
                new BaseObserver<String>(context, false, true) {
                    @Override
                    protected void onSuccess(String obj) {
                        view.onGetTokenSuccess(obj);
                    }

                    @Override
                    protected void onError(ResponseException e) {
                        Log.e("TAG", "" + e.msg);
                    }
                });
    }

    /**
     * A null key lets the storage service choose the object key; on HTTP 200 the key read from the
     * response is what goes to the view.
     */
    public void goQiNiu(String token, String imgPath) {
        // httpAutoZone lets the SDK pick the upload region from the token rather than a fixed
        // zone.
        final Configuration config = new Configuration.Builder().zone(Zone.httpAutoZone).build();
        final UploadManager uploadManager = new UploadManager(config);
        File file = new File(imgPath);
        //生成上传对象
        uploadManager.put(file, null, token,
                (key, info, res) -> {
                    // res包含hash、key等信息，具体字段取决于上传策略的设置。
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
     * Bottom sheet offering camera, gallery or cancel. It is full width, slides in using
     * DialogBottomInAndOutStyle, and is anchored to the bottom of rootView.
     */
    public void showSelectPicturePopupWindow(Activity activity, View rootView) {
        PopupWindow popupWindow = new PopupWindow(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        assert inflater != null;
        View mView = inflater.inflate(R.layout.popwindow_photo, null);
        Button btn_camera = (Button) mView.findViewById(R.id.icon_btn_camera);
        Button btn_select = (Button) mView.findViewById(R.id.icon_btn_choose);
        Button btn_cancel = (Button) mView.findViewById(R.id.icon_btn_cancel);

        btn_select.setOnClickListener(v -> {
            selectPhoto(activity);
            popupWindow.dismiss();
        });

        btn_camera.setOnClickListener(v -> {
            takePhoto(activity);
            popupWindow.dismiss();
        });

        btn_cancel.setOnClickListener(view -> popupWindow.dismiss());

        popupWindow.setContentView(mView);
        popupWindow.setAnimationStyle(R.style.DialogBottomInAndOutStyle);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // A transparent background is required so the focusable popup can be dismissed by outside
        // touches.
        ColorDrawable dw = new ColorDrawable(0);
        popupWindow.setBackgroundDrawable(dw);

        // As in the shop popup, releasing a touch above ll_pop dismisses it; every touch is
        // consumed.
        mView.setOnTouchListener((v, event) -> {
            int height = mView.findViewById(R.id.ll_pop).getTop();
            int y = (int) event.getY();
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (y < height) {
                    popupWindow.dismiss();
                }
            }
            return true;
        });

        popupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Request code 188 identifies gallery results in the activity's onActivityResult. Keep it in
     * sync with the handler there.
     */
    private void selectPhoto(Activity mActivity) {
        creatDir();
        //打开相册选择图片，并传入已选的图片
        PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofImage())//全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_white_style)//主题样式设置
                .maxSelectNum(1)// 最大图片选择数量
                .selectionMode(PictureConfig.MULTIPLE)// 单选 or 多选
                .imageSpanCount(4)// 每行显示个数
                .previewImage(true)// 是否可预览图片
                .isCamera(false)// 是否显示拍照按钮
                .sizeMultiplier(0.5f)// glide 加载图片大小
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .withAspectRatio(1, 1)//裁剪比例
                .compressSavePath(imagePath)//压缩图片保存地址
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(true)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .previewEggs(true)// 预览时底部增加已完成和勾选图标
                .minimumCompressSize(10)// 小于10kb的图片不压缩
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .selectionMedia(mImages)// 是否传入已选图片
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Request code 909 marks camera results. The crop and compress settings match selectPhoto, so
     * both paths produce the same square output.
     */
    private void takePhoto(Activity mActivity) {
        creatDir();
        PictureSelector.create(mActivity)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style)//主题样式设置
                .previewImage(true)// 是否可预览图片
                .sizeMultiplier(0.5f)// glide 加载图片大小
                .setOutputCameraPath("/timeDoctor/headImages")
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .withAspectRatio(1, 1)//裁剪比例
                .compressSavePath(imagePath)//压缩图片保存地址
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(true)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .previewEggs(true)// 预览时底部增加已完成和勾选图标
                .minimumCompressSize(10)// 小于10kb的图片不压缩
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(909);
    }

    /**
     * mkdirs creates any missing parent folders as well, and its result is ignored.
     */
    private void creatDir() {
        File file = new File(imagePath);
        if (!file.exists()) {
            file.mkdirs();// 创建该文件夹
        }
    }
}
