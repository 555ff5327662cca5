/*
 * Member search screen. Each edit of the keyword field sends a lookup through MemberListPresenter,
 * results fill the list, and tapping a row opens that member's detail page in H5CommonActivity.
 * Nothing loads on open; clearing the field empties the list, and onMemberListSuccess then drops
 * replies that arrive late.
 */
package com.prilanex.nailart.store.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvonor.common_lib.base.activity.BaseMvpActivity;
import com.jalvonor.common_lib.base.utils.BaseUtil;
import com.jalvonor.common_lib.base.utils.FastClickUtil;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.jalvonor.common_lib.common.Constants;
import com.prilanex.nailart.R;
import com.prilanex.nailart.h5.activity.H5CommonActivity;
import com.prilanex.nailart.model.MemberListBean;
import com.prilanex.nailart.presenters.MemberListPresenter;
import com.prilanex.nailart.views.MemberListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员搜索：按输入的姓名查会员，点一行打开会员详情
 */
public class MemberSearchActivity extends BaseMvpActivity<MemberListPresenter> implements MemberListView {

    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.edtKeyWord)
    EditText edtKeyWord;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.rvMember)
    RecyclerView rvMember;
    /**
     * Created in init with no data, so the list starts empty.
     */
    private MemberAdapter memberAdapter;

    @Override
    protected MemberListPresenter initPresenter() {
        return new MemberListPresenter(context, this);
    }

    /**
     * Does nothing, so the screen makes no request until the user types.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_search_member;
    }

    @Override
    protected void init() {
        StatusBarUtil.immersive(this);
        // 沉浸式状态栏下，顶部搜索栏加上状态栏高度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlTop.getLayoutParams();
        // The cast needs rlTop's parent to be a LinearLayout. Height becomes status bar height
        // plus 55 dp, and the top padding becomes status bar height plus 10 dp, so the bar's
        // content sits below the status bar; left padding is 10 dp, right and bottom 0.
        layoutParams.height = getStatusBarHeight() + BaseUtil.dip2px(context, 55);
        rlTop.setLayoutParams(layoutParams);
        rlTop.setPadding(BaseUtil.dip2px(context, 10), getStatusBarHeight() + BaseUtil.dip2px(context, 10), 0, 0);

        rvMember.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Passing null data makes the adapter start empty.
        memberAdapter = new MemberAdapter(R.layout.item_search_member, null);
        rvMember.setAdapter(memberAdapter);
        memberAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps for which FastClickUtil.isFastClick() returns true are ignored, so a quick
            // double tap opens a single detail page.
            if (!FastClickUtil.isFastClick()) {
                MemberListBean bean = memberAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                // The URL is the detail base, a slash and the id from memberId, passed in the
                // bundle under WEB_VIEW_LOAD_URL.
                bundle.putString("WEB_VIEW_LOAD_URL", Constants.H5.VIP_DETAIL_URL + "/" + memberId(bean));
                startActivity(H5CommonActivity.class, bundle);
            }
        });

        edtKeyWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field rather than s and trims it, so input made only of spaces counts
                // as empty. Every non-empty change sends a new request.
                String key = edtKeyWord.getText().toString().trim();
                if (!TextUtils.isEmpty(key)) {
                    presenter.getMemberList(key);
                } else {
                    // A new empty list clears the rows at once, without a request.
                    memberAdapter.setNewData(new ArrayList<>());
                }
            }
        });
    }

    /**
     * id 是 Object：数字会被 Gson 解析成 Double（如 12.0），这里转回整数写法
     */
    private static String memberId(MemberListBean bean) {
        Object id = bean.getId();
        // longValue drops any fraction, so a Double 12.0 gives "12" and 12.7 would also give "12".
        // A String id is returned as is, and a null id gives "null" from String.valueOf.
        if (id instanceof Number) {
            return String.valueOf(((Number) id).longValue());
        }
        return String.valueOf(id);
    }

    @OnClick(R.id.tvCancel)
    public void onClick(View view) {
        // Only tvCancel is bound to this handler, so the default branch does nothing.
        switch (view.getId()) {
            case R.id.tvCancel:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish, so these two animations apply to this screen's exit on every
        // call to finish, including the cancel button.
        overridePendingTransition(R.anim.common_activity_in, R.anim.common_activity_out);
    }

    @Override
    public void onMemberListSuccess(List<MemberListBean> data) {
        // 输入框已清空时，迟到的结果不再显示
        if (!TextUtils.isEmpty(edtKeyWord.getText().toString().trim())) {
            // setNewData replaces all rows with the reply rather than appending to them.
            memberAdapter.setNewData(data);
        }
    }

    /**
     * A failure leaves the current rows as they are.
     */
    @Override
    public void onMemberListFail() {

    }

    /**
     * 会员行：姓名、卡号、开卡日期
     */
    static class MemberAdapter extends BaseQuickAdapter<MemberListBean, BaseViewHolder> {

        /**
         * Each row shows name, card code and creation time.
         */
        MemberAdapter(int layoutResId, @Nullable List<MemberListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MemberListBean item) {
            helper.setText(R.id.tvName, item.getName());
            helper.setText(R.id.tvType, item.getCarsCode());
            String createTime = item.getCreateTime();
            // Shows only the first 10 characters of createTime; null, empty or shorter values show
            // an empty string. Example: a 19-character value keeps characters 0 to 9, while a
            // 9-character one shows nothing.
            helper.setText(R.id.tvDateTime, !TextUtils.isEmpty(createTime) && createTime.length() >= 10 ? createTime.substring(0, 10) : "");
        }
    }
}
