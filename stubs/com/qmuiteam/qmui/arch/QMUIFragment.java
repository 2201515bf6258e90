// Stand-in for QMUI Android's QMUIFragment (library not served): a support Fragment whose view comes from the
// no-arg onCreateView(), that starts further fragments on its activity's back stack and passes results back.
package com.qmuiteam.qmui.arch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Subclasses build their view in {@link #onCreateView()}. In a {@link QMUIFragmentActivity}, start/pop go through
 * the activity; elsewhere they use this fragment's own container and fragment manager.
 */
public abstract class QMUIFragment extends Fragment {
    private QMUIFragment mSourceFragment;
    private int mSourceRequestCode;
    private int mResultCode = Activity.RESULT_CANCELED;
    private Intent mResultData;

    private boolean mHasPendingResult;
    private int mPendingRequestCode;
    private int mPendingResultCode;
    private Intent mPendingResultData;

    /** The view built once; shown again when the fragment comes back from the back stack. */
    private View mBaseView;

    /** Builds this fragment's view (called once per fragment instance). */
    protected abstract View onCreateView();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (mBaseView == null) {
            mBaseView = onCreateView();
            if (mBaseView != null) {
                mBaseView.setFitsSystemWindows(!translucentFull());
            }
        } else if (mBaseView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mBaseView.getParent()).removeView(mBaseView);
        }
        return mBaseView;
    }

    /** True lets the content draw under the status bar. */
    protected boolean translucentFull() {
        return false;
    }

    /** Whether a swipe from the edge may close this fragment (kept for subclasses; no swipe gesture here). */
    protected boolean canDragBack() {
        return true;
    }

    public void startFragment(QMUIFragment fragment) {
        FragmentActivity activity = getActivity();
        if (activity instanceof QMUIFragmentActivity) {
            ((QMUIFragmentActivity) activity).startFragment(fragment);
            return;
        }
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            String tag = fragment.getClass().getSimpleName();
            fm.beginTransaction().replace(getId(), fragment, tag).addToBackStack(tag).commit();
        }
    }

    /**
     * Starts {@code fragment}; when it is popped, this fragment's {@link #onFragmentResult} gets
     * {@code requestCode} and what it passed to {@link #setFragmentResult}.
     */
    public void startFragmentForResult(QMUIFragment fragment, int requestCode) {
        fragment.mSourceFragment = this;
        fragment.mSourceRequestCode = requestCode;
        startFragment(fragment);
    }

    public void setFragmentResult(int resultCode, Intent data) {
        mResultCode = resultCode;
        mResultData = data;
    }

    /** Result of a fragment started with {@link #startFragmentForResult}, delivered once this fragment is resumed. */
    protected void onFragmentResult(int requestCode, int resultCode, Intent data) {
    }

    public void popBackStack() {
        FragmentActivity activity = getActivity();
        if (activity instanceof QMUIFragmentActivity) {
            ((QMUIFragmentActivity) activity).popBackStack();
            return;
        }
        FragmentManager fm = getFragmentManager();
        if (fm != null && fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mHasPendingResult) {
            mHasPendingResult = false;
            Intent data = mPendingResultData;
            mPendingResultData = null;
            onFragmentResult(mPendingRequestCode, mPendingResultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 被弹出（移除）时把结果交给启动它的fragment
        if (mSourceFragment != null && isRemoving()) {
            QMUIFragment source = mSourceFragment;
            mSourceFragment = null;
            source.receiveFragmentResult(mSourceRequestCode, mResultCode, mResultData);
        }
    }

    private void receiveFragmentResult(int requestCode, int resultCode, Intent data) {
        if (isResumed()) {
            onFragmentResult(requestCode, resultCode, data);
        } else {
            mHasPendingResult = true;
            mPendingRequestCode = requestCode;
            mPendingResultCode = resultCode;
            mPendingResultData = data;
        }
    }
}
