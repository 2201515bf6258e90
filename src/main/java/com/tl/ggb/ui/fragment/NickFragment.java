/*
 * Screen for editing the nickname. It is filled from the user info that PersonFragment holds in a
 * static field. On confirm it sends the new name through StaticMethod.toChangeNick with this
 * fragment as the callback. When the request succeeds, it passes the name back as a fragment
 * result under "nick" and closes. On error it stays open.
 */
package com.tl.ggb.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tl.ggb.R;
import com.tl.ggb.base.QMBaseFragment;
import com.tl.ggb.utils.constants.StaticMethod;
import com.tl.ggb.utils.http.ReqUtils;

public class NickFragment extends QMBaseFragment implements ReqUtils.RequestCallBack {
    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.iv_common_right_icon)
    ImageView ivCommonRightIcon;
    @BindView(R.id.tv_common_view_title)
    TextView tvCommonViewTitle;
    @BindView(R.id.tv_common_right_text)
    TextView tvCommonRightText;
    @BindView(R.id.ll_common_title_right)
    LinearLayout llCommonTitleRight;
    @BindView(R.id.edt_nick)
    EditText edtNick;
    Unbinder unbinder;
    @BindView(R.id.iv_clear)
    ImageView ivClear;

    @Override
    protected int getViewLayout() {
        return R.layout.view_change_nick;
    }

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        llCommonTitleRight.setVisibility(View.VISIBLE);
        tvCommonRightText.setVisibility(View.VISIBLE);
        tvCommonRightText.setText("确定");
        tvCommonViewTitle.setText("修改昵称");
        // Only the top-level entity is null-checked; getBody() and getExt() are dereferenced
        // directly when it is present.
        if (!ObjectUtils.isEmpty(PersonFragment.mUserInfoEntity)) {
            edtNick.setText(PersonFragment.mUserInfoEntity.getBody().getExt().getNikeName());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super, so the bound views stay valid for any teardown in the base class.
        unbinder.unbind();
    }

    @OnClick({R.id.iv_common_back, R.id.tv_common_right_text, R.id.edt_nick, R.id.iv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                popBackStack();
                break;
            case R.id.tv_common_right_text://确定
                // StringUtils.isEmpty only rejects null or zero length, so a name made of spaces
                // is still sent.
                if (!StringUtils.isEmpty(edtNick.getText().toString())) {
                    // Request code 1 comes back in onSuccess and onError. This fragment is the
                    // callback, so onSuccess runs only after the server accepts the change.
                    StaticMethod.toChangeNick("1", edtNick.getText().toString(), 1, this);
                } else {
                    ToastUtils.showLong("请输入昵称");
                }
                break;
            case R.id.edt_nick:
                break;
            case R.id.iv_clear:
                edtNick.setText("");
                break;
        }
    }

    @Override
    public void onSuccess(Object obj, int requestCode) {
        Intent intent = new Intent();
        // Reads the field again rather than reusing the sent value, so any edit made while the
        // request was running is what gets returned.
        intent.putExtra("nick", edtNick.getText().toString());
        // Result code 0 with the nick extra is what the opening fragment receives after the pop
        // below.
        setFragmentResult(0, intent);
        popBackStack();
    }

    @Override
    public void onError(String data, int requestCode) {

    }
}
