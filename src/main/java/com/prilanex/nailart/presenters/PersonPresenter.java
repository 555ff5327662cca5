/*
 * Supports editing a person's profile: it loads tag lists, lets the user pick or take a square
 * head image, and uploads a file to Qiniu. showSelectPicturePopupWindow starts the gallery or
 * camera picker, and the picker's result returns to the calling Activity's onActivityResult rather
 * than to this class. getToken fetches an upload token and passes it to PersonView.getToken.
 * goQiNiu takes such a token and a file path, and it reports the stored key through getQiNiuPic.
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
import com.jalvonor.common_lib.common.UserInfoInstance;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.qiniu.android.common.Zone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.prilanex.nailart.MyApp;
import com.prilanex.nailart.R;
import com.prilanex.nailart.api.ServiceApi;
import com.prilanex.nailart.model.CharacterListBean;
import com.prilanex.nailart.views.PersonView;

import java.io.File;
import java.util.List;

import org.json.JSONException;

/**
 *         修改个人信息
 */

public class PersonPresenter extends BasePresenter<PersonView> {
    /**
     * This is the directory where the picker saves compressed images; creatDir creates it before
     * either picker opens.
     */
    String imagePath = Constants.ROOTPATH + "/headImages/";
    public PersonPresenter(Context context, PersonView view) {
        super(context, view);
    }

    /**
     *获取标签
     */
    public void getCharacterList(String type,boolean isShowProgress) {
        // isShowProgress is passed on as BaseObserver's second argument. On error, code 1004 calls
        // MyApp.toLogins() and the message is logged, with no view callback.
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).characterList(type), new BaseObserver<List<CharacterListBean>>(context,isShowProgress, true) {

            @Override
            protected void onSuccess(List<CharacterListBean> userList) {
                view.onCharacterListSuccess(userList);
            }

            @Override
            protected void onError(ResponseException e) {
                if("1004".equals(e.getErrorCode())){
                    MyApp.toLogins();
                }
                Log.e("TAG", "" +e.msg);
            }

        });
    }

    /**
     * 获取七牛云的令牌 token
     */
    public void getToken() {
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).uploadToken(), new BaseObserver<String>(context, true, true) {

            @Override
            protected void onSuccess(String data) {
                view.getToken(data);
            }

            // This check reads the public code field rather than getErrorCode() as the other
            // handlers do. Code "222" clears the stored user info by passing null to
            // updateUserInfo, and all other errors are ignored.
            @Override
            protected void onError(ResponseException e) {
                if ("222".equals(e.code)) {
                    UserInfoInstance.instance.updateUserInfo(null);
                }
            }
        });

    }

    /**
     * 去七牛上传图片
     *
     * @param token
     * @param path
     */
    public void goQiNiu(String token, String path) {
        // Zone.httpAutoZone lets the Qiniu SDK pick the upload region itself, and a new
        // UploadManager is built on every call.
        Configuration config = new Configuration.Builder()
                .zone(Zone.httpAutoZone)
                .build();
        UploadManager uploadManager = new UploadManager(config);
        File file = new File(path);
        // The key argument is null, so the name of the file in storage is set on the server side
        // and read back from the response JSON. The final null means default upload options.
        uploadManager.put(file, null, token, (key, info, res) -> {
            // Only HTTP status 200 counts as success. A missing key field throws JSONException,
            // which is printed and leaves the view uncalled. Any other status shows a short toast
            // that says the upload failed.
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
    /***
     * 选择图片的弹出框
     *
     *
     */
    public void showSelectPicturePopupWindow(Activity activity,View rootView) {
        // The popup comes from R.layout.popwindow_photo. Each of its three buttons dismisses it;
        // the gallery and camera buttons do so after starting their picker.
        PopupWindow popupWindow = new PopupWindow(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        assert inflater != null;
        View mView = inflater.inflate(R.layout.popwindow_photo, null);
        Button btn_camera = mView.findViewById(R.id.icon_btn_camera);
        Button btn_select = mView.findViewById(R.id.icon_btn_choose);
        Button btn_cancel = mView.findViewById(R.id.icon_btn_cancel);
        btn_select.setOnClickListener(v -> {
            selectPhoto(activity);
            popupWindow.dismiss();
        });
        btn_camera.setOnClickListener(v -> {
            takePhont(activity);
            popupWindow.dismiss();
        });
        btn_cancel.setOnClickListener(view -> {
            popupWindow.dismiss();
        });
        popupWindow.setContentView(mView);
        popupWindow
                .setAnimationStyle(R.style.DialogBottomInAndOutStyle);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);// 设置弹出窗口的宽
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);// 设置弹出窗口的高
        popupWindow.setFocusable(true);// 设置弹出窗口可获取焦点
        //实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //设置SelectPicPopupWindow弹出窗体的背景
        popupWindow.setBackgroundDrawable(dw);
        // A tap released above the top edge of ll_pop, in the transparent area, dismisses the
        // popup. Returning true consumes every touch on the content view.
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
        // The popup is shown full width at the bottom of the window that contains rootView.
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 选择的框
     */
    private void selectPhoto(Activity activity) {
        // This is a single-image gallery pick with a 1:1 crop and compression into imagePath. The
        // result arrives in the Activity with request code PictureConfig.CHOOSE_REQUEST.
        creatDir();
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style)
                .selectionMode(PictureConfig.SINGLE)
                .imageSpanCount(4)
                .previewImage(true)
                .isCamera(false)
                .sizeMultiplier(0.5f)
                .enableCrop(true)
                .compress(true)
                .withAspectRatio(1, 1)
                .compressSavePath(imagePath)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .previewEggs(true)
                .minimumCompressSize(10)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 拍照的
     */
    private void takePhont(Activity activity) {
        // This is a camera capture with the same crop and compression settings, but its result
        // returns with request code 909, so the Activity has to check both codes. The raw photo
        // goes to the separate path given in setOutputCameraPath.
        creatDir();
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style)
                .previewImage(true)
                .sizeMultiplier(0.5f)
                .setOutputCameraPath("/timeDoctor/headImages")
                .enableCrop(true)
                .compress(true)
                .withAspectRatio(1, 1)
                .compressSavePath(imagePath)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .previewEggs(true)
                .minimumCompressSize(10)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .forResult(909);
    }


    /**
     * 创建目录
     */
    private void creatDir() {
        // mkdirs also creates any missing parent folders, and nothing happens when the folder
        // already exists.
        File file = new File(imagePath);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

}
