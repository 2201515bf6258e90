/*
 * Shows the about screen. initView binds the views through ButterKnife, sets the status bar colour
 * and the title text, and points the back icon at onClick, which closes the activity;
 * getLayoutView supplies the layout.
 */
package com.tl.ggb.activity;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.temp.InjectUtils;

/**
 * @Description About us
 **/
public class AboutActivity extends BaseActivity {

    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_common_view_title)
    TextView tvCommonViewTitle;

    @Override
    protected void initView() {
        // Binding has to run before the title and back icon fields are used, as they stay null
        // until then.
        ButterKnife.bind(this);
        InjectUtils.inject(this);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.qr_code_white));
        tvCommonViewTitle.setText(R.string.about_app_title);
        // Passes this activity as the listener, so a tap lands in onClick below.
        ivCommonBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
        }
    }


    @Override
    protected int getLayoutView() {
        return R.layout.activity_about;
    }
}
