// Stand-in for FlycoTabLayout's SlidingTabLayout (library not served): a scrollable row of title tabs bound to a
// ViewPager (titles from the given array or the pager adapter), kept in step with the pager, with unread badges.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * One tab per pager page. Tapping a tab turns the pager to it and calls onTabSelect (or onTabReselect for the
 * current tab); turning the pager moves the selection. The current tab's title takes the select colour and
 * gets a line under it.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager mViewPager;
    private int mCurrentTab;
    private int mTextSelectColor = 0xFF333333;
    private int mTextUnselectColor = 0xFF999999;
    private boolean mIndicatorWidthEqualTitle;
    private OnTabSelectListener mListener;

    /**
     * Only onPageSelected is handled, so the scroll position and the indicator jump once the page
     * settles; the library also listens to onPageScrolled and slides them along with the swipe.
     */
    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            mCurrentTab = position;
            updateTabSelection();
            scrollToCurrentTab();
        }
    };

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs reach only HorizontalScrollView, so tl_ attributes set in XML change nothing in
     * this stub, unlike the library, which reads them; colours start at the fixed values above and
     * change only through the setters.
     */
    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndicatorPaint.setColor(mTextSelectColor);
    }

    /** Binds to {@code vp}; tab titles are the adapter's page titles. */
    public void setViewPager(ViewPager vp) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        PagerAdapter adapter = vp.getAdapter();
        String[] titles = new String[adapter.getCount()];
        for (int i = 0; i < titles.length; i++) {
            CharSequence title = adapter.getPageTitle(i);
            titles[i] = title == null ? "" : title.toString();
        }
        bind(vp, titles);
    }

    /** Binds to {@code vp} with one tab per title. */
    public void setViewPager(ViewPager vp, String[] titles) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        // Only emptiness is checked here; the library also throws IllegalStateException when the
        // number of titles differs from the adapter's page count, which this stub lets through.
        if (titles == null || titles.length == 0) {
            throw new IllegalStateException("Titles can not be EMPTY !");
        }
        bind(vp, titles);
    }

    private void bind(ViewPager vp, String[] titles) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
        }
        mViewPager = vp;
        vp.addOnPageChangeListener(mPageListener);
        mTabsContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            mTabsContainer.addView(createTab(i, titles[i]),
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        mCurrentTab = vp.getCurrentItem();
        updateTabSelection();
    }

    private View createTab(final int position, String titleText) {
        FrameLayout tab = new FrameLayout(getContext());
        tab.setPadding(dp(20), 0, dp(20), 0);
        TextView title = new TextView(getContext());
        title.setText(titleText);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        title.setGravity(Gravity.CENTER);
        tab.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView msg = new TextView(getContext());
        msg.setTextColor(Color.WHITE);
        msg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        msg.setGravity(Gravity.CENTER);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFFFF2A2A);
        bg.setCornerRadius(dp(9));
        msg.setBackground(bg);
        msg.setVisibility(GONE);
        tab.addView(msg, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        msg.setTag(new float[]{0f, 0f});
        tab.setOnClickListener(v -> {
            if (mViewPager != null && mViewPager.getCurrentItem() != position) {
                mViewPager.setCurrentItem(position);
                if (mListener != null) {
                    mListener.onTabSelect(position);
                }
            } else if (mListener != null) {
                mListener.onTabReselect(position);
            }
        });
        return tab;
    }

    private TextView titleOf(int position) {
        return (TextView) ((FrameLayout) mTabsContainer.getChildAt(position)).getChildAt(0);
    }

    private TextView msgOf(int position) {
        int count = mTabsContainer.getChildCount();
        if (count == 0) {
            return null;
        }
        // 越界时落在最后一个tab上
        return (TextView) ((FrameLayout) mTabsContainer.getChildAt(Math.min(position, count - 1))).getChildAt(1);
    }

    private void updateTabSelection() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            boolean selected = i == mCurrentTab;
            titleOf(i).setTextColor(selected ? mTextSelectColor : mTextUnselectColor);
            mTabsContainer.getChildAt(i).setSelected(selected);
        }
        invalidate();
    }

    private void scrollToCurrentTab() {
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        if (tab != null) {
            smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        }
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        if (mViewPager != null) {
            mViewPager.setCurrentItem(currentTab);
        }
        updateTabSelection();
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public void setIndicatorColor(int indicatorColor) {
        mIndicatorPaint.setColor(indicatorColor);
        invalidate();
    }

    /** True: the line under the current tab is as wide as its title, else as wide as the tab. */
    public void setIndicatorWidthEqualTitle(boolean indicatorWidthEqualTitle) {
        mIndicatorWidthEqualTitle = indicatorWidthEqualTitle;
        invalidate();
    }

    public void setTextSelectColor(int textSelectColor) {
        mTextSelectColor = textSelectColor;
        updateTabSelection();
    }

    public void setTextUnselectColor(int textUnselectColor) {
        mTextUnselectColor = textUnselectColor;
        updateTabSelection();
    }

    /** Shows the badge of tab {@code position}: the number if {@code num} > 0 (99+ above 99), else a dot. */
    public void showMsg(int position, int num) {
        TextView msg = msgOf(position);
        if (msg == null) {
            return;
        }
        ViewGroup.LayoutParams lp = msg.getLayoutParams();
        if (num > 0) {
            msg.setText(num > 99 ? "99+" : String.valueOf(num));
            msg.setPadding(dp(5), 0, dp(5), 0);
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = dp(18);
        } else {
            msg.setText("");
            msg.setPadding(0, 0, 0, 0);
            lp.width = dp(8);
            lp.height = dp(8);
        }
        msg.setLayoutParams(lp);
        msg.setVisibility(VISIBLE);
    }

    public void hideMsg(int position) {
        TextView msg = msgOf(position);
        if (msg != null) {
            msg.setVisibility(GONE);
        }
    }

    /**
     * Places the badge of tab {@code position} {@code leftPadding} dp right of its title's end and
     * {@code bottomPadding} dp above the title's top.
     */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        TextView msg = msgOf(position);
        if (msg != null) {
            msg.setTag(new float[]{leftPadding, bottomPadding});
            requestLayout();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // 角标放在标题右上角
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView title = titleOf(i);
            TextView msg = msgOf(i);
            float[] margin = (float[]) msg.getTag();
            msg.setTranslationX(title.getRight() + dp(margin[0]) - msg.getLeft());
            msg.setTranslationY(Math.max(0, title.getTop() - dp(margin[1])) - msg.getTop());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        if (mIndicatorWidthEqualTitle) {
            TextView title = titleOf(mCurrentTab);
            left = tab.getLeft() + title.getLeft();
            right = left + title.getWidth();
        }
        canvas.drawRect(left, getHeight() - dp(2), right, getHeight(), mIndicatorPaint);
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }
}
