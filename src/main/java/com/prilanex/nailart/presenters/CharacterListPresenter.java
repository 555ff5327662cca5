/*
 * Presenter that loads list data for a CharacterListView over Retrofit and handles picking and
 * uploading a single image. Each list method sends a request through RequestManager with a
 * BaseObserver and hands the result to one view callback, while every list failure goes to
 * onCharacterListFail. The image path starts at showSelectPicturePopupWindow and opens the gallery
 * or camera picker, whose result comes back in the activity's onActivityResult. A token string
 * from GetToken and a file path can then be passed to goQiNiu, which uploads to Qiniu and reports
 * the stored key through getQiNiuPic. imagePath is shared by both pickers as their compression
 * output folder.
 */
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
import com.qiniu.android.storage.UploadManager;
import com.prilanex.nailart.MyApp;
import com.prilanex.nailart.R;
import com.prilanex.nailart.api.ServiceApi;
import com.prilanex.nailart.model.CharacterListBean;
import com.prilanex.nailart.views.CharacterListView;

import java.io.File;
import java.util.List;

import org.json.JSONException;

public class CharacterListPresenter extends BasePresenter<CharacterListView> {


    private List<LocalMedia> mImages;
    /**
     * Folder for compressed images. creatDir makes it before either picker opens, so the
     * compressSavePath target exists by the time the picker writes to it.
     */
    String imagePath = Constants.ROOTPATH + "/headImages/";

    public CharacterListPresenter(Context context, CharacterListView view) {
        super(context, view);
    }

    /**
     * Requests the character list for orgID; flag is passed straight to BaseObserver. On success
     * the list reaches onCharacterListSuccess.
     */
    public void getCharacterList(String orgID, boolean flag) {
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).characterList(orgID), new BaseObserver<List<CharacterListBean>>(context, flag, true) {
            @Override
            protected void onSuccess(List<CharacterListBean> userList) {
                view.onCharacterListSuccess(userList);
            }

            @Override
            protected void onError(ResponseException e) {
                // An error code of "1004" first calls MyApp.toLogins(). The error is still logged,
                // and the view still gets onCharacterListFail.
                if ("1004".equals(e.getErrorCode())) {
                    MyApp.toLogins();
                }
                Log.e("TAG", "" + e.msg);
                view.onCharacterListFail();
            }
        });
    }

    /**
     * Sends the same characterList request as getCharacterList, but delivers the list to
     * onChannelListSuccess and does not check for error code "1004".
     */
    public void getChannelList(String orgID, boolean flag) {
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).characterList(orgID), new BaseObserver<List<CharacterListBean>>(context, flag, true) {
            @Override
            protected void onSuccess(List<CharacterListBean> userList) {
                view.onChannelListSuccess(userList);
            }

            @Override
            protected void onError(ResponseException e) {
                Log.e("TAG", "" + e.msg);
                view.onCharacterListFail();
            }
        });
    }

    /**
     * Sends the same characterList request again and delivers the result to onPayTypeListSuccess.
     * Failures share onCharacterListFail with the other list loads.
     */
    public void getPayTypeList(String orgID, boolean flag) {
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).characterList(orgID), new BaseObserver<List<CharacterListBean>>(context, flag, true) {
            @Override
            protected void onSuccess(List<CharacterListBean> userList) {
                view.onPayTypeListSuccess(userList);
            }

            @Override
            protected void onError(ResponseException e) {
                Log.e("TAG", "" + e.msg);
                view.onCharacterListFail();
            }
        });
    }

    /**
     * Sends the same characterList request and delivers the result to onScaleListSuccess.
     */
    public void getScaleList(String orgID, boolean flag) {
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).characterList(orgID), new BaseObserver<List<CharacterListBean>>(context, flag, true) {
            @Override
            protected void onSuccess(List<CharacterListBean> userList) {
                view.onScaleListSuccess(userList);
            }

            @Override
            protected void onError(ResponseException e) {
                Log.e("TAG", "" + e.msg);
                view.onCharacterListFail();
            }
        });
    }

    /**
     * Uses the hobbyDtoslist endpoint, which takes no orgID, and delivers the list to
     * onPackageListSuccess.
     */
    public void getPackageList(boolean flag) {
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).hobbyDtoslist(), new BaseObserver<List<CharacterListBean>>(context, flag, true) {
            @Override
            protected void onSuccess(List<CharacterListBean> userList) {
                view.onPackageListSuccess(userList);
            }

            @Override
            protected void onError(ResponseException e) {
                Log.e("TAG", "" + e.msg);
                view.onCharacterListFail();
            }
        });
    }

    /**
     * Cancels the guest entry for guestID and passes the server's reply string to
     * onGuestListCancelSuccess. Failures are only logged, so in that case the view receives no
     * callback.
     */
    public void guestListCancel(String guestID) {
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).guestListCancel(guestID), new BaseObserver<String>(context, true, true) {

            @Override
            protected void onSuccess(String data) {
                view.onGuestListCancelSuccess(data);
            }

            @Override
            protected void onError(ResponseException e) {
                Log.e("TAG", "" + e.msg);
            }
        });
    }


    /**
     * Fetches an upload token and hands the string to onGetTokenSuccess. As in guestListCancel, an
     * error is only logged.
     */
    public void GetToken() {
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).uploadToken(), new BaseObserver<String>(context, true, true) {

            @Override
            protected void onSuccess(String data) {
                view.onGetTokenSuccess(data);
            }

            @Override
            protected void onError(ResponseException e) {
                Log.e("TAG", "" + e.msg);
            }
        });
    }

    /**
     * Uploads the file at path to Qiniu with the given token. A new UploadManager is built on each
     * call with Zone.httpAutoZone, so the upload region is chosen automatically rather than fixed
     * here.
     */
    public void goQiNiu(String token, String path) {
        //构造一个带指定 Zone 对象的配置类
        com.qiniu.android.storage.Configuration config = new com.qiniu.android.storage.Configuration.Builder()
                .zone(Zone.httpAutoZone)
                .build();
        UploadManager uploadManager = new UploadManager(config);
        File file = new File(path);


        // The key argument is null, so the name the file is stored under is read back from res
        // rather than chosen here. The handler runs when the upload ends. On status 200 the "key"
        // field is read from res and passed to getQiNiuPic. If that field is missing, the
        // JSONException is only printed and the view hears nothing. Any other status shows a
        // failure toast.
        uploadManager.put(file, null, token,
                (key, info, res) -> {
                    //res包含hash、key等信息，具体字段取决于上传策略的设置
                    if (info.statusCode == 200) {
                        String picKey;
                        try {
                            picKey = res.getString("key");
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
     * Shows a bottom sheet with camera, gallery and cancel buttons, attached to rootView's window.
     * The camera and gallery buttons launch their picker with activity before dismissing the
     * popup, so the picker result is delivered to that activity's onActivityResult.
     */
    public void showSelectPicturePopupWindow(Activity activity, View rootView) {
        PopupWindow popupWindow = new PopupWindow(context);
        //用于设置dialog的布局
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        assert inflater != null;
        View mView = inflater.inflate(R.layout.popwindow_photo, null);

        Button btn_camera = mView.findViewById(R.id.icon_btn_camera);
        Button btn_select = mView.findViewById(R.id.icon_btn_choose);
        Button btn_cancel = mView.findViewById(R.id.icon_btn_cancel);

        //从相册中选择照片
        btn_select.setOnClickListener(v -> {
            selectPhoto(activity);
            popupWindow.dismiss();
        });

        //从相机拍照
        btn_camera.setOnClickListener(v -> {
            takePhoto(activity);
            popupWindow.dismiss();

        });
        //取消操作
        btn_cancel.setOnClickListener(view ->
                popupWindow.dismiss());

        popupWindow.setContentView(mView);
        popupWindow.setAnimationStyle(R.style.DialogBottomInAndOutStyle);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // Fully transparent background (alpha 0), so only the inflated layout is visible.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        //实现点击PopupWindow外屏幕其它地方弹出框消失
        mView.setOnTouchListener((v, event) -> {
            //判断用户是否点击了
            int height = mView.findViewById(R.id.ll_pop).getTop();
            // The content view fills the popup, and ll_pop sits inside it, so any release above
            // ll_pop's top edge counts as a tap outside the sheet. For example, with ll_pop's top
            // at 300 px, lifting a finger at y = 120 dismisses, while lifting it at y = 450 does
            // not.
            int y = (int) event.getY();
            if (event.getAction() == MotionEvent.ACTION_UP) {
                //如果点击位置在控件外部，则隐藏PopupWindow
                if (y < height) {
                    popupWindow.dismiss();
                }
            }
            // Returning true consumes every touch on the content view, including those that do not
            // dismiss.
            return true;
        });
        // MATCH_PARENT width, bottom and horizontally centred gravity, and zero offsets pin the
        // sheet to the bottom edge across the full width.
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Opens the gallery with maxSelectNum 1, which caps the choice at one image in MULTIPLE mode.
     * The result is compressed into imagePath and returned under PictureConfig.CHOOSE_REQUEST.
     */
    private void selectPhoto(Activity activity) {
        creatDir();
        // enableCrop(false) turns cropping off, so the crop-related settings in this chain only
        // matter if cropping is turned on.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
             .theme(R.style.picture_white_style)
                .maxSelectNum(1)// 最大图片选择数量
                .selectionMode(PictureConfig.MULTIPLE)
                .imageSpanCount(4)// 每行显示个数
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(false)// 是否显示拍照按钮 true or false
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .compressSavePath(imagePath)//压缩图片保存地址
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(true)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .previewEggs(true)//预览图片 长按保存
                .minimumCompressSize(10)// 小于10kb的图片不压缩
                .rotateEnabled(false) // 裁剪是否可旋转图片 true or false
                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                .selectionMedia(mImages)// 是否传入已选图片 List<LocalMedia> list
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    //通过拍照
    private void takePhoto(Activity activity) {
        creatDir();
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
             .theme(R.style.picture_white_style)
                .previewImage(true)// 是否可预览图片 true or false
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                .setOutputCameraPath("/timeDoctor/headImages")
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .compressSavePath(imagePath)//压缩图片保存地址
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(true)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .previewEggs(true)//预览图片 长按保存
                .minimumCompressSize(10)// 小于10kb的图片不压缩
                .rotateEnabled(false) // 裁剪是否可旋转图片 true or false
                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                .forResult(909);//结果回调onActivityResult code
    }


    //判断存储目录是否存在，不存在则直接创建文件夹
    private void creatDir() {
        File file = new File(imagePath);
        // mkdirs also creates any missing parent folders; if the folder already exists, nothing
        // happens.
        if (!file.exists()) {
            file.mkdirs();
        }
    }


}
