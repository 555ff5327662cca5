/*
 * Shows a single text box for feedback and, on the title bar's submit button, sends its trimmed
 * text through presenter.submitFeedBack. Blank input is rejected with a toast and nothing is sent.
 * onAddFeedBackSuccess shows a toast and closes the screen. No data is loaded on open.
 */
package com.prilanex.nailart.office.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvonor.common_lib.base.activity.BaseMvpActivity;
import com.jalvonor.common_lib.base.utils.FastClickUtil;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.prilanex.nailart.R;
import com.prilanex.nailart.presenters.FeedBackPresenter;
import com.prilanex.nailart.views.FeedBackView;

public class FeedBackActivity extends BaseMvpActivity<FeedBackPresenter> implements FeedBackView {

    @BindView(R.id.edtContent)
    EditText edtContent;

    @Override
    protected FeedBackPresenter initPresenter() {
        return new FeedBackPresenter(context, this);
    }

    /**
     * Nothing needs fetching before the user types.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void init() {
        StatusBarUtil.immersive(this);
        setStatusBarPadding(0, 0, 0);
        setHideLines();
        setBackClick();
        setTitleTxt("意见反馈");
        setRightTxt("提交");
    }

    @Override
    public void onAddFeedBackSuccess() {
        showToast("提交成功");
        finish();
    }

    @OnClick({R.id.linear_right})
    public void onClick(View view) {
        if (!FastClickUtil.isFastClick()) {
            switch (view.getId()) {
                case R.id.linear_right:
                    // Trimming first means input of only spaces is treated as empty.
                    String content = edtContent.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        showToast("请留下您的宝贵意见");
                    } else {
                        // Only a success callback appears here, so after a failed submit the
                        // screen stays open with the text kept.
                        presenter.submitFeedBack(content);
                    }
                    break;
            }
        }
    }
}
