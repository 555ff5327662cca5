/*
 * Plays the video of a QrCodeBean passed under "GOODS_DATA" and reports back to the scanning
 * screen. The bean's video address is AES-decrypted before it reaches the player, and the bean's
 * image becomes the thumbnail. Pressing the player's company control stores IS_PLAY_STATE. Leaving
 * by key or back button stores IS_PLAY_BACK and sets result 3000, which the caller checks together
 * with both flags.
 */
package com.prilanex.nailart.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvonor.common_lib.base.BasePresenter;
import com.jalvonor.common_lib.base.activity.BaseMvpActivity;
import com.jalvonor.common_lib.base.utils.AES;
import com.jalvonor.common_lib.base.utils.ImageLoaderUtils;
import com.jalvonor.common_lib.base.utils.SharePCach;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.prilanex.nailart.R;
import com.prilanex.nailart.model.QrCodeBean;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class VideoPlayActivity extends BaseMvpActivity {

    @BindView(R.id.video_player)
    JCVideoPlayerStandard videoPlayer;

    @Override
    protected BasePresenter initPresenter() {
        // This screen uses no presenter.
        return null;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_video_play;
    }

    @Override
    protected void init() {
        StatusBarUtil.immersive(this);
        Bundle bundle = getIntent().getExtras();
        // The launching intent must carry the bean under "GOODS_DATA".
        QrCodeBean bean = (QrCodeBean) bundle.getSerializable("GOODS_DATA");
        String url = AES.decrypt(bean.getVideo());
        ImageLoaderUtils.displayImage(bean.getImage(), videoPlayer.thumbImageView);
        videoPlayer.setUp(url
                , 0, "");
        videoPlayer.setCompanyOnclick(() -> SharePCach.saveBooleanCach("IS_PLAY_STATE", true));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This runs on any key press, not only Back, so the flag and result are already set before
        // back handling starts.
        SharePCach.saveBooleanCach("IS_PLAY_BACK", true);
        Intent intent = new Intent();
        setResult(3000, intent);
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.back_im})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_im:
                SharePCach.saveBooleanCach("IS_PLAY_BACK", true);
                Intent intent = new Intent();
                setResult(3000, intent);
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases playback whenever the activity leaves the foreground.
        JCVideoPlayerStandard.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // When the player reports that it consumed the back press, the activity stays open.
        if (JCVideoPlayerStandard.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}
