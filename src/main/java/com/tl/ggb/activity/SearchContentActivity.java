/*
 * Takes a keyword for searching within a shop, hands it back to whoever opened the screen, then
 * closes. Flags in the launching intent pick the route: a shop caller gets the keyword as an
 * activity result, and an offline-shop caller gets it through an EventBus event.
 */
package com.tl.ggb.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.entity.EventMessage.SearchShopMsg;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的分类商品搜索页面
 */
public class SearchContentActivity extends BaseActivity {


    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.iv_common_right_icon)
    ImageView ivCommonRightIcon;
    @BindView(R.id.tv_common_right_text)
    TextView tvCommonRightText;
    @BindView(R.id.ll_common_title_right)
    LinearLayout llCommonTitleRight;
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * Read once in initView; both default to false when the extra is absent.
     */
    private boolean isFromShop;
    private boolean isFromOfflineShop;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        isFromShop = getIntent().getBooleanExtra("isFromShop", false);
        isFromOfflineShop = getIntent().getBooleanExtra("isFromOfflineShop", false);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_search_content;
    }

    @OnClick({R.id.iv_common_back, R.id.tv_common_right_text, R.id.iv_clear_search_content, R.id.iv_common_right_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_common_back://返回
                finish();
                break;
            case R.id.tv_common_right_text:
                // Blank input is ignored and the screen stays open.
                if (StringUtils.isEmpty(etSearch.getText().toString()))
                    return;
                toSearchResult(etSearch.getText().toString());
                break;
            case R.id.iv_clear_search_content:
                etSearch.getText().clear();
                break;

            // The right icon is wired to this method but has no case, so tapping it does nothing.
            default:
                break;
        }
    }

    private void toSearchResult(String keyword) {
        Intent intent = new Intent();
        // isFromShop is checked first, so if both flags are set only the activity result is sent;
        // with neither set, the keyword is dropped and the screen simply closes.
        if (isFromShop) {
            intent.putExtra("goodsName", keyword);
            // The caller reads the keyword from the goodsName extra of a result with code 1002.
            setResult(1002, intent);
        } else if (isFromOfflineShop) {
            // Goes to any subscriber registered for SearchShopMsg; no result is set on this path.
            EventBus.getDefault().post(new SearchShopMsg(keyword));
        }
        finish();
    }
}
