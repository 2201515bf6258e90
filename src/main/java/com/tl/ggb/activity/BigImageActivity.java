/*
 * Full-screen image viewer that reads a list of image URLs from the launching intent, or a single
 * URL when the list is absent or empty. It pages through them with a ViewPager whose pages are
 * zoomable PhotoViews loaded by Glide. initView fills mImgs before setting the adapter, and the
 * adapter reads that list for its page count and for each page's URL. The close icon finishes the
 * activity.
 */
package com.tl.ggb.activity;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.utils.ScreenBarUtils;

import java.util.ArrayList;
import java.util.List;

public class BigImageActivity extends BaseActivity {

    @BindView(R.id.big_photo_viewpager)
    ViewPager mViewPager;
    /**
     * After initView it holds at least one entry, because the fallback adds the single imageUrl
     * extra.
     */
    List<String> mImgs;
    @BindView(R.id.iv_close_page)
    ImageView ivClosePage;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ScreenBarUtils.setTranBar(this);

        // Any exception while reading extras or setting the adapter is only printed, leaving the
        // pager without pages.
        try {
            mImgs = getIntent().getStringArrayListExtra("imageUrls");
            //以防数组报错，多增加了一条数据
            if (mImgs == null || mImgs.isEmpty()) {
                // For example, an intent carrying only imageUrl gives a one-page pager.
                mImgs = new ArrayList<>();
                String imgUrl = getIntent().getStringExtra("imageUrl");
                mImgs.add(imgUrl);
            }
            mViewPager.setAdapter(new BigPhotoPagerAdapter());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.iv_close_page)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_big_image;
    }

    class BigPhotoPagerAdapter extends PagerAdapter {


        @Override
        public int getCount() {
            return mImgs.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {

            // A new PhotoView is created for each instantiated page and destroyItem removes the
            // pages the pager drops, so page views are not reused.
            PhotoView mPhotoView = new PhotoView(container.getContext());
            container.addView(mPhotoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            Glide.with(container.getContext()).load(mImgs.get(position)).into(mPhotoView);
            return mPhotoView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // This comparison works because instantiateItem returns the page view itself as its
            // key object.
            return view == object;
        }
    }
}
